/*
 * Gson model that wraps the get_data array as a list of GetDataItem date entries.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DateResponse{

	@SerializedName("get_data")
	private ArrayList<GetDataItem> getData;

	public ArrayList<GetDataItem> getGetData(){
		return getData;
	}
}
