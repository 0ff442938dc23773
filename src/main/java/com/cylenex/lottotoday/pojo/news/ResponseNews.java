package com.cylenex.lottotoday.pojo.news;

import com.cylenex.lottotoday.Model.News;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the news API's api.php. getNews returns null when news is absent.
 */
public class ResponseNews {
    @SerializedName("news")
    private List<News> news;

    public List<News> getNews() {
        return news;
    }
}
