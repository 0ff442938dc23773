/*
 * Declares one Retrofit POST to api.php that sends a CallAction as the JSON request body and
 * returns a ResponseNews.
 */
package com.cylenex.lottotoday.manager;

import com.cylenex.lottotoday.pojo.CallAction;
import com.cylenex.lottotoday.pojo.news.ResponseNews;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiServicesNews {
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("api.php")
    Call<ResponseNews> getContent(
            @Body CallAction jsonCall
    );
}
