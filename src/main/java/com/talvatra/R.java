package com.talvatra;

public final class R {
	private R() {
	}

	public static final class anim {
		private anim() {
		}

		public static final int slide_in_left = 0x7f01001f;
		public static final int slide_in_right = 0x7f010020;
		public static final int slide_out_left = 0x7f010021;
		public static final int slide_out_right = 0x7f010022;
	}

	public static final class array {
		private array() {
		}

		public static final int album_pager_titles = 0x7f030000;
		public static final int album_song_setting_spinner = 0x7f030001;
		public static final int explore_pager_titles = 0x7f030003;
		public static final int more_pager_titles = 0x7f030004;
	}

	public static final class color {
		private color() {
		}

		public static final int accent = 0x7f060018;
		public static final int dark_grey = 0x7f060050;
		public static final int light_grey = 0x7f060089;
		public static final int primary = 0x7f060201;
		public static final int primary_dark = 0x7f060202;
	}

	public static final class dimen {
		private dimen() {
		}

		public static final int activity_horizontal_margin = 0x7f07004e;
		public static final int activity_vertical_margin = 0x7f07004f;
		public static final int fab_margin = 0x7f0700c2;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int background_spinner = 0x7f08005e;
		public static final int confirmation = 0x7f080094;
		public static final int demo_delete_2x = 0x7f080095;
		public static final int demo_download_2x = 0x7f080096;
		public static final int dialog_loading = 0x7f08009d;
		public static final int dialog_loading_img = 0x7f08009e;
		public static final int iap_bg = 0x7f0800f3;
		public static final int iap_button1_zh_us_3x = 0x7f0800f4;
		public static final int iap_button2_zh_us_3x = 0x7f0800f5;
		public static final int iap_cancel_button = 0x7f0800f6;
		public static final int ic_add = 0x7f0800f7;
		public static final int ic_add_white = 0x7f0800f8;
		public static final int ic_arrow_drop_down = 0x7f0800f9;
		public static final int ic_backward = 0x7f0800fa;
		public static final int ic_border_color_white_24dp = 0x7f0800fb;
		public static final int ic_check = 0x7f0800fc;
		public static final int ic_chords = 0x7f0800fd;
		public static final int ic_demo = 0x7f0800fe;
		public static final int ic_forward = 0x7f0800ff;
		public static final int ic_leadsheets = 0x7f080100;
		public static final int ic_lyrics = 0x7f080101;
		public static final int ic_pen_blue = 0x7f080106;
		public static final int ic_pen_disable = 0x7f080107;
		public static final int ic_pen_green = 0x7f080108;
		public static final int ic_pen_red = 0x7f080109;
		public static final int ic_piano = 0x7f08010a;
		public static final int ic_play = 0x7f08010b;
		public static final int ic_play_music = 0x7f08010c;
		public static final int ic_schedule_calendar = 0x7f08010d;
		public static final int ic_schedule_contact = 0x7f08010e;
		public static final int ic_schedule_link = 0x7f08010f;
		public static final int ic_schedule_location = 0x7f080110;
		public static final int ic_search = 0x7f080111;
		public static final int ic_share_white_24dp = 0x7f080112;
		public static final int ic_shop = 0x7f080113;
		public static final int ic_stop = 0x7f080114;
		public static final int ic_subscription_1year = 0x7f080115;
		public static final int ic_tab_album = 0x7f080116;
		public static final int ic_tab_explore = 0x7f080117;
		public static final int ic_tab_more = 0x7f080118;
		public static final int ic_tab_search = 0x7f080119;
		public static final int ic_tab_setlist = 0x7f08011a;
		public static final int ic_tune = 0x7f08011b;
		public static final int line_divider = 0x7f08011c;
		public static final int loading_bg = 0x7f08011d;
		public static final int more_button = 0x7f08012d;
		public static final int more_title = 0x7f08012e;
		public static final int notify_panel_notification_icon_bg = 0x7f08013f;
		public static final int options_video_2x = 0x7f080140;
		public static final int photo_placeholder = 0x7f080141;
		public static final int selected_states = 0x7f080142;
		public static final int splash = 0x7f080143;
	}

	public static final class id {
		private id() {
		}

