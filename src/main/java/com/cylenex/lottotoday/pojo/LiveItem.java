/*
 * Gson model for one live entry, holding the liveURL and liveSwitch strings exactly as received.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

public class LiveItem{

	@SerializedName("liveURL")
	private String liveURL;

	@SerializedName("liveSwitch")
	private String liveSwitch;

	public String getLiveURL(){
		return liveURL;
	}

	public String getLiveSwitch(){
		return liveSwitch;
	}
}
