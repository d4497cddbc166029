/*
 * Finds the CustomCircleImageView with id userIcon in a new user avatar row and stores it in
 * NewUserHeadAdapter.ViewHolder. unbind clears that field and throws if the bindings were already
 * cleared.
 */
package com.lornelio.playing.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.CustomCircleImageView;

public class NewUserHeadAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewUserHeadAdapter.ViewHolder target;

  public NewUserHeadAdapter$ViewHolder_ViewBinding(NewUserHeadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", CustomCircleImageView.class);
  }

  @Override
  public void unbind() {
    NewUserHeadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIcon = null;
  }
}
