/*
 * App-wide constants: the server base address, the main tab indices, server API paths and page
 * addresses built on the base.
 */
package com.evmetro.znj.util;

public class Constants {
    /**
     * Read from the znj.base_url system property, with a local fallback. The addresses derived
     * from it are built when the class loads, so the property must be set before first use.
     */
    public static final String BASE_URL = System.getProperty("znj.base_url", "http://127.0.0.1:8686/");

    /**
     * Main-screen tab indices; NavigationUtil uses TAB_INDEX_FM to open the FM tab.
     */
    public static final int TAB_INDEX_FM = 0;
    public static final int TAB_INDEX_COMMUNITY = 1;
    public static final int TAB_INDEX_NEWS = 2;
    public static final int TAB_INDEX_LOCALLIFE = 3;
    public static final int TAB_INDEX_MINE = 4;

    public static class Url {
        public static final String LOGIN = "user/login";
        public static final String OBTAIN_VERIFY_CODE = "user/vcode/send";
        public static final String CHECK_VERIFY_CODE = "user/vcode/check";
        public static final String REGISTER = "user/register";
        public static final String RETRIEVE_PWD = "user/pwd/retrieve";
        public static final String SHARE_FM_VIDEO_LIVE_DETAIL_URL = BASE_URL + "h5/share/videolive?id=";
    }

    public static class Agreement {
        public static final String USER_AGREEMENT = BASE_URL + "h5/agreement";
    }

    public static class Action {
        public static final String LOGIN_ACTION = "com.evmetro.znj.action.LOGIN";
    }
}
