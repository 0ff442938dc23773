/*
 * Holds the lottery_period_name string, which getTitle returns.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

public class LaterLottoDate {
    @SerializedName("lottery_period_name")
    String lottodate;

    public String getTitle() {
        return lottodate;
    }
}
