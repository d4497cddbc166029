/*
 * Assigns the fragment's recycler and smartRefreshLayout from views found by id in the source
 * view; findRequiredViewAsType fails when a view is missing or has the wrong type. unbind clears
 * both fields.
 */
package com.lornelio.playing.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskProTabFragment_ViewBinding implements Unbinder {
  private TaskProTabFragment target;

  public TaskProTabFragment_ViewBinding(TaskProTabFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TaskProTabFragment target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefreshLayout = null;
  }
}
