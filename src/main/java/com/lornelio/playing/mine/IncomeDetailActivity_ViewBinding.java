/*
 * Connects IncomeDetailActivity's annotated fields to views found by id under a root view. backImg
 * is the only view that also gets a click listener routed to onViewClick, and it is the only view
 * kept here so unbind can detach that listener. unbind nulls the seven activity fields and can run
 * only once.
 */
package com.lornelio.playing.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds its target only until unbind.
 */
public class IncomeDetailActivity_ViewBinding implements Unbinder {
  private IncomeDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View backImgView;

  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, because the same View also receives the listener.
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClick'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The remaining views only fill fields and get no listener, so nothing is kept here for them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
    target.currentMoney = Utils.findRequiredViewAsType(source, R.id.currentMoney, "field 'currentMoney'", TextView.class);
    target.tixianMoney = Utils.findRequiredViewAsType(source, R.id.tixianMoney, "field 'tixianMoney'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.totalMoney = null;
    target.currentMoney = null;
    target.tixianMoney = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Detaching the listener stops a click from reaching the activity after unbind.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
