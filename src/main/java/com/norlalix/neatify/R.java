package com.norlalix.neatify;

public final class R {
  private R() {}

  public static final class color {

    public static final int black = 0x7f060021;

    public static final int colorBackground = 0x7f06002c;

    public static final int colorBorder = 0x7f06002d;

    public static final int colorPrimary = 0x7f06002e;

    public static final int colorSecondaryGray = 0x7f06002f;

    public static final int colorWarning = 0x7f060030;

    public static final int colorWaveSelection = 0x7f060031;

    public static final int colorWaveSelectionActive = 0x7f060032;

    public static final int colorWaveSelectionLine = 0x7f060033;

    public static final int colorWaveSelectionLineActive = 0x7f060034;

    public static final int ic_launcher_background = 0x7f060046;

    public static final int navpage = 0x7f060053;

    public static final int purple_200 = 0x7f06008a;

    public static final int purple_500 = 0x7f06008b;

    public static final int purple_700 = 0x7f06008c;

    public static final int teal_200 = 0x7f060099;

    public static final int teal_700 = 0x7f06009a;

    public static final int transparent = 0x7f06009d;

    public static final int white = 0x7f0600a0;

    private color() {}
  }

  public static final class drawable {

    public static final int androidstudio = 0x7f080050;

    public static final int atom_one_dark = 0x7f080051;

    public static final int atom_one_light = 0x7f080052;

    public static final int avatar_dark = 0x7f080053;

    public static final int avatar_light = 0x7f080054;

    public static final int focus_note = 0x7f0800b2;

    public static final int gift_icon = 0x7f0800b3;

    public static final int github = 0x7f0800b4;

    public static final int ic_launcher = 0x7f0800bb;

    public static final int ic_launcher_background = 0x7f0800bc;

    public static final int ic_launcher_foreground = 0x7f0800bd;

    public static final int mono_blue = 0x7f0800be;

    public static final int monokai_sublime = 0x7f0800bf;

    public static final int office_to_pdf = 0x7f0800cd;

    public static final int solarized_dark = 0x7f08010c;

    public static final int solarized_light = 0x7f08010d;

    public static final int style_default = 0x7f08010e;

    public static final int tony = 0x7f080110;

    public static final int vs = 0x7f080113;

    public static final int we_chat = 0x7f080114;

    public static final int welcome_page_1_1 = 0x7f080115;

    public static final int welcome_page_1_2 = 0x7f080116;

    public static final int welcome_page_1_3 = 0x7f080117;

    public static final int welcome_page_1_4 = 0x7f080118;

    public static final int welcome_page_1_5 = 0x7f080119;

    public static final int welcome_page_1_6 = 0x7f08011a;

    public static final int welcome_page_2 = 0x7f08011b;

    public static final int welcome_page_3 = 0x7f08011c;

    public static final int welcome_page_4 = 0x7f08011d;

    public static final int welcome_page_bg = 0x7f08011e;

    public static final int welcome_page_bg2 = 0x7f08011f;

    private drawable() {}
  }

  public static final class font {

    public static final int fa_brands = 0x7f090000;

    public static final int fa_regular = 0x7f090001;

    public static final int fa_solid = 0x7f090002;

    public static final int pro = 0x7f090003;

    private font() {}
  }

  public static final class id {

    public static final int pdfView = 0x7f0a0136;

    private id() {}
  }

  public static final class layout {

    public static final int pay_widget = 0x7f0d0038;

    public static final int pdf_render = 0x7f0d0039;

    private layout() {}
  }

  public static final class mipmap {

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_foreground = 0x7f0e0001;

    public static final int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class raw {

    public static final int confetti = 0x7f100000;

    public static final int dark_arrow_right = 0x7f100001;

    private raw() {}
  }

  public static final class string {

    public static final int accessibility = 0x7f11001b;

    public static final int account_manager = 0x7f11001c;

    public static final int add_child_folder = 0x7f11001d;

    public static final int add_clip = 0x7f11001e;

    public static final int add_column_left = 0x7f11001f;

    public static final int add_column_right = 0x7f110020;

    public static final int add_folder_above = 0x7f110021;

    public static final int add_folder_below = 0x7f110022;

    public static final int add_outline = 0x7f110023;

    public static final int add_page = 0x7f110024;

    public static final int add_row_down = 0x7f110025;

    public static final int add_row_up = 0x7f110026;

    public static final int add_tag = 0x7f110027;

    public static final int add_we_chat_message_1 = 0x7f110028;

    public static final int add_we_chat_message_2 = 0x7f110029;

    public static final int afrikaans = 0x7f11002a;

    public static final int after_that = 0x7f11002b;

    public static final int agree_and_enter = 0x7f11002c;

    public static final int albanian = 0x7f11002d;

    public static final int album = 0x7f11002e;

    public static final int alert = 0x7f11002f;

    public static final int align_center = 0x7f110030;

    public static final int align_left = 0x7f110031;

    public static final int align_right = 0x7f110032;

    public static final int alignment = 0x7f110033;

    public static final int all_icons = 0x7f110034;

    public static final int alphabet = 0x7f110035;

    public static final int amharic = 0x7f110036;

    public static final int analyze = 0x7f110037;

    public static final int and = 0x7f110038;

