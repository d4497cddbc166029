/*
 * Binds TreasureBoxFragment's annotated fields to views found by ID in the source view, and routes
 * clicks on the share layout, the service text and the copy-code button to onViewClick. The
 * constructor does all lookups and listener wiring; unbind clears the fields and listeners and may
 * run only once per binding.
 */
package com.lornelio.playing.box;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornelio.playing.R;
import com.lornelio.playing.view.MyScrollView;

public class TreasureBoxFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses the null to detect a second call.
     */
    private TreasureBoxFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View shareLayoutView;
    private View callServiceView;
    private View copyCodeView;

    public TreasureBoxFragment_ViewBinding(final TreasureBoxFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the ID is missing from the layout, so a
        // layout change fails at binding time rather than at first use.
        view = Utils.findRequiredView(source, R.id.shareLayout, "field 'shareLayout' and method 'onViewClick'");
        target.shareLayout = Utils.castView(view, R.id.shareLayout, "field 'shareLayout'", RelativeLayout.class);
        shareLayoutView = view;
        // The debouncing listener drops rapid repeated clicks before they reach onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
        target.comeinMoney = Utils.findRequiredViewAsType(source, R.id.comeinMoney, "field 'comeinMoney'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.friendRecycler = Utils.findRequiredViewAsType(source, R.id.friendRecycler, "field 'friendRecycler'", RecyclerView.class);
        target.inviteCode = Utils.findRequiredViewAsType(source, R.id.inviteCode, "field 'inviteCode'", TextView.class);
        target.have_friend = Utils.findRequiredViewAsType(source, R.id.have_friend, "field 'have_friend'", LinearLayout.class);
        target.no_friend = Utils.findRequiredViewAsType(source, R.id.no_friend, "field 'no_friend'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.call_service, "field 'call_service' and method 'onViewClick'");
        target.call_service = Utils.castView(view, R.id.call_service, "field 'call_service'", TextView.class);
        callServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.ruleTv = Utils.findRequiredViewAsType(source, R.id.ruleTv, "field 'ruleTv'", TextView.class);
        target.scrollRecycler = Utils.findRequiredViewAsType(source, R.id.scrollRecycler, "field 'scrollRecycler'", RecyclerView.class);
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", MyScrollView.class);

        // copyCode has no field on the fragment; only its click is bound.
        view = Utils.findRequiredView(source, R.id.copyCode, "method 'onViewClick'");
        copyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TreasureBoxFragment target = this.target;
        // A second unbind fails at once instead of clearing an already-cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields become null here, which is why getInviteCode checks
        // inviteCode before setting text.
        target.shareLayout = null;
        target.totalMoney = null;
        target.comeinMoney = null;
        target.recycler = null;
        target.friendRecycler = null;
        target.inviteCode = null;
        target.have_friend = null;
        target.no_friend = null;
        target.call_service = null;
        target.ruleTv = null;
        target.scrollRecycler = null;
        target.myScrollView = null;

        // The listeners capture target, so removing them drops the views' references to the
        // fragment.
        shareLayoutView.setOnClickListener(null);
        shareLayoutView = null;
        callServiceView.setOnClickListener(null);
        callServiceView = null;
        copyCodeView.setOnClickListener(null);
        copyCodeView = null;
    }
}
