/*
 * Holds one comment on a news item. parentId points at the news it belongs to, userId and userName
 * name its author, and floorNum gives its floor number. Objects are built whole through one of the
 * two constructors and can be changed later through setters.
 */
package com.prirotra.pro.qx.entity;

/**
 * 评论实体类
 */
public class Comment {
	private int id;//评论编号
	private int parentId;//发布的新闻ID
	private int userId;//该评论所属用户id
	private String content;//评论内容
	private String userName;//评论人
	private String date;//评论发布时间
	private int floorNum = 1;//楼层

	/**
	 * Short form for callers without a floor number; floorNum ends up 1, the same value the field
	 * initializer already gives.
	 */
	public Comment(int id,int parentId,int userId,String content,String userName,String date){
		this.id = id;
		this.parentId = parentId;
		this.userId = userId;
		this.content = content;
		this.userName = userName;
		this.date = date;
		this.floorNum = 1;// 默认楼层为1
	}

	/**
	 * Full form; floorNum is taken as given, with no range check.
	 */
	public Comment(int id,int parentId,int userId,String content,String userName,String date,int floorNum){
		this.id = id;
		this.parentId = parentId;
		this.userId = userId;
		this.content = content;
		this.userName = userName;
		this.date = date;
		this.floorNum = floorNum;
	}

	public String getContent() {
		return content;
	}

	public String getDate() {
		return date;
	}

	public int getFloorNum() {
		return floorNum;
	}

	public int getId() {
		return id;
	}

	public int getParentId() {
		return parentId;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setFloorNum(int floorNum) {
		this.floorNum = floorNum;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
