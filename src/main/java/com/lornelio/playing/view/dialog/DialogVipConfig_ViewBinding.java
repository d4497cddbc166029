/*
 * Finds the close image, confirm text, recycler and rule text of a DialogVipConfig in a source
 * view, and nulls them on unbind(). A missing id or a wrong view type makes the lookup fail.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogVipConfig_ViewBinding implements Unbinder {
  private DialogVipConfig target;

  @UiThread
  public DialogVipConfig_ViewBinding(DialogVipConfig target) {
    // Starts from the window decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogVipConfig_ViewBinding(DialogVipConfig target, View source) {
    this.target = target;

    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ruleTv = Utils.findRequiredViewAsType(source, R.id.ruleTv, "field 'ruleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogVipConfig target = this.target;
    // Only one unbind() is allowed; the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.sureTv = null;
    target.recycler = null;
    target.ruleTv = null;
  }
}
