/*
 * Connects each @BindView field of DialogGetRed to its view by id, and clears those fields again
 * on unbind. ButterKnife.bind(this, view) in the dialog's init reaches the two-argument
 * constructor, with the inflated layout as the source.
 */
package com.lornelio.playing.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.CustomCircleImageView;
import com.lornelio.playing.view.RadiuImageView;

public class DialogGetRed_ViewBinding implements Unbinder {
  private DialogGetRed target;

  public DialogGetRed_ViewBinding(DialogGetRed target) {
    // Looks the views up in the window's decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DialogGetRed_ViewBinding(DialogGetRed target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.userIcon, "field 'userIcon'", CustomCircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.sureTv = Utils.findRequiredViewAsType(source, R.id.sureTv, "field 'sureTv'", TextView.class);
    target.refreshTv = Utils.findRequiredViewAsType(source, R.id.refreshTv, "field 'refreshTv'", TextView.class);
    target.getMoneyTv = Utils.findRequiredViewAsType(source, R.id.getMoneyTv, "field 'getMoneyTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.toRewardTv = Utils.findRequiredViewAsType(source, R.id.toRewardTv, "field 'toRewardTv'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogGetRed target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind fail at the check above. Nulling the
    // fields stops the dialog from holding the views.
    this.target = null;

    target.closeImg = null;
    target.userIcon = null;
    target.nameTv = null;
    target.moneyTv = null;
    target.sureTv = null;
    target.refreshTv = null;
    target.getMoneyTv = null;
    target.describeTv = null;
    target.toRewardTv = null;
    target.pic = null;
    target.titleTv = null;
    target.remarks = null;
  }
}
