package com.netease.yunxin.kit.locationkit;

public final class R {

    private R() {
    }

    public static final class color {

        public static final int choice_dialog_title = 2131034162;

        private color() {
        }
    }

    public static final class drawable {

        public static final int ic_location_marker = 2131165524;

        public static final int ic_my_location_in = 2131165566;

        public static final int ic_my_location_to = 2131165567;

        private drawable() {
        }
    }

    public static final class string {

        public static final int location_amap_nav_title = 2131820942;

        public static final int location_tencent_nav_title = 2131820943;

        private string() {
        }
    }
}
