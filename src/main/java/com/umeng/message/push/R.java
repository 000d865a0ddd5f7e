package com.umeng.message.push;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755153;

        private string()
        {
        }
    }

    public static final class layout
    {
        public static final int upush_notification_banner_layout;
        public static final int upush_notification_shade_layout;

        static {
            upush_notification_banner_layout = 2131427619;
            upush_notification_shade_layout = 2131427620;
        }

        private layout()
        {
        }
    }
    public static final class id {
        public static final int upush_notification_app_name;
        public static final int upush_notification_banner;
        public static final int upush_notification_content;
        public static final int upush_notification_content_layout = 2131231960;
        public static final int upush_notification_date;
        public static final int upush_notification_large_iv;
        public static final int upush_notification_shade_iv;
        public static final int upush_notification_small_icon;
        public static final int upush_notification_title;
        public static final int upush_notification_top_layout = 2131231966;

        static {
            upush_notification_app_name = 2131231957;
            upush_notification_banner = 2131231958;
            upush_notification_content = 2131231959;
            upush_notification_date = 2131231961;
            upush_notification_large_iv = 2131231962;
            upush_notification_shade_iv = 2131231963;
            upush_notification_small_icon = 2131231964;
            upush_notification_title = 2131231965;
        }

        private id() {
        }
    }

    public static final class color {
        public static final int upush_notification_content_color = 2131034913;
        public static final int upush_notification_title_color = 2131034914;

        private color() {
        }
    }

}
