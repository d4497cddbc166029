/*
 * Wires the three text views of a message row into a MessageAdapter.ViewHolder by finding each id
 * in the row view and checking its type, so a missing view fails when the row is bound. unbind
 * nulls the same fields and can succeed only once.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.ViewHolder target;

  public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.ViewHolder target = this.target;
    // After a first unbind, target is null, so any later call stops here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.describeTv = null;
  }
}
