/*
 * Binds and releases the closeImg and recycler views of a DialogRedRecord. The constructor looks
 * up each view by ID in a source view and writes it into the dialog's field, and unbind clears
 * those fields again.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogRedRecord_ViewBinding implements Unbinder {
  private DialogRedRecord target;

  @UiThread
  public DialogRedRecord_ViewBinding(DialogRedRecord target) {
    // Without an explicit source, views are searched from the dialog window's decor view, so the
    // dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogRedRecord_ViewBinding(DialogRedRecord target, View source) {
    this.target = target;

    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRedRecord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.recycler = null;
  }
}
