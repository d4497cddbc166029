/*
 * Finds a red-packet time row's image, time text and container in the source view, stores them in
 * the holder, and nulls them on unbind. unbind works only once: it clears its target first, and a
 * repeated call throws.
 */
package com.lornelio.playing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class FragmentRedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FragmentRedAdapter.ViewHolder target;

  @UiThread
  public FragmentRedAdapter$ViewHolder_ViewBinding(FragmentRedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails at construction if the layout lacks this id or the view has a different
    // type.
    target.redImg = Utils.findRequiredViewAsType(source, R.id.redImg, "field 'redImg'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.redLayout = Utils.findRequiredViewAsType(source, R.id.redLayout, "field 'redLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRedAdapter.ViewHolder target = this.target;
    // The guard turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redImg = null;
    target.timeTv = null;
    target.redLayout = null;
  }
}
