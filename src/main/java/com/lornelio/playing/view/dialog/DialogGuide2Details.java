/*
 * Second guide step: the first step's dialog and click callback, on the second step's layout.
 */
package com.lornelio.playing.view.dialog;

import android.content.Context;

import com.lornelio.playing.R;

/**
 * 详情引导第二步，点击任意处回调 click
 */
public class DialogGuide2Details extends DialogGuide1Details {

    public DialogGuide2Details(Context context) {
        super(context, R.layout.dialog_guide2_details);
    }
}