		public static final int aboutTextView = 0x7f0a0006;
		public static final int action_album = 0x7f0a0029;
		public static final int action_explore = 0x7f0a0034;
		public static final int action_more = 0x7f0a003b;
		public static final int action_search = 0x7f0a003c;
		public static final int action_setlist = 0x7f0a003d;
		public static final int action_settings = 0x7f0a003e;
		public static final int action_settings_confirm = 0x7f0a003f;
		public static final int addToSetListCard = 0x7f0a0044;
		public static final int albumCover = 0x7f0a0047;
		public static final int albumName = 0x7f0a0048;
		public static final int albumNumberOfSongs = 0x7f0a0049;
		public static final int albumReleaseYear = 0x7f0a004a;
		public static final int albumSubtitle = 0x7f0a004b;
		public static final int albumTitle = 0x7f0a004c;
		public static final int appIcon = 0x7f0a0050;
		public static final int approveCellular = 0x7f0a0051;
		public static final int audioBar = 0x7f0a0053;
		public static final int backwardBtn = 0x7f0a0056;
		public static final int buttonRow = 0x7f0a005e;
		public static final int cancelButton = 0x7f0a005f;
		public static final int cancel_button = 0x7f0a0061;
		public static final int checkedView = 0x7f0a0068;
		public static final int choiceCheckBox = 0x7f0a006b;
		public static final int chordsBtn = 0x7f0a006c;
		public static final int confirmImageView = 0x7f0a007a;
		public static final int confirmItem = 0x7f0a007b;
		public static final int countItem = 0x7f0a0083;
		public static final int countTextView = 0x7f0a0084;
		public static final int description = 0x7f0a0091;
		public static final int dialogEditText = 0x7f0a0097;
		public static final int dialog_loading_view = 0x7f0a0099;
		public static final int downloadButton = 0x7f0a009e;
		public static final int downloadProgressBar = 0x7f0a009f;
		public static final int downloaderDashboard = 0x7f0a00a0;
		public static final int drawerLayout = 0x7f0a00a1;
		public static final int emailEditText = 0x7f0a00a3;
		public static final int endTime = 0x7f0a00a5;
		public static final int exo_next = 0x7f0a00c1;
		public static final int exo_prev = 0x7f0a00ca;
		public static final int exploreTourAddToCalendar = 0x7f0a00dd;
		public static final int explore_banner = 0x7f0a00de;
		public static final int fab = 0x7f0a00df;
		public static final int facebookButton = 0x7f0a00e0;
		public static final int facebookPhotoImage = 0x7f0a00e1;
		public static final int facebookPhotoMessage = 0x7f0a00e2;
		public static final int facebookPostImage = 0x7f0a00e3;
		public static final int facebookPostMessage = 0x7f0a00e4;
		public static final int faqButton = 0x7f0a00e6;
		public static final int forwardBtn = 0x7f0a00f3;
		public static final int giveButton = 0x7f0a00f5;
		public static final int goToWebsiteBtn = 0x7f0a00f6;
		public static final int gravi = 0x7f0a00f8;
		public static final int gridView = 0x7f0a00f9;
		public static final int iTunesButton = 0x7f0a0100;
		public static final int idListView = 0x7f0a0105;
		public static final int imageView = 0x7f0a0108;
		public static final int keySeekBar = 0x7f0a010f;
		public static final int keySpinner = 0x7f0a0110;
		public static final int keyText = 0x7f0a0111;
		public static final int leadsheetsBtn = 0x7f0a0115;
		public static final int linearLayout = 0x7f0a011a;
		public static final int listenFullSongCard = 0x7f0a011d;
		public static final int listenSongCard = 0x7f0a011e;
		public static final int lyricsBtn = 0x7f0a011f;
		public static final int mainContainer = 0x7f0a0120;
		public static final int mediaTime = 0x7f0a0150;
		public static final int media_actions = 0x7f0a0151;
		public static final int menu_item_edit = 0x7f0a0153;
		public static final int menu_item_share = 0x7f0a0154;
		public static final int musicBtn = 0x7f0a015d;
		public static final int newUserPromo = 0x7f0a0161;
		public static final int newsListImage = 0x7f0a0162;
		public static final int newsListText = 0x7f0a0163;
		public static final int nextButton = 0x7f0a0164;
		public static final int notificationLayout = 0x7f0a0168;
		public static final int pauseButton = 0x7f0a0178;
		public static final int pdfImageView = 0x7f0a0179;
		public static final int pdfLayout = 0x7f0a017a;
		public static final int playVideoCard = 0x7f0a017e;
		public static final int player_view = 0x7f0a017f;
		public static final int postTitle = 0x7f0a0181;
		public static final int premiumButton1 = 0x7f0a0182;
		public static final int premiumButton2 = 0x7f0a0183;
		public static final int prevButton = 0x7f0a0184;
		public static final int privacyTextView = 0x7f0a0185;
		public static final int progressAsFraction = 0x7f0a0186;
		public static final int progressAsPercentage = 0x7f0a0187;
		public static final int progressAverageSpeed = 0x7f0a0188;
		public static final int progressBar1 = 0x7f0a0189;
		public static final int progressTimeRemaining = 0x7f0a018a;
		public static final int progress_bar = 0x7f0a018b;
		public static final int progress_bar_frame = 0x7f0a018c;
		public static final int progress_text = 0x7f0a018f;
		public static final int purchaseSongCard = 0x7f0a0190;
		public static final int recyclerView = 0x7f0a0192;
		public static final int resumeOverCellular = 0x7f0a0193;
		public static final int rumTime = 0x7f0a0198;
		public static final int scheduleAddress = 0x7f0a019e;
		public static final int scheduleDate = 0x7f0a019f;
		public static final int scheduleDay = 0x7f0a01a0;
		public static final int scheduleLocation = 0x7f0a01a1;
		public static final int scheduleMonth = 0x7f0a01a2;
		public static final int scheduleSubTitle = 0x7f0a01a3;
		public static final int scheduleTime = 0x7f0a01a4;
		public static final int scheduleTitle = 0x7f0a01a5;
		public static final int searchList = 0x7f0a01ac;
		public static final int setList = 0x7f0a01b9;
		public static final int setListActionChords = 0x7f0a01ba;
		public static final int setListActionLeadsheets = 0x7f0a01bb;
		public static final int setListActionLyrics = 0x7f0a01bc;
		public static final int setListName = 0x7f0a01bd;
		public static final int singleTextItem = 0x7f0a01c2;
		public static final int songCover = 0x7f0a01cb;
		public static final int songLength = 0x7f0a01cc;
		public static final int songLoadingView = 0x7f0a01cd;
		public static final int songLyricist = 0x7f0a01ce;
		public static final int songLyrics = 0x7f0a01cf;
		public static final int songNumber = 0x7f0a01d0;
		public static final int songPublisher = 0x7f0a01d1;
		public static final int songSubtitle = 0x7f0a01d2;
		public static final int songTime = 0x7f0a01d3;
		public static final int songTitle = 0x7f0a01d4;
		public static final int song_actions = 0x7f0a01d5;
		public static final int splashImage = 0x7f0a01d8;
		public static final int statusText = 0x7f0a01e1;
		public static final int storeButton = 0x7f0a01e3;
		public static final int subscribeMusicCard = 0x7f0a01e7;
		public static final int subscribeTextView = 0x7f0a01e8;
		public static final int subscribeVideoCard = 0x7f0a01e9;
		public static final int tabLayout = 0x7f0a01eb;
		public static final int tableLayout = 0x7f0a01ed;
		public static final int tempoSpinner = 0x7f0a01fb;
		public static final int termsTextView = 0x7f0a01fc;
		public static final int text = 0x7f0a01fe;
		public static final int textPausedParagraph1 = 0x7f0a0200;
		public static final int textPausedParagraph2 = 0x7f0a0201;
		public static final int textSizeSeekBar = 0x7f0a0202;
		public static final int textSizeText = 0x7f0a0203;
		public static final int textView = 0x7f0a0207;
		public static final int themeSpinner = 0x7f0a020e;
		public static final int time_remaining = 0x7f0a0210;
		public static final int title = 0x7f0a0211;
		public static final int titleImageView = 0x7f0a0213;
		public static final int toolbar = 0x7f0a0215;
		public static final int totalDownloadButton = 0x7f0a0218;
		public static final int videoBtn = 0x7f0a0225;
		public static final int videoSubtitle = 0x7f0a0226;
		public static final int videoTitle = 0x7f0a0227;
		public static final int viewGuitarChordsCard = 0x7f0a0229;
		public static final int viewLeadSheetsCard = 0x7f0a022a;
		public static final int viewLyricsSongCard = 0x7f0a022b;
		public static final int viewPager = 0x7f0a022c;
		public static final int viewPianoScoreCard = 0x7f0a022d;
		public static final int webView = 0x7f0a0233;
		public static final int websiteButton = 0x7f0a0234;
		public static final int wifiSettingsButton = 0x7f0a0237;
	}

