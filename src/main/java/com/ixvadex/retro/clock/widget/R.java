package com.ixvadex.retro.clock.widget;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static final int dial=0x7f010000;
        public static final int hand_hour=0x7f010001;
        public static final int hand_minute=0x7f010002;
    }
    public static final class color {
        public static final int ampm_off=0x7f050000;
        public static final int ampm_on=0x7f050001;
        public static final int white=0x7f050002;
        public static final int red=0x7f050003;
        public static final int ltgrey=0x7f050004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int button_effect_for_linearlayout=0x7f020000;
        public static final int custom_toggle_button=0x7f020001;
        public static final int custon_toggle_button_clicked=0x7f020002;
        public static final int custon_toggle_button_unclicked=0x7f020003;
        public static final int edited_border_for_settings_item=0x7f020004;
        public static final int edited_border_for_settings_item_clicked=0x7f020005;
        public static final int find_widgets_below_3=0x7f020006;
        public static final int find_widgets_under_3=0x7f020007;
        public static final int launcher_icon=0x7f020008;
        public static final int long_press_to_home=0x7f020009;
        public static final int open_all_applications=0x7f02000a;
        public static final int picture_for_reset_remoteviews=0x7f02000b;
        public static final int widget_preview_1x2_clock=0x7f02000c;
        public static final int widget_preview_1x2_date=0x7f02000d;
        public static final int widget_preview_1x4=0x7f02000e;
        public static final int widget_preview_2x4=0x7f02000f;
        public static final int widget_preview_3x4=0x7f020010;
        public static final int widgets_tab=0x7f020011;
    }
    public static final class id {
        public static final int LinearLayoutForBackground=0x7f09000f;
        public static final int LinearLayoutGiveFiveStar=0x7f090005;
        public static final int LinearLayoutInformationContainer=0x7f090001;
        public static final int alarmclockwidgetlayout=0x7f090011;
        public static final int imageViewForBackground=0x7f090010;
        public static final int imageViewMainActivityTutorialFirstImage=0x7f09000a;
        public static final int imageViewMainActivityTutorialSecondImage=0x7f09000c;
        public static final int imageViewMainActivityTutorialThirdImage=0x7f09000e;
        public static final int linearLayoutFirstTutorialContainer=0x7f090007;
        public static final int linearLayoutForWaiting=0x7f090012;
        public static final int linearLayoutOtherAppsContainer=0x7f090003;
        public static final int progressBar1=0x7f090013;
        public static final int scrollViewMainActivity=0x7f090000;
        public static final int textViewForCurrentMinimumAndMaximumValue=0x7f090014;
        public static final int textViewInformation=0x7f090002;
        public static final int textViewMainActivityTutorialFirstText=0x7f090009;
        public static final int textViewMainActivityTutorialSecondText=0x7f09000b;
        public static final int textViewMainActivityTutorialThirdText=0x7f09000d;
        public static final int textViewtutorialTitle=0x7f090008;
        public static final int toggleButtonGiveFiveStar=0x7f090006;
        public static final int toggleButtonOtherApps=0x7f090004;
    }
    public static final class layout {
        public static final int main_activity=0x7f030000;
        public static final int widget_1x1_base=0x7f030001;
        public static final int widget_1x2_clock_base=0x7f030002;
        public static final int widget_1x2_date_base=0x7f030003;
        public static final int widget_1x4_base=0x7f030004;
        public static final int widget_2x4_base=0x7f030005;
        public static final int widget_3x4_base=0x7f030006;
        public static final int widget_main_downloaded_base=0x7f030007;
        public static final int widgetalarmclockonefour=0x7f030008;
        public static final int widgetalarmclockoneone=0x7f030009;
        public static final int widgetalarmclockonetwoclock=0x7f03000a;
        public static final int widgetalarmclockonetwodate=0x7f03000b;
        public static final int widgetalarmclockthreefour=0x7f03000c;
        public static final int widgetalarmclocktwofour=0x7f03000d;
    }
    public static final class string {
        public static final int loading=0x7f060000;
        public static final int main_activity_tutorial_first_text_below_3=0x7f060001;
        public static final int main_activity_tutorial_second_text_below_3=0x7f060002;
        public static final int main_activity_tutorial_third_text_below_3=0x7f060003;
        public static final int main_activity_tutorial_first_text_under_3=0x7f060004;
        public static final int main_activity_tutorial_second_text_under_3=0x7f060005;
        public static final int main_activity_information_message=0x7f060007;
        public static final int main_activity_other_apps=0x7f060006;
        public static final int main_activity_i_like_this_app=0x7f060008;
        public static final int main_activity_adding_widget=0x7f060009;
        public static final int app_name=0x7f06000a;
        public static final int action_settings=0x7f06000b;
        public static final int hello_world=0x7f06000c;
        public static final int widgetalarmclockonefour=0x7f06000d;
        public static final int widgetalarmclocktwofour=0x7f06000e;
        public static final int widgetalarmclockonetwodate=0x7f06000f;
        public static final int widgetalarmclockonetwoclock=0x7f060010;
        public static final int widgetalarmclockthreefour=0x7f060011;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f07000e;
        public static final int AppTheme=0x7f07000c;
        public static final int ChooserTheme=0x7f07000d;
        public static final int TextAppearance=0x7f07000b;
        public static final int TextAppearance_WindowTitle=0x7f07000a;
        public static final int WindowTitle=0x7f070009;
        public static final int WindowTitleBackground=0x7f070008;
        public static final int wallpaper_theme=0x7f070007;
        public static final int Theme_NoBackground=0x7f070006;
        public static final int LightThemeSelectorNoTitle=0x7f070005;
        public static final int LightThemeSelector=0x7f070002;
        public static final int widget_transparent=0x7f070004;
        public static final int alarm_alert=0x7f070003;
        public static final int clock=0x7f070001;
        public static final int Black_Background_And_Full_Screen_Style=0x7f070000;
    }
    public static final class styleable {
        public static final int[] AnalogClock = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AnalogClock_dial = 0;
        public static final int AnalogClock_hand_hour = 1;
        public static final int AnalogClock_hand_minute = 2;
        public static final int[] Gallery1 = {
            0x0101004c
        };
        public static final int Gallery1_android_galleryItemBackground = 0;
    }
    public static final class xml {
        public static final int widgetalarmclockonefour=0x7f040000;
        public static final int widgetalarmclockonetwoclock=0x7f040001;
        public static final int widgetalarmclockonetwodate=0x7f040002;
        public static final int widgetalarmclockthreefour=0x7f040003;
        public static final int widgetalarmclocktwofour=0x7f040004;
    }
}
