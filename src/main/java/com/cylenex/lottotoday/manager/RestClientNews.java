/*
 * Builds a Retrofit client on the news base URL with a Gson converter, then creates the
 * ApiServicesNews proxy from it.
 */
package com.cylenex.lottotoday.manager;

import com.cylenex.lottotoday.Util.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClientNews {
    /**
     * Each call builds a new Retrofit instance, so nothing is cached between calls.
     */
    public static Retrofit getRetrofitInstance(){
        return new Retrofit.Builder()
                .baseUrl(Constant.newsData)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
    public static ApiServicesNews getApiService(){
        return getRetrofitInstance().create(ApiServicesNews.class);
    }
}
