/*
 * Assigns each of the seven views DialogGameError reads to its fields by id, and on unbind sets
 * them all back to null. The one-argument constructor searches the window's decor view. The
 * two-argument form searches the given layout, which the dialog's init passes through
 * ButterKnife.bind.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class DialogGameError_ViewBinding implements Unbinder {
    private DialogGameError target;

    public DialogGameError_ViewBinding(DialogGameError target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups throw with the field name when an id is absent or the view's class differs; for
     * example, pic must be a RadiuImageView.
     */
    public DialogGameError_ViewBinding(DialogGameError target, View source) {
        this.target = target;

        target.refreshTv = Utils.findRequiredViewAsType(source, R.id.refreshTv, "field 'refreshTv'", TextView.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
        target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogGameError target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshTv = null;
        target.pic = null;
        target.nameTv = null;
        target.describeTv = null;
        target.moneyTv = null;
        target.cancelTv = null;
        target.sureTv = null;
    }
}
