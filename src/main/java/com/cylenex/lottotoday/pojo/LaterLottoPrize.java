/*
 * Holds the lottery_num string, which getTitle returns.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

public class LaterLottoPrize {
    @SerializedName("lottery_num")
    String lotterynum;

    public String getTitle() {
        return lotterynum;
    }
}
