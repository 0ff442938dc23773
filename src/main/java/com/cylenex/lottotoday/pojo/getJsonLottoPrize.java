/*
 * One lottery number, which Gson reads from the lottery_num key and getTitle returns.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

public class getJsonLottoPrize {
    @SerializedName("lottery_num")
    public String lotterynum;

    public String getTitle() {
        return lotterynum;
    }
}
