package com.braterio.pro.qx;

public final class R {
	public static final class anim {
		public static final int actionsheet_dialog_in = 0x7f040000;
		public static final int actionsheet_dialog_out = 0x7f040001;
		public static final int base_loading_small_anim = 0x7f040002;
		public static final int slide_in_from_bottom = 0x7f040003;
		public static final int slide_in_from_top = 0x7f040004;
		public static final int slide_out_to_bottom = 0x7f040005;
		public static final int slide_out_to_top = 0x7f040006;
	}

	public static final class attr {
		public static final int ptrAdapterViewBackground = 0x7f010010;

		public static final int ptrAnimationStyle = 0x7f01000c;

		/**
		 * The Drawable to use for the Header Loading Image
		 */
		public static final int ptrDrawable = 0x7f010006;

		public static final int ptrDrawableBottom = 0x7f010012;

		public static final int ptrDrawableEnd = 0x7f010008;

		/**
		 * The Drawable to use for the Header Loading Image
		 */
		public static final int ptrDrawableStart = 0x7f010007;

		public static final int ptrDrawableTop = 0x7f010011;

		/**
		 * The Background to use for the Header Loading Image
		 */
		public static final int ptrHeaderBackground = 0x7f010001;

		/**
		 * Text Color for sub-header
		 */
		public static final int ptrHeaderSubTextColor = 0x7f010003;

		/**
		 * Style of text in header
		 */
		public static final int ptrHeaderTextAppearance = 0x7f01000a;

		/**
		 * Text Color for header
		 */
		public static final int ptrHeaderTextColor = 0x7f010002;

		public static final int ptrListViewExtrasEnabled = 0x7f01000e;

		/**
		 * Controls the allowed mode for scrolling. Set to 'pullFromStart' to
		 * only allow Pulling To Refresh when at the start of the Adapter
		 * Views's contents, 'pullFromEnd' for when at the end or 'both' when
		 * either end will allow Pulling. [disabled, pullFromStart,
		 * pullFromEnd, both, manualOnly]
		 */
		public static final int ptrMode = 0x7f010004;

		/**
		 * Whether Android's built-in Over Scroll should be utilised for
		 * Pull-to-Refresh.
		 */
		public static final int ptrOverScroll = 0x7f010009;
		public static final int ptrRefreshableViewBackground = 0x7f010000;

		/**
		 * Whether the Drawable should be continually rotated as you pull. This
		 * only takes effect when using the 'Rotate' Animation Style.
		 */
		public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;

		/**
		 * This allows you to enable 'Scrolling While Refreshing'. If this is
		 * enabled, when the Adapter View is in a refreshing state, the user can
		 * scroll around the AdapterView. When this is disabled, the touch
		 * events are disabled.
		 */
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
		public static final int ptrShowIndicator = 0x7f010005;

		/**
		 * Style of text in sub-header
		 */
		public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
		public static final int progress = 0x7f010014;
		public static final int progressBackground = 0x7f010013;
	}

	public static final class color {
		public static final int action_comment_bg = 0x7f07001e;

		/**
		 * 灰色
		 */
		public static final int bgray = 0x7f070001;

		/**
		 * 黑色
		 */
		public static final int black = 0x7f070007;

		/**
		 * 黑色
		 */
		public static final int black2 = 0x7f070008;

		/**
		 * 蓝色
		 */
		public static final int blue = 0x7f070004;

		/**
		 * 蓝色
		 */
		public static final int blue2 = 0x7f070005;

		// 底部菜单颜色

		public static final int bottom_menu_down = 0x7f07001c;

		/**
		 * 底部按钮状态背景颜色
		 */
		public static final int bottom_menu_up = 0x7f07001d;

		/**
		 * 底部菜单背景颜色
		 */
		public static final int buttom_bg = 0x7f07001a;

		/**
		 * 评论楼层内容字体颜色
		 */
		public static final int comment_floor_content = 0x7f070021;

		/**
		 * 评论楼层时间文本颜色
		 */
		public static final int comment_floor_date = 0x7f07001f;

		/**
		 * 评论楼层用户名字颜色
		 */
		public static final int comment_floor_username = 0x7f070020;

		public static final int common_btn_bg_down = 0x7f070013;

		/**
		 * 通用按握不可用颜色
		 */
		public static final int common_btn_bg_unenable = 0x7f070014;

		/**
		 * 通用按握弹起颜色
		 */
		public static final int common_btn_bg_up = 0x7f070012;

		public static final int common_layout_bg_down = 0x7f070015;

		/**
		 * 公共字体颜色
		 */
		public static final int common_text = 0x7f070011;

		// 通用背景

		/**
		 * 内容容器背景颜色
		 */
		public static final int content_bg = 0x7f070010;

		/**
		 * 详细信息界面分隔线
		 */
		public static final int detail_divider = 0x7f07001b;
		/**
		 * 普通界面分界线颜色
		 */
		public static final int diving_line = 0x7f07000f;

		/**
		 * 灰色
		 */
		public static final int gray = 0x7f070009;

		/**
		 * 灰色
		 */
		public static final int gray2 = 0x7f07000a;

		/**
		 * 灰色
		 */
		public static final int gray3 = 0x7f07000c;

		/**
		 * 灰色
		 */
		public static final int gray4 = 0x7f07000b;

		/**
		 * 绿色
		 */
		public static final int green = 0x7f070002;
		/**
		 * 普通文本颜色
		 */
		public static final int nomalGray = 0x7f07000e;

		/**
		 * 粉红色
		 */
		public static final int pink = 0x7f07000d;

		/**
		 * 红色
		 */
		public static final int red = 0x7f070003;
		public static final int top_bg = 0x7f070016;
		/**
		 * 导航线颜色
		 */
		public static final int top_diving_ling = 0x7f070019;

		/**
		 * 顶部红色文本颜色
		 */
		public static final int top_red_text = 0x7f070017;
		/**
		 * 顶部标题颜色
		 */
		public static final int top_title = 0x7f070018;
		public static final int transparent = 0x7f070006;

		/**
		 * 白色
		 */
		public static final int white = 0x7f070000;
	}

	public static final class dimen {
		/** Default screen margins, per the Android Design guidelines. */
		public static final int activity_horizontal_margin = 0x7f080012;
		public static final int comment_floor_content = 0x7f08000f;
		public static final int comment_floor_lineSpacing = 0x7f080010;
		public static final int comment_floor_normal_num = 0x7f08000d;
		public static final int comment_floor_padding = 0x7f08000c;
		public static final int comment_floor_username = 0x7f08000e;
		public static final int comment_sub_floor_padding = 0x7f080011;
		public static final int header_footer_left_right_padding = 0x7f080009;
		public static final int header_footer_top_bottom_padding = 0x7f08000a;
		public static final int indicator_corner_radius = 0x7f080007;
		public static final int indicator_internal_padding = 0x7f080008;
		public static final int indicator_right_padding = 0x7f080006;
		public static final int top_height = 0x7f080002;
		public static final int top_height2 = 0x7f080003;
		/**
		 * 顶部icon左边距
		 */
		public static final int top_icon_marginLeft = 0x7f080000;

		/**
		 * 顶部icon靠左右边距
		 */
		public static final int top_icon_marginRight = 0x7f080001;
		public static final int top_title = 0x7f080004;
		public static final int top_title_large = 0x7f080005;
		public static final int user_avater_size = 0x7f08000b;
	}

