package com.lorsarix.extensions;

public final class R {
    public static final class xml {
        public static final int file_paths = 0x7f070000;
    }
    public static final class layout {
        public static final int splashad = 0x7f030000;
    }
    public static final class id {
        public static final int splash_ad_container = 0x7f020000;
        public static final int your_content = 0x7f020001;
    }
    public static final class drawable {
        public static final int default_splash = 0x7f010000;
    }
}
