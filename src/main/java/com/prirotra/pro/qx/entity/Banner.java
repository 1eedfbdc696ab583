/*
 * Gson-mapped item: the picurl key fills url and the state key fills favorState, while the
 * unannotated mediaPath uses its own field name as its key.
 */
package com.prirotra.pro.qx.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 轮播图及滚动新闻
 */
public class Banner {
	@SerializedName("id")
	private int id;
	@SerializedName("title")
	private String title;
	@SerializedName("picurl")
	private String url;//图片地址
	private String mediaPath;//音频路径
	@SerializedName("typeName")
	private String typeName;
	@SerializedName("state")
	private int favorState;

	public int getFavorState() {
		return favorState;
	}
	public int getId() {
		return id;
	}
	public String getMediaPath() {
		return mediaPath;
	}
	public String getTitle() {
		return title;
	}
	public String getTypeName() {
		return typeName;
	}
	public String getUrl() {
		return url;
	}
	/**
	 * favorState is the only field with a setter, so it can be changed locally after parsing.
	 */
	public void setFavorState(int favorState) {
		this.favorState = favorState;
	}
}
