/*
 * Gson model for one element of the data_now list in LottoToday. It maps date_id, date_name, a
 * list of LiveItem entries and a list of TypeItem groups; an absent key leaves its field null.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataNowItem{

	@SerializedName("date_id")
	private String dateId;

	@SerializedName("live")
	private ArrayList<LiveItem> live;

	@SerializedName("type")
	private ArrayList<TypeItem> type;

	@SerializedName("date_name")
	private String dateName;

	public ArrayList<LiveItem> getLive(){
		return live;
	}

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
