/*
 * Attaches the eleven views of the highlighted pay-task row to a
 * PayGameAdapter.ViewSignificantHolder and detaches them again. The constructor resolves every
 * field by id under the root view, so the significant row layout must contain all eleven ids with
 * matching types. unbind nulls the same fields and then refuses a second call, because the target
 * is already cleared.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.CircleProgressBar;

public class PayGameAdapter$ViewSignificantHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks the binding as cleared.
   */
  private PayGameAdapter.ViewSignificantHolder target;

  @UiThread
  public PayGameAdapter$ViewSignificantHolder_ViewBinding(
      PayGameAdapter.ViewSignificantHolder target, View source) {
    this.target = target;

    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.itemMoney, "field 'itemMoney'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.refreshTv = Utils.findRequiredViewAsType(source, R.id.refreshTv, "field 'refreshTv'", TextView.class);
    // Two progress views are bound: this linear ProgressBar carries the task progress, and the
    // CircleProgressBar bound below as progressBar is a separate view.
    target.itemProgressBar = Utils.findRequiredViewAsType(source, R.id.itemProgressBar, "field 'itemProgressBar'", ProgressBar.class);
    target.itemProgressTv = Utils.findRequiredViewAsType(source, R.id.itemProgressTv, "field 'itemProgressTv'", TextView.class);
    target.toPay = Utils.findRequiredViewAsType(source, R.id.toPay, "field 'toPay'", TextView.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.downloadLayout, "field 'downloadLayout'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
    target.playGame = Utils.findRequiredViewAsType(source, R.id.playGame, "field 'playGame'", TextView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayGameAdapter.ViewSignificantHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind throw instead of
    // touching the holder again.
    this.target = null;

    target.itemMoney = null;
    target.itemTitle = null;
    target.refreshTv = null;
    target.itemProgressBar = null;
    target.itemProgressTv = null;
    target.toPay = null;
    target.downloadLayout = null;
    target.progressBar = null;
    target.progressTv = null;
    target.playGame = null;
    target.payLayout = null;
  }
}
