/*
 * Binds and releases the four views that DialogRedSpeedDetail uses. The constructor finds each
 * required view by ID under the source view and assigns it to the dialog's field, and unbind sets
 * those fields back to null.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DialogRedSpeedDetail_ViewBinding implements Unbinder {
  private DialogRedSpeedDetail target;

  @UiThread
  public DialogRedSpeedDetail_ViewBinding(DialogRedSpeedDetail target) {
    // The one-argument form searches the dialog window's decor view, so the dialog's content view
    // has to be set before it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogRedSpeedDetail_ViewBinding(DialogRedSpeedDetail target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, R.id.noDataTv, "field 'noDataTv'", TextView.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRedSpeedDetail target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycler = null;
    target.noDataTv = null;
    target.closeImg = null;
  }
}
