/*
 * Finds the single character TextView of a money digit row and stores it in the holder; unbind
 * nulls it. A second unbind throws, because the target is cleared on the first.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class FragmentRedMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FragmentRedMoneyAdapter.ViewHolder target;

  @UiThread
  public FragmentRedMoneyAdapter$ViewHolder_ViewBinding(FragmentRedMoneyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.charTv = Utils.findRequiredViewAsType(source, R.id.charTv, "field 'charTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRedMoneyAdapter.ViewHolder target = this.target;
    // Reaching this guard means unbind was already called once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.charTv = null;
  }
}
