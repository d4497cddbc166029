/*
 * Typed view over an org.json array: each getter reads the element at an index and rewraps it,
 * copying nested arrays and objects through their JSON text, so callers get JsArray, JsObject or
 * JsCallback values.
 */
package com.lornelio.playing.util.setwebview;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsArray extends JSONArray {
    public JsArray(String json) throws JSONException {
        super(json);
    }

    public JsCallback getJsCallback(int index) throws JSONException {
        return new JsCallback(getString(index));
    }

    public JsArray getJsArray(int index) throws JSONException {
        JSONArray obj = getJSONArray(index);
        return new JsArray(obj.toString());
    }

    public JsObject getJsObject(int index) throws JSONException {
        JSONObject obj = getJSONObject(index);
        return new JsObject(obj.toString());
    }
}
