/*
 * Fills each of the six @BindView fields of DialogVipService and clears them on unbind. The
 * one-argument constructor searches the dialog window's decor view, and the two-argument one
 * searches any given view. Every lookup goes through Utils.findRequiredViewAsType, which fails
 * when an id is absent or the view has another type, and the quoted field name appears in that
 * failure.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogVipService_ViewBinding implements Unbinder {
  private DialogVipService target;

  public DialogVipService_ViewBinding(DialogVipService target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogVipService_ViewBinding(DialogVipService target, View source) {
    this.target = target;

    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.wxTv = Utils.findRequiredViewAsType(source, R.id.wxTv, "field 'wxTv'", TextView.class);
    target.wxRightTv = Utils.findRequiredViewAsType(source, R.id.wxRightTv, "field 'wxRightTv'", TextView.class);
    target.qqTv = Utils.findRequiredViewAsType(source, R.id.qqTv, "field 'qqTv'", TextView.class);
    target.qqRightTv = Utils.findRequiredViewAsType(source, R.id.qqRightTv, "field 'qqRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogVipService target = this.target;
    // A binding can be cleared only once: target is nulled next, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.describeTv = null;
    target.wxTv = null;
    target.wxRightTv = null;
    target.qqTv = null;
    target.qqRightTv = null;
  }
}
