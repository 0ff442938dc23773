/*
 * Model that pairs a date string with the type-detail strings of nine prize categories, each
 * mapped from a JSON key through SerializedName. The date has only a getter, getTitle, which also
 * writes the value to the debug log. Every other field has both a getter and a setter. Several
 * accessor names differ from their field names, so search by the exact method name.
 */
package com.cylenex.lottotoday.pojo;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class getJsonLottoDateAndPrize {
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * Key names follow two patterns. The first prize maps from typeprize1, while prizes two to
     * five map from keys with a doubled prefix, such as typeprizeprize2 into
     * lotteryTypeDetailprize2.
     */
    @SerializedName("typeprize1")
    @Expose
    private String lotteryTypeDetailprize1;
    @SerializedName("typeprizeprize2")
    @Expose
    private String lotteryTypeDetailprize2;
    @SerializedName("typeprizeprize3")
    @Expose
    private String lotteryTypeDetailprize3;
    @SerializedName("typeprizeprize4")
    @Expose
    private String lotteryTypeDetailprize4;
    @SerializedName("typeprizeprize5")
    @Expose
    private String lotteryTypeDetailprize5;
    @SerializedName("typeprizefont3")
    private String lotteryTypeDetailFont3;
    @SerializedName("typeprizeback3")
    private String lotteryTypeDetailback3;
    @SerializedName("typeprizeback2")
    private String lotteryTypeDetailback2;
    @SerializedName("typeprizenearby")
    private String lotteryTypeDetailnearby;


    public String getTitle() {
        // This runs on every call, so each read of the date adds a debug log line with a fixed
        // tag.
        Log.d("11111", "date json " + date);
        return date;
    }

    public String getLotteryTypeDetailprize1() {
        return lotteryTypeDetailprize1;
    }

    public void setLotteryTypeDetailprize1(String lotteryTypeDetailprize1) {
        this.lotteryTypeDetailprize1 = lotteryTypeDetailprize1;
    }

    public String getLotteryTypeDetailFont3() {
        return lotteryTypeDetailFont3;
    }

    /**
     * The setter is named setLotteryTypeDetailprizeFont3 while its getter is
     * getLotteryTypeDetailFont3; both use the field lotteryTypeDetailFont3.
     */
    public void setLotteryTypeDetailprizeFont3(String lotteryTypeDetailFont3) {
        this.lotteryTypeDetailFont3 = lotteryTypeDetailFont3;
    }

    public String getLotteryTypeDetaiback3() {
        return lotteryTypeDetailback3;
    }

    public void setLotteryTypeDetailprizeback3(String lotteryTypeDetailback3) {
        this.lotteryTypeDetailback3 = lotteryTypeDetailback3;
    }

    public String getLotteryTypeDetaiback2() {
        return lotteryTypeDetailback2;
    }

    public void setLotteryTypeDetailprizeback2(String lotteryTypeDetailback2) {
        this.lotteryTypeDetailback2 = lotteryTypeDetailback2;
    }

    public String getLotteryTypeDetainearby() {
        return lotteryTypeDetailnearby;
    }

    public void setLotteryTypeDetailprizenearby(String lotteryTypeDetailnearby) {
        this.lotteryTypeDetailnearby = lotteryTypeDetailnearby;
    }

    public String getLotteryTypeDetailprize2() {
        return lotteryTypeDetailprize2;
    }

    public void setLotteryTypeDetailprize2(String lotteryTypeDetailprize2) {
        this.lotteryTypeDetailprize2 = lotteryTypeDetailprize2;
    }

    public String getLotteryTypeDetailprize3() {
        return lotteryTypeDetailprize3;
    }

    public void setLotteryTypeDetailprize3(String lotteryTypeDetailprize3) {
        this.lotteryTypeDetailprize3 = lotteryTypeDetailprize3;
    }

    public String getLotteryTypeDetailprize4() {
        return lotteryTypeDetailprize4;
    }

    public void setLotteryTypeDetailprize4(String lotteryTypeDetailprize4) {
        this.lotteryTypeDetailprize4 = lotteryTypeDetailprize4;
    }

    public String getLotteryTypeDetailprize5() {
        return lotteryTypeDetailprize5;
    }

    public void setLotteryTypeDetailprize5(String lotteryTypeDetailprize5) {
        this.lotteryTypeDetailprize5 = lotteryTypeDetailprize5;
    }
}
