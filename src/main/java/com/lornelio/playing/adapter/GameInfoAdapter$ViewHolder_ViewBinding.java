/*
 * Finds a game info row's key and value TextViews and stores them in the holder; unbind nulls
 * both. The binding clears its target on the first unbind, so a repeated call throws.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class GameInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GameInfoAdapter.ViewHolder target;

  @UiThread
  public GameInfoAdapter$ViewHolder_ViewBinding(GameInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups fail at construction if the layout lacks the id or the view is not a TextView.
    target.keyTv = Utils.findRequiredViewAsType(source, R.id.keyTv, "field 'keyTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.valueTv, "field 'valueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyTv = null;
    target.valueTv = null;
  }
}
