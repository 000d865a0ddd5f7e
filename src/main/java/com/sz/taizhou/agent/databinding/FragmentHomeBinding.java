/*
 * Holds references to the four child views of the fragment_home layout under a LinearLayout root:
 * a Banner, a RelativeLayout, a TabLayout and a ViewPager2. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up each id in that order. bind constructs the
 * binding only when all four are found and otherwise throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sz.taizhou.agent.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Banner, TabLayout and ViewPager2 come from library packages; bind assigns each lookup result
     * to these types, so the views with these ids in the layout must be of matching classes.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout rlTl;

    @NonNull
    public final TabLayout tabLayoutIndex;

    @NonNull
    public final ViewPager2 viewPagerIndex;

    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull RelativeLayout rlTl, @NonNull TabLayout tabLayoutIndex,
            @NonNull ViewPager2 viewPagerIndex) {
        this.rootView = rootView;
        this.banner = banner;
        this.rlTl = rlTl;
        this.tabLayoutIndex = tabLayoutIndex;
        this.viewPagerIndex = viewPagerIndex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the value given to bind; attaching to parent, when
        // requested, happens separately.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out to the throw below, and success returns from inside the
        // block; for example, if banner and rlTl are found but tabLayoutIndex is not, id is
        // R.id.tabLayoutIndex at the throw.
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.rlTl;
            RelativeLayout rlTl = ViewBindings.findChildViewById(rootView, id);
            if (rlTl == null) {
                break missingId;
            }

            id = R.id.tabLayoutIndex;
            TabLayout tabLayoutIndex = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutIndex == null) {
                break missingId;
            }

            id = R.id.viewPagerIndex;
            ViewPager2 viewPagerIndex = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerIndex == null) {
                break missingId;
            }

            // Every view is non-null here; the cast requires the layout root to be a LinearLayout,
            // matching getRoot.
            return new FragmentHomeBinding((LinearLayout) rootView, banner, rlTl, tabLayoutIndex,
                    viewPagerIndex);
        }
        // Reports only the first missing id, turned into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
