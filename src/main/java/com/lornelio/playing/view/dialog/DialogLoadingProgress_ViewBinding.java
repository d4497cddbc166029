/*
 * Binds the loadingImg field of DialogLoadingProgress to the ImageView with id loadingImg, found
 * in a given view or in the window's decor view, and nulls it on unbind. The lookup throws if the
 * view is missing or is not an ImageView, and unbinding twice throws IllegalStateException.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogLoadingProgress_ViewBinding implements Unbinder {
  private DialogLoadingProgress target;

  public DialogLoadingProgress_ViewBinding(DialogLoadingProgress target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogLoadingProgress_ViewBinding(DialogLoadingProgress target, View source) {
    this.target = target;

    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogLoadingProgress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingImg = null;
  }
}
