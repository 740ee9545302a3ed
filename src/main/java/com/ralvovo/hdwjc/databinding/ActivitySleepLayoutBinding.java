/*
 * Binds the views of the activity_sleep_layout layout to typed, final fields so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves the child ids one after another and stops at the first missing one, throwing
 * an exception that names it. The root must be a ConstraintLayout; it is returned by getRoot and
 * also exposed as the public parent field. An instance is only built once every view has been
 * found.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;

public final class ActivitySleepLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCloud1;

    @NonNull
    public final ImageView imgCloud2;

    @NonNull
    public final ImageView imgDayBg;

    @NonNull
    public final ImageView imgDog;

    @NonNull
    public final ImageView imgNight;

    @NonNull
    public final ImageView imgSun;

    /**
     * parent is the same ConstraintLayout object as rootView, taken from a cast in bind rather
     * than found by id.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDayTime;

    private ActivitySleepLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCloud1,
            @NonNull ImageView imgCloud2, @NonNull ImageView imgDayBg, @NonNull ImageView imgDog,
            @NonNull ImageView imgNight, @NonNull ImageView imgSun, @NonNull ConstraintLayout parent,
            @NonNull RelativeLayout rlBack, @NonNull TextView tvDate, @NonNull TextView tvDayTime) {
        this.rootView = rootView;
        this.imgCloud1 = imgCloud1;
        this.imgCloud2 = imgCloud2;
        this.imgDayBg = imgDayBg;
        this.imgDog = imgDog;
        this.imgNight = imgNight;
        this.imgSun = imgSun;
        this.parent = parent;
        this.rlBack = rlBack;
        this.tvDate = tvDate;
        this.tvDayTime = tvDayTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySleepLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent and is left
        // unattached; the caller places it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while leaving the attachment to the explicit addView below. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_sleep_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // failed. For example, if imgCloud1 and imgCloud2 resolve but imgDayBg does not, id equals
        // R.id.imgDayBg when control reaches the throw.
        missingId: {
            id = R.id.imgCloud1;
            ImageView imgCloud1 = ViewBindings.findChildViewById(rootView, id);
            if (imgCloud1 == null) {
                break missingId;
            }
            id = R.id.imgCloud2;
            ImageView imgCloud2 = ViewBindings.findChildViewById(rootView, id);
            if (imgCloud2 == null) {
                break missingId;
            }
            id = R.id.imgDayBg;
            ImageView imgDayBg = ViewBindings.findChildViewById(rootView, id);
            if (imgDayBg == null) {
                break missingId;
            }
            id = R.id.imgDog;
            ImageView imgDog = ViewBindings.findChildViewById(rootView, id);
            if (imgDog == null) {
                break missingId;
            }
            id = R.id.imgNight;
            ImageView imgNight = ViewBindings.findChildViewById(rootView, id);
            if (imgNight == null) {
                break missingId;
            }
            id = R.id.imgSun;
            ImageView imgSun = ViewBindings.findChildViewById(rootView, id);
            if (imgSun == null) {
                break missingId;
            }
            // The root is cast here before rl_back is searched, so a root of another type fails
            // with ClassCastException even though all six images were found.
            ConstraintLayout parent = (ConstraintLayout) rootView;
            id = R.id.rl_back;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvDayTime;
            TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDayTime == null) {
                break missingId;
            }
            return new ActivitySleepLayoutBinding((ConstraintLayout) rootView, imgCloud1, imgCloud2, imgDayBg,
                    imgDog, imgNight, imgSun, parent, rlBack, tvDate, tvDayTime);
        }
        // This is reached only through a break; getResourceName turns the numeric id into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
