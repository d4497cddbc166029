/*
 * Looks up the five views of an all-task tab row in the given source view and stores them in the
 * holder's fields. unbind later sets those fields back to null. The constructor fills the holder
 * once. unbind may succeed only once, because it clears its own target first.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class AllTaskTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllTaskTabAdapter.ViewHolder target;

  @UiThread
  public AllTaskTabAdapter$ViewHolder_ViewBinding(AllTaskTabAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails here if the layout lacks the id or the view has another type, so a layout
    // change breaks at bind time rather than as a null field later.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.taskName = Utils.findRequiredViewAsType(source, R.id.taskName, "field 'taskName'", TextView.class);
    target.totalTaskTv = Utils.findRequiredViewAsType(source, R.id.totalTaskTv, "field 'totalTaskTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.labelsList = Utils.findRequiredViewAsType(source, R.id.item_all_task_tab_labels_list, "field 'labelsList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTaskTabAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a call that fails partway
    // leaves later calls hitting the guard above.
    this.target = null;

    target.pic = null;
    target.taskName = null;
    target.totalTaskTv = null;
    target.layout = null;
    target.labelsList = null;
  }
}
