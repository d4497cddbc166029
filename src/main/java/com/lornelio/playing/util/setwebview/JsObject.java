/*
 * Typed view over an org.json object: getters read the value under a key and rewrap it, copying
 * nested objects and arrays through their JSON text, so callers get JsObject, JsArray or
 * JsCallback; a missing key throws JSONException.
 */
package com.lornelio.playing.util.setwebview;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsObject extends JSONObject {
    public JsObject(String json) throws JSONException {
        super(json);
    }

    public JsCallback getJsCallback(String key) throws JSONException {
        return new JsCallback(getString(key));
    }

    public JsArray getJsArray(String key) throws JSONException {
        JSONArray obj = getJSONArray(key);
        return new JsArray(obj.toString());
    }

    public JsObject getJsObject(String key) throws JSONException {
        JSONObject obj = getJSONObject(key);
        return new JsObject(obj.toString());
    }
}
