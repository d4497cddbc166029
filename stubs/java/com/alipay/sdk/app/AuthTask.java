// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app), which is not available here. It
// always authorises: the answer is resultStatus 9000 with an auth code and user id made from the
// auth info string, in the SDK's "success=true&auth_code=...&result_code=200&user_id=..." form.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /**
     * isShowLoading is ignored and no SDK screen opens.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        int hash = authInfo == null ? 0 : authInfo.hashCode();
        String authCode = "stub" + Integer.toHexString(hash);
        String userId = "2088" + String.format("%012d", (hash & 0xffffffffL));
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&auth_code=" + authCode + "&result_code=200&user_id=" + userId);
        result.put("memo", "");
        return result;
    }
}
