// Plain stand-in for the DP (video content) service's widget: the fragment the app places in its
// layout.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {

    Fragment getFragment();
}
