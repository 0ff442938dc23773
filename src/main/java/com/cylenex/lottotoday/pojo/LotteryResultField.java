/*
 * Mutable model for one lottery result row: a period ID and name, a type ID, name and detail, and
 * the lottery number. Each value is kept as a string with its own getter and setter.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LotteryResultField {
    @SerializedName("lottery_period_id")
    @Expose
    private String lotteryPeriodId;
    @SerializedName("lottery_period_name")
    @Expose
    private String lotteryPeriodName;
    @SerializedName("lottery_type_id")
    @Expose
    private String lotteryTypeId;
    @SerializedName("lottery_type_name")
    @Expose
    private String lotteryTypeName;
    @SerializedName("lottery_type_detail")
    @Expose
    private String lotteryTypeDetail;
    /**
     * The number is kept as a string, so a JSON string such as "012" keeps its leading zero.
     */
    @SerializedName("lottery_num")
    @Expose
    private String lotteryNum;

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

    public String getLotteryTypeId() {
        return lotteryTypeId;
    }

    public void setLotteryTypeId(String lotteryTypeId) {
        this.lotteryTypeId = lotteryTypeId;
    }

    public String getLotteryTypeName() {
        return lotteryTypeName;
    }

    public void setLotteryTypeName(String lotteryTypeName) {
        this.lotteryTypeName = lotteryTypeName;
    }

    public String getLotteryTypeDetail() {
        return lotteryTypeDetail;
    }

    public void setLotteryTypeDetail(String lotteryTypeDetail) {
        this.lotteryTypeDetail = lotteryTypeDetail;
    }

    public String getLotteryNum() {
        return lotteryNum;
    }

    public void setLotteryNum(String lotteryNum) {
        this.lotteryNum = lotteryNum;
    }
}
