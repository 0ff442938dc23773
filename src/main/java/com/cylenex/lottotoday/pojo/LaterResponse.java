/*
 * Gson model that wraps the data_later array as a list of DataLaterItem entries.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LaterResponse{

	@SerializedName("data_later")
	private ArrayList<DataLaterItem> dataLater;

	public ArrayList<DataLaterItem> getDataLater(){
		return dataLater;
	}
}
