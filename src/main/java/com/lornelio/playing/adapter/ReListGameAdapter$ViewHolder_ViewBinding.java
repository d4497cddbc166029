/*
 * Attaches the five views of a recommended-game row to a ReListGameAdapter.ViewHolder and detaches
 * them again. Each field is resolved by id under the root view and must exist with the declared
 * type, pic as a RadiuImageView and layout as a LinearLayout. unbind nulls the fields and the
 * target, so a second call throws.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class ReListGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReListGameAdapter.ViewHolder target;

  @UiThread
  public ReListGameAdapter$ViewHolder_ViewBinding(ReListGameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReListGameAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.nameTv = null;
    target.moneyTv = null;
    target.describeTv = null;
    target.layout = null;
  }
}
