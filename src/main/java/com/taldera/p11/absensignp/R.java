package com.taldera.p11.absensignp;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }

    public static int slide_in_left = 0x7f010030;

    public static int slide_in_right = 0x7f010031;

    public static int slide_out_left = 0x7f010032;

    public static int slide_out_right = 0x7f010033;
  }
  public static final class array {
    private array() {
    }

    public static int com_google_android_gms_fonts_certs = 0x7f030000;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static int preloaded_fonts = 0x7f030003;
  }
  public static final class color {
    private color() {
    }

    public static int biru = 0x7f060021;

    public static int black = 0x7f060022;

    public static int black_200 = 0x7f060023;

    public static int black_800 = 0x7f060024;

    public static int colorAccent = 0x7f060033;

    public static int colorPrimary = 0x7f060034;

    public static int colorPrimaryDark = 0x7f060035;

    public static int colorPrimaryLight = 0x7f060036;

    public static int emas = 0x7f06006c;

    public static int gray = 0x7f060162;

    public static int hijau = 0x7f060165;

    public static int ic_launcher_background = 0x7f060166;

    public static int jingga = 0x7f060167;

    public static int line = 0x7f060168;

    public static int merah = 0x7f06046b;

    public static int shimmer = 0x7f060632;

    public static int ungu = 0x7f06063b;

    public static int white = 0x7f06063c;

    public static int yellow = 0x7f06063d;
  }
  public static final class dimen {
    private dimen() {
    }

    public static int TextAppearance_Large = 0x7f070000;

    public static int TextAppearance_Medium = 0x7f070001;

    public static int TextAppearance_Micro = 0x7f070002;

    public static int TextAppearance_Small = 0x7f070003;
  }
  public static final class drawable {
    private drawable() {
    }

    public static int baseline_close_24 = 0x7f08008e;

    public static int bg_bottom_sheet = 0x7f08008f;

    public static int bottom_nav_colors = 0x7f080090;

    public static int custom_eye = 0x7f0800ae;

    public static int ic_calendar = 0x7f0800ca;

    public static int ic_clock_in = 0x7f0800d3;

    public static int ic_clock_out = 0x7f0800d4;

    public static int ic_hand = 0x7f0800d7;

    public static int ic_image_search = 0x7f0800d8;

    public static int ic_rounded_blue = 0x7f0800e2;

    public static int ic_rounded_red = 0x7f0800e3;

    public static int icon_arrow_back_24 = 0x7f0800e5;

    public static int icon_arrow_down_bold_circle_outline = 0x7f0800e6;

    public static int icon_baseline_account_circle = 0x7f0800e7;

    public static int icon_camera = 0x7f0800e8;

    public static int icon_eye = 0x7f0800e9;

    public static int icon_eye_slash = 0x7f0800ea;

    public static int icon_famicons_rocket_sharp = 0x7f0800eb;

    public static int icon_file_document_fill = 0x7f0800ec;

    public static int icon_lock = 0x7f0800ed;

    public static int icon_mage_calendar_check_fill = 0x7f0800ee;

    public static int icon_majesticons_logout = 0x7f0800ef;

    public static int icon_material_symbols_lock = 0x7f0800f0;

    public static int icon_password = 0x7f0800f1;

    public static int icon_person = 0x7f0800f2;

    public static int icon_reload = 0x7f0800f3;

    public static int icon_ri_information_2_fill = 0x7f0800f4;

    public static int icon_stash_calendar_star_solid = 0x7f0800f5;

    public static int icon_symbols_sick_outline = 0x7f0800f6;

    public static int icon_tabler_calendar_x = 0x7f0800f7;

    public static int icon_tabler_home_filled = 0x7f0800f8;

    public static int iconamoon_notification_fill = 0x7f0800f9;

    public static int iv_checklist = 0x7f0800fa;

    public static int iv_clock_warning = 0x7f0800fb;

    public static int iv_door_do_not_enter = 0x7f0800fc;

    public static int iv_park_permissions = 0x7f0800fd;

    public static int iv_pattern = 0x7f0800fe;

    public static int logo = 0x7f080101;

    public static int profile_default = 0x7f08015b;

    public static int shape_button = 0x7f080165;

    public static int shape_button_back = 0x7f080166;

    public static int shape_button_secondary = 0x7f080167;

    public static int shape_card = 0x7f080168;

    public static int shape_dot = 0x7f080169;

    public static int shape_dot_2 = 0x7f08016a;

    public static int shape_info = 0x7f08016b;

    public static int shape_info_custom = 0x7f08016c;

    public static int shape_outline = 0x7f08016d;

    public static int shape_rounded = 0x7f08016e;

    public static int woman = 0x7f080173;
  }
  public static final class font {
    private font() {
    }

    public static int poppins = 0x7f09000c;

    public static int poppins_bold = 0x7f09000d;

    public static int poppins_medium = 0x7f09000e;

    public static int poppins_semibold = 0x7f09000f;
  }
  public static final class id {
    private id() {
    }

    public static int aboutYouFragment = 0x7f0b000e;

    public static int accountFragment = 0x7f0b003c;

    public static int account_menu = 0x7f0b003d;

    public static int action_aboutYouFragment_to_accountFragment = 0x7f0b0041;

    public static int action_accountFragment_self = 0x7f0b0042;

    public static int action_accountFragment_to_aboutYouFragment = 0x7f0b0043;

    public static int action_accountFragment_to_documentFragment = 0x7f0b0044;

    public static int action_accountFragment_to_updateAppsFragment = 0x7f0b0045;

    public static int action_accountFragment_to_updatePasswordFragment = 0x7f0b0046;

    public static int action_homeFragment_to_inFragment = 0x7f0b0051;

    public static int action_homeFragment_to_informationFragment = 0x7f0b0052;

    public static int action_homeFragment_to_lintasFragment = 0x7f0b0053;

    public static int action_homeFragment_to_locationFragment = 0x7f0b0054;

    public static int action_homeFragment_to_outFragment = 0x7f0b0055;

    public static int action_homeFragment_to_webViewUpdateAppsFragment = 0x7f0b0056;

    public static int action_inFragment_to_homeFragment = 0x7f0b0058;

    public static int action_inFragment_to_locationFragment = 0x7f0b0059;

    public static int action_informationFragment_to_detailInformationFragment = 0x7f0b005a;

    public static int action_informationFragment_to_homeFragment = 0x7f0b005b;

    public static int action_lintasFragment_to_homeFragment = 0x7f0b005c;

    public static int action_lintasFragment_to_locationFragment = 0x7f0b005d;

    public static int action_locationFragment_to_homeFragment = 0x7f0b005e;

    public static int action_locationFragment_to_inFragment = 0x7f0b005f;

    public static int action_locationFragment_to_lintasFragment = 0x7f0b0060;

    public static int action_locationFragment_to_outFragment = 0x7f0b0061;

    public static int action_outFragment_to_homeFragment = 0x7f0b0067;

    public static int action_outFragment_to_locationFragment = 0x7f0b0068;

    public static int action_updateAppsFragment_to_accountFragment = 0x7f0b006c;

    public static int action_updateAppsFragment_to_webViewUpdateAppsFragment = 0x7f0b006d;

    public static int action_updatePasswordFragment_to_accountFragment = 0x7f0b006e;

    public static int appCompatTextView = 0x7f0b0081;

    public static int appCompatTextView12 = 0x7f0b0082;

    public static int appCompatTextView13 = 0x7f0b0083;

    public static int appCompatTextView2 = 0x7f0b0084;

    public static int appCompatTextView3 = 0x7f0b0085;

    public static int appCompatTextView4 = 0x7f0b0086;

    public static int appCompatTextView5 = 0x7f0b0087;

    public static int appCompatTextView6 = 0x7f0b0088;

    public static int appCompatTextView7 = 0x7f0b0089;

    public static int appCompatTextView9 = 0x7f0b008a;

    public static int app_navigation = 0x7f0b008b;

    public static int btn_again = 0x7f0b00ba;

    public static int btn_app_update = 0x7f0b00bb;

    public static int btn_back = 0x7f0b00bc;

    public static int btn_back_home = 0x7f0b00bd;

    public static int btn_close = 0x7f0b00be;

    public static int btn_eye_in = 0x7f0b00bf;

    public static int btn_eye_out = 0x7f0b00c0;

    public static int btn_input = 0x7f0b00c1;

    public static int btn_nav = 0x7f0b00c2;

    public static int btn_notification = 0x7f0b00c3;

    public static int btn_reload = 0x7f0b00c4;

    public static int btn_take_picture = 0x7f0b00c5;

    public static int btn_update = 0x7f0b00c6;

    public static int btn_yes = 0x7f0b00c7;

    public static int card_weekly_attendance_history = 0x7f0b00cc;

    public static int detailInformationFragment = 0x7f0b0109;

    public static int documentFragment = 0x7f0b0114;

    public static int dokumen_menu = 0x7f0b0115;

    public static int edt_new_password = 0x7f0b0126;

    public static int edt_old_password = 0x7f0b0127;

    public static int edt_password = 0x7f0b0128;

    public static int edt_username = 0x7f0b0129;

    public static int historyFragment = 0x7f0b0167;

    public static int history_menu = 0x7f0b0168;

    public static int homeFragment = 0x7f0b016b;

    public static int home_menu = 0x7f0b016c;

    public static int icon_in = 0x7f0b0173;

    public static int icon_out = 0x7f0b0175;

    public static int inFragment = 0x7f0b017c;

    public static int information = 0x7f0b0180;

    public static int informationFragment = 0x7f0b0181;

    public static int item_information = 0x7f0b0186;

    public static int iv_background_input = 0x7f0b0188;

    public static int iv_bpjs_kesehatan_1 = 0x7f0b0189;

    public static int iv_bpjs_kesehatan_2 = 0x7f0b018a;

    public static int iv_bpjs_kesehatan_3 = 0x7f0b018b;

    public static int iv_bpjs_kesehatan_4 = 0x7f0b018c;

    public static int iv_bpjs_kesehatan_5 = 0x7f0b018d;

    public static int iv_bpjs_kesehatan_6 = 0x7f0b018e;

    public static int iv_bpjs_ketenagakerjaan = 0x7f0b018f;

    public static int iv_fullscreen_image = 0x7f0b0190;

    public static int iv_image_attendance = 0x7f0b0191;

    public static int iv_in = 0x7f0b0192;

    public static int iv_information = 0x7f0b0193;

    public static int iv_layanan = 0x7f0b0194;

    public static int iv_out = 0x7f0b0195;

    public static int iv_pengangkatan_kerja = 0x7f0b0196;

    public static int iv_popup = 0x7f0b0197;

    public static int iv_profile = 0x7f0b0198;

    public static int lav_login = 0x7f0b019c;

    public static int layout_about = 0x7f0b019e;

    public static int layout_home = 0x7f0b019f;

    public static int layout_presence = 0x7f0b01a0;

    public static int lf_empty_box = 0x7f0b01aa;

    public static int linearLayoutCompat = 0x7f0b01af;

    public static int linearLayoutCompat2 = 0x7f0b01b0;

    public static int linearLayoutCompat3 = 0x7f0b01b1;

    public static int linearLayoutCompat6 = 0x7f0b01b2;

    public static int linearLayoutCompat7 = 0x7f0b01b3;

    public static int lintasFragment = 0x7f0b01b4;

    public static int ll_about_you = 0x7f0b01ba;

    public static int ll_app_update = 0x7f0b01bb;

    public static int ll_bpjs_kesehatan_1 = 0x7f0b01bc;

    public static int ll_bpjs_ketenagakerjaan = 0x7f0b01bd;

    public static int ll_change_password = 0x7f0b01be;

    public static int ll_content_update = 0x7f0b01bf;

    public static int ll_lintas = 0x7f0b01c0;

    public static int ll_logout = 0x7f0b01c1;

    public static int ll_masuk = 0x7f0b01c2;

    public static int ll_pengangkatan_kerja = 0x7f0b01c3;

    public static int ll_save = 0x7f0b01c4;

    public static int ll_sign_in = 0x7f0b01c5;

    public static int ll_update = 0x7f0b01c6;

    public static int ll_update_apps = 0x7f0b01c7;

    public static int locationFragment = 0x7f0b01cc;

    public static int lottieAnimationView = 0x7f0b01cd;

    public static int lottieAnimationView2 = 0x7f0b01ce;

    public static int lottie_empty_state = 0x7f0b01cf;

    public static int mainContainer = 0x7f0b01d3;

    public static int notification_badge = 0x7f0b0228;

    public static int outFragment = 0x7f0b0247;

    public static int pb_about = 0x7f0b0256;

    public static int pb_document = 0x7f0b0257;

    public static int pb_home = 0x7f0b0258;

    public static int pb_information = 0x7f0b0259;

    public static int pb_profile = 0x7f0b025a;

    public static int pb_save = 0x7f0b025b;

    public static int pb_sign_in = 0x7f0b025c;

    public static int pb_update = 0x7f0b025d;

    public static int progressbar = 0x7f0b02b5;

    public static int rv_information = 0x7f0b02e4;

    public static int rv_weekly_attendance_history = 0x7f0b02e5;

    public static int sfl_history = 0x7f0b0304;

    public static int srl_history = 0x7f0b0322;

    public static int srl_main = 0x7f0b0323;

    public static int srl_profile = 0x7f0b0324;

    public static int textView = 0x7f0b0350;

    public static int title = 0x7f0b035b;

    public static int tv_alamat_karyawan_about = 0x7f0b0371;

    public static int tv_cuti = 0x7f0b0372;

    public static int tv_date = 0x7f0b0373;

    public static int tv_description = 0x7f0b0374;

    public static int tv_divisi_karyawan_about = 0x7f0b0375;

    public static int tv_email_karyawan_about = 0x7f0b0376;

    public static int tv_full_name = 0x7f0b0377;

    public static int tv_id_karyawan = 0x7f0b0378;

    public static int tv_id_karyawan_about = 0x7f0b0379;

    public static int tv_in = 0x7f0b037a;

    public static int tv_info = 0x7f0b037b;

    public static int tv_izin = 0x7f0b037c;

    public static int tv_jabatan = 0x7f0b037d;

    public static int tv_jabatan_karyawan_about = 0x7f0b037e;

    public static int tv_kehadiran = 0x7f0b037f;

    public static int tv_ktp_karyawan_about = 0x7f0b0380;

    public static int tv_libur = 0x7f0b0381;

    public static int tv_location = 0x7f0b0382;

    public static int tv_message = 0x7f0b0383;

    public static int tv_nama_wali_karyawan_about = 0x7f0b0384;

    public static int tv_name = 0x7f0b0385;

    public static int tv_name_karyawan_about = 0x7f0b0386;

    public static int tv_no_telepon_wali_karyawan_about = 0x7f0b0387;

    public static int tv_out = 0x7f0b0388;

    public static int tv_read_more = 0x7f0b0389;

    public static int tv_sakit = 0x7f0b038a;

    public static int tv_save = 0x7f0b038b;

    public static int tv_sign_in = 0x7f0b038c;

    public static int tv_status_nikah_karyawan_about = 0x7f0b038d;

    public static int tv_status_wali_karyawan_about = 0x7f0b038e;

    public static int tv_tanggal = 0x7f0b038f;

    public static int tv_telepon_karyawan_about = 0x7f0b0390;

    public static int tv_tempat_lahir_karyawan_about = 0x7f0b0391;

    public static int tv_tidak_hadir = 0x7f0b0392;

    public static int tv_time_in = 0x7f0b0393;

    public static int tv_time_out = 0x7f0b0394;

    public static int tv_title = 0x7f0b0395;

    public static int tv_title_button = 0x7f0b0396;

    public static int tv_ttl_karyawan_about = 0x7f0b0397;

    public static int tv_update = 0x7f0b0398;

    public static int tv_version = 0x7f0b0399;

    public static int tv_work_hours = 0x7f0b039a;

    public static int updateAppsFragment = 0x7f0b03a0;

    public static int updatePasswordFragment = 0x7f0b03a1;

    public static int view2 = 0x7f0b03a9;

    public static int view3 = 0x7f0b03aa;

    public static int wb_webView = 0x7f0b03bd;

    public static int webViewUpdateAppsFragment = 0x7f0b03be;
  }
  public static final class layout {
    private layout() {
    }

    public static int activity_login = 0x7f0e001e;

    public static int activity_main = 0x7f0e001f;

    public static int activity_splashscreen = 0x7f0e0020;

    public static int dialog_fullscreen_image = 0x7f0e0039;

    public static int fragment_about_you = 0x7f0e003c;

    public static int fragment_account = 0x7f0e003d;

    public static int fragment_detail_information = 0x7f0e003e;

    public static int fragment_document = 0x7f0e003f;

    public static int fragment_history = 0x7f0e0040;

    public static int fragment_home = 0x7f0e0041;

    public static int fragment_in = 0x7f0e0042;

    public static int fragment_information = 0x7f0e0043;

    public static int fragment_lintas = 0x7f0e0044;

    public static int fragment_location = 0x7f0e0045;

    public static int fragment_out = 0x7f0e0046;

    public static int fragment_update_apps = 0x7f0e0047;

    public static int fragment_update_password = 0x7f0e0048;

    public static int fragment_web_view_update_apps = 0x7f0e0049;

    public static int item_information = 0x7f0e004d;

    public static int layout_btn_input_bottom_sheet = 0x7f0e004e;

    public static int layout_item_about = 0x7f0e004f;

    public static int layout_item_history_attendance = 0x7f0e0050;

    public static int layout_item_history_attendance_shimmer = 0x7f0e0051;

    public static int layout_presence_without_map = 0x7f0e0052;

    public static int popup_imageview = 0x7f0e00a9;

    public static int popup_logout = 0x7f0e00aa;

    public static int popup_no_internet = 0x7f0e00ab;

    public static int popup_success = 0x7f0e00ac;

    public static int popup_warning = 0x7f0e00ad;
  }
  public static final class menu {
    private menu() {
    }

    public static int menu_main = 0x7f100001;
  }
  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 0x7f110000;

    public static int ic_launcher_foreground = 0x7f110001;

    public static int ic_launcher_round = 0x7f110002;
  }
  public static final class navigation {
    private navigation() {
    }

    public static int app_navigation = 0x7f120000;
  }
  public static final class raw {
    private raw() {
    }

    public static int done = 0x7f140000;

    public static int empty_box = 0x7f140001;

    public static int empty_state = 0x7f140002;

    public static int loading_animation_blue = 0x7f140003;

    public static int logout = 0x7f140004;

    public static int map = 0x7f140005;

    public static int no_internet = 0x7f140006;

    public static int success = 0x7f140008;

    public static int update = 0x7f140009;

    public static int warning = 0x7f14000a;
  }
  public static final class string {
    private string() {
    }

    public static int akun = 0x7f15001e;

    public static int alamat = 0x7f15001f;

    public static int anda_yakin_ingin_keluar = 0x7f150020;

    public static int app_name = 0x7f150022;

    public static int back_to_home = 0x7f150027;

    public static int bpjs_kesehatan = 0x7f15002d;

    public static int bpjs_ketenagakerjaan = 0x7f15002e;

    public static int bulan_ini = 0x7f15002f;

    public static int cuti = 0x7f150051;

    public static int data = 0x7f150052;

    public static int data_kehadiran = 0x7f150053;

    public static int data_pribadi = 0x7f150054;

    public static int divisi = 0x7f150056;

    public static int dokumen = 0x7f150057;

    public static int download = 0x7f150058;

    public static int durasi_kerja = 0x7f150059;

    public static int email = 0x7f15005a;

    public static int empty_clock = 0x7f15005b;

    public static int empty_time = 0x7f15005c;

    public static int foto_diri = 0x7f150065;

    public static int hello_blank_fragment = 0x7f150070;

    public static int home = 0x7f150073;

    public static int id_karyawan = 0x7f150075;

    public static int informasi = 0x7f150076;

    public static int informasi_akun = 0x7f150077;

    public static int izin = 0x7f150079;

    public static int jabatan = 0x7f15007b;

    public static int jam_masuk = 0x7f15007c;

    public static int jam_pulang = 0x7f15007d;

    public static int keamanan = 0x7f15007e;

    public static int kehadiran = 0x7f15007f;

    public static int keluar = 0x7f150080;

    public static int ketik_password = 0x7f150081;

    public static int ketik_username = 0x7f150082;

    public static int kirim_data = 0x7f150083;

    public static int ktp = 0x7f150084;

    public static int libur = 0x7f150085;

    public static int lihat_gambar = 0x7f150086;

    public static int lintas = 0x7f150087;

    public static int login = 0x7f150088;

    public static int lokasi_terkini = 0x7f150089;

    public static int masuk = 0x7f15009b;

    public static int mencari_lokasimu = 0x7f1500b2;

    public static int msg_401 = 0x7f1500b3;

    public static int msg_500 = 0x7f1500b4;

    public static int msg_error = 0x7f1500b5;

    public static int nama_karyawan = 0x7f1500f9;

    public static int nama_wali = 0x7f1500fa;

    public static int new_password = 0x7f1500ff;

    public static int old_password = 0x7f150100;

    public static int password = 0x7f150101;

    public static int pembaruan_aplikasi = 0x7f150107;

    public static int pengangkatan_kerja = 0x7f150108;

    public static int presensi_lintas = 0x7f150189;

    public static int presensi_masuk = 0x7f15018a;

    public static int presensi_pulang = 0x7f15018b;

    public static int proceed_with_your = 0x7f15018c;

    public static int profil = 0x7f15018d;

    public static int rekap_kehadiran_anda = 0x7f15018e;

    public static int riwayat_kehadiran = 0x7f150196;

    public static int saatnya_absensi_silakan_potret_dirimu_dengan_senyuman_terbaik = 0x7f150197;

    public static int sakit = 0x7f150198;

    public static int status_pernikahan = 0x7f1501a2;

    public static int status_wali = 0x7f1501a3;

    public static int tanggal = 0x7f1501a4;

    public static int tanggal_lahir = 0x7f1501a5;

    public static int telephone = 0x7f1501a6;

    public static int telephone_wali = 0x7f1501a7;

    public static int tempat_lahir = 0x7f1501a8;

    public static int terlambat = 0x7f1501a9;

    public static int text_dot = 0x7f1501ab;

    public static int text_patern_time = 0x7f1501ac;

    public static int text_value_0 = 0x7f1501ad;

    public static int tidak_hadir = 0x7f1501ae;

    public static int time_to_update = 0x7f1501af;

    public static int ubah_kata_sandi = 0x7f1501b1;

    public static int update = 0x7f1501b3;

    public static int update_app = 0x7f1501b4;

    public static int username = 0x7f1501b5;

    public static int vector_icon_lock = 0x7f1501b6;

    public static int waktu_masuk = 0x7f1501bb;

    public static int waktu_pulang = 0x7f1501bc;

    public static int we_added_lots_of_new_features_and_nfix_some_bugs_to_make_your_experience_as_nsmooth_as_possible = 0x7f1501be;

    public static int ya = 0x7f1501bf;

    public static int yeah_presensi_berhasil_diinput_ngood_job = 0x7f1501c0;

    public static int you_new_password_must_be_different_from_previous_used_passwords = 0x7f1501c1;
  }
  public static final class style {
    private style() {
    }

    public static int Base_Theme_AbsensiGNP = 0x7f16004a;

    public static int BottomSheetTranparent = 0x7f160123;

    public static int LigthStatusBar_Theme_AbsensiGNP = 0x7f160128;

    public static int Theme_AbsensiGNP = 0x7f160271;

    public static int roundedCornersImageView = 0x7f1604f0;

    public static int roundedCornersImageView4 = 0x7f1604f1;

    public static int roundedCornersImageViewCustom = 0x7f1604f2;
  }
  public static final class xml {
    private xml() {
    }

    public static int backup_rules = 0x7f180000;

    public static int data_extraction_rules = 0x7f180001;

    public static int file_paths = 0x7f180002;
  }
}
