package com.telriro.marksheet;

public final class R {

    public static final class anim {
        public static int item_fall_down = 2130771997;
        public static int layout_flla_down = 2130771998;
        public static int slide_in_right = 2130772014;

        private anim() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class attr {
        public static int backgroundColor = 2130968648;
        public static int progressColor = 2130969602;
        public static int progressWidth = 2130969603;
        public static int roundedCorners = 2130969630;
        public static int showText = 2130969678;
        public static int textColor = 2130969846;
        public static int textSize = 2130969864;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int green = 2131099742;
        public static int ic_launcher_background = 2131099745;
        public static int my_light_primary = 2131100571;
        public static int navy_blue = 2131100572;
        public static int orange = 2131100575;
        public static int red = 2131100584;
        public static int sky_blue = 2131100591;
        public static int switch_thumb_color = 2131100592;
        public static int switch_track_color = 2131100599;
        public static int transparent = 2131100602;
        public static int white = 2131100628;
        public static int yellow = 2131100629;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_dialog = 2131230849;
        public static int bg_one_webp = 2131230850;
        public static int bg_radio_a_selector = 2131230851;
        public static int bg_radio_b_selector = 2131230852;
        public static int bg_radio_c_selector = 2131230853;
        public static int bg_two_webp = 2131230854;
        public static int camera = 2131230863;
        public static int customer_support = 2131230864;
        public static int gallery = 2131230870;
        public static int gradient_line = 2131230871;
        public static int ic_launcher_background = 2131230884;
        public static int ic_launcher_foreground = 2131230885;
        public static int icon_academy = 2131230895;
        public static int icon_add = 2131230896;
        public static int icon_admit_card = 2131230897;
        public static int icon_call = 2131230898;
        public static int icon_close = 2131230899;
        public static int icon_color_pickr = 2131230900;
        public static int icon_download = 2131230901;
        public static int icon_exam_title = 2131230902;
        public static int icon_excel = 2131230903;
        public static int icon_grade = 2131230904;
        public static int icon_help_support = 2131230905;
        public static int icon_mail = 2131230906;
        public static int icon_open = 2131230907;
        public static int icon_pdf = 2131230908;
        public static int icon_search = 2131230909;
        public static int icon_setting = 2131230910;
        public static int icon_time = 2131230911;
        public static int icon_viedio = 2131230912;
        public static int icon_warning = 2131230913;
        public static int icons_share = 2131230914;
        public static int logo = 2131230915;
        public static int ok = 2131230989;
        public static int profile_img = 2131230990;
        public static int round = 2131230991;
        public static int rounded = 2131230992;
        public static int row_bg = 2131230993;
        public static int save = 2131230994;
        public static int signature = 2131230995;
        public static int web_24 = 2131231018;
        public static int whatsapp = 2131231019;

        private drawable() {
        }
    }

