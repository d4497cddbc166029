/*
 * Binds CommentWebViewActivity's views. The one-argument constructor searches the window's decor
 * view, and the other searches a given view. Both store backImg, titleTv and webView on the
 * activity and route backImg clicks to onViewClick through a DebouncingOnClickListener. unbind
 * nulls the activity's fields, then removes the click listener through the saved view, and a
 * second call throws.
 */
package com.lornelio.playing.comment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class CommentWebViewActivity_ViewBinding implements Unbinder {
  private CommentWebViewActivity target;

  /**
   * Holds the clicked view here so unbind can detach its listener even after the activity's
   * backImg field is nulled.
   */
  private View backImgView;

  @UiThread
  public CommentWebViewActivity_ViewBinding(CommentWebViewActivity target) {
    // The decor view covers the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentWebViewActivity_ViewBinding(final CommentWebViewActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the same instance fills the field and gets the
    // listener. The error text names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onViewClick'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    backImgView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the current
    // one, so a fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleTv = null;
    target.webView = null;

    // This listener is removed last, through backImgView, because target.backImg is already null
    // at this point.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