    public static final int animals = 0x7f11003a;

    public static final int annotation = 0x7f11003b;

    public static final int annual_subscription = 0x7f11003c;

    public static final int app_name = 0x7f11003d;

    public static final int arabic = 0x7f11003e;

    public static final int armenian = 0x7f11003f;

    public static final int arrows = 0x7f110040;

    public static final int assamese = 0x7f110041;

    public static final int astronomy = 0x7f110042;

    public static final int audio = 0x7f110043;

    public static final int audio_and_video = 0x7f110044;

    public static final int auto = 0x7f110045;

    public static final int auto_wrap = 0x7f110046;

    public static final int automatically_resolve_link_addresses = 0x7f110047;

    public static final int automotive = 0x7f110048;

    public static final int avatar = 0x7f110049;

    public static final int azerbaijani = 0x7f11004a;

    public static final int background_synchronization = 0x7f11004b;

    public static final int backup_local_data_to_the_cloud = 0x7f11004c;

    public static final int bashkir = 0x7f11004d;

    public static final int basque = 0x7f11004e;

    public static final int before_that = 0x7f11004f;

    public static final int belarusian = 0x7f110050;

    public static final int bengali = 0x7f110051;

    public static final int big = 0x7f110052;

    public static final int blue = 0x7f110053;

    public static final int bold = 0x7f110054;

    public static final int bookmark = 0x7f110055;

    public static final int bosnian = 0x7f110056;

    public static final int breton = 0x7f110057;

    public static final int buildings = 0x7f110058;

    public static final int bulgarian = 0x7f110059;

    public static final int business = 0x7f11005a;

    public static final int cache = 0x7f11005b;

    public static final int camping = 0x7f110063;

    public static final int cancel = 0x7f110064;

    public static final int catalan = 0x7f110065;

    public static final int catalogue = 0x7f110066;

    public static final int change_nickname = 0x7f110067;

    public static final int change_password = 0x7f110068;

    public static final int character = 0x7f110069;

    public static final int charity = 0x7f11006a;

    public static final int charts_diagrams = 0x7f11006b;

    public static final int check_for_new_versions = 0x7f11006c;

    public static final int child_folder = 0x7f11006d;

    public static final int childhood = 0x7f11006e;

    public static final int chinese = 0x7f11006f;

    public static final int choose = 0x7f110070;

    public static final int choose_a_language = 0x7f110071;

    public static final int choose_color = 0x7f110072;

    public static final int clear = 0x7f110073;

    public static final int clear_log_message = 0x7f110074;

    public static final int click_login = 0x7f110075;

    public static final int click_login_msg = 0x7f110076;

    public static final int click_to_select_file = 0x7f110077;

    public static final int client_theme = 0x7f110078;

    public static final int clip_success = 0x7f110079;

    public static final int clipping = 0x7f11007a;

    public static final int clipping2 = 0x7f11007b;

    public static final int clothing_fashion = 0x7f11007e;

    public static final int cloud_data = 0x7f11007f;

    public static final int cloud_sync = 0x7f110080;

    public static final int code_block = 0x7f110081;

    public static final int code_block_setting = 0x7f110082;

    public static final int code_block_style = 0x7f110083;

    public static final int coding = 0x7f110084;

    public static final int collecting_box = 0x7f110085;

    public static final int color = 0x7f110086;

    public static final int column = 0x7f110087;

    public static final int come_from = 0x7f110088;

    public static final int common = 0x7f110089;

    public static final int communication = 0x7f11008a;

    public static final int completely_delete = 0x7f11008b;

    public static final int confirm_password = 0x7f11008c;

    public static final int connection_to = 0x7f11008d;

    public static final int connectivity = 0x7f11008e;

    public static final int construction = 0x7f11008f;

    public static final int contact_information = 0x7f110090;

    public static final int contact_us = 0x7f110091;

    public static final int content_no_found = 0x7f110092;

    public static final int content_statistics = 0x7f110093;

    public static final int continue_text = 0x7f110094;

    public static final int convert = 0x7f110095;

    public static final int converting_to_pdf_and_importing = 0x7f110096;

    public static final int copied_to_pasteboard = 0x7f110097;

    public static final int copy_and_delete = 0x7f110098;

    public static final int copy_email_address = 0x7f110099;

    public static final int copy_image_group_to_clipboard = 0x7f11009a;

    public static final int copy_image_to_clipboard = 0x7f11009b;

    public static final int copy_link = 0x7f11009c;

    public static final int copy_to_clipboard = 0x7f11009d;

    public static final int copy_web_link = 0x7f11009e;

    public static final int copy_wechat = 0x7f11009f;

    public static final int create = 0x7f1100a0;

    public static final int create_an_ab_loop = 0x7f1100a1;

    public static final int create_bookmark = 0x7f1100a2;

    public static final int create_copy = 0x7f1100a3;

    public static final int create_failed = 0x7f1100a4;

    public static final int create_folder = 0x7f1100a5;

    public static final int create_graph_group = 0x7f1100a6;

    public static final int create_link = 0x7f1100a7;

    public static final int create_mind_map = 0x7f1100a8;

    public static final int create_notes = 0x7f1100a9;

    public static final int create_remark = 0x7f1100aa;

