package android.support.compat;

public final class R {
    public static final class styleable {
        public static final int[] FontFamily = {0x7f0400a6
        , 0x7f0400a7, 0x7f0400a8, 0x7f0400a9, 0x7f0400aa, 0x7f0400ab};
        public static final int[] FontFamilyFont = {0x01010532
        , 0x01010533, 0x0101053f, 0x7f0400a4, 0x7f0400ac, 0x7f0400ad};

        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    };

    public static final class id {
        public static final int action_container=0x7f09000e;
        public static final int action_divider=0x7f090010;
        public static final int action_image=0x7f090011;
        public static final int action_text=0x7f090017;
        public static final int actions=0x7f090018;
        public static final int async=0x7f090021;
        public static final int blocking=0x7f090025;
        public static final int chronometer=0x7f09002f;
        public static final int forever=0x7f09004e;
        public static final int icon=0x7f090052;
        public static final int icon_group=0x7f090053;
        public static final int info=0x7f090058;
        public static final int italic=0x7f090059;
        public static final int line1=0x7f09005e;
        public static final int line3=0x7f09005f;
        public static final int normal=0x7f09006d;
        public static final int notification_background=0x7f09006e;
        public static final int notification_main_column=0x7f09006f;
        public static final int notification_main_column_container=0x7f090070;
        public static final int right_icon=0x7f09007f;
        public static final int right_side=0x7f090080;
        public static final int tag_transition_group=0x7f0900ab;
        public static final int text=0x7f0900ac;
        public static final int text2=0x7f0900ad;
        public static final int time=0x7f0900b4;
        public static final int title=0x7f0900b5;
    };
}
