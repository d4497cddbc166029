/*
 * Butter Knife binding for MainActivity. The constructor looks up each annotated view in the
 * source view, stores it in the activity's fields and wires the header click to onViewClick;
 * unbind reverses this. It must run after the layout is set, since every lookup is required and
 * fails when its view is absent.
 */
package com.lornelio.playing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.view.CustomCircleImageView;
import com.lornelio.playing.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View toLayoutView;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no source given, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", CustomCircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toLayout, "field 'toLayout' and method 'onViewClick'");
    target.toLayout = Utils.castView(view, R.id.toLayout, "field 'toLayout'", LinearLayout.class);
    // The view is kept so unbind can detach its click listener.
    toLayoutView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap opens MineActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already nulled below and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
    target.nameTv = null;
    target.toLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;

    toLayoutView.setOnClickListener(null);
    toLayoutView = null;
  }
}
