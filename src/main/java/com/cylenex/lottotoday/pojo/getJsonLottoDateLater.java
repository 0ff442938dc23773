/*
 * Model for one period entry: getTitle returns lottery_period_name and getID returns
 * lottery_period_id.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

public class getJsonLottoDateLater {
    @SerializedName("lottery_period_name")
    public String lotterydate;

    @SerializedName("lottery_period_id")
    String lotterydateid;

    public String getTitle() {
        return lotterydate;
    }
    public String getID() {
        return lotterydateid;
    }
}
