/*
 * Key names for ad IDs and credentials read from the online configuration. The fields are public
 * static but not final, so any code can reassign them.
 */
package app.lockscreen;

public final class OnlineConfigKeys {
    public static String UMENG_ONLINE_ADMOB_BANNER_ID = "admob_id_banner";

    public static String UMENG_ONLINE_ADMOB_INTERSITIAL_ID = "admob_id_intersitial";

    public static String UMENG_ONLINE_UPSIGHT_TOKEN = "upsight_token";

    public static String UMENG_ONLINE_UPSIGHT_SECRET = "upsight_secret";

    public static String UMENG_ONLINE_UPSIGHT_PLACEMENG_INTERSITIAL_ID = "upsight_tag_intersitial";
}
