/*
 * Looks up each view the dialog uses by id, assigns it to the dialog's package-private fields, and
 * clears them all on unbind. The one-argument constructor searches the dialog window's decor view.
 * The two-argument form searches the given layout, and ButterKnife.bind(this, view) in the
 * dialog's init reaches it with the inflated layout.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.MyTextView;

public class DialogFirstEnterTask_ViewBinding implements Unbinder {
    private DialogFirstEnterTask target;

    public DialogFirstEnterTask_ViewBinding(DialogFirstEnterTask target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws with the field's name when the id is absent or the view has another
     * class, so layout ids and field types must stay in step; for example, moneyTv must be a
     * MyTextView.
     */
    public DialogFirstEnterTask_ViewBinding(DialogFirstEnterTask target, View source) {
        this.target = target;

        target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.allMoneyTv, "field 'allMoneyTv'", TextView.class);
        target.averageMoneyTv = Utils.findRequiredViewAsType(source, R.id.averageMoneyTv, "field 'averageMoneyTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", MyTextView.class);
        target.headReycler = Utils.findRequiredViewAsType(source, R.id.headReycler, "field 'headReycler'", RecyclerView.class);
        target.prizeRecycler = Utils.findRequiredViewAsType(source, R.id.prizeRecycler, "field 'prizeRecycler'", RecyclerView.class);
        target.toRewardTv = Utils.findRequiredViewAsType(source, R.id.toRewardTv, "field 'toRewardTv'", TextView.class);
        target.closeTv = Utils.findRequiredViewAsType(source, R.id.closeTv, "field 'closeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogFirstEnterTask target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allMoneyTv = null;
        target.averageMoneyTv = null;
        target.moneyTv = null;
        target.headReycler = null;
        target.prizeRecycler = null;
        target.toRewardTv = null;
        target.closeTv = null;
    }
}
