/*
 * Attaches six views of a new game row to a NewRecruitGameAdapter.ViewHolder: the picture, name,
 * first prize, description, reward amount and the clickable layout. Each view is found by id in
 * the row view and checked against its field type. unbind clears all six fields and throws once
 * target is already null.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class NewRecruitGameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewRecruitGameAdapter.ViewHolder target;

  public NewRecruitGameAdapter$ViewHolder_ViewBinding(NewRecruitGameAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The picture must be a RadiuImageView in the layout, otherwise this lookup fails.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.firstMoneyTv = Utils.findRequiredViewAsType(source, R.id.firstMoneyTv, "field 'firstMoneyTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    // The layout must be a LinearLayout, matching the field the adapter gives its click listener.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewRecruitGameAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.nameTv = null;
    target.firstMoneyTv = null;
    target.describeTv = null;
    target.moneyTv = null;
    target.layout = null;
  }
}
