/*
 * Parses a tagged string: the first character names the type, the second is skipped and the rest
 * is the value, so "N:3.5" is the number 3.5. Tags O, S, N and F give a JsObject, string, float or
 * JsCallback; a getter whose tag does not match returns null, or 0 for getNumber.
 */
package com.lornelio.playing.util.setwebview;

import org.json.JSONException;

public class Structure {
    protected String type;
    protected String dataStr;

    public Structure(String str) {
        // A string shorter than two characters makes substring(2) throw
        // StringIndexOutOfBoundsException.
        this.dataStr = str.substring(2);
        this.type = str.substring(0, 1);
    }

    public boolean isObject() {
        return this.type.equals("O");
    }

    public boolean isString() {
        return this.type.equals("S");
    }

    public boolean isNumber() {
        return this.type.equals("N");
    }

    public boolean isCallback() {
        return this.type.equals("F");
    }

    public JsObject getObject() {
        if (this.isObject()) {
            try {
                return new JsObject(this.dataStr);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public String getString() {
        if (this.isString()) return this.dataStr;
        return null;
    }

    public float getNumber() {
        if (this.isNumber()) return Float.parseFloat(this.dataStr);
        return 0;
    }

    public JsCallback getCallback() {
        if (this.isCallback()) return new JsCallback(this.dataStr);
        return null;
    }
}
