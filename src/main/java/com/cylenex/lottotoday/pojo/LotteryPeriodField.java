/*
 * Mutable model for one lottery period that pairs lottery_period_id with lottery_period_name.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LotteryPeriodField {
    @SerializedName("lottery_period_id")
    @Expose
    private String lotteryPeriodId;
    @SerializedName("lottery_period_name")
    @Expose
    private String lotteryPeriodName;

    public String getLotteryPeriodId() {
        return lotteryPeriodId;
    }

    public void setLotteryPeriodId(String lotteryPeriodId) {
        this.lotteryPeriodId = lotteryPeriodId;
    }

    public String getLotteryPeriodName() {
        return lotteryPeriodName;
    }

    public void setLotteryPeriodName(String lotteryPeriodName) {
        this.lotteryPeriodName = lotteryPeriodName;
    }
}