	public static final class drawable {
		public static final int abg = 0x7f020000;
		public static final int account_about = 0x7f020001;
		public static final int account_cache = 0x7f020002;
		public static final int account_favorite = 0x7f020003;
		public static final int account_finance = 0x7f020004;
		public static final int account_guide = 0x7f020005;
		public static final int account_head = 0x7f020006;
		public static final int account_head_bg = 0x7f020007;
		public static final int account_icon = 0x7f020008;
		public static final int account_login_head_off = 0x7f020009;
		public static final int account_login_head_on = 0x7f02000a;
		public static final int account_login_lock_off = 0x7f02000b;
		public static final int account_login_lock_on = 0x7f02000c;
		public static final int account_login_wjmm = 0x7f02000d;
		public static final int account_message = 0x7f02000e;
		public static final int account_offline = 0x7f02000f;
		public static final int account_orders = 0x7f020010;
		public static final int account_register_phone_off = 0x7f020011;
		public static final int account_security_setting = 0x7f020012;
		public static final int account_setting = 0x7f020013;
		public static final int account_suggest = 0x7f020014;
		public static final int account_works = 0x7f020015;
		public static final int addpic_focused = 0x7f020016;
		public static final int addpic_unfocused = 0x7f020017;
		public static final int arrow_down = 0x7f020018;
		public static final int arrow_left = 0x7f020019;
		public static final int arrow_right = 0x7f02001a;
		public static final int arrow_right1 = 0x7f02001b;
		public static final int back = 0x7f02001c;
		public static final int base_list_divider = 0x7f02001d;
		public static final int base_loading_small_icon = 0x7f02001e;
		public static final int biz_pc_account_usr_icon = 0x7f02001f;
		public static final int biz_tie_comment_expand_arrow = 0x7f020020;
		public static final int biz_tie_comment_floor_bg = 0x7f020021;
		public static final int bottom_menu_btn_bg = 0x7f020022;
		public static final int bottom_tab_news = 0x7f020023;
		public static final int bottom_tab_news_off = 0x7f020024;
		public static final int bottom_tab_news_on = 0x7f020025;
		public static final int bottom_tab_text = 0x7f020026;
		public static final int bound = 0x7f020027;
		public static final int bt_queding = 0x7f020028;
		public static final int bt_quxiao = 0x7f020029;
		public static final int bt_shanchu = 0x7f02002a;
		public static final int btn_back = 0x7f02002b;
		public static final int btn_back_detail = 0x7f02002c;
		public static final int btn_back_detail_normal = 0x7f02002d;
		public static final int btn_back_detail_pressed = 0x7f02002e;
		public static final int c_uncheck_test = 0x7f02002f;
		public static final int ccheck_test = 0x7f020030;
		public static final int check_box = 0x7f020031;
		public static final int check_cicle = 0x7f020032;
		public static final int cicle = 0x7f020033;
		public static final int cicle_noral = 0x7f020034;
		public static final int common_btn_bg = 0x7f020035;
		public static final int common_layout_bg = 0x7f020036;
		public static final int common_layout_bg_content = 0x7f020037;
		public static final int common_layout_bg_white = 0x7f020038;
		public static final int common_layout_corners_bg = 0x7f020039;
		public static final int common_layout_corners_bg_select = 0x7f02003a;
		public static final int contacts_friend_group_tv = 0x7f02003b;
		public static final int default_ptr_flip = 0x7f02003c;
		public static final int default_ptr_rotate = 0x7f02003d;
		public static final int dialog_bg = 0x7f02003e;
		public static final int dialog_check_left_btn = 0x7f02003f;
		public static final int dialog_check_right_btn = 0x7f020040;
		public static final int dialog_left_btn = 0x7f020041;
		public static final int dialog_left_btn_select = 0x7f020042;
		public static final int dialog_right_btn = 0x7f020043;
		public static final int dialog_right_btn_select = 0x7f020044;
		public static final int forget_pwd_text = 0x7f020045;
		public static final int frame_bg_find_friends_bg = 0x7f020046;
		public static final int frame_bg_gray = 0x7f020047;
		public static final int frame_bg_vita = 0x7f020048;
		public static final int frame_bg_white = 0x7f020049;
		public static final int ic_action_comment = 0x7f02004a;
		public static final int ic_action_favor = 0x7f02004b;
		public static final int ic_action_favor_normal = 0x7f02004c;
		public static final int ic_action_favor_on_normal = 0x7f02004d;
		public static final int ic_action_favor_on_pressed = 0x7f02004e;
		public static final int ic_action_favor_pressed = 0x7f02004f;
		public static final int ic_action_review_normal = 0x7f020050;
		public static final int ic_action_toolbar_pressed = 0x7f020051;
		public static final int ic_action_write = 0x7f020052;
		public static final int ic_action_write_normal = 0x7f020053;
		public static final int ic_action_write_pressed = 0x7f020054;
		public static final int ic_launcher = 0x7f020055;
		public static final int ic_media_stop = 0x7f020056;
		public static final int icon_queding_focused = 0x7f020057;
		public static final int icon_queding_unfocused = 0x7f020058;
		public static final int icon_quxiao_focused = 0x7f020059;
		public static final int icon_quxiao_unfocused = 0x7f02005a;
		public static final int icon_shanchu_focused = 0x7f02005b;
		public static final int icon_shanchu_unfocused = 0x7f02005c;
		public static final int indicator_arrow = 0x7f02005d;
		public static final int indicator_bg_bottom = 0x7f02005e;
		public static final int indicator_bg_top = 0x7f02005f;
		public static final int loading_pic = 0x7f020060;
		public static final int loading_pic_big = 0x7f020061;
		public static final int loading_pic_min = 0x7f020062;
		public static final int logo = 0x7f020063;
		public static final int message_icon = 0x7f020064;
		public static final int p1 = 0x7f020065;
		public static final int p2 = 0x7f020066;
		public static final int p3 = 0x7f020067;
		public static final int player_pause_normal = 0x7f020068;
		public static final int player_play_normal = 0x7f020069;
		public static final int radio_buttong_bg = 0x7f02006a;
		public static final int radio_check = 0x7f02006b;
		public static final int radio_uncheck = 0x7f02006c;
		public static final int search_icon = 0x7f02006d;
		public static final int selector_round_white_stroke_red = 0x7f02006e;
		public static final int serch_test = 0x7f02006f;
		public static final int shape_bottom_round_white_5dp = 0x7f020070;
		public static final int shape_top_round_white_5dp = 0x7f020071;
		public static final int test = 0x7f020072;
		public static final int test2 = 0x7f020073;
		public static final int test22 = 0x7f020074;
		public static final int test3 = 0x7f020075;
		public static final int test_video = 0x7f020076;
		public static final int test_video_detail = 0x7f020077;
		public static final int top_category_scroll_text_color = 0x7f020078;
		public static final int top_category_scroll_text_color_disable = 0x7f020079;
		public static final int upload = 0x7f02007a;
		public static final int webview_back = 0x7f02007b;
		public static final int webview_forward = 0x7f02007c;
		public static final int webview_index = 0x7f02007d;
		public static final int webview_refresh = 0x7f02007e;
		public static final int welcome = 0x7f02007f;
		public static final int wheel_bg = 0x7f020080;
		public static final int wheel_val = 0x7f020081;
	}

	public static final class id {
		/**
		 * 关于按钮
		 */
		public static final int account_about_ll = 0x7f06001b;

		/**
		 * 活动的相关协会
		 */
		public static final int account_assocition_ll = 0x7f06002a;

		/**
		 * 相关协会列表
		 */
		public static final int account_assocition_lv = 0x7f06002e;

		/**
		 * 相关协会页面舒展
		 */
		public static final int account_assocition_pl = 0x7f06002d;

		/**
		 * 有声朗读
		 */
		public static final int account_audio_item_duration = 0x7f060036;

		/**
		 * 有声朗读
		 */
		public static final int account_audio_item_format = 0x7f060034;

		public static final int account_audio_item_name = 0x7f060035;

		/**
		 * 有声朗读
		 */
		public static final int account_audio_item_size = 0x7f060037;

		/**
		 * 有声朗读
		 */
		public static final int account_audios_lv = 0x7f060033;

		/**
		 * 有声朗读界面
		 */
		public static final int account_audios_pl = 0x7f060032;

		/**
		 * 个人信息-获奖信息-获奖详情
		 */
		public static final int account_award_company_et = 0x7f06003f;

		/**
		 * 个人信息-获奖信息-获奖详情
		 */
		public static final int account_award_detail_time_ll = 0x7f06003a;

		/**
		 * 个人信息-获奖信息-获奖详情
		 */
		public static final int account_award_detail_time_tv = 0x7f06003b;

		/**
		 * 个人信息-获奖信息-获奖详情
		 */
		public static final int account_award_level_et = 0x7f06003e;

		/**
		 * 个人信息-获奖信息-获奖详情
		 */
		public static final int account_award_name_et = 0x7f06003d;

		/**
		 * 个人信息-获奖信息-获奖详情
		 */
		public static final int account_award_work_name_et = 0x7f06003c;

		public static final int account_cache_ll = 0x7f06001a;

		/**
		 * 清除缓存按钮
		 */
		public static final int account_cache_rl = 0x7f060026;
		public static final int account_cache_tv = 0x7f060027;

		/**
		 * 更改密码-确定新密码
		 */
		public static final int account_chage_pwd_new_again_et = 0x7f060041;

		/**
		 * 更改密码-输入新密码
		 */
		public static final int account_chage_pwd_new_et = 0x7f060040;

		/**
		 * 更改密码-提交
		 */
		public static final int account_chage_pwd_submit_bt = 0x7f060042;

