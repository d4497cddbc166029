/*
 * Connects the six @BindView fields of DialogInviteCode to views by id, from a given source view
 * or from the window's decor view, and nulls them again on unbind. Every lookup throws if its id
 * is absent or holds another view type, and unbinding twice throws IllegalStateException.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.CustomCircleImageView;

public class DialogInviteCode_ViewBinding implements Unbinder {
  private DialogInviteCode target;

  public DialogInviteCode_ViewBinding(DialogInviteCode target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogInviteCode_ViewBinding(DialogInviteCode target, View source) {
    this.target = target;

    // The quoted field name appears in the exception when a lookup fails.
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", CustomCircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    target.friendLayout = Utils.findRequiredViewAsType(source, R.id.friendLayout, "field 'friendLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogInviteCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.editCode = null;
    target.headImg = null;
    target.nameTv = null;
    target.sureTv = null;
    target.cancelTv = null;
    target.friendLayout = null;
  }
}
