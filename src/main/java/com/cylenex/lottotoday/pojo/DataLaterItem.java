/*
 * Gson model for one element of the data_later list in LaterResponse. It holds a date ID and a
 * date name plus a list of TypeItem groups, all read through getters.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataLaterItem{

	@SerializedName("date_id")
	private String dateId;

	@SerializedName("type")
	private ArrayList<TypeItem> type;

	@SerializedName("date_name")
	private String dateName;

	public ArrayList<TypeItem> getType(){
		return type;
	}

	public String getDateId(){
		return dateId;
	}

	public String getDateName(){
		return dateName;
	}
}
