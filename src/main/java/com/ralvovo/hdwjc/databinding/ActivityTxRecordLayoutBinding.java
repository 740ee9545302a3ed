/*
 * Binds activity_tx_record_layout, whose root must be a LinearLayout, to typed fields for a
 * TabLayout, an AppTitleView and a ViewPager. inflate creates the tree and hands its root to bind.
 * bind looks up tab_layout, title_view and viewPager in that order. The first id not found ends
 * the lookups with a NullPointerException naming it, so a returned binding holds all three views.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.view.AppTitleView;

public final class ActivityTxRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppTitleView titleView;

    @NonNull
    public final ViewPager viewPager;

    private ActivityTxRecordLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull AppTitleView titleView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTxRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTxRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tx_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTxRecordLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id holding that lookup's id. If tab_layout resolves but
        // title_view does not, the message names title_view.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.title_view;
            // The lookup is generic, so the found view is cast to AppTitleView on assignment; a
            // view of another type under this id fails with ClassCastException rather than
            // returning null.
            AppTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new ActivityTxRecordLayoutBinding((LinearLayout) rootView, tabLayout, titleView,
                    viewPager);
        }
        // Reached only via a break; the resource name identifies which required view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
