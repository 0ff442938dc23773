/*
 * Gson model that wraps the data_now array as a list of DataNowItem entries, returned by
 * getDataNow.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LottoToday{

	@SerializedName("data_now")
	private ArrayList<DataNowItem> dataNow;

	public ArrayList<DataNowItem> getDataNow(){
		return dataNow;
	}
}