    public static final int create_snapshot = 0x7f1100ab;

    public static final int create_success = 0x7f1100ac;

    public static final int create_table = 0x7f1100ad;

    public static final int create_time = 0x7f1100ae;

    public static final int croatian = 0x7f1100af;

    public static final int current_device = 0x7f1100b0;

    public static final int current_version = 0x7f1100b1;

    public static final int currently_the_latest_version = 0x7f1100b2;

    public static final int czech = 0x7f1100b3;

    public static final int danish = 0x7f1100b4;

    public static final int dark_mode = 0x7f1100b5;

    public static final int data = 0x7f1100b6;

    public static final int data_backup = 0x7f1100b7;

    public static final int decrease_indent = 0x7f1100b8;

    public static final int default_code_language = 0x7f1100b9;

    public static final int default_color = 0x7f1100ba;

    public static final int default_font = 0x7f1100bc;

    public static final int delete_all_message = 0x7f1100be;

    public static final int delete_column = 0x7f1100bf;

    public static final int delete_on = 0x7f1100c0;

    public static final int delete_row = 0x7f1100c1;

    public static final int delete_table = 0x7f1100c2;

    public static final int design = 0x7f1100c3;

    public static final int devices_hardware = 0x7f1100c4;

    public static final int disagree = 0x7f1100c5;

    public static final int disaster = 0x7f1100c6;

    public static final int display_as = 0x7f1100c7;

    public static final int download = 0x7f1100c8;

    public static final int download_failed = 0x7f1100c9;

    public static final int download_success = 0x7f1100ca;

    public static final int downloading = 0x7f1100cb;

    public static final int draft = 0x7f1100cc;

    public static final int duplicate = 0x7f1100ce;

    public static final int duplicate_password = 0x7f1100cf;

    public static final int dutch = 0x7f1100d0;

    public static final int edit = 0x7f1100d1;

    public static final int edit_folder = 0x7f1100d2;

    public static final int edit_remark = 0x7f1100d3;

    public static final int edit_tag = 0x7f1100d4;

    public static final int edit_title = 0x7f1100d5;

    public static final int editing = 0x7f1100d6;

    public static final int education = 0x7f1100d7;

    public static final int efficient_reading = 0x7f1100d8;

    public static final int email = 0x7f1100d9;

    public static final int email_us = 0x7f1100da;

    public static final int emoji = 0x7f1100db;

    public static final int enclosure = 0x7f1100dc;

    public static final int energy = 0x7f1100dd;

    public static final int english = 0x7f1100de;

    public static final int enter_password = 0x7f1100df;

    public static final int estonian = 0x7f1100e0;

    public static final int excluding_pictures_and_attachments = 0x7f1100e1;

    public static final int exit_current_account = 0x7f1100e2;

    public static final int exit_loop = 0x7f1100e3;

    public static final int export = 0x7f110118;

    public static final int export_backup_files = 0x7f110119;

    public static final int extra_big = 0x7f11011a;

    public static final int failed = 0x7f11011b;

    public static final int faroese = 0x7f11011c;

    public static final int feedback = 0x7f11011d;

    public static final int file = 0x7f11011e;

    public static final int files = 0x7f11011f;

    public static final int film_video = 0x7f110120;

    public static final int find = 0x7f110121;

    public static final int find_and_replace = 0x7f110122;

    public static final int finnish = 0x7f110123;

    public static final int folder = 0x7f110124;

    public static final int folder_name = 0x7f110125;

    public static final int font_size = 0x7f110126;

    public static final int food_beverage = 0x7f110127;

    public static final int footnote = 0x7f110128;

    public static final int forget_password = 0x7f110129;

    public static final int format_not_supported = 0x7f11012a;

    public static final int french = 0x7f11012b;

    public static final int fruits_vegetables = 0x7f11012c;

    public static final int full_payment_function = 0x7f11012d;

    public static final int full_platform = 0x7f11012e;

    public static final int functional_sorting = 0x7f11012f;

    public static final int galician = 0x7f110130;

    public static final int gaming = 0x7f110131;

    public static final int gender = 0x7f110132;

    public static final int georgian = 0x7f110133;

    public static final int german = 0x7f110134;

    public static final int ggml_base_desc = 0x7f110135;

    public static final int ggml_base_download_desc = 0x7f110136;

    public static final int ggml_base_en_desc = 0x7f110137;

    public static final int ggml_base_en_download_desc = 0x7f110138;

    public static final int ggml_base_en_name = 0x7f110139;

    public static final int ggml_base_name = 0x7f11013a;

    public static final int ggml_large_desc = 0x7f11013b;

    public static final int ggml_large_download_desc = 0x7f11013c;

    public static final int ggml_large_name = 0x7f11013d;

    public static final int ggml_large_v1_desc = 0x7f11013e;

    public static final int ggml_large_v1_download_desc = 0x7f11013f;

    public static final int ggml_large_v1_name = 0x7f110140;

    public static final int ggml_medium_desc = 0x7f110141;

    public static final int ggml_medium_download_desc = 0x7f110142;

    public static final int ggml_medium_en_desc = 0x7f110143;

    public static final int ggml_medium_en_download_desc = 0x7f110144;

    public static final int ggml_medium_en_name = 0x7f110145;

