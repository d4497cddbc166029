/*
 * Binds the privacy prompt's agreement text and its cancel and confirm buttons by id, and clears
 * them in unbind, which may be called only once.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogPrivacyAgreement_ViewBinding implements Unbinder {
  private DialogPrivacyAgreement target;

  @UiThread
  public DialogPrivacyAgreement_ViewBinding(DialogPrivacyAgreement target) {
    // Searches the dialog window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogPrivacyAgreement_ViewBinding(DialogPrivacyAgreement target, View source) {
    this.target = target;

    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPrivacyAgreement target = this.target;
    // target is cleared first, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
    target.sureTv = null;
    target.tv = null;
  }
}