		/**
		 * 联系方式-联系地址
		 */
		public static final int account_contact_address = 0x7f060044;

		public static final int account_contact_home_email = 0x7f060048;

		/**
		 * 联系方式-住宅电话
		 */
		public static final int account_contact_home_phone = 0x7f060046;

		/**
		 * 联系方式-手机号码
		 */
		public static final int account_contact_phone = 0x7f060045;

		/**
		 * 联系方式-头部
		 */
		public static final int account_contact_pl = 0x7f060043;

		/**
		 * 联系方式-单位电话
		 */
		public static final int account_contact_work_phone = 0x7f060047;

		/**
		 * 收藏栏目-列表项内容
		 */
		public static final int account_favorite_item_content = 0x7f06004e;

		public static final int account_favorite_item_iv = 0x7f06004b;

		/**
		 * 收藏栏目-列表项视频播放
		 */
		public static final int account_favorite_item_play_iv = 0x7f06004c;

		/**
		 * 收藏栏目-列表项标题
		 */
		public static final int account_favorite_item_title = 0x7f06004d;

		/**
		 * 我的收藏
		 */
		public static final int account_favorite_ll = 0x7f060010;

		/**
		 * 收藏栏目-列表
		 */
		public static final int account_favorite_lv = 0x7f06004a;

		/**
		 * 收藏栏目-舒展页面
		 */
		public static final int account_favorite_pl = 0x7f060049;
		public static final int account_favorite_tv = 0x7f060020;

		/**
		 * 资金管理
		 */
		public static final int account_finance_ll = 0x7f060016;

		public static final int account_find_pwd_to_email_ll = 0x7f060051;

		/**
		 * 忘记密码-手机找回密码方式选择
		 */
		public static final int account_find_pwd_to_phone_ll = 0x7f060050;

		/**
		 * 忘记密码-通过邮箱找回密码
		 */
		public static final int account_forget_email_et = 0x7f060053;

		/**
		 * 忘记密码-通过邮箱找回密码
		 */
		public static final int account_forget_email_tv = 0x7f060052;

		/**
		 * 忘记密码-通过邮箱找回密码
		 */
		public static final int account_forget_email_vcode_bt = 0x7f060054;

		/**
		 * 忘记密码-通过邮箱找回密码
		 */
		public static final int account_forget_email_vcode_et = 0x7f060056;

		/**
		 * 忘记密码-通过邮箱找回密码
		 */
		public static final int account_forget_email_vcode_tv = 0x7f060055;

		/**
		 * 忘记密码-通过手机找回密码
		 */
		public static final int account_forget_phone_et = 0x7f060059;

		/**
		 * 忘记密码-通过手机找回密码
		 */
		public static final int account_forget_phone_tv = 0x7f060058;

		/**
		 * 忘记密码-通过手机找回密码
		 */
		public static final int account_forget_phone_vcode_bt = 0x7f06005a;

		/**
		 * 忘记密码-通过手机找回密码
		 */
		public static final int account_forget_phone_vcode_et = 0x7f06005c;

		/**
		 * 忘记密码-通过手机找回密码
		 */
		public static final int account_forget_phone_vcode_tv = 0x7f06005b;

		/**
		 * 用户指导
		 */
		public static final int account_guide_ll = 0x7f060015;

		/**
		 * 头像显示区域
		 */
		public static final int account_head_iv = 0x7f06000e;

		/**
		 * 顶部头部
		 */
		public static final int account_header_ly = 0x7f06000d;

		/**
		 * 点击完善个人信息后跳转的界面
		 */
		public static final int account_infomatioan_detail_head = 0x7f060066;
		public static final int account_infomatioan_detail_head_ll = 0x7f060065;

		/**
		 * 头像容器
		 */
		public static final int account_infomatioan_detail_pic_ll = 0x7f060074;

		/**
		 * 头像图片
		 */
		public static final int account_infomatioan_detail_person_pic = 0x7f060075;

		public static final int account_infomatioan_to_autobiography = 0x7f060063;

		/**
		 * 个人信息-获奖信息
		 */
		public static final int account_infomatioan_to_award = 0x7f060062;

		/**
		 * 个人信息-联系方式
		 */
		public static final int account_infomatioan_to_contact = 0x7f06005e;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomatioan_to_detail = 0x7f06005d;

		public static final int account_infomatioan_to_other = 0x7f060060;

		/**
		 * 个人信息-个人传记
		 */
		public static final int account_infomatioan_to_vita = 0x7f060061;

		public static final int account_infomatioan_to_workinfo = 0x7f06005f;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomation_detail_area_ll = 0x7f06006f;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomation_detail_area_tv = 0x7f060070;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomation_detail_birthtime_ll = 0x7f06006d;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomation_detail_birthtime_tv = 0x7f06006e;

		/**
		 * 个人信息-详细资料-单位
		 */
		public static final int account_infomation_detail_company_et = 0x7f06007d;

		/**
		 * 个人信息-详细资料-学历
		 */
		public static final int account_infomation_detail_education_et = 0x7f060081;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomation_detail_email_et = 0x7f060072;

		/**
		 * 个人信息-详细资料-证件类型-证件号码
		 */
		public static final int account_infomation_detail_idcard_et = 0x7f06007a;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomation_detail_man_iv = 0x7f06006a;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomation_detail_man_ll = 0x7f060069;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomation_detail_name_et = 0x7f060067;

		/**
		 * 个人信息-详细资料-民族
		 */
		public static final int account_infomation_detail_nation_ll = 0x7f060078;

		/**
		 * 个人信息-详细资料-民族
		 */
		public static final int account_infomation_detail_nation_tv = 0x7f060079;

		/**
		 * 个人信息-详细资料-籍贯
		 */
		public static final int account_infomation_detail_native_ll = 0x7f06007b;

		/**
		 * 个人信息-详细资料-籍贯
		 */
		public static final int account_infomation_detail_native_tv = 0x7f06007c;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomation_detail_nickname_et = 0x7f060068;

		public static final int account_infomation_detail_penname_et = 0x7f060076;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomation_detail_phone_et = 0x7f060071;

		/**
		 * 个人信息-详细资料-政治面貌
		 */
		public static final int account_infomation_detail_political_et = 0x7f06007e;

		/**
		 * 个人信息-详细资料-加入时间
		 */
		public static final int account_infomation_detail_political_time_ll = 0x7f06007f;

		/**
		 * 个人信息-详细资料-加入时间
		 */
		public static final int account_infomation_detail_political_time_tv = 0x7f060080;

		/**
		 * 个人信息-详细资料-艺名
		 */
		public static final int account_infomation_detail_stagename_et = 0x7f060077;

		/**
		 * 个人信息-详细资料-当前职称
		 */
		public static final int account_infomation_detail_title_et = 0x7f060082;

		/**
		 * 个人信息-详细资料-当年职称时间
		 */
		public static final int account_infomation_detail_title_time_ll = 0x7f060083;

		/**
		 * 个人信息-详细资料-当前职称时间
		 */
		public static final int account_infomation_detail_title_time_tv = 0x7f060084;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomation_detail_woman_iv = 0x7f06006c;

		/**
		 * 个人信息-详细资料
		 */
		public static final int account_infomation_detail_woman_ll = 0x7f06006b;

		/**
		 * 个人信息-头部
		 */
		public static final int account_information_detail_pl = 0x7f060064;

		/**
		 * 登录-账号
		 */
		public static final int account_login_account_et = 0x7f060085;

		/**
		 * 登录-忘记密码
		 */
		public static final int account_login_forget_psw = 0x7f060087;

		/**
		 * 登录-密码
		 */
		public static final int account_login_pwd_et = 0x7f060086;

		/**
		 * 登录-提交
		 */
		public static final int account_login_tv = 0x7f06000f;

		/**
		 * 点击退出当前界面后跳转到注册界面
		 */
		public static final int account_logout_submit_bt = 0x7f06002c;

		/**
		 * 我的消息
		 */
		public static final int account_message_ll = 0x7f060012;

		/**
		 * 离线内容
		 */
		public static final int account_offline_ll = 0x7f060011;

		/**
		 * 我的订单
		 */
		public static final int account_orders_ll = 0x7f060014;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_endtime_ll1 = 0x7f06008d;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_endtime_ll2 = 0x7f060092;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_endtime_ll3 = 0x7f060097;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_endtime_ll4 = 0x7f06009c;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_endtime_tv1 = 0x7f06008e;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_endtime_tv2 = 0x7f060093;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_endtime_tv3 = 0x7f060098;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_endtime_tv4 = 0x7f06009d;

