/*
 * Binds the layout field of DialogGuide3Details to the LinearLayout with id layout, searched in a
 * given view or in the window's decor view, and clears it on unbind. The lookup throws when the
 * view is absent or of another type, and a second unbind throws IllegalStateException.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogGuide3Details_ViewBinding implements Unbinder {
  private DialogGuide3Details target;

  public DialogGuide3Details_ViewBinding(DialogGuide3Details target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogGuide3Details_ViewBinding(DialogGuide3Details target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogGuide3Details target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
  }
}