    public static final int ggml_medium_name = 0x7f110146;

    public static final int ggml_small_desc = 0x7f110147;

    public static final int ggml_small_download_desc = 0x7f110148;

    public static final int ggml_small_en_desc = 0x7f110149;

    public static final int ggml_small_en_download_desc = 0x7f11014a;

    public static final int ggml_small_en_name = 0x7f11014b;

    public static final int ggml_small_name = 0x7f11014c;

    public static final int ggml_tiny_desc = 0x7f11014d;

    public static final int ggml_tiny_download_desc = 0x7f11014e;

    public static final int ggml_tiny_en_desc = 0x7f11014f;

    public static final int ggml_tiny_en_download_desc = 0x7f110150;

    public static final int ggml_tiny_en_name = 0x7f110151;

    public static final int ggml_tiny_name = 0x7f110152;

    public static final int give_gift = 0x7f110153;

    public static final int give_gift_message_1 = 0x7f110154;

    public static final int give_gift_message_2 = 0x7f110155;

    public static final int give_gift_message_3 = 0x7f110156;

    public static final int give_gift_message_4 = 0x7f110157;

    public static final int give_gift_message_5 = 0x7f110158;

    public static final int give_gift_message_6 = 0x7f110159;

    public static final int give_gift_message_7 = 0x7f11015a;

    public static final int go_to_upgrade = 0x7f11015b;

    public static final int greek = 0x7f11015c;

    public static final int green = 0x7f11015d;

    public static final int gujarati = 0x7f11015e;

    public static final int haitianCreole = 0x7f11015f;

    public static final int halloween = 0x7f110160;

    public static final int hand_drawn = 0x7f110161;

    public static final int hands = 0x7f110162;

    public static final int hausa = 0x7f110163;

    public static final int hawaiian = 0x7f110164;

    public static final int hebrew = 0x7f110165;

    public static final int help_and_feedback = 0x7f110166;

    public static final int help_center = 0x7f110167;

    public static final int hide = 0x7f110168;

    public static final int highlight = 0x7f110169;

    public static final int hindi = 0x7f11016a;

    public static final int historic_records = 0x7f11016b;

    public static final int historical_data = 0x7f11016c;

    public static final int historical_version = 0x7f11016d;

    public static final int holidays = 0x7f11016e;

    public static final int hollow = 0x7f11016f;

    public static final int household = 0x7f110170;

    public static final int humanitarian = 0x7f110171;

    public static final int hungarian = 0x7f110172;

    public static final int hyperlinks = 0x7f110173;

    public static final int i_got_it = 0x7f110174;

    public static final int i_have_read = 0x7f110175;

    public static final int icelandic = 0x7f110176;

    public static final int icon = 0x7f110177;

    public static final int identity_not_exist = 0x7f110178;

    public static final int identity_or_pass_error = 0x7f110179;

    public static final int if_fetch_remote_to_local = 0x7f11017a;

    public static final int illegal_url = 0x7f11017b;

    public static final int image = 0x7f11017c;

    public static final int images_and_sorting = 0x7f11017d;

    public static final int import_and_convert = 0x7f11017e;

    public static final int import_audio = 0x7f11017f;

    public static final int import_audio_and_video = 0x7f110180;

    public static final int import_backup = 0x7f110181;

    public static final int import_backup_file = 0x7f110182;

    public static final int import_backup_file_msg = 0x7f110183;

    public static final int import_backup_files = 0x7f110184;

    public static final int import_completed = 0x7f110185;

    public static final int import_data_from_focus_note = 0x7f110186;

    public static final int import_failed = 0x7f110187;

    public static final int import_from_camera = 0x7f110188;

    public static final int import_from_device = 0x7f110189;

    public static final int import_from_file = 0x7f11018a;

    public static final int import_from_file_manager = 0x7f11018b;

    public static final int import_from_link = 0x7f11018c;

    public static final int import_from_photo_album = 0x7f11018d;

    public static final int import_image = 0x7f11018e;

    public static final int import_pdf = 0x7f11018f;

    public static final int import_success = 0x7f110190;

    public static final int in_line_code = 0x7f110191;

    public static final int inbox = 0x7f110193;

    public static final int indent = 0x7f110194;

    public static final int indonesian = 0x7f110196;

    public static final int insert_page = 0x7f110197;

    public static final int insert_picture = 0x7f110198;

    public static final int insert_picture_group = 0x7f110199;

    public static final int italian = 0x7f11019a;

    public static final int italic = 0x7f11019b;

    public static final int japanese = 0x7f11019c;

    public static final int javanese = 0x7f11019d;

    public static final int join_pro_membership = 0x7f11019e;

    public static final int jump_to = 0x7f11019f;

    public static final int kannada = 0x7f1101a0;

    public static final int kazakh = 0x7f1101a1;

    public static final int keynote = 0x7f1101a2;

    public static final int keyword = 0x7f1101a3;

    public static final int khmer = 0x7f1101a4;

    public static final int korean = 0x7f1101a5;

    public static final int label = 0x7f1101a6;

    public static final int language_selection = 0x7f1101a7;

    public static final int lao = 0x7f1101a8;

    public static final int last_modification_time = 0x7f1101a9;

