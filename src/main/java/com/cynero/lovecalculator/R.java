package com.cynero.lovecalculator;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040001;
        public static final int color_button_normal=0x7f040005;
        public static final int color_button_pressed=0x7f040004;
        public static final int grey=0x7f040002;
        public static final int lightgrey=0x7f040003;
        public static final int text_view_border_color=0x7f040006;
        public static final int text_view_color=0x7f040007;
        public static final int white=0x7f040000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050016;
        public static final int and_text_size=0x7f05000a;
        public static final int button_margin_bottom=0x7f050001;
        public static final int button_padding=0x7f050011;
        public static final int button_text_size=0x7f050012;
        public static final int component_side_margin=0x7f050005;
        public static final int component_vertical_margin=0x7f050004;
        public static final int corner_radius=0x7f05000d;
        public static final int edit_text_margin_blr=0x7f050007;
        public static final int edit_text_padding=0x7f050000;
        public static final int layer_padding=0x7f05000e;
        public static final int margin_top=0x7f050006;
        public static final int names_text_size=0x7f050009;
        public static final int opening_image_margin_top=0x7f050003;
        public static final int other_apps_margin_bottom=0x7f050002;
        public static final int other_apps_text_size=0x7f050008;
        public static final int percentage_text_size=0x7f05000b;
        public static final int quote_padding=0x7f050010;
        public static final int quote_text_size=0x7f05000c;
        public static final int result_names_padding=0x7f05000f;
        public static final int text_view_border_width=0x7f050014;
        public static final int text_view_corner_radius=0x7f050013;
        public static final int text_view_padding=0x7f050015;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int flat_selector=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int logo=0x7f020003;
        public static final int opening_image=0x7f020004;
        public static final int rect_normal=0x7f020005;
        public static final int rect_pressed=0x7f020006;
        public static final int text_view_background=0x7f020007;
    }
    public static final class id {
        public static final int amazon_banner=0x7f060007;
        public static final int and_text_view=0x7f060005;
        public static final int banner_id_names=0x7f060001;
        public static final int banner_id_opening=0x7f060000;
        public static final int banner_id_result=0x7f060002;
        public static final int first_name_edit_text=0x7f060004;
        public static final int image_view_opening=0x7f06000b;
        public static final int name_one_text_view=0x7f060010;
        public static final int name_two_text_view=0x7f060011;
        public static final int names_layout=0x7f060003;
        public static final int opening_layout=0x7f06000a;
        public static final int other_apps_text_view=0x7f06000c;
        public static final int percentage_text_view=0x7f060012;
        public static final int postAd=0x7f06000f;
        public static final int quote_text_view=0x7f060013;
        public static final int result_button=0x7f060009;
        public static final int result_layout=0x7f06000e;
        public static final int second_name_edit_text=0x7f060006;
        public static final int start_button=0x7f06000d;
        public static final int startapp_banner=0x7f060008;
    }
    public static final class layout {
        public static final int activity_names=0x7f030000;
        public static final int activity_opening=0x7f030001;
        public static final int activity_result=0x7f030002;
    }
    public static final class string {
        public static final int and_text=0x7f070009;
        public static final int app_name=0x7f070000;
        public static final int compatibility_text=0x7f070008;
        public static final int error_text=0x7f07000e;
        public static final int first_name_hint=0x7f07000a;
        public static final int market_uri=0x7f070004;
        public static final int name_error=0x7f07000c;
        public static final int ok_text=0x7f07000d;
        public static final int opening_image_desc=0x7f070003;
        public static final int other_apps_text=0x7f070005;
        public static final int percentage1=0x7f07000f;
        public static final int percentage10=0x7f070018;
        public static final int percentage11=0x7f070019;
        public static final int percentage2=0x7f070010;
        public static final int percentage3=0x7f070011;
        public static final int percentage4=0x7f070012;
        public static final int percentage5=0x7f070013;
        public static final int percentage6=0x7f070014;
        public static final int percentage7=0x7f070015;
        public static final int percentage8=0x7f070016;
        public static final int percentage9=0x7f070017;
        public static final int result_button_text=0x7f070007;
        public static final int second_name_hint=0x7f07000b;
        public static final int start_button_text=0x7f070006;
        public static final int title_activity_names=0x7f070001;
        public static final int title_activity_result=0x7f070002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int ButtonStyle=0x7f080002;
    }
}