		/**
		 * 其他信息-从事委托工作
		 */
		public static final int account_otherinfo_job_et1 = 0x7f06008a;

		/**
		 * 其他信息-从事委托工作
		 */
		public static final int account_otherinfo_job_et2 = 0x7f06008f;

		/**
		 * 其他信息-从事委托工作
		 */
		public static final int account_otherinfo_job_et3 = 0x7f060094;

		/**
		 * 其他信息-文化信息
		 */
		public static final int account_otherinfo_num_et = 0x7f0600a0;

		/**
		 * 其他信息-头部
		 */
		public static final int account_otherinfo_pl = 0x7f060089;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_starttime_ll1 = 0x7f06008b;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_starttime_ll2 = 0x7f060090;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_starttime_ll3 = 0x7f060095;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_starttime_ll4 = 0x7f06009a;

		/**
		 * 其他信息-停留时间
		 */
		public static final int account_otherinfo_starttime_tv1 = 0x7f06008c;

		/**
		 * 其他信息
		 */
		public static final int account_otherinfo_starttime_tv2 = 0x7f060091;

		/**
		 * 其他信息
		 */
		public static final int account_otherinfo_starttime_tv3 = 0x7f060096;

		/**
		 * 其他信息
		 */
		public static final int account_otherinfo_starttime_tv4 = 0x7f06009b;

		/**
		 * 其他信息
		 */
		public static final int account_otherinfo_time_ll5 = 0x7f06009e;

		/**
		 * 其他信息
		 */
		public static final int account_otherinfo_time_tv5 = 0x7f06009f;

		public static final int account_otherinfo_title_et = 0x7f060099;

		public static final int account_pic_upload_gv = 0x7f0600eb;

		/**
		 * 隐私选项-所有信息
		 */
		public static final int account_privacy_all_ll = 0x7f0600a4;

		/**
		 * 隐私选项-所有信息
		 */
		public static final int account_privacy_all_lv = 0x7f0600a6;

		/**
		 * 隐私选项-所有信息
		 */
		public static final int account_privacy_all_select_all_iv = 0x7f0600a5;

		/**
		 * 隐私选项-proto-全部可见
		 */
		public static final int account_privacy_to_all = 0x7f0600a1;

		/**
		 * 隐私选项-proto-好友可见
		 */
		public static final int account_privacy_to_friend = 0x7f0600a2;

		/**
		 * 隐私选项-proto-仅自己可见
		 */
		public static final int account_privacy_to_self = 0x7f0600a3;

		/**
		 * 隐私选项
		 */
		public static final int account_privacy_tv = 0x7f060025;

		/**
		 * 平台入驻
		 */
		public static final int account_register_assocition = 0x7f0600af;

		/**
		 * 点击进入时跳转到注册界面
		 */
		public static final int account_register_ll = 0x7f0600ae;

		/**
		 * 每一个模块的间隔
		 */
		public static final int account_rl = 0x7f06000c;

		/**
		 * 安全设置
		 */
		public static final int account_security_setting_ll = 0x7f060017;

		/**
		 * 设置
		 */
		public static final int account_setting_ll = 0x7f060018;

		/**
		 * 注册界面详情-关于自己
		 */
		public static final int account_sign_up_detail_about = 0x7f0600bb;

		/**
		 * 注册界面详情
		 */
		public static final int account_sign_up_detail_age = 0x7f0600b6;

		/**
		 * 注册界面详情
		 */
		public static final int account_sign_up_detail_city = 0x7f0600b7;

		public static final int account_sign_up_detail_email = 0x7f0600b9;

		/**
		 * 注册界面详情-作品上传
		 */
		public static final int account_sign_up_detail_gv = 0x7f0600ba;

		/**
		 * 我的内容列表项GridView
		 */
		public static final int account_sign_up_detail_gv_item_format = 0x7f0600ef;

		/**
		 * 报名界面详情-作品信息
		 */
		public static final int account_sign_up_detail_gv_item_iv = 0x7f0600bd;

		/**
		 * 我的内容列表GridView
		 */
		public static final int account_sign_up_detail_gv_item_name = 0x7f0600f0;

		public static final int account_sign_up_detail_gv_item_play_iv = 0x7f0600ee;

		/**
		 * 注册界面详情
		 */
		public static final int account_sign_up_detail_head = 0x7f0600b3;

		/**
		 * 注册界面详情
		 */
		public static final int account_sign_up_detail_name = 0x7f0600b4;

		/**
		 * 注册界面详情
		 */
		public static final int account_sign_up_detail_phone = 0x7f0600b8;

		/**
		 * 注册界面详情
		 */
		public static final int account_sign_up_detail_sex = 0x7f0600b5;

		/**
		 * 注册界面详情-点击上传
		 */
		public static final int account_sign_up_detail_submit_bt = 0x7f0600bc;

		/**
		 * 注册界面点击注册后报名界面中的按钮可点击
		 */
		public static final int account_sign_up_item_bt = 0x7f0600c2;

		/**
		 * 注册界面项目
		 */
		public static final int account_sign_up_item_content = 0x7f0600c1;

		/**
		 * 注册界面项目
		 */
		public static final int account_sign_up_item_iv = 0x7f0600be;

		/**
		 * 注册界面项目-视频播放
		 */
		public static final int account_sign_up_item_play_iv = 0x7f0600bf;

		/**
		 * 注册界面项目
		 */
		public static final int account_sign_up_item_title = 0x7f0600c0;

		public static final int account_sign_up_lv = 0x7f0600b2;

		public static final int account_sign_up_pl = 0x7f0600b1;

		/**
		 * 我的报名
		 */
		public static final int account_sign_up_tv = 0x7f060022;

		/**
		 * 问题反馈
		 */
		public static final int account_suggest_ll = 0x7f060019;

		/**
		 * 我的票夹
		 */
		public static final int account_ticket_tv = 0x7f060023;

		public static final int account_tickets_item_address = 0x7f0600c8;
		public static final int account_tickets_item_cinema = 0x7f0600c7;
		public static final int account_tickets_item_iv = 0x7f0600c3;

		/**
		 * 票夹-票详情
		 */
		public static final int account_tickets_item_play_iv = 0x7f0600c4;

		/**
		 * 票夹-票详情
		 */
		public static final int account_tickets_item_time = 0x7f0600c6;

		/**
		 * 票夹-票详情
		 */
		public static final int account_tickets_item_title = 0x7f0600c5;

		/**
		 * 票夹-票详情
		 */
		public static final int account_tickets_lv = 0x7f0600ca;

		/**
		 * 票夹-票详情
		 */
		public static final int account_tickets_pl = 0x7f0600c9;

		/**
		 * 通过ll点击进入时跳转到栏目订阅界面
		 */
		public static final int account_update_news_channel = 0x7f06002b;

		/**
		 * 某个功能模块
		 */
		public static final int account_update_rl = 0x7f060028;

		/**
		 * 版本号
		 */
		public static final int account_version_tv = 0x7f060029;

		/**
		 * 个人信息-个人传记-信息详细添加
		 */
		public static final int account_vita_detail_company_et = 0x7f0600d1;

		/**
		 * 个人信息-个人传记-信息详细添加
		 */
		public static final int account_vita_detail_country_et = 0x7f0600d2;

		/**
		 * 个人信息-个人传记-信息详细添加
		 */
		public static final int account_vita_detail_endtime_ll = 0x7f0600cf;

		/**
		 * 个人信息-个人传记-信息详细添加
		 */
		public static final int account_vita_detail_endtime_tv = 0x7f0600d0;

		/**
		 * 关于自己
		 */
		public static final int account_vita_detail_remark_et = 0x7f060073;

		/**
		 * 个人信息-个人传记-信息详细添加
		 */
		public static final int account_vita_detail_starttime_ll = 0x7f0600cd;

		/**
		 * 个人信息-个人传记-信息详细添加
		 */
		public static final int account_vita_detail_starttime_tv = 0x7f0600ce;

		/**
		 * 个人信息-个人传记-头部点击添加
		 */
		public static final int account_vita_header_ll = 0x7f0600d3;

		/**
		 * 个人信息-个人传记-头部点击添加
		 */
		public static final int account_vita_header_tv = 0x7f0600d4;

		public static final int account_vita_item_association = 0x7f0600d5;

		public static final int account_vita_item_time = 0x7f0600d6;

		/**
		 * 个人信息-个人传记
		 */
		public static final int account_vita_lv = 0x7f0600cc;

		/**
		 * 个人信息-个人传记-舒展页面
		 */
		public static final int account_vita_pl = 0x7f0600cb;

