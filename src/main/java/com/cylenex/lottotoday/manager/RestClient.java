package com.cylenex.lottotoday.manager;

import com.cylenex.lottotoday.Util.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {
    /**
     * Builds a new Retrofit on every call, against Constant.LOTTODATA. Gson handles the bodies.
     */
    public static Retrofit getRetrofitInstance(){
        return new Retrofit.Builder()
                .baseUrl(Constant.LOTTODATA)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static ApiServices getApiService(){
        return getRetrofitInstance().create(ApiServices.class);
    }
}
