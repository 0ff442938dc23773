/*
 * Gson model for one date entry, holding the strings read from date_id and date_name.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

public class GetDataItem{

	@SerializedName("date_id")
	private String dateId;

	@SerializedName("date_name")
	private String dateName;

	public String getDateId(){
		return dateId;
	}

	public String getDateName(){
		return dateName;
	}
}
