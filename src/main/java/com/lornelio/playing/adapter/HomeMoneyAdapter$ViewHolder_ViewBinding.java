/*
 * Connects a HomeMoneyAdapter.ViewHolder to its row view. The constructor finds the charTv
 * TextView in the source view and stores it on the holder, and unbind clears it again. Only one
 * unbind is allowed, because a second call throws.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class HomeMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeMoneyAdapter.ViewHolder target;

  @UiThread
  public HomeMoneyAdapter$ViewHolder_ViewBinding(HomeMoneyAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the row has no charTv id or that
    // view is not a TextView.
    target.charTv = Utils.findRequiredViewAsType(source, R.id.charTv, "field 'charTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMoneyAdapter.ViewHolder target = this.target;
    // target doubles as the "still bound" flag, so a repeated unbind fails here instead of
    // touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.charTv = null;
  }
}
