/*
 * Attaches the three text views of a common pay-task row to a PayGameAdapter.ViewCommonHolder and
 * detaches them again; the constructor writes each view into the holder, and unbind nulls those
 * fields and the target, so a binding can be cleared only once.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class PayGameAdapter$ViewCommonHolder_ViewBinding implements Unbinder {
  private PayGameAdapter.ViewCommonHolder target;

  @UiThread
  public PayGameAdapter$ViewCommonHolder_ViewBinding(
      PayGameAdapter.ViewCommonHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the root lacks the id or the view has another
    // type.
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.itemMoney, "field 'itemMoney'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemStatus = Utils.findRequiredViewAsType(source, R.id.itemStatus, "field 'itemStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayGameAdapter.ViewCommonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMoney = null;
    target.itemTitle = null;
    target.itemStatus = null;
  }
}
