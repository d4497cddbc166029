/*
 * Connects AllListTaskTabFragment's three view fields to the inflated layout by id, and
 * disconnects them again. The constructor looks up each required view and casts it to the field's
 * type; unbind drops the target and sets those fields to null.
 */
package com.lornelio.playing.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllListTaskTabFragment_ViewBinding implements Unbinder {
  private AllListTaskTabFragment target;

  public AllListTaskTabFragment_ViewBinding(AllListTaskTabFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllListTaskTabFragment target = this.target;
    // A second unbind throws, because the first one has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefreshLayout = null;
    target.noDataLayout = null;
  }
}
