/*
 * Adds nothing to ScrollView: both constructors only pass their arguments to the parent, so it
 * behaves exactly like a ScrollView.
 */
package com.lornelio.playing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The treasure-box page's ScrollView.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