		public static final int account_workinfo_company_et = 0x7f0600dc;

		public static final int account_workinfo_job_et = 0x7f0600dd;

		/**
		 * 个人信息-其他信息
		 */
		public static final int account_workinfo_level_et = 0x7f0600de;

		/**
		 * 个人信息-其他信息-从事委托工作
		 */
		public static final int account_workinfo_off_iv = 0x7f0600e2;

		/**
		 * 个人信息-其他信息-从事委托工作
		 */
		public static final int account_workinfo_off_ll = 0x7f0600e1;

		/**
		 * 个人信息-其他信息-从事委托工作
		 */
		public static final int account_workinfo_on_iv = 0x7f0600e0;

		/**
		 * 个人信息-其他信息-从事委托工作
		 */
		public static final int account_workinfo_on_ll = 0x7f0600df;

		/**
		 * 个人信息-其他信息-从事委托工作
		 */
		public static final int account_workinfo_other_iv = 0x7f0600e4;

		/**
		 * 个人信息-其他信息-从事委托工作
		 */
		public static final int account_workinfo_other_ll = 0x7f0600e3;

		public static final int account_workinfo_pl = 0x7f0600d7;

		/**
		 * 个人信息-其他信息-停留时间
		 */
		public static final int account_workinfo_time_ll = 0x7f0600d8;

		/**
		 * 个人信息-其他信息-停留时间
		 */
		public static final int account_workinfo_time_ll2 = 0x7f0600da;

		/**
		 * 个人信息-其他信息-停留时间
		 */
		public static final int account_workinfo_time_tv = 0x7f0600d9;

		/**
		 * 个人信息-其他信息-停留时间
		 */
		public static final int account_workinfo_time_tv2 = 0x7f0600db;

		/**
		 * 通过Ll点击进入时跳转到我的作品界面
		 */
		public static final int account_works_ll = 0x7f060013;

		/**
		 * 我的内容列表
		 */
		public static final int account_works_lv = 0x7f0600e6;

		/**
		 * 我的内容界面舒展
		 */
		public static final int account_works_pl = 0x7f0600e5;

		/**
		 * 我的投稿
		 */
		public static final int account_works_tv = 0x7f060021;

		public static final int account_works_upload_about_et = 0x7f0600ea;

		/**
		 * 作品上传-编剧作者
		 */
		public static final int account_works_upload_author_et = 0x7f0600e9;

		/**
		 * 作品上传-作品信息-点击上传
		 */
		public static final int account_works_upload_bt = 0x7f0600ed;

		/**
		 * 作品上传-作品信息
		 */
		public static final int account_works_upload_gv = 0x7f0600ec;

		public static final int account_works_upload_name_et = 0x7f0600e7;

		/**
		 * 作品上传-作品类别
		 */
		public static final int account_works_upload_type_et = 0x7f0600e8;

		/**
		 * 协议内容
		 */
		public static final int account_xx_content = 0x7f060039;

		/**
		 * 协议内容列表
		 */
		public static final int account_xx_pl = 0x7f060038;

		public static final int action_comment_count = 0x7f060169;

		public static final int action_comment_fl = 0x7f060167;

		public static final int action_favor = 0x7f060164;

		public static final int action_view_comment = 0x7f060168;

		public static final int action_write_comment = 0x7f060166;

		/**
		 * 评论
		 */
		public static final int action_write_comment_fl = 0x7f060165;

		public static final int adType = 0x7f060183;

		/**
		 * <p>
		 * 区县选择对话框-取消
		 */
		public static final int area_select_dialog_cancel_btn = 0x7f0600fb;

		/**
		 * <p>
		 * 区县选择对话框
		 */
		public static final int area_select_dialog_ccity = 0x7f0600fa;

		/**
		 * <p>
		 * 城市选择对话框
		 */
		public static final int area_select_dialog_city = 0x7f0600f9;

		/**
		 * <p>
		 * 区县选择对话框-确定
		 */
		public static final int area_select_dialog_confirm_btn = 0x7f0600fd;

		/**
		 * <p>
		 * 国家选择对话框
		 */
		public static final int area_select_dialog_country = 0x7f0600f8;

		/**
		 * <p>
		 * 区县选择对话框
		 */
		public static final int area_select_dialog_line = 0x7f0600fc;

		public static final int area_select_dialog_title_tv = 0x7f0600f7;

		public static final int assocition_iv = 0x7f060155;
		/**
		 * 关注
		 */
		public static final int associton_check_icon = 0x7f060030;

		/**
		 * 协会图标
		 */
		public static final int associton_icon = 0x7f060031;

		/**
		 * 协会名称
		 */
		public static final int associton_name_tv = 0x7f06002f;

		public static final int backIv = 0x7f06018d;

		/**
		 * 下载列表item
		 */
		public static final int block_duration = 0x7f060197;

		public static final int block_name = 0x7f060196;

		/**
		 * 下载列表item
		 */
		public static final int block_size = 0x7f060198;

		public static final int block_thumbnail = 0x7f060194;

		public static final int both = 0x7f060003;

		/**
		 * 底部工具条
		 */
		public static final int bottom_bar = 0x7f06013c;

		/**
		 * 底部对话框二阶段取消按钮
		 */
		public static final int bottom_dialog_cancel = 0x7f060106;

		/**
		 * 底部对话框第一项
		 */
		public static final int bottom_dialog_first_line = 0x7f060100;

		/**
		 * 底部对话框第一项
		 */
		public static final int bottom_dialog_first_tv = 0x7f0600ff;

		/**
		 * 评论对话框-第四个菜单
		 */
		public static final int bottom_dialog_four_tv = 0x7f060105;

		public static final int bottom_dialog_layout = 0x7f0600fe;

		/**
		 * 底部对话框第二阶段线
		 */
		public static final int bottom_dialog_second_line = 0x7f060102;

		public static final int bottom_dialog_second_tv = 0x7f060101;

		/**
		 * 底部对话框第三项
		 */
		public static final int bottom_dialog_third_line = 0x7f060104;

		/**
		 * 评论对话框-第三个菜单
		 */
		public static final int bottom_dialog_third_tv = 0x7f060103;

		public static final int comment_dialog_et = 0x7f060108;

		/**
		 * 评论对话框-发送按钮
		 */
		public static final int comment_dialog_sent_bt = 0x7f060109;

		public static final int common_top_iv2 = 0x7f06001e;

		public static final int common_top_left_ll2 = 0x7f06001c;

		public static final int common_top_left_tv = 0x7f060118;

		public static final int common_top_left_tv2 = 0x7f06001d;

		public static final int common_top_ll = 0x7f060117;

		public static final int common_top_right_iv2 = 0x7f06011c;

		public static final int common_top_right_tv = 0x7f060119;

		/**
		 * 右边TV
		 */
		public static final int common_top_right_tv2 = 0x7f06011d;

		/**
		 * 中间标题
		 */
		public static final int common_top_title = 0x7f06011a;

		public static final int common_top_title2 = 0x7f06011b;

		/**
		 * 联系人-好友
		 */
		public static final int contacts_friends = 0x7f06011e;

		/**
		 * 联系人-群组
		 */
		public static final int contacts_group = 0x7f06011f;

		public static final int contacts_main_content = 0x7f060159;

		/**
		 * 联系人-其他项目
		 */
		public static final int contacts_message_content_tv = 0x7f060125;

		/**
		 * 联系人-其他项目
		 */
		public static final int contacts_message_item_iv = 0x7f060122;

		/**
		 * 联系人-其他项目
		 */
		public static final int contacts_message_lv = 0x7f060121;

		/**
		 * 联系人-其他项目
		 */
		public static final int contacts_message_name_tv = 0x7f060123;

		/**
		 * 联系人-其他项目
		 */
		public static final int contacts_message_time_tv = 0x7f060124;

		public static final int contacts_vp = 0x7f060120;

		/**
		 * 国家列表
		 */
		public static final int country_name = 0x7f060126;

		/**
		 * 创建群组
		 */
		public static final int create_group = 0x7f060136;

		public static final int custom_dialog_cancel_btn = 0x7f06012a;

		public static final int custom_dialog_confirm_btn = 0x7f06012c;

		public static final int custom_dialog_content_et = 0x7f060129;

		public static final int custom_dialog_content_tv = 0x7f060128;

		/**
		 * 自定义对话框-中间竖线
		 */
		public static final int custom_dialog_line = 0x7f06012b;

		public static final int custom_dialog_title_tv = 0x7f060127;

		/**
		 * 日期选择对话框-取消
		 */
		public static final int date_dialog_cancel_btn = 0x7f060131;

