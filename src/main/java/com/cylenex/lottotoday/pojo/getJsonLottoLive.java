/*
 * Gson maps a live stream's JSON keys onto these two fields.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

public class getJsonLottoLive {
    @SerializedName("live_url")
    String liveURL;

    /**
     * Stays 0 when the JSON omits live_switch.
     */
    @SerializedName("live_switch")
    int liveSwitch;

    public String getURL() {
        return liveURL;
    }

    public int getSwitch() {
        return liveSwitch;
    }

}
