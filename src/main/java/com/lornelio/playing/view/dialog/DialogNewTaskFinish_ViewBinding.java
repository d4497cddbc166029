/*
 * Binds the task-completion popup's close icon, amount text and withdraw button by id, and clears
 * them in unbind, which may run only once.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogNewTaskFinish_ViewBinding implements Unbinder {
  private DialogNewTaskFinish target;

  @UiThread
  public DialogNewTaskFinish_ViewBinding(DialogNewTaskFinish target) {
    // Lookups start at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogNewTaskFinish_ViewBinding(DialogNewTaskFinish target, View source) {
    this.target = target;

    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.toWithDraw = Utils.findRequiredViewAsType(source, R.id.toWithDraw, "field 'toWithDraw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogNewTaskFinish target = this.target;
    // A repeat unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.moneyTv = null;
    target.toWithDraw = null;
  }
}