		/**
		 * 日期选择对话框-确定
		 */
		public static final int date_dialog_confirm_btn = 0x7f060133;

		public static final int date_dialog_day = 0x7f060130;

		/**
		 * 日期选择对话框-中间量分割线
		 */
		public static final int date_dialog_line = 0x7f060132;

		public static final int date_dialog_month = 0x7f06012f;

		/**
		 * 日期对话框-头部文本
		 */
		public static final int date_dialog_title_tv = 0x7f06012d;

		public static final int date_dialog_year = 0x7f06012e;

		public static final int defType = 0x7f06017c;

		public static final int disabled = 0x7f060000;

		/**
		 * 联系人-发现好友
		 */
		public static final int find_friends = 0x7f060134;

		public static final int find_friends_bt = 0x7f060138;

		public static final int find_friends_et = 0x7f060137;

		/**
		 * 联系人-发现群组
		 */
		public static final int find_group = 0x7f060135;

		public static final int fl_inner = 0x7f060199;

		public static final int flip = 0x7f060008;

		/**
		 * 楼层头像
		 */
		public static final int floor_avater = 0x7f06010a;

		/**
		 * 楼层内容
		 */
		public static final int floor_content = 0x7f06010e;

		public static final int floor_date = 0x7f06010b;

		/**
		 * 楼层分隔线
		 */
		public static final int floor_divider = 0x7f06010f;

		public static final int floor_username = 0x7f06010c;

		/**
		 * 确认修改密码
		 */
		public static final int forget_pwd_submit_bt = 0x7f060057;

		public static final int gridview = 0x7f060009;

		public static final int hide_pb = 0x7f060116;

		/**
		 * 楼层回复内容-原始消息
		 */
		public static final int hide_sub_floor_content = 0x7f060114;

		/**
		 * 楼层回复内容-原始消息
		 */
		public static final int hide_text = 0x7f060115;

		/**
		 * 首页第一个频道
		 */
		public static final int index_iv = 0x7f060140;

		/**
		 * 主界面-WebView-全屏显示布局
		 */
		public static final int index_video_full_view = 0x7f060139;

		public static final int index_video_pb = 0x7f060141;

		/**
		 * 主界面-WebView
		 */
		public static final int index_video_wv = 0x7f06013b;

		/**
		 * 主界面-WebView
		 */
		public static final int index_video_wv_ll = 0x7f06013a;

		public static final int iv_account = 0x7f060148;

		public static final int iv_search = 0x7f060147;

		/**
		 * 区县选择对话框
		 */
		public static final int layout = 0x7f0600f6;

		public static final int list = 0x7f060192;

		public static final int list_block = 0x7f060193;

		/**
		 * 登录-提交
		 */
		public static final int login_submit_bt = 0x7f060088;

		/**
		 * 首页主体内容
		 */
		public static final int main_content = 0x7f06014f;

		/**
		 * 首页内容底部-RadionGroup-关于我
		 */
		public static final int main_rb_myinfo = 0x7f060154;

		/**
		 * 首页内容底部-RadionGroup-资讯
		 */
		public static final int main_rb_news = 0x7f060151;

		/**
		 * 首页内容底部-RadionGroup-党员在线
		 */
		public static final int main_rb_online = 0x7f060153;

		/**
		 * 首页内容底部-RadionGroup-党员阅读
		 */
		public static final int main_rb_reading = 0x7f060152;

		/**
		 * 首页内容底部-RadionGroup
		 */
		public static final int main_tabs_rg = 0x7f060150;

		public static final int manualOnly = 0x7f060004;

		/**
		 * <p>
		 * 民族选择对话框
		 */
		public static final int nation_select_dialog = 0x7f06015b;

		/**
		 * 民族选择对话框-取消
		 */
		public static final int nation_select_dialog_cancel_btn = 0x7f06015c;

		/**
		 * 民族选择对话框-确定
		 */
		public static final int nation_select_dialog_confirm_btn = 0x7f06015e;

		/**
		 * 民族选择对话框
		 */
		public static final int nation_select_dialog_line = 0x7f06015d;

		/**
		 * 民族选择对话框-标题
		 */
		public static final int nation_select_dialog_title_tv = 0x7f06015a;

		public static final int new_img_index = 0x7f060170;

		public static final int new_title = 0x7f06016e;

		/**
		 * 评论-输入框
		 */
		public static final int news_comment_et = 0x7f06016b;

		public static final int news_comment_sent_bt = 0x7f06016c;

		/**
		 * 资讯详情-评论列表
		 */
		public static final int news_detail_comment_lv = 0x7f06016a;

		public static final int news_detail_full_view = 0x7f060161;

		public static final int news_detail_pb = 0x7f060163;

		/**
		 * 资讯详情-WebView
		 */
		public static final int news_detail_wv = 0x7f060162;

		/**
		 * 活动资讯
		 */
		public static final int news_img_item_iv = 0x7f060171;

		/**
		 * 活动资讯
		 */
		public static final int news_img_vp = 0x7f06016f;

		public static final int news_news_banner_item_iv = 0x7f060174;

		public static final int news_news_banner_item_play_iv = 0x7f060175;

		/**
		 * 资讯-最新资讯头部
		 */
		public static final int news_nnews_header_circle_group = 0x7f060178;

		/**
		 * 资讯-最新资讯头部
		 */
		public static final int news_nnews_header_rl = 0x7f060176;

		/**
		 * 资讯-最新资讯头部
		 */
		public static final int news_nnews_header_title = 0x7f060179;

		/**
		 * 资讯-最新资讯头部
		 */
		public static final int news_nnews_header_vp = 0x7f060177;

		/**
		 * 资讯-最新资讯项目
		 */
		public static final int news_nnews_item2_iv = 0x7f060185;

		/**
		 * 资讯-最新资讯项目
		 */
		public static final int news_nnews_item2_title = 0x7f060184;

		/**
		 * 资讯-最新资讯项目
		 */
		public static final int news_nnews_item3_iv = 0x7f060188;

		/**
		 * 资讯-最新资讯项目
		 */
		public static final int news_nnews_item3_iv2 = 0x7f060189;

		/**
		 * 资讯-最新资讯项目
		 */
		public static final int news_nnews_item3_iv3 = 0x7f06018a;

		/**
		 * 资讯-最新资讯项目
		 */
		public static final int news_nnews_item3_title = 0x7f060187;

		/**
		 * 资讯-最新资讯项目
		 */
		public static final int news_nnews_item_commentcount = 0x7f060180;

		/**
		 * 资讯-最新资讯项目
		 */
		public static final int news_nnews_item_content = 0x7f06017e;

		/**
		 * 资讯-最新资讯项目
		 */
		public static final int news_nnews_item_editor = 0x7f06017f;

		/**
		 * 资讯-最新资讯项目
		 */
		public static final int news_nnews_item_item_play_iv = 0x7f060182;

		public static final int news_nnews_item_iv = 0x7f060181;

		/**
		 * 资讯-最新资讯项目
		 */
		public static final int news_nnews_item_title = 0x7f06017d;

		/**
		 * 资讯-最新资讯
		 */
		public static final int news_nnews_lv = 0x7f060173;

		/**
		 * 资讯-最新资讯
		 */
		public static final int news_nnews_pl = 0x7f060172;

		/**
		 * 资讯-最新资讯头部-滚动文字
		 */
		public static final int news_nnews_scroll_news = 0x7f06017a;

		/**
		 * 资讯-最新资讯头部-滚动文字
		 */
		public static final int news_nnews_scroll_news_ll = 0x7f06017b;

		public static final int news_nonews_tips = 0x7f060160;

		public static final int news_notice_lv = 0x7f06018c;

		public static final int news_notice_pl = 0x7f06018b;

		public static final int news_top = 0x7f06016d;

		public static final int news_viewpager = 0x7f06015f;

		public static final int next_iv = 0x7f06013e;

		/**
		 * 无数据提示
		 */
		public static final int nodata_tips = 0x7f06014c;

		public static final int photo_bt_del = 0x7f0600f4;

		public static final int photo_bt_enter = 0x7f0600f5;

		public static final int photo_bt_exit = 0x7f0600f3;

		public static final int photo_relativeLayout = 0x7f0600f2;

		public static final int picAyContent = 0x7f060190;

		public static final int picAyTitle = 0x7f06018f;

		public static final int picAyViewPager = 0x7f06018e;

		public static final int picType = 0x7f060186;

		public static final int pirvacy_item_check_iv = 0x7f0600a8;

		public static final int pirvacy_item_name = 0x7f0600a7;

