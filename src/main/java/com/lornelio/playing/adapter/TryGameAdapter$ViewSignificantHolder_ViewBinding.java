/*
 * Connects a significant reward row holder to its layout. The constructor finds sixteen required
 * views by id in the row's view and stores each one, cast to the field's class, in the holder's
 * matching field. unbind sets all sixteen fields back to null. The holder's constructor calls
 * ButterKnife.bind, which creates this binding, so every field is filled before the adapter writes
 * any data into the row.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.CircleProgressBar;

public class TryGameAdapter$ViewSignificantHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. Null afterwards marks the binding as already cleared.
   */
  private TryGameAdapter.ViewSignificantHolder target;

  public TryGameAdapter$ViewSignificantHolder_ViewBinding(
      TryGameAdapter.ViewSignificantHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class stops construction here, so item_type_significant
    // must contain all sixteen ids.
    target.itemIndex = Utils.findRequiredViewAsType(source, R.id.itemIndex, "field 'itemIndex'", TextView.class);
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.itemMoney, "field 'itemMoney'", TextView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    // This field is typed as the app's CircleProgressBar, so the view with this id must be that
    // class or a subclass. The item progress bar two lookups below is a plain ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressBar.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
    target.playGame = Utils.findRequiredViewAsType(source, R.id.playGame, "field 'playGame'", TextView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.gameName, "field 'gameName'", TextView.class);
    target.gameId = Utils.findRequiredViewAsType(source, R.id.gameId, "field 'gameId'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RelativeLayout.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.downloadLayout, "field 'downloadLayout'", FrameLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
    target.itemGameProLayout = Utils.findRequiredViewAsType(source, R.id.itemGameProLayout, "field 'itemGameProLayout'", LinearLayout.class);
    target.itemGameProBar = Utils.findRequiredViewAsType(source, R.id.itemGameProBar, "field 'itemGameProBar'", ProgressBar.class);
    target.itemGameProTv = Utils.findRequiredViewAsType(source, R.id.itemGameProTv, "field 'itemGameProTv'", TextView.class);
    target.itemGameRefresh = Utils.findRequiredViewAsType(source, R.id.itemGameRefresh, "field 'itemGameRefresh'", TextView.class);
    target.unwindLayout = Utils.findRequiredViewAsType(source, R.id.unwindLayout, "field 'unwindLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TryGameAdapter.ViewSignificantHolder target = this.target;
    // The check runs before anything is cleared, so a repeated unbind fails loudly and leaves the
    // holder as it was.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later call reaches the check
    // above even though the holder object itself lives on.
    this.target = null;

    target.itemIndex = null;
    target.itemMoney = null;
    target.itemTitle = null;
    target.progressBar = null;
    target.progressTv = null;
    target.playGame = null;
    target.gameName = null;
    target.gameId = null;
    target.refreshLayout = null;
    target.downloadLayout = null;
    target.bottomLayout = null;
    target.itemGameProLayout = null;
    target.itemGameProBar = null;
    target.itemGameProTv = null;
    target.itemGameRefresh = null;
    target.unwindLayout = null;
  }
}
