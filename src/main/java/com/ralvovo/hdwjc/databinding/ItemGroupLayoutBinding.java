/*
 * Gives typed access to the views of layout item_group_layout: a rounded header image, two plain
 * images and two text views under a ConstraintLayout root. Callers either use an inflate overload
 * or call bind on an existing tree, and both paths end in bind. bind resolves all five IDs and
 * fails on the first missing one; otherwise it wraps the root and children in a holder whose
 * fields never change.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout files:
 * <ul>
 *   <li>{@code item_group_layout.xml}</li>
 * </ul>
 *
 * <p>Access the views in this layout directly through fields in this class.
 */
public final class ItemGroupLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only RoundedImageView here; img_img and img_red_ad are bound as plain ImageView.
     */
    @NonNull
    public final RoundedImageView imgHeader;

    @NonNull
    public final ImageView imgImg;

    @NonNull
    public final ImageView imgRedAd;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvOtherFake;

    /**
     * Private and called only from bind, after each argument has passed its null check.
     */
    private ItemGroupLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView imgHeader, @NonNull ImageView imgImg,
            @NonNull ImageView imgRedAd, @NonNull TextView tvNickname,
            @NonNull TextView tvOtherFake) {
        this.rootView = rootView;
        this.imgHeader = imgHeader;
        this.imgImg = imgImg;
        this.imgRedAd = imgRedAd;
        this.tvNickname = tvNickname;
        this.tvOtherFake = tvOtherFake;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater so the call returns the item's root rather than parent.
        // addView then attaches it when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_group_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its ID.
        int id;
        // These IDs use underscore names, e.g. R.id.img_header, and are checked in the order the
        // fields are declared.
        missingId: {
            id = R.id.img_header;
            RoundedImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.img_img;
            ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
            if (imgImg == null) {
                break missingId;
            }

            id = R.id.img_red_ad;
            ImageView imgRedAd = ViewBindings.findChildViewById(rootView, id);
            if (imgRedAd == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_other_fake;
            TextView tvOtherFake = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherFake == null) {
                break missingId;
            }

            return new ItemGroupLayoutBinding((ConstraintLayout) rootView, imgHeader, imgImg,
                    imgRedAd, tvNickname, tvOtherFake);
        }
        // getResourceName turns the int ID left by the failed lookup into a readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
