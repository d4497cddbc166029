/*
 * Fills IncomeDetailsTabFragment's recycler and smartRefreshLayout fields from a root view by id,
 * and unbind sets both back to null. That null is what the fragment's null checks on
 * smartRefreshLayout guard against. A second unbind throws.
 */
package com.lornelio.playing.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeDetailsTabFragment_ViewBinding implements Unbinder {
  private IncomeDetailsTabFragment target;

  /**
   * Only this two-argument form exists, so the caller must supply the root view to search.
   */
  public IncomeDetailsTabFragment_ViewBinding(IncomeDetailsTabFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeDetailsTabFragment target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefreshLayout = null;
  }
}