    public static final class font {
        public static int britannic_bold = 2131296256;
        public static int poppins = 2131296257;
        public static int poppins_medium = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static int app_bar_layout = 2131361887;
        public static int app_tital = 2131361888;
        public static int btnAddBlack = 2131361913;
        public static int btnAddGreen = 2131361914;
        public static int btnAddNavyBlue = 2131361915;
        public static int btnAddOrange = 2131361916;
        public static int btnAddRed = 2131361917;
        public static int btnAddSkyBlue = 2131361918;
        public static int btnAddYellow = 2131361919;
        public static int btnCancel = 2131361920;
        public static int btnChooseGallery = 2131361921;
        public static int btnCreateClass = 2131361922;
        public static int btnCreateSubjectForExam = 2131361923;
        public static int btnDownloadAdmitCard = 2131361924;
        public static int btnHowToUse = 2131361925;
        public static int btnOk = 2131361926;
        public static int btnOpenDays = 2131361927;
        public static int btnPickColorAdd = 2131361928;
        public static int btnPickColorSchool = 2131361929;
        public static int btnSave = 2131361930;
        public static int btnSaveStudent = 2131361931;
        public static int btnSchoolBlack = 2131361932;
        public static int btnSchoolGreen = 2131361933;
        public static int btnSchoolNavyBlue = 2131361934;
        public static int btnSchoolOrange = 2131361935;
        public static int btnSchoolRed = 2131361936;
        public static int btnSchoolSkyBlue = 2131361937;
        public static int btnSchoolYellow = 2131361938;
        public static int btnTakePhoto = 2131361939;
        public static int btnUpdate = 2131361940;
        public static int btnUpdateClass = 2131361941;
        public static int btnUpdateExam = 2131361942;
        public static int btnViewPDF = 2131361943;
        public static int btn_Exam_duration = 2131361944;
        public static int btn_Exam_title = 2131361945;
        public static int btn_admit_card = 2131361946;
        public static int btn_delete = 2131361947;
        public static int btn_edit = 2131361948;
        public static int btn_excel = 2131361949;
        public static int btn_font_size = 2131361950;
        public static int btn_grade_setting = 2131361951;
        public static int btn_help_support = 2131361952;
        public static int btn_mail = 2131361953;
        public static int btn_no = 2131361954;
        public static int btn_one = 2131361955;
        public static int btn_profile = 2131361956;
        public static int btn_settings = 2131361957;
        public static int btn_subject = 2131361958;
        public static int btn_term_one_pdf = 2131361959;
        public static int btn_term_two_pdf = 2131361960;
        public static int btn_two = 2131361961;
        public static int btn_update = 2131361962;
        public static int btn_update_mark = 2131361963;
        public static int btn_web = 2131361964;
        public static int btn_whatsapp = 2131361965;
        public static int btn_yes = 2131361966;
        public static int circularProgressBar = 2131361984;
        public static int editPresentOne = 2131362045;
        public static int editPresentTwo = 2131362046;
        public static int edtExamDuration = 2131362049;
        public static int edtExamName = 2131362050;
        public static int edtGrade = 2131362051;
        public static int edtPercent = 2131362052;
        public static int edt_Student_Name = 2131362053;
        public static int edt_admit_cars_title = 2131362054;
        public static int edt_class_name = 2131362055;
        public static int edt_exam_date = 2131362056;
        public static int edt_exam_time = 2131362057;
        public static int edt_exam_title = 2131362058;
        public static int edt_father = 2131362059;
        public static int edt_grade = 2131362060;
        public static int edt_mark_term_1 = 2131362061;
        public static int edt_mark_term_2 = 2131362062;
        public static int edt_max_mark = 2131362063;
        public static int edt_mobile = 2131362064;
        public static int edt_open_class_term_one = 2131362065;
        public static int edt_open_class_term_two = 2131362066;
        public static int edt_percent = 2131362067;
        public static int edt_roll_no = 2131362068;
        public static int edt_school_add = 2131362069;
        public static int edt_school_name = 2131362070;
        public static int edt_sign_authority = 2131362071;
        public static int edt_subject_name = 2131362072;
        public static int edt_term_one_title = 2131362073;
        public static int edt_term_two_title = 2131362074;
        public static int floating_btn_add = 2131362100;
        public static int heading_ExamName = 2131362116;
        public static int heading_Exam_Duration = 2131362117;
        public static int heading_admit_cars_title = 2131362118;
        public static int heading_class = 2131362119;
        public static int heading_class_one = 2131362120;
        public static int heading_class_two = 2131362121;
        public static int heading_date = 2131362122;
        public static int heading_exam_time = 2131362123;
        public static int heading_exam_title = 2131362124;
        public static int heading_father = 2131362125;
        public static int heading_grade = 2131362126;
        public static int heading_max_mark = 2131362127;
        public static int heading_mobile = 2131362128;
        public static int heading_percent = 2131362129;
        public static int heading_roll_no = 2131362130;
        public static int heading_school_add = 2131362131;
        public static int heading_school_name = 2131362132;
        public static int heading_sign_authority = 2131362133;
        public static int heading_student_name = 2131362134;
        public static int heading_subject = 2131362135;
        public static int heading_term_one = 2131362136;
        public static int heading_term_one_title = 2131362137;
        public static int heading_term_two = 2131362138;
        public static int heading_term_two_title = 2131362139;
        public static int imageView2 = 2131362154;
        public static int imgSchoolLogo = 2131362160;
        public static int imgSignView = 2131362161;
        public static int img_close = 2131362162;
        public static int img_school_logo = 2131362163;
        public static int img_student_row = 2131362164;
        public static int lin_top = 2131362183;
        public static int linearLayout = 2131362187;
        public static int ll_app_tital = 2131362190;
        public static int lottie_layer_name = 2131362191;
        public static int main = 2131362193;
        public static int mainLayout = 2131362194;
        public static int progressRoot = 2131362316;
        public static int radioA1 = 2131362320;
        public static int radioA2 = 2131362321;
        public static int radioA3 = 2131362322;
        public static int radioA4 = 2131362323;
        public static int radioA5 = 2131362324;
        public static int radioB1 = 2131362325;
        public static int radioB2 = 2131362326;
        public static int radioB3 = 2131362327;
        public static int radioB4 = 2131362328;
        public static int radioB5 = 2131362329;
        public static int radioBehaviour = 2131362330;
        public static int radioC1 = 2131362331;
        public static int radioC2 = 2131362332;
        public static int radioC3 = 2131362333;
        public static int radioC4 = 2131362334;
        public static int radioC5 = 2131362335;
        public static int radioDiscipline = 2131362336;
        public static int radioSincerity = 2131362337;
        public static int radioValues = 2131362338;
        public static int radioWorkEdu = 2131362339;
        public static int recyclerView = 2131362342;
        public static int recyclerViewSubjects = 2131362343;
        public static int recycler_view = 2131362344;
        public static int remain_expiry_days = 2131362345;
        public static int scrollView = 2131362367;
        public static int searchEditText = 2131362369;
        public static int seekAddressFontSize = 2131362380;
        public static int seekSchoolFontSize = 2131362381;
        public static int student_image = 2131362425;
        public static int switchVisibility = 2131362429;
        public static int textMessage = 2131362449;
        public static int textView3 = 2131362454;
        public static int textView4 = 2131362455;
        public static int textView5 = 2131362456;
        public static int title_class = 2131362473;
        public static int tvExamDate = 2131362493;
        public static int tvSubjectName = 2131362494;
        public static int tvTitle = 2131362495;
        public static int txtAddressFontSizeValue = 2131362496;
        public static int txtClassName = 2131362497;
        public static int txtExamType = 2131362498;
        public static int txtMessage = 2131362499;
        public static int txtSchoolFontSizeValue = 2131362500;
        public static int txtStudentName = 2131362501;
        public static int txtTimeDuration = 2131362502;
        public static int txt_allrady = 2131362503;
        public static int txt_are_you_sure = 2131362504;
        public static int txt_behaviour = 2131362505;
        public static int txt_class = 2131362506;
        public static int txt_class_name = 2131362507;
        public static int txt_disipline = 2131362508;
        public static int txt_extra = 2131362509;
        public static int txt_full_mark = 2131362510;
        public static int txt_message = 2131362511;
        public static int txt_roll_number = 2131362512;
        public static int txt_school_name = 2131362513;
        public static int txt_sincerity = 2131362514;
        public static int txt_student_father_name = 2131362515;
        public static int txt_subject = 2131362516;
        public static int txt_subject_name = 2131362517;
        public static int txt_term_one = 2131362518;
        public static int txt_term_one_marks = 2131362519;
        public static int txt_term_two = 2131362520;
        public static int txt_term_two_marks = 2131362521;
        public static int txt_total_student = 2131362522;
        public static int txt_values = 2131362523;
        public static int txt_work = 2131362524;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add_student = 2131558428;
        public static int activity_admit_card = 2131558429;
        public static int activity_class = 2131558430;
        public static int activity_edit_student = 2131558431;
        public static int activity_edit_subject = 2131558432;
        public static int activity_exam_duration = 2131558433;
        public static int activity_exam_title_update = 2131558434;
        public static int activity_extra_setting = 2131558435;
        public static int activity_font_setting = 2131558436;
        public static int activity_grade_setting = 2131558437;
        public static int activity_help_and_support = 2131558438;
        public static int activity_home = 2131558439;
        public static int activity_main = 2131558440;
        public static int activity_open_days = 2131558441;
        public static int activity_settings = 2131558442;
        public static int activity_settings2 = 2131558443;
        public static int activity_student = 2131558444;
        public static int activity_update_school = 2131558445;
        public static int add_admit_card_subject_popup = 2131558446;
        public static int add_class_popup = 2131558447;
        public static int custom_success_popup = 2131558451;
        public static int delete_confarm = 2131558452;
        public static int dialog_custom_progress = 2131558468;
        public static int dialog_image_picker = 2131558469;
        public static int edit_class_popup = 2131558470;
        public static int edit_delete_popup = 2131558471;
        public static int item_admit_card = 2131558474;
        public static int item_class = 2131558475;
        public static int item_grade_boundary = 2131558476;
        public static int item_mark = 2131558477;
        public static int item_student = 2131558478;
        public static int item_subject = 2131558479;
        public static int popup_edit_exam_type = 2131558539;
        public static int popup_edit_mark = 2131558540;
        public static int popup_edit_subject = 2131558541;
        public static int popup_grade_settings = 2131558542;
        public static int popup_select_one = 2131558543;
        public static int select_one_popup = 2131558547;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int splash_screen = 2131886080;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131951644;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Marksheet = 2132017240;
        public static int CircularImage = 2132017446;
        public static int Theme_Marksheet = 2132017773;

        private style() {
        }
    }

    public static final class styleable {
        public static int CircularProgressBar_backgroundColor = 0;
        public static int CircularProgressBar_progressColor = 1;
        public static int CircularProgressBar_progressWidth = 2;
        public static int CircularProgressBar_roundedCorners = 3;
        public static int CircularProgressBar_showText = 4;
        public static int CircularProgressBar_textColor = 5;
        public static int CircularProgressBar_textSize = 6;
        public static int[] CircularProgressBar = {2130968648, 2130969602, 2130969603, 2130969630, 2130969678, 2130969846, 2130969864};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int file_paths = 2132148226;

        private xml() {
        }
    }

    private R() {
    }
}
