package com.cylenex.lottotoday.Model;

/**
 * One newspaper image of a catalog period; the thumbnail is its full image address.
 */
public class ImgLoto {
    private String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
