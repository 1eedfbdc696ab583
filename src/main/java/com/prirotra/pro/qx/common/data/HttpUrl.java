/*
 * Builds every server address from one base HOST. QX and QX2 add two different path prefixes, and
 * each URL constant adds an action path to one of them or to HOST directly. HOST comes from a
 * method call rather than a literal, so these fields are computed once, when the interface is
 * first initialized, and are not copied into callers at compile time.
 */
package com.prirotra.pro.qx.common.data;

public interface HttpUrl {
	public final static String HOST = System.getProperty("qx.host", "http://203.0.113.10:80");//服务器地址，可由 qx.host 设置
	/**
	 * QX ends with a slash, so the endpoint paths below are appended without one; for example,
	 * URL_LOGIN is QX followed by loginUser.action.
	 */
	public final static String QX = HOST + "/publicApp/jeeadmin/jeecms/";//后台接口
	/**
	 * In this interface, QX2 is used only by URL_VERSION_INFO, which ends in .do instead of
	 * .action.
	 */
	public final static String QX2 = HOST + "/publicApp/jeeLeaguer/jeecms/";
	
	public final static String URL_GET_ASSOCITION = QX + "channel/getTypeList.action";//加载所有的协会列表
	public final static String URL_UPLOAD_HEAND = QX + "user/savaUploadWorks.action";
	public final static String URL_GET_HEAND = QX + "user/queryUserPic.action";
	public final static String URL_CONTACT_SAVE = QX + "user/savaAddressInfo.action";//提交家庭住址信息
	public final static String URL_GET_FAVOR_LIST = QX + "collection/queryCollectionList.action"; //我的收藏
	public final static String URL_GET_WORKS = QX + "queryUploadWorksList.action";//作品列表
	public final static String URL_VERSION_INFO = QX2 + "version/return_list.do"; //关于
	public final static String URL_REGISTER = QX + "registerUser.action"; //注册
	public final static String URL_LOGIN = QX + "loginUser.action"; //登录
	
	public final static String URL_PERSONINFO_GET = QX + "user/queryUserInfo.action";//个人信息查询
	public final static String URL_JOBINFO_QUERY = QX + "user/queryJobInfo.action";//任职信息查询
	public final static String URL_ELSE_INFO_QUERY = QX + "user/queryElseInfo.action";//其他信息查询
	public final static String URL_AWARD_QUERY = QX + "user/queryAwardsInfo.action";//获奖情况查询
	
	public final static String URL_PERSONINFO_SAVE = QX + "user/saveUserInfo.action";//保存个人信息
	public final static String URL_JOBINFO_SAVE = QX + "user/saveJobinfo.action";//保存任职信息
	public final static String URL_OTHER_SAVE = QX + "user/saveElseInfo.action";//保存其他信息
	public final static String URL_AWARD_SAVE = QX + "user/saveAwardsInfo.action";//保存获奖情况
	
	public final static String URL_JOBINFO_UPDATE = QX + "user/updateJobinfo.action";//更新任职信息
	public final static String URL_WORKINFO_SAVE = QX + "user/saveWorkInfo.action";//保存作品情况
	public final static String URL_AWARD_UPDATE = QX + "user/updateAwardsInfo.action";//更新获奖情况
	public final static String URL_AWARD_DELETE = QX + "user/deleteAwardsInfo.action";//删除获奖情况
	public final static String URL_LOGOUT = QX + "Relogout.action";//注销用户
	
	public final static String URL_NEWS_LIST = QX + "news/getNewslist.action";//新闻列表
	public final static String URL_BANNER = QX + "news/getNewPics.action";//首页新闻基本的图片列表
	public final static String URL_NEWS_CONTENT = QX + "news/getContentById.action";//获取新闻内容
	
	public final static String URL_FAVOR = QX + "collection/saveCollectionInfo.action";//添加收藏
	public final static String URL_SEARCH = QX + "news/search.action";//搜索结果	
	public final static String URL_NEWS_CONTENT_SUBMIT = QX + "news/saveComment.action";//评论
	/**
	 * Built on HOST, not QX, so it points outside the jeecms API path.
	 */
	public final static String WEBVIEWURL = HOST + "/publicApp/mobile/index.htm";

	public final static String URL_WORKS_UPLOAD = QX + "savaUploadWorks.action";//添加作品信息
	/**
	 * Ends with contentId= so a caller appends the id directly; for id 42 the result ends in
	 * getVideoContent.action?p=mobile&contentId=42.
	 */
	public final static String URL_VIDEO = HOST + "/publicApp/jeeadmin/jeecms/content/getVideoContent.action?p=mobile&contentId=";
	public final static String URL_PERSON_URL = QX + "user/savePicUrl.action";
	public static final String URL_INTRO_INFO_SAVE = QX + "user/savaIntroInfo.action";//保存任职简介
	public final static String URL_REGISTRATION = QX + "saveRegistration.action";//立即报名
	/**
	 * VIDEO_START ends with a slash and VIDEO_END starts with one, so joining VIDEO_START, a
	 * segment x and VIDEO_END gives HOST/publicApp/video/jeecms/x/index.htm?p=mobile.
	 */
	public static final String VIDEO_START = HOST + "/publicApp/video/jeecms/";
	/**
	 * Same address as URL_VIDEO without its query string, so the p and contentId parameters must
	 * be supplied some other way.
	 */
	public static final String VIDEO_PLYER_START = HOST + "/publicApp/jeeadmin/jeecms/content/getVideoContent.action";

	public static final String VIDEO_END = "/index.htm?p=mobile";
}
