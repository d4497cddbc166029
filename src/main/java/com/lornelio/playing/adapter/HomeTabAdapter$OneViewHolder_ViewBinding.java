/*
 * Binds the four views of a HomeTabAdapter.OneViewHolder row. The constructor finds each view by
 * id in the row view and stores it, cast to its expected type, in the holder's field; unbind()
 * sets those fields back to null. Each instance serves one holder, and unbind() can run only once.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class HomeTabAdapter$OneViewHolder_ViewBinding implements Unbinder {
  private HomeTabAdapter.OneViewHolder target;

  public HomeTabAdapter$OneViewHolder_ViewBinding(HomeTabAdapter.OneViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, so
    // binding stops at the first mismatch.
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", RadiuImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describeTv, "field 'describeTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeTabAdapter.OneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.nameTv = null;
    target.describeTv = null;
    target.layout = null;
  }
}
