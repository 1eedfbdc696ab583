/*
 * Holds one award entry filled by Gson. The JSON keys "Id", "name", "rewardsbureau" and "grade"
 * land in awardId, awardName, company and rank. time and workName carry no annotation and bind
 * under their own field names.
 */
package com.prirotra.pro.qx.entity;

import com.google.gson.annotations.SerializedName;

public class Award {
	@SerializedName("Id")
	private String awardId;//奖项id
	@SerializedName("name")
	private String awardName;//奖项名称
	private String time;//获奖时间
	@SerializedName("rewardsbureau")
	private String company;//颁奖单位
	@SerializedName("grade")
	private String rank;//奖项等级
	private String workName;//所获奖作品名称
	public String getAwardId() {
		return awardId;
	}
	public String getAwardName() {
		return awardName;
	}
	public String getCompany() {
		return company;
	}
	public String getRank() {
		return rank;
	}
	public String getTime() {
		return time;
	}
	public String getWorkName() {
		return workName;
	}
	public void setAwardId(String awardId) {
		this.awardId = awardId;
	}
	public void setAwardName(String awardName) {
		this.awardName = awardName;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setWorkName(String workName) {
		this.workName = workName;
	}
	
}
