/*
 * Declares three Retrofit GET calls returning LottoToday, LaterResponse and DateResponse. Their
 * paths resolve against the base URL of the Retrofit instance that creates this interface.
 */
package com.cylenex.lottotoday.manager;

import com.cylenex.lottotoday.pojo.DateResponse;
import com.cylenex.lottotoday.pojo.LaterResponse;
import com.cylenex.lottotoday.pojo.LottoToday;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiServices {

    @GET("api_now.json")
    Call<LottoToday> getLotoToday();
    /**
     * period_id is sent as a query parameter, so a value of 12 requests
     * api_later.php?period_id=12.
     */
    @GET("api_later.php")
    Call<LaterResponse> getLottoLater(@Query("period_id") String period_id);
    @GET("api_date.php")
    Call<DateResponse> getDateList();

}
