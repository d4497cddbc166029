/*
 * Binds the five view fields of DialogBuyVipQuit (sureTv, cancelTv, tv1, tv2 and recycler) from
 * the dialog's decor view or a given root, and nulls them in unbind. Each lookup fails if its id
 * is missing or the view is not the declared type, and a second unbind throws
 * IllegalStateException.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogBuyVipQuit_ViewBinding implements Unbinder {
  private DialogBuyVipQuit target;

  public DialogBuyVipQuit_ViewBinding(DialogBuyVipQuit target) {
    // The whole window's decor view is searched, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogBuyVipQuit_ViewBinding(DialogBuyVipQuit target, View source) {
    this.target = target;

    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogBuyVipQuit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, any further unbind throws.
    this.target = null;

    target.sureTv = null;
    target.cancelTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.recycler = null;
  }
}