    public static final int last_modified_on = 0x7f1101aa;

    public static final int last_synchronization_time = 0x7f1101ab;

    public static final int later = 0x7f1101ac;

    public static final int later_message = 0x7f1101ad;

    public static final int latin = 0x7f1101ae;

    public static final int latvian = 0x7f1101af;

    public static final int learn_about_the_neatify_client = 0x7f1101b0;

    public static final int leave_us_a_message = 0x7f1101b1;

    public static final int life = 0x7f1101b2;

    public static final int light_mode = 0x7f1101b3;

    public static final int line_height = 0x7f1101b4;

    public static final int lingala = 0x7f1101b5;

    public static final int link = 0x7f1101b6;

    public static final int link_moved_to = 0x7f1101b7;

    public static final int lithuanian = 0x7f1101b8;

    public static final int lock_page = 0x7f1101b9;

    public static final int log_off_and_delete_the_account = 0x7f1101ba;

    public static final int login = 0x7f1101bb;

    public static final int login_account_not_exist_tips = 0x7f1101bc;

    public static final int login_failed = 0x7f1101bd;

    public static final int logistics = 0x7f1101be;

    public static final int logoff_account = 0x7f1101bf;

    public static final int logoff_message = 0x7f1101c0;

    public static final int logoff_placeholder = 0x7f1101c1;

    public static final int logoutTips = 0x7f1101c2;

    public static final int loop = 0x7f1101c3;

    public static final int loop_section = 0x7f1101c4;

    public static final int luxembourgish = 0x7f1101c5;

    public static final int macedonian = 0x7f1101c6;

    public static final int mailbox = 0x7f1101c7;

    public static final int malagasy = 0x7f1101c8;

    public static final int malay = 0x7f1101c9;

    public static final int malayalam = 0x7f1101ca;

    public static final int maltese = 0x7f1101cb;

    public static final int maori = 0x7f1101cc;

    public static final int map = 0x7f1101cd;

    public static final int maps = 0x7f1101ce;

    public static final int marathi = 0x7f1101cf;

    public static final int maritime = 0x7f1101d0;

    public static final int mark = 0x7f1101d1;

    public static final int marketing = 0x7f1101d2;

    public static final int mathematical_formule = 0x7f1101d3;

    public static final int mathematics = 0x7f1101d4;

    public static final int max_100_m = 0x7f1101d5;

    public static final int max_120_min = 0x7f1101d6;

    public static final int max_200_m = 0x7f1101d7;

    public static final int media_playback = 0x7f1101d8;

    public static final int medical_health = 0x7f1101d9;

    public static final int merge = 0x7f1101da;

    public static final int migrate = 0x7f1101db;

    public static final int migrate_pro_member_information = 0x7f1101dc;

    public static final int mind_map = 0x7f1101dd;

    public static final int money = 0x7f1101de;

    public static final int mongolian = 0x7f1101df;

    public static final int month = 0x7f1101e0;

    public static final int monthly_subscription = 0x7f1101e1;

    public static final int months = 0x7f1101e2;

    public static final int more = 0x7f1101e3;

    public static final int move_to = 0x7f1101e4;

    public static final int move_to_folder = 0x7f1101e5;

    public static final int moving = 0x7f1101e6;

    public static final int music_audio = 0x7f1101e7;

    public static final int myanmar = 0x7f1101e8;

    public static final int name_asc = 0x7f1101e9;

    public static final int name_desc = 0x7f1101ea;

    public static final int nature = 0x7f1101eb;

    public static final int neatify = 0x7f1101ed;

    public static final int neatify_note = 0x7f1101ee;

    public static final int neatify_private = 0x7f1101ef;

    public static final int neatify_terms = 0x7f1101f0;

    public static final int need_to_restart_the_application_to_take_effect = 0x7f1101f1;

    public static final int nepali = 0x7f1101f2;

    public static final int network_error = 0x7f1101f3;

    public static final int new_page = 0x7f1101f4;

    public static final int new_version_detected = 0x7f1101f5;

    public static final int nickname = 0x7f1101f6;

    public static final int no_content = 0x7f1101f7;

    public static final int no_folder = 0x7f1101f8;

    public static final int no_page_outline = 0x7f1101f9;

    public static final int no_remark = 0x7f1101fa;

    public static final int no_tag = 0x7f1101fb;

    public static final int no_theme = 0x7f1101fc;

    public static final int no_title_folder = 0x7f1101fd;

    public static final int no_title_page = 0x7f1101fe;

    public static final int none = 0x7f1101ff;

    public static final int normal = 0x7f110200;

    public static final int norwegian = 0x7f110201;

    public static final int not_connected_to_server = 0x7f110202;

    public static final int note = 0x7f110204;

    public static final int notes_including = 0x7f110205;

    public static final int notes_introduction = 0x7f110206;

    public static final int number_of_words = 0x7f110207;

    public static final int number_type = 0x7f110208;

    public static final int numbers = 0x7f110209;

    public static final int nynorsk = 0x7f11020a;

    public static final int occitan = 0x7f11020b;

    public static final int off = 0x7f11020c;

    public static final int office_to_pdf_message1 = 0x7f11020d;

    public static final int office_to_pdf_message2 = 0x7f11020e;

