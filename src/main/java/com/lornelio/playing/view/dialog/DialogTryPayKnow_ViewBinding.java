/*
 * Assigns the eight views of a DialogTryPayKnow by id from a source view and nulls them all on
 * unbind(). Each lookup fails if its id is missing or its view has another type.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogTryPayKnow_ViewBinding implements Unbinder {
  private DialogTryPayKnow target;

  @UiThread
  public DialogTryPayKnow_ViewBinding(DialogTryPayKnow target) {
    // Uses the window decor view as the root, which needs the dialog's content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogTryPayKnow_ViewBinding(DialogTryPayKnow target, View source) {
    this.target = target;

    // sureTv must be a TextView, because the dialog reads and rewrites its label during the
    // countdown.
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
    target.playRegion = Utils.findRequiredViewAsType(source, R.id.playRegion, "field 'playRegion'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, R.id.hintLayout, "field 'hintLayout'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogTryPayKnow target = this.target;
    // A second unbind() throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureTv = null;
    target.playRegion = null;
    target.checkbox = null;
    target.hintLayout = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
