/*
 * Holds addresses of web pages on the server, each built when the class loads from
 * BaseUrl.ServiceUrl plus a page path, along with two further string constants. getUserProtocol
 * and getUserPrivacy append the caller's token as a query parameter.
 */
package com.lornelio.playing.constant;

import com.lornelio.playing.http.BaseUrl;

/**
 * Web page addresses on the app's server and third-party keys.
 */
public class SnsConstants {

    public static final String USER_PROTOCOL = BaseUrl.ServiceUrl + "page/agreement.html";//用户协议

    public static final String USER_PRIVACY = BaseUrl.ServiceUrl + "page/privacy.html";//隐私政策

    public static final String USER_ABOUTOUR = BaseUrl.ServiceUrl + "page/aboutus.html";//关于我们

    public static final String USER_ZHUXIAO = BaseUrl.ServiceUrl + "page/cancellation.html";//注销账号

    public static final String USER_ADVICE = BaseUrl.ServiceUrl + "page/feedback.html";//意见反馈

    public static final String ALIPAY_APP_ID = "YOUR_ALIPAY_APP_ID";

    public static final String ALIPAY_PID = "YOUR_ALIPAY_PID";

    public static String getUserProtocol(String token) {
        // For example, token "abc" gives USER_PROTOCOL + "?token=abc". The token is added exactly
        // as given, so a null token becomes the text "null".
        return USER_PROTOCOL + "?token=" + token;
    }

    public static String getUserPrivacy(String token) {
        // Built the same way as getUserProtocol, on the privacy page address.
        return USER_PRIVACY + "?token=" + token;
    }
}
