/*
 * Looks up the eight views FirstEnterPw declares by id in the popup's content view and assigns
 * them to its fields; unbind sets them back to null. target is cleared before the fields, so
 * calling unbind twice throws instead of running again. Construction must finish before
 * FirstEnterPw.setData touches any of these fields.
 */
package com.lornelio.playing.view.popuwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class FirstEnterPw_ViewBinding implements Unbinder {
  private FirstEnterPw target;

  public FirstEnterPw_ViewBinding(FirstEnterPw target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error carrying the quoted field description when the id is
    // absent or the view has another type.
    target.newRewardTv = Utils.findRequiredViewAsType(source, R.id.newRewardTv, "field 'newRewardTv'", TextView.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.refreshTv = Utils.findRequiredViewAsType(source, R.id.refreshTv, "field 'refreshTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
    target.successfulTv = Utils.findRequiredViewAsType(source, R.id.successfulTv, "field 'successfulTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FirstEnterPw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newRewardTv = null;
    target.closeImg = null;
    target.pic = null;
    target.nameTv = null;
    target.describeTv = null;
    target.refreshTv = null;
    target.sureTv = null;
    target.successfulTv = null;
  }
}
