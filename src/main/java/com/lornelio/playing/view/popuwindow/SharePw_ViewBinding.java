/*
 * Wires SharePw's seven TextViews (the invite code label, the copy button and five share buttons)
 * from the content view, and nulls them on unbind. Binding must complete before SharePw.setData
 * attaches click listeners to these fields. target is set to null first, so a repeated unbind
 * throws IllegalStateException.
 */
package com.lornelio.playing.view.popuwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class SharePw_ViewBinding implements Unbinder {
  private SharePw target;

  public SharePw_ViewBinding(SharePw target, View source) {
    this.target = target;

    // inviteCode is the label the copy button reads; the lookup fails with the quoted field
    // description if the id is missing or is not a TextView.
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.inviteCode, "field 'inviteCode'", TextView.class);
    target.copyCode = Utils.findRequiredViewAsType(source, R.id.copyCode, "field 'copyCode'", TextView.class);
    target.shareWx = Utils.findRequiredViewAsType(source, R.id.shareWx, "field 'shareWx'", TextView.class);
    target.shareFriend = Utils.findRequiredViewAsType(source, R.id.shareFriend, "field 'shareFriend'", TextView.class);
    target.shareAlipay = Utils.findRequiredViewAsType(source, R.id.shareAlipay, "field 'shareAlipay'", TextView.class);
    target.shareCopy = Utils.findRequiredViewAsType(source, R.id.shareCopy, "field 'shareCopy'", TextView.class);
    target.shareFace = Utils.findRequiredViewAsType(source, R.id.shareFace, "field 'shareFace'", TextView.class);
  }

  @Override
  public void unbind() {
    SharePw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteCode = null;
    target.copyCode = null;
    target.shareWx = null;
    target.shareFriend = null;
    target.shareAlipay = null;
    target.shareCopy = null;
    target.shareFace = null;
  }
}
