/*
 * Connects HomeFragment's view fields to the inflated layout and routes getTaskTv clicks to
 * onViewClick. The constructor finds each required view by id and casts it to the field's type,
 * and it keeps the clickable view so unbind can detach its listener. unbind then sets every bound
 * field to null.
 */
package com.lornelio.playing.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View getTaskTvView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.totalTaskTv = Utils.findRequiredViewAsType(source, R.id.totalTaskTv, "field 'totalTaskTv'", TextView.class);
    // The description names both the field and the method, so a missing view's error mentions both
    // uses.
    view = Utils.findRequiredView(source, R.id.getTaskTv, "field 'getTaskTv' and method 'onViewClick'");
    target.getTaskTv = Utils.castView(view, R.id.getTaskTv, "field 'getTaskTv'", TextView.class);
    getTaskTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onViewClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.taskRecycler = Utils.findRequiredViewAsType(source, R.id.taskRecycler, "field 'taskRecycler'", RecyclerView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.totalTaskTv = null;
    target.getTaskTv = null;
    target.taskRecycler = null;
    target.magicIndicator = null;
    target.appBarLayout = null;
    target.viewPager = null;

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    getTaskTvView.setOnClickListener(null);
    getTaskTvView = null;
  }
}
