/*
 * Carries one home-page news item mapped by Gson, including lists of extra text and gallery
 * pictures, a live URL, and a favorite state read from the JSON key "state". Some accessors
 * reshape values on the way out: ptime and release_date are cut at the first space, and title_img
 * and type_img get HttpUrl.HOST in front when they are not blank. getContent and setContent alias
 * summary, and the CommentCount and CommentNum accessors share commentNum.
 */
package com.prirotra.pro.qx.entity;

import com.prirotra.pro.qx.common.data.HttpUrl;
import com.google.gson.annotations.SerializedName;
import com.prirotra.pro.qx.common.util.StringUtil;

import java.util.ArrayList;

/**
 * 首页对象
 */
public class News {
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
	 @SerializedName("liveurl")
	 private String liveurl;
	 private int content_id;  	//标识新闻所属的标题
	 private String type_img; 	//新闻图标
	 private String title_img; 	//新闻栏目头部图片
	 private String release_date;	//发布日期 精确到天
	 private String model_name; //模块名称
	 private String video_id;
	 /** 图集*/
	 @SerializedName("conArray")
	 private ArrayList<String> conArray;//副文本
	 @SerializedName("picArray")
	 private ArrayList<String> picArray;//图集
	 private String commentNum;//评论数
	 @SerializedName("typeName")
	 private String typeName;//新闻类型名
	 /**
	  * Stored as the raw int from "state"; no value is interpreted here.
	  */
	 @SerializedName("state")
	 private int favorState;
	public String getComment() {
		return comment;
	}
	public String getCommentCount() {
		return commentNum;
	}
	public String getCommentNum() {
		return commentNum;
	}
	public ArrayList<String> getConArray() {
		return conArray;
	}
	public String getContent() {
		return summary;
	}
	public int getContent_id() {
		return content_id;
	}
	public String getEditor() {
		return editor;
	}
	public int getFavorState() {
		return favorState;
	}
	public int getId() {
		return id;
	}
	public String getLiveurl() {
		return liveurl;
	}
	public String getMediaPath() {
		return mediaPath;
	}
	public String getModel_name() {
		return model_name;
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
	public ArrayList<String> getPicArray() {
		return picArray;
	}
	public String getPicUrl() {
		// Unlike getTitle_img and getType_img, no host is put in front; the stored value is
		// returned as is.
		return picUrl;
	}
	public String getPtime() {
		// Returns only the part before the first space, so "d1 t1" gives "d1". A value with no
		// space, or one that is null or blank, comes back whole. A leading space yields an empty
		// string, because split puts "" at index 0.
		return StringUtil.getIndexString(ptime, " ", 0);
	}
	public String getRelease_date() {
		return StringUtil.getIndexString(release_date, " ", 0);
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
	public String getTitle_img() {
		// A non-blank path gets the HttpUrl.HOST prefix; null or blank values stay as they are.
		return StringUtil.isEmpty(title_img)?title_img:HttpUrl.HOST+ title_img;
	}
	public String getTypeName() {
		return typeName;
	}
	public String getType_img() {
		return StringUtil.isEmpty(type_img)?type_img:HttpUrl.HOST+ type_img;
	}
	public String getVideo_id() {
		return video_id;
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
	public void setConArray(ArrayList<String> conArray) {
		this.conArray = conArray;
	}
	public void setContent(String summary) {
		this.summary = summary;
	}
	public void setContent_id(int content_id) {
		this.content_id = content_id;
	}
	public void setEditor(String editor) {
		this.editor = editor;
	}
	public void setFavorState(int favorState) {
		this.favorState = favorState;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setLiveurl(String liveurl) {
		this.liveurl = liveurl;
	}
	public void setMediaPath(String mediaPath) {
		this.mediaPath = mediaPath;
	}
	public void setModel_name(String model_name) {
		this.model_name = model_name;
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
	public void setPicArray(ArrayList<String> picArray) {
		this.picArray = picArray;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setPtime(String ptime) {
		this.ptime = ptime;
	}
	public void setRelease_date(String release_date) {
		this.release_date = release_date;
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
	public void setTitle_img(String title_img) {
		this.title_img = title_img;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public void setType_img(String type_img) {
		this.type_img = type_img;
	}
	public void setVideo_id(String video_id) {
		this.video_id = video_id;
	}
}
