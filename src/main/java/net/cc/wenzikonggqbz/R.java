package net.cc.wenzikonggqbz;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_out=0x7f040001;
        public static final int left_in=0x7f040002;
        public static final int left_out=0x7f040003;
        public static final int right_in=0x7f040004;
        public static final int right_out=0x7f040005;
    }
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int primaryTextColor=0x7f010001;
        public static final int keywords=0x7f010002;
        public static final int spots=0x7f010003;
        public static final int refreshInterval=0x7f010004;
    }
    public static final class drawable {
        public static final int bg=0x7f020000;
        public static final int btna=0x7f020001;
        public static final int btnc=0x7f020002;
        public static final int btne=0x7f020003;
        public static final int cover=0x7f020004;
        public static final int heart=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int set=0x7f020007;
        public static final int top=0x7f020008;
        public static final int top2=0x7f020009;
        public static final int topa=0x7f02000a;
        public static final int topb=0x7f02000b;
        public static final int topc=0x7f02000c;
        public static final int topd=0x7f02000d;
        public static final int tope=0x7f02000e;
        public static final int topf=0x7f02000f;
        public static final int xz=0x7f020010;
        public static final int zjzc=0x7f020011;
    }
    public static final class id {
        public static final int FrameLayout1=0x7f070002;
        public static final int btnback=0x7f070013;
        public static final int btndownload=0x7f070014;
        public static final int btninfo=0x7f070010;
        public static final int btntuijian=0x7f07000e;
        public static final int domobAd=0x7f07000c;
        public static final int frame=0x7f070005;
        public static final int idtuijian=0x7f07000d;
        public static final int imageView1=0x7f070012;
        public static final int linearLayout1=0x7f070007;
        public static final int linearLayout2=0x7f070004;
        public static final int linearLayout3=0x7f070003;
        public static final int linearLayout4=0x7f070000;
        public static final int linearLayout6=0x7f070011;
        public static final int linearLayout7=0x7f07000f;
        public static final int pbar=0x7f07000a;
        public static final int progressBar1=0x7f07000b;
        public static final int progressbar=0x7f070001;
        public static final int scrollView1=0x7f070006;
        public static final int switcher=0x7f070009;
        public static final int table=0x7f070008;
    }
    public static final class layout {
        public static final int cover=0x7f030000;
        public static final int main=0x7f030001;
        public static final int tuijian=0x7f030002;
    }
    public static final class raw {
        public static final int b01=0x7f050000;
        public static final int b02=0x7f050001;
        public static final int b03=0x7f050002;
        public static final int b04=0x7f050003;
        public static final int b05=0x7f050004;
        public static final int b06=0x7f050005;
        public static final int b07=0x7f050006;
        public static final int b08=0x7f050007;
        public static final int b09=0x7f050008;
        public static final int b10=0x7f050009;
        public static final int b11=0x7f05000a;
        public static final int b12=0x7f05000b;
        public static final int b13=0x7f05000c;
        public static final int b14=0x7f05000d;
        public static final int b15=0x7f05000e;
        public static final int b16=0x7f05000f;
        public static final int b17=0x7f050010;
        public static final int b18=0x7f050011;
        public static final int b19=0x7f050012;
        public static final int b20=0x7f050013;
        public static final int b21=0x7f050014;
        public static final int b22=0x7f050015;
        public static final int b23=0x7f050016;
        public static final int b24=0x7f050017;
        public static final int c01=0x7f050018;
        public static final int c02=0x7f050019;
        public static final int c03=0x7f05001a;
        public static final int c04=0x7f05001b;
        public static final int c05=0x7f05001c;
        public static final int c06=0x7f05001d;
        public static final int c07=0x7f05001e;
        public static final int c08=0x7f05001f;
        public static final int c09=0x7f050020;
        public static final int c10=0x7f050021;
        public static final int c11=0x7f050022;
        public static final int c12=0x7f050023;
        public static final int c13=0x7f050024;
        public static final int c14=0x7f050025;
        public static final int c15=0x7f050026;
        public static final int c16=0x7f050027;
        public static final int c17=0x7f050028;
        public static final int c18=0x7f050029;
        public static final int c19=0x7f05002a;
        public static final int c20=0x7f05002b;
        public static final int c21=0x7f05002c;
        public static final int c22=0x7f05002d;
        public static final int c23=0x7f05002e;
        public static final int c24=0x7f05002f;
        public static final int umeng_download_notification=0x7f050030;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class styleable {
        public static final int[] cn_domob_android_ads_DomobAdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int cn_domob_android_ads_DomobAdView_backgroundColor = 0;
        public static final int cn_domob_android_ads_DomobAdView_primaryTextColor = 1;
        public static final int cn_domob_android_ads_DomobAdView_keywords = 2;
        public static final int cn_domob_android_ads_DomobAdView_spots = 3;
        public static final int cn_domob_android_ads_DomobAdView_refreshInterval = 4;
    };
}
