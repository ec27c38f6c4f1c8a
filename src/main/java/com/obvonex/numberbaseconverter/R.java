package com.obvonex.numberbaseconverter;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2131034145;
        public static int gray_main_menu_background = 2131034221;
        public static int ic_launcher_background = 2131034224;
        public static int light_red = 2131034225;
        public static int main_blue = 2131034661;
        public static int main_creme = 2131034662;
        public static int main_cyan = 2131034663;
        public static int main_gray = 2131034664;
        public static int main_green = 2131034665;
        public static int main_light_green = 2131034666;
        public static int main_orange = 2131034667;
        public static int main_red = 2131034668;
        public static int secondary_blue = 2131034900;
        public static int secondary_creme = 2131034901;
        public static int secondary_cyan = 2131034902;
        public static int secondary_green = 2131034903;
        public static int secondary_light_green = 2131034904;
        public static int secondary_orange = 2131034905;
        public static int white = 2131034918;

        private color() {}
    }

    public static final class drawable {
        public static int button_gradient = 2131165317;
        public static int edittext_gradient = 2131165342;
        public static int ic_launcher_background = 2131165355;
        public static int ic_launcher_foreground = 2131165356;
        public static int title_gradient = 2131165441;

        private drawable() {}
    }

    public static final class id {
        public static int adViewTop = 2131230791;
        public static int butonMinus1K = 2131230829;
        public static int buttonBeginning = 2131230830;
        public static int buttonEnd = 2131230831;
        public static int buttonHelps = 2131230832;
        public static int buttonM500 = 2131230833;
        public static int buttonM5K = 2131230834;
        public static int buttonP500 = 2131230835;
        public static int buttonP5K = 2131230836;
        public static int buttonPlus1K = 2131230838;
        public static int button_Convert_List = 2131230839;
        public static int button_Convert_Specific = 2131230840;
        public static int checkBox_MoreListOptions = 2131230853;
        public static int constraintLayoutAdTop = 2131230867;
        public static int constraintLayoutMainContent = 2131230868;
        public static int divider = 2131230903;
        public static int divider3 = 2131230904;
        public static int divider4 = 2131230905;
        public static int divider5 = 2131230906;
        public static int divider7 = 2131230907;
        public static int divider8 = 2131230908;
        public static int divider9 = 2131230909;
        public static int dividerContent_left = 2131230910;
        public static int dividerContent_right = 2131230911;
        public static int dividerTopAd = 2131230912;
        public static int divider_Horizontal = 2131230913;
        public static int divider_Vertical = 2131230914;
        public static int editText_SpecificValue = 2131230929;
        public static int horizontalScrollView = 2131230974;
        public static int linearLayout = 2131231002;
        public static int linearLayout2 = 2131231003;
        public static int radioButtonLevel0 = 2131231125;
        public static int radioButtonLevel1 = 2131231126;
        public static int radioButtonLevel2 = 2131231127;
        public static int radioButtonLevel3 = 2131231128;
        public static int radioGroup_Quantity = 2131231129;
        public static int recyclerViewList = 2131231132;
        public static int recyclerView_AllBases = 2131231133;
        public static int recyclerView_First4Bases = 2131231134;
        public static int scrollView3 = 2131231152;
        public static int spinnerFromBase = 2131231184;
        public static int spinnerSpecificNumberBase = 2131231185;
        public static int spinnerToBase = 2131231186;
        public static int textView = 2131231229;
        public static int textView2 = 2131231230;
        public static int textView3 = 2131231231;
        public static int textView4 = 2131231232;
        public static int textView_CountHelper = 2131231233;
        public static int textView_Error = 2131231234;
        public static int textView_From = 2131231235;
        public static int textView_FromTo = 2131231236;
        public static int textView_ItemFrom = 2131231237;
        public static int textView_ItemTo = 2131231238;
        public static int textView_Lists = 2131231239;
        public static int textView_MainBase = 2131231240;
        public static int textView_MainNumber = 2131231241;
        public static int textView_Quantity = 2131231242;
        public static int textView_SpecificValue = 2131231243;
        public static int textView_TheNumberBases = 2131231244;
        public static int textView_TitleBase = 2131231245;
        public static int textView_TitleNumber = 2131231246;
        public static int textView_To = 2131231247;

        private id() {}
    }

    public static final class layout {
        public static int activity_lists = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_specific_number = 2131427358;
        public static int item_number_list = 2131427380;
        public static int spinner_item_list = 2131427442;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131689500;
        public static int btn_FastScrolling = 2131689508;
        public static int btn_HideButtons = 2131689509;
        public static int btn_bottom = 2131689510;
        public static int btn_start = 2131689511;
        public static int button_convert = 2131689512;
        public static int current_version = 2131689543;
        public static int developedBy = 2131689544;
        public static int error_CannotBeInBase = 2131689545;
        public static int error_ThatsNotAValidNumber = 2131689546;
        public static int error_TheNumber = 2131689547;
        public static int error_TheNumberCannotHaveMoreThanOneDecimalSeparator = 2131689548;
        public static int found_a_bug = 2131689557;
        public static int hint_EnterANumber = 2131689559;
        public static int see_more_apps = 2131689692;
        public static int text_Base = 2131689696;
        public static int text_ElementsQuantity = 2131689697;
        public static int text_FromBase = 2131689698;
        public static int text_Lists = 2131689699;
        public static int text_MoreListValues = 2131689700;
        public static int text_MoreSymbol = 2131689701;
        public static int text_MoreSymbolAndQuestionMark = 2131689702;
        public static int text_Number = 2131689703;
        public static int text_SelectTheNumberBase = 2131689704;
        public static int text_SpecificValue = 2131689705;
        public static int text_ToBase = 2131689706;

        private string() {}
    }

    public static final class style {
        public static int Theme_NumberBaseConverter = 2131755637;

        private style() {}
    }
}
