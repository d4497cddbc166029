/*
 * Binds the ten view fields of DialogAccountWxOrAlipay from a view tree and clears them again. The
 * one-argument constructor searches the dialog window's decor view, and the two-argument one
 * searches a given root. Each lookup fails if the id is missing or the view has another type.
 * unbind nulls every field it set and may run only once.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class DialogAccountWxOrAlipay_ViewBinding implements Unbinder {
  private DialogAccountWxOrAlipay target;

  public DialogAccountWxOrAlipay_ViewBinding(DialogAccountWxOrAlipay target) {
    // Searching the whole window's decor view means the dialog's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public DialogAccountWxOrAlipay_ViewBinding(DialogAccountWxOrAlipay target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // dot is declared as a plain View, so findRequiredView is used with no type cast.
    target.dot = Utils.findRequiredView(source, R.id.dot, "field 'dot'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.moneyTv1 = Utils.findRequiredViewAsType(source, R.id.moneyTv1, "field 'moneyTv1'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogAccountWxOrAlipay target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.layout1 = null;
    target.sureTv = null;
    target.recycler = null;
    target.dot = null;
    target.progressBar = null;
    target.titleTv = null;
    target.moneyTv = null;
    target.moneyTv1 = null;
    target.cancelTv = null;
  }
}
