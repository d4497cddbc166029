/*
 * Binds DialogGameRegister's two views by id and clears them on unbind; the one-argument
 * constructor searches the window's decor view, and the other searches the given layout.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogGameRegister_ViewBinding implements Unbinder {
    private DialogGameRegister target;

    public DialogGameRegister_ViewBinding(DialogGameRegister target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogGameRegister_ViewBinding(DialogGameRegister target, View source) {
        this.target = target;

        target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
        target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogGameRegister target = this.target;
        // Throws on a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sureTv = null;
        target.describeTv = null;
    }
}