	public static final class layout {
		private layout() {
		}

		public static final int activity_downloader = 0x7f0d001c;
		public static final int activity_main = 0x7f0d001d;
		public static final int activity_splash = 0x7f0d001e;
		public static final int dialog_loading = 0x7f0d0033;
		public static final int exo_playback_control_view = 0x7f0d0035;
		public static final int fragment_album_grid = 0x7f0d0040;
		public static final int fragment_album_grid_item = 0x7f0d0041;
		public static final int fragment_album_header = 0x7f0d0042;
		public static final int fragment_album_list_item = 0x7f0d0043;
		public static final int fragment_album_song = 0x7f0d0044;
		public static final int fragment_album_song_header = 0x7f0d0045;
		public static final int fragment_album_song_list_item = 0x7f0d0046;
		public static final int fragment_album_song_listen = 0x7f0d0047;
		public static final int fragment_album_song_premium = 0x7f0d0048;
		public static final int fragment_album_song_settings = 0x7f0d0049;
		public static final int fragment_album_song_sheets = 0x7f0d004a;
		public static final int fragment_album_song_webview = 0x7f0d004b;
		public static final int fragment_downloader = 0x7f0d004c;
		public static final int fragment_edittext_dialog = 0x7f0d004d;
		public static final int fragment_explore = 0x7f0d004e;
		public static final int fragment_explore_facebook_photo = 0x7f0d004f;
		public static final int fragment_explore_facebook_post = 0x7f0d0050;
		public static final int fragment_explore_facebook_status = 0x7f0d0051;
		public static final int fragment_explore_news_list_item = 0x7f0d0052;
		public static final int fragment_explore_photos_grid = 0x7f0d0053;
		public static final int fragment_explore_tour = 0x7f0d0054;
		public static final int fragment_imageview = 0x7f0d0055;
		public static final int fragment_main = 0x7f0d0056;
		public static final int fragment_more = 0x7f0d0057;
		public static final int fragment_recycler_view_list = 0x7f0d0058;
		public static final int fragment_recycler_view_single_text_item = 0x7f0d0059;
		public static final int fragment_recyclerview_with_fab = 0x7f0d005a;
		public static final int fragment_search = 0x7f0d005b;
		public static final int fragment_search_song_item = 0x7f0d005c;
		public static final int fragment_setlist_dialog = 0x7f0d005d;
		public static final int fragment_setlist_item = 0x7f0d005e;
		public static final int fragment_setlist_search = 0x7f0d005f;
		public static final int fragment_setlist_search_song_item = 0x7f0d0060;
		public static final int fragment_setlist_songs_item = 0x7f0d0061;
		public static final int fragment_subscribe = 0x7f0d0062;
		public static final int fragment_textview = 0x7f0d0063;
		public static final int fragment_tours_list_item = 0x7f0d0064;
		public static final int fragment_video_list_item = 0x7f0d0065;
		public static final int fragment_viewpager = 0x7f0d0066;
		public static final int fragment_webview = 0x7f0d0067;
		public static final int select_list_singlechoice = 0x7f0d00a2;
		public static final int status_bar_ongoing_event_progress_bar = 0x7f0d00a3;
	}

