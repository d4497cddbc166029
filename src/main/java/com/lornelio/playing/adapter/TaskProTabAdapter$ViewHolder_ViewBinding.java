/*
 * Binds the image, title, time, status and row-container views of a TaskProTabAdapter row holder.
 * The constructor looks each view up by id in the row and casts it to its view type; pic is a
 * RadiuImageView and layout a LinearLayout. unbind nulls all five fields and the target, and may
 * run only once.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class TaskProTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskProTabAdapter.ViewHolder target;

  public TaskProTabAdapter$ViewHolder_ViewBinding(TaskProTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskProTabAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.titleTv = null;
    target.timeTv = null;
    target.statusTv = null;
    target.layout = null;
  }
}
