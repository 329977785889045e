package io.dcloud.feature.share.sina;

/**
 * 自动生成，不要手工修改
 */
public final class R {
	private R(){}
        public static final class drawable {
	    private drawable() {}
		public static int retry_btn_default=0x7f0700e3;
		public static int retry_btn_press=0x7f0700e4;
		public static int retry_btn_selector=0x7f0700e5;
		public static int weibosdk_common_shadow_top=0x7f070131;
		public static int weibosdk_empty_failed=0x7f070132;
        }
        public static final class string {
	    private string() {}
		public static int dcloud_feature_share_sina_error_web_image_morethan_128KB=0x7f0f011e;
		public static int dcloud_feature_share_sina_error_web_image_multi=0x7f0f011f;
		public static int dcloud_feature_share_sina_plugin_des=0x7f0f0120;
		public static int dcloud_feature_share_sina_plugin_name=0x7f0f0121;
		public static int dcloud_feature_share_sina_type_param_error=0x7f0f0122;
		public static int dcloud_feature_share_sina_web_title=0x7f0f0123;
		public static int dcloud_feature_share_sina_x86_not_support=0x7f0f0124;
        }
}
