/*
 * Gson model for one result type: its name and detail, plus the list of NumberItem entries read
 * from the number key.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TypeItem{

	@SerializedName("number")
	private List<NumberItem> number;

	@SerializedName("type_name")
	private String typeName;

	@SerializedName("type_detail")
	private String typeDetail;

	public List<NumberItem> getNumber(){
		return number;
	}

	public String getTypeName(){
		return typeName;
	}

	public String getTypeDetail(){
		return typeDetail;
	}
}
