package com.cylenex.lottotoday.Model;

/**
 * One item of the news API's answer. Gson fills the fields by these names.
 */
public class News {
    private String title;
    private String thumbnail;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getLink() {
        return link;
    }
}
