/*
 * Binds eight views of an InviteBoxFriendAdapter.FriendItemHolder by id. These are the avatar, the
 * nickname and its tip, the time and money texts, the finished and in-progress task views, and the
 * currency label. unbind() sets them all back to null and lets go of the holder. Each instance
 * serves one holder, and unbinding twice throws.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class InviteBoxFriendAdapter$FriendItemHolder_ViewBinding implements Unbinder {
  private InviteBoxFriendAdapter.FriendItemHolder target;

  public InviteBoxFriendAdapter$FriendItemHolder_ViewBinding(
      InviteBoxFriendAdapter.FriendItemHolder target, View source) {
    this.target = target;

    // Each call throws when its id is missing from the row view or the found view has another
    // class, so binding stops at the first mismatch.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.name_tip = Utils.findRequiredViewAsType(source, R.id.name_tip, "field 'name_tip'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.task_over = Utils.findRequiredViewAsType(source, R.id.task_over, "field 'task_over'", LinearLayout.class);
    target.task_ing = Utils.findRequiredViewAsType(source, R.id.task_ing, "field 'task_ing'", TextView.class);
    target.yuan = Utils.findRequiredViewAsType(source, R.id.yuan, "field 'yuan'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteBoxFriendAdapter.FriendItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the null check reject a repeated unbind.
    this.target = null;

    target.avatar = null;
    target.nick_name = null;
    target.name_tip = null;
    target.timeTv = null;
    target.moneyTv = null;
    target.task_over = null;
    target.task_ing = null;
    target.yuan = null;
  }
}
