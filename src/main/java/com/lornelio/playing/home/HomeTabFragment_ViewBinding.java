/*
 * Connects HomeTabFragment to its layout. The constructor looks up the recycler and the two
 * layouts by id, casts each one to its field type, and assigns it. It also attaches a debouncing
 * click listener on lookAllTaskTv that calls the fragment's onClickView. unbind reverses all of
 * this and may be called only once.
 */
package com.lornelio.playing.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;

public class HomeTabFragment_ViewBinding implements Unbinder {
    private HomeTabFragment target;

    private View lookAllTaskTv;

    public HomeTabFragment_ViewBinding(final HomeTabFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type. The
        // description string names the field in that failure message.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'noDataLayout'", LinearLayout.class);
        target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.lookAllTaskTv, "method 'onClickView'");
        lookAllTaskTv = view;
        // DebouncingOnClickListener drops repeat taps that arrive close together, so onClickView
        // does not start the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView();
            }
        });
    }

    @Override
    public void unbind() {
        HomeTabFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.noDataLayout = null;
        target.dataLayout = null;

        // The listener is removed so the view no longer holds a reference back to the fragment.
        lookAllTaskTv.setOnClickListener(null);
        lookAllTaskTv = null;
    }
}
