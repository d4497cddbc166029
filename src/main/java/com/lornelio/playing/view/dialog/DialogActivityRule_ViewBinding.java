/*
 * Binds and clears the single closeImg field of DialogActivityRule. It looks closeImg up by
 * R.id.closeImg as an ImageView, in either the dialog's decor view or a given root. unbind can run
 * once; a second call throws IllegalStateException.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogActivityRule_ViewBinding implements Unbinder {
  private DialogActivityRule target;

  public DialogActivityRule_ViewBinding(DialogActivityRule target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogActivityRule_ViewBinding(DialogActivityRule target, View source) {
    this.target = target;

    // The lookup fails if the layout has no closeImg or if that view is not an ImageView.
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogActivityRule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
  }
}