    public static final int office_to_pdf_message3 = 0x7f11020f;

    public static final int office_to_pdf_message4 = 0x7f110210;

    public static final int official_website = 0x7f110211;

    public static final int official_website_uri = 0x7f110212;

    public static final int on = 0x7f110213;

    public static final int open = 0x7f110214;

    public static final int open2 = 0x7f110215;

    public static final int open_in_browser = 0x7f110216;

    public static final int open_pro_member = 0x7f110217;

    public static final int open_sync_message = 0x7f110218;

    public static final int operation = 0x7f110219;

    public static final int ordered_list = 0x7f11021a;

    public static final int original_page = 0x7f11021b;

    public static final int original_password = 0x7f11021c;

    public static final int other = 0x7f11021d;

    public static final int outer_frame = 0x7f11021e;

    public static final int outline = 0x7f11021f;

    public static final int page = 0x7f110220;

    public static final int page_infomation = 0x7f110221;

    public static final int page_label = 0x7f110222;

    public static final int parsing = 0x7f110223;

    public static final int parsing_failed = 0x7f110224;

    public static final int pashto = 0x7f110225;

    public static final int password = 0x7f110226;

    public static final int password_lock = 0x7f110227;

    public static final int pay_failed = 0x7f110228;

    public static final int pay_result_callback_msg = 0x7f110229;

    public static final int pay_result_tip = 0x7f11022a;

    public static final int pay_success = 0x7f11022b;

    public static final int permanent = 0x7f11022c;

    public static final int persian = 0x7f11022d;

    public static final int personal = 0x7f11022e;

    public static final int photos_images = 0x7f11022f;

    public static final int picture = 0x7f110230;

    public static final int plan = 0x7f110231;

    public static final int please_describe_your_problem_or_suggestion = 0x7f110232;

    public static final int please_enter_a_title = 0x7f110233;

    public static final int please_enter_account = 0x7f110234;

    public static final int please_enter_code_block_language = 0x7f110235;

    public static final int please_enter_contact_information = 0x7f110236;

    public static final int please_enter_correct_link = 0x7f110237;

    public static final int please_enter_feedback_details = 0x7f110238;

    public static final int please_enter_link = 0x7f110239;

    public static final int please_enter_lock_password = 0x7f11023a;

    public static final int please_enter_name = 0x7f11023b;

    public static final int please_enter_outer_frame_title = 0x7f11023c;

    public static final int please_enter_outline_title = 0x7f11023d;

    public static final int please_enter_password = 0x7f11023e;

    public static final int please_enter_remark = 0x7f11023f;

    public static final int please_enter_tag_title = 0x7f110240;

    public static final int please_enter_the_video_address = 0x7f110241;

    public static final int please_login_first = 0x7f110242;

    public static final int please_select_a_text_transcription_model = 0x7f110243;

    public static final int please_select_page = 0x7f110244;

    public static final int please_select_tag = 0x7f110245;

    public static final int polish = 0x7f110246;

    public static final int political = 0x7f110247;

    public static final int portuguese = 0x7f110248;

    public static final int preview = 0x7f110249;

    public static final int privacy = 0x7f11024a;

    public static final int private_message_1 = 0x7f11024b;

    public static final int private_message_2 = 0x7f11024c;

    public static final int private_message_3 = 0x7f11024d;

    public static final int private_message_4 = 0x7f11024e;

    public static final int private_uri = 0x7f11024f;

    public static final int pro_feature_1 = 0x7f110250;

    public static final int pro_feature_10 = 0x7f110251;

    public static final int pro_feature_11 = 0x7f110252;

    public static final int pro_feature_12 = 0x7f110253;

    public static final int pro_feature_13 = 0x7f110254;

    public static final int pro_feature_14 = 0x7f110255;

    public static final int pro_feature_15 = 0x7f110256;

    public static final int pro_feature_16 = 0x7f110257;

    public static final int pro_feature_17 = 0x7f110258;

    public static final int pro_feature_18 = 0x7f110259;

    public static final int pro_feature_19 = 0x7f11025a;

    public static final int pro_feature_2 = 0x7f11025b;

    public static final int pro_feature_20 = 0x7f11025c;

    public static final int pro_feature_3 = 0x7f11025d;

    public static final int pro_feature_4 = 0x7f11025e;

    public static final int pro_feature_5 = 0x7f11025f;

    public static final int pro_feature_6 = 0x7f110260;

    public static final int pro_feature_7 = 0x7f110261;

    public static final int pro_feature_8 = 0x7f110262;

    public static final int pro_feature_9 = 0x7f110263;

    public static final int pro_feature_more = 0x7f110264;

    public static final int pro_migration_message_1 = 0x7f110265;

    public static final int pro_migration_message_2 = 0x7f110266;

    public static final int pro_migration_message_3 = 0x7f110267;

    public static final int pro_migration_password_placeholder = 0x7f110268;

    public static final int problem_description = 0x7f110269;

    public static final int processing = 0x7f11026a;

    public static final int project = 0x7f11026b;

    public static final int punctuation_symbols = 0x7f1102b8;

    public static final int punjabi = 0x7f1102b9;

    public static final int purple = 0x7f1102ba;

    public static final int quick_syntax = 0x7f1102bb;

