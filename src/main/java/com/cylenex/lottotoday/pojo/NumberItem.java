/*
 * Holds one number string read from the number key.
 */
package com.cylenex.lottotoday.pojo;

import com.google.gson.annotations.SerializedName;

public class NumberItem{

	@SerializedName("number")
	private String number;

	public String getNumber(){
		return number;
	}
}
