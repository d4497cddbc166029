/*
 * Assigns GetRecommendTaskPw's replace and close views and its two RecyclerViews from the inflated
 * content view, and nulls them in unbind. Binding happens inside the popup's constructor, before
 * initRecycle sets layout managers on the grids. A second unbind throws because target is cleared
 * first.
 */
package com.lornelio.playing.view.popuwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class GetRecommendTaskPw_ViewBinding implements Unbinder {
  private GetRecommendTaskPw target;

  public GetRecommendTaskPw_ViewBinding(GetRecommendTaskPw target, View source) {
    this.target = target;

    target.replaceTv = Utils.findRequiredViewAsType(source, R.id.replaceTv, "field 'replaceTv'", TextView.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.closeImg, "field 'closeImg'", ImageView.class);
    // Requires a view with this id of type RecyclerView under source.
    target.recyclerTop = Utils.findRequiredViewAsType(source, R.id.recyclerTop, "field 'recyclerTop'", RecyclerView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetRecommendTaskPw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replaceTv = null;
    target.closeImg = null;
    target.recyclerTop = null;
    target.recycler = null;
  }
}
