/*
 * Implements the ad SDK's native render callback for one ad at a time. The nine view fields are
 * shared state: keepViews writes them on every createView, and renderAdView and updateAdAction
 * read them. So a render always fills the view made by the latest createView call, and createView
 * has to run before renderAdView. The layout choice uses the pattern type passed to createView,
 * while the poster-or-three-images choice uses the ad data's own type.
 */
package com.ralvovo.hdwjc.ui.fragment.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvovo.hdwjc.databinding.NativeAdItemNormalBinding;
import com.ralvovo.hdwjc.databinding.NativeAdItemSmallBinding;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

import java.util.List;

import static com.ralvovo.hdwjc.ext.ImageViewExtKt.loadImage;

/**
 * Renders a self-rendered native ad: createView inflates the small layout for small-image ads and
 * the normal layout otherwise, renderAdView fills in the title, description, call to action, icon
 * and pictures (three for a group-image ad, else one poster). The views of the last created view
 * are kept, so updateAdAction can change the call-to-action text while the ad downloads.
 */
public class NativeAdDemoRender implements WMNativeAdRender {

    /**
     * Pattern types of WMNativeAdData.getAdPatternType().
     */
    private static final int PATTERN_SMALL_IMAGE = 2;
    /**
     * Only this type shows the three-image row; every other type, the small-image type included,
     * shows the single poster.
     */
    private static final int PATTERN_GROUP_IMAGE = 3;

    /**
     * Views of the layout created last; each createView call replaces all nine, so earlier views
     * are no longer updated.
     */
    private TextView textTitle;
    private TextView textDesc;
    private Button btnCta;
    private ImageView imgLogo;
    private ImageView imgPoster;
    private LinearLayout native3imgAdContainer;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;

    @Override
    public View createView(Context context, int adPatternType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Type 2 gets the small layout; any other value, 3 included, falls through to the normal
        // layout.
        if (adPatternType == PATTERN_SMALL_IMAGE) {
            NativeAdItemSmallBinding binding = NativeAdItemSmallBinding.inflate(inflater);
            // Both layouts have the same nine views, so one set of fields serves either binding.
            keepViews(binding.textTitle, binding.textDesc, binding.btnCta, binding.imgLogo, binding.imgPoster,
                    binding.native3imgAdContainer, binding.img1, binding.img2, binding.img3);
            return binding.getRoot();
        }
        NativeAdItemNormalBinding binding = NativeAdItemNormalBinding.inflate(inflater);
        keepViews(binding.textTitle, binding.textDesc, binding.btnCta, binding.imgLogo, binding.imgPoster,
                binding.native3imgAdContainer, binding.img1, binding.img2, binding.img3);
        return binding.getRoot();
    }

    @Override
    public void renderAdView(View view, WMNativeAdData adData) {
        // Fills the views kept by the last createView call; before any createView these fields are
        // still null.
        textTitle.setText(adData.getTitle());
        textDesc.setText(adData.getDesc());
        btnCta.setText(adData.getCTAText());
        loadImage(imgLogo, adData.getIconUrl());
        List<String> images = adData.getImageUrlList();
        // Taken from adData's own pattern type. For example, type 3 shows img1 to img3 and hides
        // the poster, while type 2 hides the row and shows the poster.
        boolean group = adData.getAdPatternType() == PATTERN_GROUP_IMAGE;
        native3imgAdContainer.setVisibility(group ? View.VISIBLE : View.GONE);
        imgPoster.setVisibility(group ? View.GONE : View.VISIBLE);
        if (group) {
            // imageAt gives null for slots past the end of the list, so a two-url list loads null
            // into img3.
            loadImage(img1, imageAt(images, 0));
            loadImage(img2, imageAt(images, 1));
            loadImage(img3, imageAt(images, 2));
        } else {
            loadImage(imgPoster, imageAt(images, 0));
        }
    }

    /**
     * Shows the download state (e.g. "下载中") on the call-to-action button.
     */
    public void updateAdAction(String action) {
        // Null until the first createView; in that case the new text is dropped.
        if (btnCta != null) {
            btnCta.setText(action);
        }
    }

    private void keepViews(TextView textTitle, TextView textDesc, Button btnCta, ImageView imgLogo, ImageView imgPoster,
                           LinearLayout native3imgAdContainer, ImageView img1, ImageView img2, ImageView img3) {
        this.textTitle = textTitle;
        this.textDesc = textDesc;
        this.btnCta = btnCta;
        this.imgLogo = imgLogo;
        this.imgPoster = imgPoster;
        this.native3imgAdContainer = native3imgAdContainer;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
    }

    private static String imageAt(List<String> images, int index) {
        // A null list or an index at or past the size gives null instead of throwing; for example,
        // index 2 of a two-item list gives null.
        return images != null && images.size() > index ? images.get(index) : null;
    }
}