		public static final int playListView = 0x7f060191;

		public static final int pre_iv = 0x7f06013d;

		/**
		 * 加载进度
		 */
		public static final int progressBar = 0x7f06014d;

		public static final int progress_indicator = 0x7f0601ad;

		public static final int pullDownFromTop = 0x7f060005;

		public static final int pullFromEnd = 0x7f060002;

		public static final int pullFromStart = 0x7f060001;

		public static final int pullUpFromBottom = 0x7f060006;

		/**
		 * 刷新加载更多框
		 */
		public static final int pull_to_refresh_image = 0x7f06019a;

		/**
		 * 刷新加载更多框
		 */
		public static final int pull_to_refresh_progress = 0x7f06019b;

		public static final int pull_to_refresh_sub_text = 0x7f06019d;

		public static final int pull_to_refresh_text = 0x7f06019c;

		public static final int radioButton1 = 0x7f06004f;

		public static final int refresh_iv = 0x7f06013f;

		public static final int register_email_et = 0x7f0600aa;

		public static final int register_obtain_bt = 0x7f0600ad;

		public static final int register_password_et = 0x7f0600ab;

		public static final int register_phone_et = 0x7f0600a9;

		public static final int register_submit_bt = 0x7f0600b0;

		public static final int register_verification_et = 0x7f0600ac;

		public static final int rotate = 0x7f060007;

		public static final int scrollview = 0x7f06000b;

		/**
		 * 搜索内容
		 */
		public static final int search_et = 0x7f06019e;

		public static final int search_lv = 0x7f0601a0;

		/**
		 * 搜索界面舒展列表
		 */
		public static final int search_pl = 0x7f06019f;

		public static final int show_sub_floor_content = 0x7f060110;

		public static final int sub_floor_content = 0x7f060113;

		public static final int sub_floor_num = 0x7f060111;

		/**
		 * 楼层回复内容-用户名
		 */
		public static final int sub_floor_username = 0x7f060112;

		/**
		 * 楼层回复内容
		 */
		public static final int sub_floors = 0x7f06010d;

		public static final int toast_conten = 0x7f06014e;

		public static final int toggleButton1 = 0x7f060024;

		/**
		 * 评论对话框分隔线
		 */
		public static final int toolbar_divider = 0x7f060107;

		/**
		 * 顶部左右控件返回
		 */
		public static final int top_back = 0x7f0601a2;

		/**
		 * 滚动条
		 */
		public static final int top_chsv = 0x7f060149;

		/**
		 * 滚动条
		 */
		public static final int top_chsv_bottom_line = 0x7f06014b;

		/**
		 * 滚动条
		 */
		public static final int top_group_content = 0x7f06014a;

		/**
		 * 首页左边tv
		 */
		public static final int top_left_tv = 0x7f060145;

		/**
		 * 首页顶部主体
		 */
		public static final int top_ll = 0x7f060142;

		public static final int top_logo_tv = 0x7f060143;

		public static final int top_news = 0x7f06001f;

		public static final int top_right_iv = 0x7f060157;

		/**
		 * 顶部左右控件
		 */
		public static final int top_right_tv = 0x7f060158;

		public static final int top_title = 0x7f060156;

		/**
		 * 首页顶部中间TV
		 */
		public static final int top_title_tv = 0x7f060146;

		/**
		 * 首页顶部左右
		 */
		public static final int top_tv_ll = 0x7f060144;

		/**
		 * 更新对话框消息
		 */
		public static final int tv_message = 0x7f0601b3;

		/**
		 * 更新对话框标题
		 */
		public static final int tv_title = 0x7f0601b2;

		/**
		 * 更新对话框取消
		 */
		public static final int update_btn_cancel = 0x7f0601b5;

		/**
		 * 更新对话框确定
		 */
		public static final int update_btn_ok = 0x7f0601b4;

		/**
		 * 视频-视频列表
		 */
		public static final int video_datial_gridview = 0x7f0601a4;

		/**
		 * 视频-视频列表
		 */
		public static final int video_datial_title = 0x7f0601a3;

		public static final int video_deatil_gv_item_tv = 0x7f0601a7;

		/**
		 * 视频-视频列表更多
		 */
		public static final int video_detail_gv_footer_ll = 0x7f0601a5;

		/**
		 * 视频-视频列表更多
		 */
		public static final int video_detail_gv_footer_tv = 0x7f0601a6;

		/**
		 * 首页视频头部
		 */
		public static final int video_header_circle_group = 0x7f0601aa;

		/**
		 * 首页视频头部
		 */
		public static final int video_header_rl = 0x7f0601a8;

		/**
		 * 首页视频头部
		 */
		public static final int video_header_title = 0x7f0601ab;

		/**
		 * 首页顶部ViewPager
		 */
		public static final int video_header_vp = 0x7f0601a9;

		/**
		 * 首页ListView-TV
		 */
		public static final int video_item_tv = 0x7f0601ac;

		public static final int video_lv = 0x7f0601a1;

		public static final int video_search_item_tv = 0x7f0601b1;

		/**
		 * 视频搜索
		 */
		public static final int video_search_lv = 0x7f0601af;

		/**
		 * 视频搜索
		 */
		public static final int video_search_lv_foot_ll = 0x7f0601b0;

		public static final int video_search_nohistory_tv = 0x7f0601ae;

		public static final int video_stop = 0x7f060195;

		/**
		 * 图片预览-ViewPager
		 */
		public static final int viewpager = 0x7f0600f1;

		public static final int webview = 0x7f06000a;
	}

	public static final class layout {
		public static final int account = 0x7f030000;
		public static final int account2 = 0x7f030001;
		public static final int account_assocition = 0x7f030002;
		public static final int account_assocition_item = 0x7f030003;

		/**
		 * 有声朗读
		 */
		public static final int account_audios = 0x7f030004;

		/**
		 * 有声朗读
		 */
		public static final int account_audios_item = 0x7f030005;
		public static final int account_autobiography = 0x7f030006;
		public static final int account_award_detail = 0x7f030007;
		public static final int account_change_pwd = 0x7f030008;
		public static final int account_contact = 0x7f030009;
		public static final int account_favorite = 0x7f03000a;
		public static final int account_favorite_item = 0x7f03000b;
		public static final int account_find_pwd_way = 0x7f03000c;
		public static final int account_forget_pwd_by_email = 0x7f03000d;
		public static final int account_forget_pwd_by_phone = 0x7f03000e;

		public static final int account_infomation = 0x7f03000f;

		/**
		 * 个人信息
		 */
		public static final int account_infomation_detail = 0x7f030010;

		/**
		 * 个人信息
		 */
		public static final int account_infomation_detail2 = 0x7f030011;

		/**
		 * 登录
		 */
		public static final int account_login = 0x7f030012;
		public static final int account_otherinfo = 0x7f030013;
		public static final int account_privacy = 0x7f030014;
		public static final int account_privacy_all = 0x7f030015;
		public static final int account_privacy_item = 0x7f030016;
		public static final int account_register = 0x7f030017;
		public static final int account_sign_up = 0x7f030018;
		public static final int account_sign_up_detail = 0x7f030019;

		/**
		 * 报名功能-详情-作品视图
		 */
		public static final int account_sign_up_detail_gv_item = 0x7f03001a;
		public static final int account_sign_up_item = 0x7f03001b;

		/**
		 * 我的票夹
		 */
		public static final int account_ticket_detail = 0x7f03001c;
		public static final int account_tickets = 0x7f03001d;
		public static final int account_tickets_item = 0x7f03001e;
		public static final int account_vita = 0x7f03001f;
		public static final int account_vita_detail = 0x7f030020;
		public static final int account_vita_header = 0x7f030021;
		public static final int account_vita_item = 0x7f030022;
		public static final int account_workinfo = 0x7f030023;

		/**
		 * 我的内容
		 */
		public static final int account_works = 0x7f030024;
		public static final int account_works_upload = 0x7f030025;

		/**
		 * 我的内容-作品Grid
		 */
		public static final int account_works_upload_gv_item = 0x7f030026;
		public static final int activity_photo = 0x7f030027;

		/**
		 * 区县对话框
		 */
		public static final int area_select_dialog = 0x7f030028;

		/**
		 * 底部对话框
		 */
		public static final int bottom_dialog = 0x7f030029;

		/**
		 * 评论对话框
		 */
		public static final int comment_dialog = 0x7f03002a;
		public static final int comment_floor = 0x7f03002b;
		public static final int comment_list_item = 0x7f03002c;
		public static final int comment_sub_floor = 0x7f03002d;
		public static final int common_top = 0x7f03002e;
		public static final int common_top2 = 0x7f03002f;

