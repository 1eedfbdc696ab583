/*
 * Holds one saved favorite news item mapped by Gson; annotated fields take JSON keys such as
 * "picurl", "origin" and "author" into picUrl, source and editor. Several accessors alias a shared
 * field: getContent and setContent work on summary, and the CommentCount and CommentNum pairs both
 * use commentNum. A write through one name is therefore visible through the other.
 */
package com.prirotra.pro.qx.entity;

import com.prirotra.pro.qx.common.data.HttpUrl;
import com.google.gson.annotations.SerializedName;
import com.prirotra.pro.qx.common.util.StringUtil;

/**
 * 收藏对象
 */
public class Favorite {
	 @SerializedName("id")
	 private int id;
	 private String comment;  	//评论内容
	 private int newsId;    	//新闻ID
	 private int newsType;		//新闻类型 
	 private String newsUrl;  	//新闻连接
	 @SerializedName("ptime")
	 private String ptime;  	//创建时间
	 @SerializedName("title")
	 private String title;  	//新闻标题
	 @SerializedName("summary")
	 private String summary;  	//新闻简介
	 @SerializedName("picurl")
	 private String picUrl;  	//新闻图片
	 private String mediaPath;  //音频路径
	 @SerializedName("origin")
	 private String source;  	//新闻来源
	 @SerializedName("author")
	 private String editor;  	//新闻作者
	 /**
	  * Kept as a String, so the count is shown as received and is neither parsed nor checked here.
	  */
	 private String commentNum;//评论数
	public String getComment() {
		return comment;
	}
	public String getCommentCount() {
		return commentNum;
	}
	public String getCommentNum() {
		return commentNum;
	}
	public String getContent() {
		return summary;
	}
	public String getEditor() {
		return editor;
	}
	public int getId() {
		return id;
	}
	public String getMediaPath() {
		return mediaPath;
	}
	public int getNewsId() {
		return newsId;
	}
	public int getNewsType() {
		return newsType;
	}
	public String getNewsUrl() {
		return newsUrl;
	}
	public String getPicUrl() {
		// A non-blank relative path gets HttpUrl.HOST in front, so "/a.jpg" becomes HOST +
		// "/a.jpg"; null, empty or whitespace-only values come back unchanged, so callers must
		// still handle null.
		return StringUtil.isEmpty(picUrl)?picUrl:HttpUrl.HOST+ picUrl;
	}
	public String getPtime() {
		return ptime;
	}
	public String getSource() {
		return source;
	}
	public String getSummary() {
		return summary;
	}
	public String getTitle() {
		return title;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setCommentCount(String commentNum) {
		this.commentNum = commentNum;
	}
	public void setCommentNum(String commentNum) {
		this.commentNum = commentNum;
	}
	public void setContent(String summary) {
		this.summary = summary;
	}
	public void setEditor(String editor) {
		this.editor = editor;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setMediaPath(String mediaPath) {
		this.mediaPath = mediaPath;
	}
	public void setNewsId(int newsId) {
		this.newsId = newsId;
	}
	public void setNewsType(int newsType) {
		this.newsType = newsType;
	}
	public void setNewsUrl(String newsUrl) {
		this.newsUrl = newsUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setPtime(String ptime) {
		this.ptime = ptime;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