    public static final int quote = 0x7f1102bc;

    public static final int read = 0x7f1102bf;

    public static final int recently_used = 0x7f1102c0;

    public static final int record = 0x7f1102c1;

    public static final int recovery = 0x7f1102c2;

    public static final int recycle_bin_is_empty = 0x7f1102c3;

    public static final int red = 0x7f1102c4;

    public static final int redo = 0x7f1102c5;

    public static final int register = 0x7f1102c6;

    public static final int register_failed = 0x7f1102c7;

    public static final int register_success = 0x7f1102c8;

    public static final int religion = 0x7f1102c9;

    public static final int remark = 0x7f1102ca;

    public static final int remove = 0x7f1102cb;

    public static final int rename = 0x7f1102cc;

    public static final int renew = 0x7f1102cd;

    public static final int renew_message = 0x7f1102ce;

    public static final int replace = 0x7f1102cf;

    public static final int replace_all = 0x7f1102d0;

    public static final int request_error = 0x7f1102d1;

    public static final int request_permissions = 0x7f1102d2;

    public static final int request_storage_permission_desc = 0x7f1102d3;

    public static final int reset_password = 0x7f1102d4;

    public static final int reset_password_failed = 0x7f1102d5;

    public static final int reset_password_success = 0x7f1102d6;

    public static final int restore_content_from_cloud_to_local = 0x7f1102d7;

    public static final int resume_purchase = 0x7f1102d8;

    public static final int resume_purchase_failed = 0x7f1102d9;

    public static final int resume_purchase_success = 0x7f1102da;

    public static final int reward_succeeded = 0x7f1102db;

    public static final int romanian = 0x7f1102dc;

    public static final int root_folder = 0x7f1102dd;

    public static final int row = 0x7f1102de;

    public static final int russian = 0x7f1102df;

    public static final int sanskrit = 0x7f1102e0;

    public static final int save = 0x7f1102e1;

    public static final int save_photo_group_to_album = 0x7f1102e2;

    public static final int save_picture_to_album = 0x7f1102e3;

    public static final int save_success = 0x7f1102e4;

    public static final int save_to_album = 0x7f1102e5;

    public static final int save_to_local = 0x7f1102e6;

    public static final int saved_to_album = 0x7f1102e7;

    public static final int science = 0x7f1102e8;

    public static final int science_fiction = 0x7f1102e9;

    public static final int search = 0x7f1102ea;

    public static final int search_pages_and_bookmarks = 0x7f1102ec;

    public static final int security = 0x7f1102ed;

    public static final int select_all = 0x7f1102ee;

    public static final int select_and_merge = 0x7f1102ef;

    public static final int select_export_method = 0x7f1102f0;

    public static final int select_export_type = 0x7f1102f1;

    public static final int select_folder = 0x7f1102f2;

    public static final int select_icon = 0x7f1102f3;

    public static final int select_membership_scheme = 0x7f1102f4;

    public static final int send_error_log_at_the_same_time = 0x7f1102f6;

    public static final int send_failed = 0x7f1102f7;

    public static final int send_feedback = 0x7f1102f8;

    public static final int send_success = 0x7f1102f9;

    public static final int send_verification_code = 0x7f1102fa;

    public static final int send_verification_code_failed = 0x7f1102fb;

    public static final int serbian = 0x7f1102fc;

    public static final int set_as_bookmark = 0x7f1102fd;

    public static final int set_password = 0x7f1102fe;

    public static final int setting = 0x7f1102ff;

    public static final int shapes = 0x7f110300;

    public static final int share = 0x7f110301;

    public static final int share_backup_files = 0x7f110302;

    public static final int share_current_image = 0x7f110303;

    public static final int share_image_group = 0x7f110304;

    public static final int share_picture_group = 0x7f110305;

    public static final int shona = 0x7f110306;

    public static final int shopping = 0x7f110307;

    public static final int show = 0x7f110308;

    public static final int show_legend = 0x7f110309;

    public static final int sign_in_focus_note_account = 0x7f11030a;

    public static final int sindhi = 0x7f11030b;

    public static final int sinhala = 0x7f11030c;

    public static final int slovak = 0x7f11030d;

    public static final int slovenian = 0x7f11030e;

    public static final int small = 0x7f11030f;

    public static final int snapshot_management = 0x7f110310;

    public static final int social = 0x7f110311;

    public static final int software_version = 0x7f110312;

    public static final int somali = 0x7f110313;

    public static final int sort = 0x7f110314;

    public static final int spanish = 0x7f110315;

    public static final int speed_regulation = 0x7f110316;

    public static final int spinners = 0x7f110317;

    public static final int split_line = 0x7f110318;

    public static final int sports_fitness = 0x7f110319;

    public static final int star = 0x7f11031a;

    public static final int start_converting_text = 0x7f11031b;

    public static final int start_downloading = 0x7f11031c;

    public static final int start_playing_here = 0x7f11031d;

    public static final int start_uploading = 0x7f11031e;

    public static final int statistics_when_selected = 0x7f11031f;

    public static final int strikethrough = 0x7f110321;

    public static final int style = 0x7f110322;

    public static final int submit = 0x7f110323;

    public static final int subscript = 0x7f110324;

    public static final int success = 0x7f110325;