		/**
		 * 联系人主页
		 */
		public static final int contacts = 0x7f030030;

		/**
		 * 联系人好友项目
		 */
		public static final int contacts_friends = 0x7f030031;

		/**
		 * 联系人群组项目
		 */
		public static final int contacts_group = 0x7f030032;

		/**
		 * 联系人消息
		 */
		public static final int contacts_message = 0x7f030033;

		/**
		 * 联系人消息项目
		 */
		public static final int contacts_message_item = 0x7f030034;

		/**
		 * 联系人-查找联系人
		 */
		public static final int contacts_search = 0x7f030035;

		/**
		 * 加载国家的布局
		 */
		public static final int country_layout = 0x7f030036;

		/**
		 * 自定义对话框
		 */
		public static final int customdialog = 0x7f030037;

		/**
		 * 日期选择对话框
		 */
		public static final int date_dialog = 0x7f030038;

		/**
		 * 联系人发现好友
		 */
		public static final int find_friends = 0x7f030039;

		/**
		 * 主界面首页-视频
		 */
		public static final int index_video = 0x7f03003a;

		/**
		 * 主界面
		 */
		public static final int main = 0x7f03003b;
		public static final int main2 = 0x7f03003c;

		/**
		 * 首页-联系人
		 */
		public static final int main_contacts = 0x7f03003d;

		/**
		 * 民族对话框
		 */
		public static final int nation_select_dialog = 0x7f03003e;

		/**
		 * 活动资讯
		 */
		public static final int news = 0x7f03003f;

		public static final int news_awards = 0x7f030040;

		/**
		 * 活动资讯-资讯详情
		 */
		public static final int news_detail = 0x7f030041;

		/**
		 * 活动资讯-资讯详情-评论
		 */
		public static final int news_detail_comment = 0x7f030042;

		/**
		 * 活动资讯-图片预览-详细
		 */
		public static final int news_image_detail = 0x7f030043;

		/**
		 * 活动资讯-图片预览-某一项
		 */
		public static final int news_img_item = 0x7f030044;
		public static final int news_nnews = 0x7f030045;
		public static final int news_nnews_banner_item = 0x7f030046;
		public static final int news_nnews_header = 0x7f030047;
		public static final int news_nnews_item = 0x7f030048;

		/**
		 * 资讯项目
		 */
		public static final int news_notice = 0x7f030049;

		/**
		 * 资讯项目
		 */
		public static final int news_notice_item = 0x7f03004a;

		/**
		 * 资讯图片预览
		 */
		public static final int news_pic_array = 0x7f03004b;
		public static final int play_list = 0x7f03004c;
		public static final int play_list_item = 0x7f03004d;
		public static final int pull_to_refresh_header_horizontal = 0x7f03004e;
		public static final int pull_to_refresh_header_vertical = 0x7f03004f;
		public static final int search = 0x7f030050;
		public static final int top = 0x7f030051;

		/**
		 * 视频
		 */
		public static final int video = 0x7f030052;

		/**
		 * 视频详情
		 */
		public static final int video_detail = 0x7f030053;

		/**
		 * 视频详情-更多视频
		 */
		public static final int video_detail_gv_footer = 0x7f030054;

		/**
		 * 视频详情-更多视频
		 */
		public static final int video_detail_gv_item = 0x7f030055;

		/**
		 * 首页视频头部-图片轮播
		 */
		public static final int video_header = 0x7f030056;

		/**
		 * 首页视频ListView-item
		 */
		public static final int video_item = 0x7f030057;

		/**
		 * 下载进度布局
		 */
		public static final int video_loading_progress = 0x7f030058;

		/**
		 * 视频搜索
		 */
		public static final int video_search = 0x7f030059;

		/**
		 * 视频搜索-加载更多
		 */
		public static final int video_search_lv_footer = 0x7f03005a;

		/**
		 * 视频搜索-搜索项
		 */
		public static final int video_serarch_item = 0x7f03005b;

		/**
		 * 更新弹出框
		 */
		public static final int view_upgrade = 0x7f03005c;

		/**
		 * 欢迎页面
		 */
		public static final int welcome = 0x7f03005d;
	}

	public static final class string {
		public static final int app_name = 0x7f090000;
		public static final int awards = 0x7f090003;
		public static final int button_cancel = 0x7f090022;
		public static final int button_ok = 0x7f090021;
		public static final int confirm_addvideo = 0x7f090023;
		public static final int contacts = 0x7f090008;
		public static final int duration_tag = 0x7f090024;
		public static final int file_notexist = 0x7f09001f;
		public static final int list_refresh = 0x7f090020;
		public static final int load_fail = 0x7f090013;
		public static final int load_succeed = 0x7f090012;
		public static final int loading = 0x7f090011;
		public static final int magazine = 0x7f090006;
		public static final int news = 0x7f090001;
		public static final int no_vide_file = 0x7f09001e;
		public static final int notice = 0x7f090002;
		public static final int persion_info = 0x7f090009;
		public static final int pull_to_refresh = 0x7f09000a;
		public static final int pull_to_refresh_from_bottom_pull_label = 0x7f090017;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f090019;
		public static final int pull_to_refresh_from_bottom_release_label = 0x7f090018;
		public static final int pull_to_refresh_pull_label = 0x7f090014;
		public static final int pull_to_refresh_refreshing_label = 0x7f090016;
		public static final int pull_to_refresh_release_label = 0x7f090015;
		public static final int pullup_to_load = 0x7f09000f;
		public static final int refresh_fail = 0x7f09000e;
		public static final int refresh_succeed = 0x7f09000d;
		public static final int refreshing = 0x7f09000c;
		public static final int release_to_load = 0x7f090010;
		public static final int release_to_refresh = 0x7f09000b;
		public static final int sd_noinsert = 0x7f09001d;
		public static final int sd_removed = 0x7f09001c;
		public static final int sd_shared = 0x7f09001a;
		public static final int sd_unmounted = 0x7f09001b;
		public static final int show_hidden_comment = 0x7f090004;
		public static final int user_avater = 0x7f090005;
		public static final int video = 0x7f090007;
	}

	public static final class style {
		public static final int AccountTextStyle = 0x7f0a0009;
		/** Base application theme. */
		public static final int AppBaseTheme = 0x7f0a0000;

		/**
		 * Application theme.
		 * <p>
		 * All customizations that are NOT specific to a particular API-level can
		 * go here.
		 */
		public static final int AppTheme = 0x7f0a0001;
		public static final int BottomStyle = 0x7f0a0002;
		public static final int ButtomDialogStyle = 0x7f0a001b;
		public static final int ButtonStyle = 0x7f0a0003;
		public static final int CommentDialogStyle = 0x7f0a0018;
		public static final int CommonDivingLine = 0x7f0a0007;
		public static final int CommonDivingLineV = 0x7f0a0008;
		public static final int CustomDialog = 0x7f0a001c;
		public static final int DialogAnimation = 0x7f0a0019;
		public static final int TopDivingLine = 0x7f0a0004;
		public static final int TopIcon = 0x7f0a0006;
		public static final int TopTitle = 0x7f0a0005;
		public static final int base_small_progressbar_style = 0x7f0a000c;
		public static final int comment_floor_content_style = 0x7f0a0017;
		public static final int comment_floor_date_style = 0x7f0a000d;
		public static final int comment_floor_username_style = 0x7f0a0016;
		public static final int contact_layout_style = 0x7f0a0010;
		public static final int et_style = 0x7f0a0014;
		public static final int infomatioan_detail_bitian = 0x7f0a000f;
		public static final int infomatioan_layout_style = 0x7f0a000e;
		public static final int privacy_layout_inner_style = 0x7f0a0012;
		public static final int privacy_layout_style = 0x7f0a0011;
		public static final int privacy_text_inner_style = 0x7f0a0013;
		public static final int select_textview_style = 0x7f0a0015;
		public static final int top_category_scroll_view_item_text = 0x7f0a001a;
		public static final int toolbar_action = 0x7f0a000a;
		public static final int toolbar_action_comment = 0x7f0a000b;
	}

	public static final class styleable {
		public static final int[] ProgressLayout = { 0x7f010013, 0x7f010014 };
		public static final int ProgressLayout_progress = 1;
		public static final int ProgressLayout_progressBackground = 0;
		public static final int[] PullToRefresh = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
				0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
				0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012 };
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableBottom = 18;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
	}

	public static final class xml {
		public static final int config = 0x7f050000;
	}
}
