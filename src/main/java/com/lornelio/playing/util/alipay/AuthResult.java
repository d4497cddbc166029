/*
 * Reads resultStatus straight from the raw map. The result string is split on & so that its
 * auth_code and result_code pairs fill the other fields. A null map or a null result leaves the
 * fields it would fill null.
 */
package com.lornelio.playing.util.alipay;

import java.util.Map;

/**
 * The answer of an Alipay authorisation: resultStatus, and the fields of its result string
 * ("success=true&auth_code=...&result_code=200&user_id=...").
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // Other pairs, such as user_id, are ignored; a repeated key keeps its last value.
        for (String value : result.split("&")) {
            if (value.startsWith("auth_code=")) {
                authCode = value.substring("auth_code=".length());
            } else if (value.startsWith("result_code=")) {
                resultCode = value.substring("result_code=".length());
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 200 when the authorisation succeeded.
     */
    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
