/*
 * Third guide step: the first step's dialog and click callback, on the third step's layout.
 */
package com.lornelio.playing.view.dialog;

import android.content.Context;

import com.lornelio.playing.R;

/**
 * 详情引导第三步，点击任意处回调 click
 */
public class DialogGuide3Details extends DialogGuide1Details {

    public DialogGuide3Details(Context context) {
        super(context, R.layout.dialog_guide3_details);
    }
}
