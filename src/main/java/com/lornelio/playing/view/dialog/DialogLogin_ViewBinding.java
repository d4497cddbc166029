/*
 * Fills the login dialog's view fields by id from its layout and clears them again in unbind. The
 * constructor needs the content view in place, and unbind may run only once.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogLogin_ViewBinding implements Unbinder {
  private DialogLogin target;

  @UiThread
  public DialogLogin_ViewBinding(DialogLogin target) {
    // With no root view given, lookups search the dialog window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogLogin_ViewBinding(DialogLogin target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so the
    // layout must keep these ids and widget types.
    target.wechatSelect = Utils.findRequiredViewAsType(source, R.id.wechatSelect, "field 'wechatSelect'", ImageView.class);
    target.wechatLoginLayout = Utils.findRequiredViewAsType(source, R.id.wechatLoginLayout, "field 'wechatLoginLayout'", LinearLayout.class);
    target.alipaySelect = Utils.findRequiredViewAsType(source, R.id.alipaySelect, "field 'alipaySelect'", ImageView.class);
    target.aplipayLoginLayout = Utils.findRequiredViewAsType(source, R.id.aplipayLoginLayout, "field 'aplipayLoginLayout'", LinearLayout.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.loginTv, "field 'loginTv'", TextView.class);
    target.closeTv = Utils.findRequiredViewAsType(source, R.id.closeTv, "field 'closeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogLogin target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wechatSelect = null;
    target.wechatLoginLayout = null;
    target.alipaySelect = null;
    target.aplipayLoginLayout = null;
    target.loginTv = null;
    target.closeTv = null;
  }
}
