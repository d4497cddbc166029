/*
 * Attaches the five views of a top recommended-game row to a ReListGameTopAdapter.ViewHolder and
 * detaches them again. Each field is resolved by id under the root view and must exist with the
 * declared type, pic as a RadiuImageView and layout as a FrameLayout. unbind nulls the fields and
 * the target, so a second call throws.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class ReListGameTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReListGameTopAdapter.ViewHolder target;

  @UiThread
  public ReListGameTopAdapter$ViewHolder_ViewBinding(ReListGameTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReListGameTopAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.describeTv = null;
    target.moneyTv = null;
    target.pic = null;
    target.layout = null;
  }
}