	public static final class menu {
		private menu() {
		}

		public static final int menu_album_song = 0x7f0e0000;
		public static final int menu_album_song_setting = 0x7f0e0001;
		public static final int menu_main = 0x7f0e0002;
		public static final int menu_search = 0x7f0e0003;
		public static final int menu_setlist_action = 0x7f0e0004;
		public static final int menu_setlist_actions = 0x7f0e0005;
		public static final int menu_setlist_choice = 0x7f0e0006;
		public static final int menu_tour = 0x7f0e0007;
	}

	public static final class mipmap {
		private mipmap() {
		}

		public static final int ic_launcher = 0x7f0f0000;
	}

	public static final class string {
		private string() {
		}

		public static final int action_album = 0x7f12001b;
		public static final int action_explore = 0x7f12001c;
		public static final int action_more = 0x7f12001d;
		public static final int action_search = 0x7f12001e;
		public static final int action_setlist = 0x7f12001f;
		public static final int add_to_calendar = 0x7f120020;
		public static final int add_to_setlist = 0x7f120021;
		public static final int added_Song = 0x7f120022;
		public static final int album = 0x7f120023;
		public static final int albums = 0x7f120024;
		public static final int already_subscribed = 0x7f120025;
		public static final int app_name = 0x7f120026;
		public static final int brush_blue = 0x7f120029;
		public static final int brush_clear_all = 0x7f12002a;
		public static final int brush_dialog_title = 0x7f12002b;
		public static final int brush_disable = 0x7f12002c;
		public static final int brush_green = 0x7f12002d;
		public static final int brush_red = 0x7f12002e;
		public static final int cancel_premium = 0x7f12002f;
		public static final int choice_count = 0x7f120034;
		public static final int chords = 0x7f120035;
		public static final int close = 0x7f120037;
		public static final int connecting = 0x7f12005b;
		public static final int date = 0x7f12005c;
		public static final int deleted_failed = 0x7f120061;
		public static final int demo = 0x7f120062;
		public static final int dialog_cancel = 0x7f120063;
		public static final int dialog_update = 0x7f120064;
		public static final int download_progress = 0x7f120065;
		public static final int email = 0x7f120066;
		public static final int facebook = 0x7f1200a1;
		public static final int faq = 0x7f1200a2;
		public static final int give = 0x7f1200a3;
		public static final int go_to_video = 0x7f1200a4;
		public static final int go_to_website = 0x7f1200a5;
		public static final int iap_leadsheet = 0x7f1200a7;
		public static final int iap_piano = 0x7f1200a8;
		public static final int information = 0x7f1200aa;
		public static final int itunes = 0x7f1200ab;
		public static final int key = 0x7f1200ac;
		public static final int kilobytes_per_second = 0x7f1200ad;
		public static final int leadsheets = 0x7f1200ae;
		public static final int link = 0x7f1200db;
		public static final int listen_to_demo_lyrics = 0x7f1200dc;
		public static final int listen_to_music = 0x7f1200dd;
		public static final int lyrics = 0x7f1200de;
		public static final int media_service_next = 0x7f1200e1;
		public static final int media_service_pause = 0x7f1200e2;
		public static final int media_service_play = 0x7f1200e3;
		public static final int media_service_previous = 0x7f1200e4;
		public static final int media_service_stop = 0x7f1200e5;
		public static final int monthly_subscription = 0x7f1200e7;
		public static final int more = 0x7f1200e8;
		public static final int news = 0x7f1200f0;
		public static final int notification_description = 0x7f1200f1;
		public static final int notification_download_complete = 0x7f1200f2;
		public static final int notification_download_failed = 0x7f1200f3;
		public static final int open = 0x7f1200f4;
		public static final int permission_is_denied = 0x7f1200fa;
		public static final int phone = 0x7f1200fb;
		public static final int photos = 0x7f1200fc;
		public static final int play_video = 0x7f1200fd;
		public static final int purchase_on_google_play = 0x7f1200fe;
		public static final int released = 0x7f1200ff;
		public static final int search_hint = 0x7f120100;
		public static final int setlist_dialog_cancel = 0x7f120102;
		public static final int setlist_dialog_chords = 0x7f120103;
		public static final int setlist_dialog_hint = 0x7f120104;
		public static final int setlist_dialog_leadsheets = 0x7f120105;
		public static final int setlist_dialog_lyrics = 0x7f120106;
		public static final int setlist_dialog_music = 0x7f120107;
		public static final int setlist_dialog_name_error = 0x7f120108;
		public static final int setlist_dialog_title = 0x7f120109;
		public static final int setlist_dialog_video = 0x7f12010a;
		public static final int song = 0x7f12010b;
		public static final int song_already_added = 0x7f12010c;
		public static final int song_not_music = 0x7f12010d;
		public static final int song_not_video = 0x7f12010e;
		public static final int songs = 0x7f12010f;
		public static final int state_completed = 0x7f120110;
		public static final int state_connecting = 0x7f120111;
		public static final int state_downloading = 0x7f120112;
		public static final int state_failed = 0x7f120113;
		public static final int state_failed_cancelled = 0x7f120114;
		public static final int state_failed_fetching_url = 0x7f120115;
		public static final int state_failed_sdcard_full = 0x7f120116;
		public static final int state_failed_unlicensed = 0x7f120117;
		public static final int state_fetching_url = 0x7f120118;
		public static final int state_idle = 0x7f120119;
		public static final int state_paused_by_request = 0x7f12011a;
		public static final int state_paused_network_setup_failure = 0x7f12011b;
		public static final int state_paused_network_unavailable = 0x7f12011c;
		public static final int state_paused_roaming = 0x7f12011d;
		public static final int state_paused_sdcard_unavailable = 0x7f12011e;
		public static final int state_paused_wifi_disabled = 0x7f12011f;
		public static final int state_paused_wifi_unavailable = 0x7f120120;
		public static final int state_unknown = 0x7f120121;
		public static final int store = 0x7f120123;
		public static final int subscribe = 0x7f120124;
		public static final int subscribe_fail = 0x7f120125;
		public static final int subscribe_music = 0x7f120126;
		public static final int subscribe_premium = 0x7f120127;
		public static final int subscribe_successful = 0x7f120128;
		public static final int subscribe_video = 0x7f120129;
		public static final int text_button_cancel = 0x7f12012a;
		public static final int text_button_cancel_verify = 0x7f12012b;
		public static final int text_button_pause = 0x7f12012c;
		public static final int text_button_resume = 0x7f12012d;
		public static final int text_button_resume_cellular = 0x7f12012e;
		public static final int text_button_wifi_settings = 0x7f12012f;
		public static final int text_paused_cellular = 0x7f120130;
		public static final int text_paused_cellular_2 = 0x7f120131;
		public static final int text_size = 0x7f120132;
		public static final int text_validation_complete = 0x7f120133;
		public static final int text_validation_failed = 0x7f120134;
		public static final int text_verifying_download = 0x7f120135;
		public static final int ticket_information = 0x7f120136;
		public static final int time = 0x7f120137;
		public static final int time_remaining = 0x7f120138;
		public static final int time_remaining_notification = 0x7f120139;
		public static final int title_activity_splash = 0x7f12013a;
		public static final int tour = 0x7f12013b;
		public static final int unsubscribe = 0x7f12013c;
		public static final int videos = 0x7f12013d;
		public static final int view_guitar_chords = 0x7f12013e;
		public static final int view_leadsheets = 0x7f12013f;
		public static final int view_lyrics = 0x7f120140;
		public static final int view_piano_score = 0x7f120141;
		public static final int website = 0x7f120142;
		public static final int yearly_subscription = 0x7f120143;
		public static final int youtube = 0x7f120144;
	}

	public static final class style {
		private style() {
		}

		public static final int AppTheme = 0x7f130007;
		public static final int AppTheme_AppBarOverlay = 0x7f130008;
		public static final int AppTheme_FullScreen = 0x7f130009;
		public static final int AppTheme_PopupOverlay = 0x7f13000a;
		public static final int AppTheme_Translucent = 0x7f13000b;
		public static final int ButtonBackground = 0x7f1300de;
		public static final int DrawerArrowStyle = 0x7f1300e2;
		public static final int LoadingDialogStyle = 0x7f130103;
		public static final int NotificationText = 0x7f13014b;
		public static final int NotificationTextSecondary = 0x7f13014c;
		public static final int NotificationTextShadow = 0x7f13014d;
		public static final int NotificationTitle = 0x7f13014e;
		public static final int seList_item = 0x7f1302cb;
		public static final int spinner_style = 0x7f1302cc;
	}

	public static final class xml {
		private xml() {
		}

		public static final int searchable = 0x7f150001;
	}
}
