/*
 * Connects the icon, label badge, title and clickable frame of a home category row to a
 * ModuleAdapter.ViewHolder. Each view is looked up by id and type in the row view, so a wrongly
 * typed view fails at bind time. unbind nulls the four fields and throws if called twice.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.RadiuImageView;

public class ModuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModuleAdapter.ViewHolder target;

  public ModuleAdapter$ViewHolder_ViewBinding(ModuleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RadiuImageView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'tipTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ModuleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.tipTv = null;
    target.titleTv = null;
    target.layout = null;
  }
}