    public static final int sundanese = 0x7f110326;

    public static final int superscript = 0x7f110327;

    public static final int support = 0x7f110328;

    public static final int support_latex_mathematical_formula = 0x7f110329;

    public static final int swahili = 0x7f11032a;

    public static final int swedish = 0x7f11032b;

    public static final int sync_init = 0x7f11032d;

    public static final int sync_init_message = 0x7f11032e;

    public static final int sync_initing = 0x7f11032f;

    public static final int sync_on = 0x7f110330;

    public static final int sync_page = 0x7f110331;

    public static final int synchronization = 0x7f110332;

    public static final int synchronization_started = 0x7f110333;

    public static final int synchronizing = 0x7f110334;

    public static final int syncing_data_from_focus_note = 0x7f110335;

    public static final int table = 0x7f110337;

    public static final int tag = 0x7f110338;

    public static final int tag_existed = 0x7f110339;

    public static final int tagalog = 0x7f11033a;

    public static final int tajik = 0x7f11033b;

    public static final int tamil = 0x7f11033c;

    public static final int tatar = 0x7f11033d;

    public static final int telugu = 0x7f11033e;

    public static final int terms = 0x7f110340;

    public static final int terms_uri = 0x7f110341;

    public static final int text = 0x7f110342;

    public static final int text_formatting = 0x7f110343;

    public static final int thai = 0x7f110344;

    public static final int thank_you_for_your_support = 0x7f110345;

    public static final int there_is_currently_a_task_being_executed = 0x7f110346;

    public static final int tibetan = 0x7f110347;

    public static final int time = 0x7f110348;

    public static final int time_asc = 0x7f110349;

    public static final int time_desc = 0x7f11034a;

    public static final int tips = 0x7f11034b;

    public static final int title = 0x7f11034c;

    public static final int title_alignment = 0x7f11034d;

    public static final int to_do = 0x7f11034e;

    public static final int toggle = 0x7f11034f;

    public static final int transcribing = 0x7f110352;

    public static final int translate_speech_to_text = 0x7f110353;

    public static final int translating_tips = 0x7f110354;

    public static final int transportation = 0x7f110355;

    public static final int travel_hotel = 0x7f110356;

    public static final int turkish = 0x7f110357;

    public static final int turkmen = 0x7f110358;

    public static final int turn_to_notes = 0x7f110359;

    public static final int two_block = 0x7f11035a;

    public static final int two_year_subscription = 0x7f11035b;

    public static final int ukrainian = 0x7f11035c;

    public static final int un_star = 0x7f11035d;

    public static final int underline = 0x7f11035e;

    public static final int undo = 0x7f11035f;

    public static final int undo_redo = 0x7f110360;

    public static final int unknown_folder = 0x7f110361;

    public static final int unlock_page = 0x7f110362;

    public static final int unlock_unlimited_use_experience = 0x7f110363;

    public static final int unordered_list = 0x7f110364;

    public static final int unsupported_file_types = 0x7f110365;

    public static final int untitled_link = 0x7f110366;

    public static final int updated_on = 0x7f110367;

    public static final int urdu = 0x7f110368;

    public static final int users_people = 0x7f110369;

    public static final int uzbek = 0x7f11036a;

    public static final int verification_code = 0x7f11036b;

    public static final int video = 0x7f11036c;

    public static final int vietnamese = 0x7f11036d;

    public static final int view_template = 0x7f11036e;

    public static final int wastepaper_basket = 0x7f11036f;

    public static final int waveform = 0x7f110370;

    public static final int we_chat_customer_service = 0x7f110371;

    public static final int weather = 0x7f110372;

    public static final int web_collections = 0x7f110373;

    public static final int welcome_page_message_1_1 = 0x7f110374;

    public static final int welcome_page_message_1_2 = 0x7f110375;

    public static final int welcome_page_message_2_1 = 0x7f110376;

    public static final int welcome_page_message_2_2 = 0x7f110377;

    public static final int welcome_page_message_3_1 = 0x7f110378;

    public static final int welcome_page_message_3_2 = 0x7f110379;

    public static final int welcome_page_message_4_1 = 0x7f11037a;

    public static final int welcome_page_title_1 = 0x7f11037b;

    public static final int welcome_page_title_2 = 0x7f11037c;

    public static final int welcome_page_title_3 = 0x7f11037d;

    public static final int welcome_page_title_4 = 0x7f11037e;

    public static final int welcome_to = 0x7f11037f;

    public static final int welsh = 0x7f110380;

    public static final int word_count_of_this_page = 0x7f110381;

    public static final int work = 0x7f110382;

    public static final int writing = 0x7f110383;

    public static final int year = 0x7f110384;

    public static final int years = 0x7f110385;

    public static final int yellow = 0x7f110386;

    public static final int yiddish = 0x7f110387;

    public static final int yoruba = 0x7f110388;

    private string() {}
  }

  public static final class style {

    public static final int NavPage = 0x7f1200c5;

    public static final int Theme_Neatify = 0x7f12013b;

    private style() {}
  }

  public static final class xml {

    public static final int file_path = 0x7f140000;

    public static final int locales_config = 0x7f140001;

    public static final int network_security_config = 0x7f140002;

    private xml() {}
  }
}
