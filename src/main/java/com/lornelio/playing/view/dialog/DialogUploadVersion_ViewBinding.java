/*
 * Binds the seven views of a DialogUploadVersion from a source view and clears them on unbind().
 * The progress bar and progress text bound here are the ones the dialog hands to its listener.
 * Each lookup fails if the id is missing or the view has the wrong type.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogUploadVersion_ViewBinding implements Unbinder {
  private DialogUploadVersion target;

  @UiThread
  public DialogUploadVersion_ViewBinding(DialogUploadVersion target) {
    // The dialog's decor view is the search root, so its content view must exist already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogUploadVersion_ViewBinding(DialogUploadVersion target, View source) {
    this.target = target;

    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
    target.atwillLayout = Utils.findRequiredViewAsType(source, R.id.atwillLayout, "field 'atwillLayout'", LinearLayout.class);
    target.sure1Tv = Utils.findRequiredViewAsType(source, R.id.sure1Tv, "field 'sure1Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogUploadVersion target = this.target;
    // Throws when called a second time, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.describeTv = null;
    target.progress = null;
    target.progressTv = null;
    target.cancelTv = null;
    target.sureTv = null;
    target.atwillLayout = null;
    target.sure1Tv = null;
  }
}
