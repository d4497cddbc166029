/*
 * Looks up the pic and sureTv views of a DialogSavePic inside a source view and assigns them to
 * the dialog's fields. unbind() clears them again. ButterKnife's findRequiredViewAsType fails if
 * an id is missing or has another type.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class DialogSavePic_ViewBinding implements Unbinder {
  private DialogSavePic target;

  @UiThread
  public DialogSavePic_ViewBinding(DialogSavePic target) {
    // Searches from the dialog window's decor view, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSavePic_ViewBinding(DialogSavePic target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSavePic target = this.target;
    // Bindings can be cleared only once; a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.sureTv = null;
  }
}
