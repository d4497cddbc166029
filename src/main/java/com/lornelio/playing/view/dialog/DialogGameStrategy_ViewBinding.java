/*
 * Finds the six views DialogGameStrategy reads by id, stores them in its fields, and sets them all
 * to null in unbind. The one-argument constructor searches the dialog window's decor view. The
 * two-argument one searches the given layout, which ButterKnife.bind(this, view) in the dialog's
 * init supplies.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogGameStrategy_ViewBinding implements Unbinder {
    private DialogGameStrategy target;

    public DialogGameStrategy_ViewBinding(DialogGameStrategy target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * backImg must resolve to an ImageView and the other five views to TextViews, or the lookup
     * throws with the field's name.
     */
    public DialogGameStrategy_ViewBinding(DialogGameStrategy target, View source) {
        this.target = target;

        target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
        target.strategyTv1 = Utils.findRequiredViewAsType(source, R.id.strategyTv1, "field 'strategyTv1'", TextView.class);
        target.strategyTv2 = Utils.findRequiredViewAsType(source, R.id.strategyTv2, "field 'strategyTv2'", TextView.class);
        target.strategyTv3 = Utils.findRequiredViewAsType(source, R.id.strategyTv3, "field 'strategyTv3'", TextView.class);
        target.strategyTv4 = Utils.findRequiredViewAsType(source, R.id.strategyTv4, "field 'strategyTv4'", TextView.class);
        target.strategyTv = Utils.findRequiredViewAsType(source, R.id.strategyTv, "field 'strategyTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogGameStrategy target = this.target;
        // Unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.strategyTv1 = null;
        target.strategyTv2 = null;
        target.strategyTv3 = null;
        target.strategyTv4 = null;
        target.strategyTv = null;
    }
}
