/*
 * Fills MineActivity's view fields from a source view by id, casting each one to the field's
 * declared type. It forwards taps on the clickable views to the activity's single onViewClick. The
 * constructor sets fields and listeners in one pass. unbind reverses both, clearing the activity's
 * 26 fields and then the listeners of the 17 kept views, and it may run only once.
 */
package com.lornelio.playing.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.CustomCircleImageView;

/**
 * Binds the views and the 17 click ids of MineActivity's @OnClick; ids that also back a field
 * reuse the looked-up view.
 */
public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is set in the constructor and nulled first thing in unbind.
   */
  private MineActivity target;

  /**
   * Each of these 17 fields holds a clickable view only so that unbind can later remove its
   * listener. The activity's own copies are nulled first, and three of these views have no
   * activity field at all.
   */
  private View aboutourView;

  private View adviceView;

  private View privacyLayoutView;

  private View protocolLayoutView;

  private View zhuxiaoLayoutView;

  private View businessView;

  private View messageLayoutView;

  private View userIconView;

  private View vipTvView;

  private View centerLayoutView;

  private View withdrawTvView;

  private View mingxiTvView;

  private View jingduTvView;

  private View backImgView;

  private View shoucangTvView;

  private View yaoqingCodeTvView;

  private View detailsLayoutView;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // Uses the whole window as the search root, which works only once the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    // If any later lookup throws, the fields assigned before it stay set on the activity, and no
    // binding is returned for unbind to clear them.
    this.target = target;

    View view;
    // The description string is used only in the IllegalStateException raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.aboutour, "field 'aboutour' and method 'onViewClick'");
    // castView also throws when the found view is not a LinearLayout, so layout and field type
    // have to agree.
    target.aboutour = Utils.castView(view, R.id.aboutour, "field 'aboutour'", LinearLayout.class);
    aboutourView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's re-enable has
    // run on the main thread, so a fast double tap reaches onViewClick once. Every listener here
    // calls that same method, which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.advice, "field 'advice' and method 'onViewClick'");
    target.advice = Utils.castView(view, R.id.advice, "field 'advice'", LinearLayout.class);
    adviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyLayout, "field 'privacyLayout' and method 'onViewClick'");
    target.privacyLayout = Utils.castView(view, R.id.privacyLayout, "field 'privacyLayout'", LinearLayout.class);
    privacyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocolLayout, "field 'protocolLayout' and method 'onViewClick'");
    target.protocolLayout = Utils.castView(view, R.id.protocolLayout, "field 'protocolLayout'", LinearLayout.class);
    protocolLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiaoLayout, "field 'zhuxiaoLayout' and method 'onViewClick'");
    target.zhuxiaoLayout = Utils.castView(view, R.id.zhuxiaoLayout, "field 'zhuxiaoLayout'", LinearLayout.class);
    zhuxiaoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business, "field 'business' and method 'onViewClick'");
    target.business = Utils.castView(view, R.id.business, "field 'business'", LinearLayout.class);
    businessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // A field without a click handler is found and cast in one call, and no view is kept for
    // unbind.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.messageLayout, "field 'messageLayout' and method 'onViewClick'");
    // The cast type follows the field, here a FrameLayout rather than the LinearLayout of the rows
    // above.
    target.messageLayout = Utils.castView(view, R.id.messageLayout, "field 'messageLayout'", FrameLayout.class);
    messageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userIcon, "field 'userIcon' and method 'onViewClick'");
    // Any view under this id that is not a CustomCircleImageView or a subclass of it fails the
    // cast.
    target.userIcon = Utils.castView(view, R.id.userIcon, "field 'userIcon'", CustomCircleImageView.class);
    userIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.userDescribe = Utils.findRequiredViewAsType(source, R.id.userDescribe, "field 'userDescribe'", TextView.class);
    // vipTv both shows text through its field and takes taps, so it gets a field on the activity
    // and a kept view here.
    view = Utils.findRequiredView(source, R.id.vipTv, "field 'vipTv' and method 'onViewClick'");
    target.vipTv = Utils.castView(view, R.id.vipTv, "field 'vipTv'", TextView.class);
    vipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.centerLayout, "field 'centerLayout' and method 'onViewClick'");
    // centerLayout in the layout must be a RelativeLayout or a subclass of it.
    target.centerLayout = Utils.castView(view, R.id.centerLayout, "field 'centerLayout'", RelativeLayout.class);
    centerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.describeLayout = Utils.findRequiredViewAsType(source, R.id.describeLayout, "field 'describeLayout'", LinearLayout.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
    target.currentMoney = Utils.findRequiredViewAsType(source, R.id.currentMoney, "field 'currentMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawTv, "field 'withdrawTv' and method 'onViewClick'");
    target.withdrawTv = Utils.castView(view, R.id.withdrawTv, "field 'withdrawTv'", TextView.class);
    withdrawTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mingxiTv, "field 'mingxiTv' and method 'onViewClick'");
    target.mingxiTv = Utils.castView(view, R.id.mingxiTv, "field 'mingxiTv'", TextView.class);
    mingxiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingduTv, "field 'jingduTv' and method 'onViewClick'");
    target.jingduTv = Utils.castView(view, R.id.jingduTv, "field 'jingduTv'", TextView.class);
    jingduTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tipsTv, "field 'tipsTv'", TextView.class);
    // These are display-only text fields: unbind nulls them, but they have no listener to clear.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // Lookup order only decides which missing id is reported first and which fields are left set,
    // so binding backImg late changes nothing else.
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClick'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This id and the two after it have no activity field. They are looked up only to attach the
    // click listener, and the view is kept only in this class.
    view = Utils.findRequiredView(source, R.id.shoucangTv, "method 'onViewClick'");
    shoucangTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yaoqingCodeTv, "method 'onViewClick'");
    yaoqingCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This is the last of the 17 click ids, and after it the constructor has set all 26 fields and
    // 17 listeners.
    view = Utils.findRequiredView(source, R.id.detailsLayout, "method 'onViewClick'");
    detailsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a repeat call is refused even if a later step here failed.
    this.target = null;

    // After this, code in the activity that touches one of these views sees null rather than a
    // detached view.
    target.aboutour = null;
    target.advice = null;
    target.privacyLayout = null;
    target.protocolLayout = null;
    target.zhuxiaoLayout = null;
    target.business = null;
    target.titleTv = null;
    target.messageLayout = null;
    target.messageTv = null;
    target.userIcon = null;
    target.userName = null;
    target.userDescribe = null;
    target.vipTv = null;
    target.describeTv = null;
    target.centerLayout = null;
    target.describeLayout = null;
    target.totalMoney = null;
    target.currentMoney = null;
    target.withdrawTv = null;
    target.mingxiTv = null;
    target.jingduTv = null;
    target.rightTv = null;
    target.tipsTv = null;
    target.tv1 = null;
    target.tv2 = null;
    target.backImg = null;

    // Each listener reaches the activity through the captured target. Removing it stops late taps
    // from reaching onViewClick and lets the views stop referring to the activity.
    aboutourView.setOnClickListener(null);
    aboutourView = null;
    adviceView.setOnClickListener(null);
    adviceView = null;
    privacyLayoutView.setOnClickListener(null);
    privacyLayoutView = null;
    protocolLayoutView.setOnClickListener(null);
    protocolLayoutView = null;
    zhuxiaoLayoutView.setOnClickListener(null);
    zhuxiaoLayoutView = null;
    businessView.setOnClickListener(null);
    businessView = null;
    messageLayoutView.setOnClickListener(null);
    messageLayoutView = null;
    userIconView.setOnClickListener(null);
    userIconView = null;
    vipTvView.setOnClickListener(null);
    vipTvView = null;
    centerLayoutView.setOnClickListener(null);
    centerLayoutView = null;
    withdrawTvView.setOnClickListener(null);
    withdrawTvView = null;
    mingxiTvView.setOnClickListener(null);
    mingxiTvView = null;
    jingduTvView.setOnClickListener(null);
    jingduTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    // These three views are reachable only through this class, so this is the only place their
    // listeners get cleared.
    shoucangTvView.setOnClickListener(null);
    shoucangTvView = null;
    yaoqingCodeTvView.setOnClickListener(null);
    yaoqingCodeTvView = null;
    detailsLayoutView.setOnClickListener(null);
    detailsLayoutView = null;
  }
}
