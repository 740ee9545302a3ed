/*
 * Wraps the feedback screen's views: two AppCompatEditText inputs, an AppTitleView and a
 * ShapeTextView, all under a LinearLayout root. Callers get an instance through inflate, which
 * inflates the feedback layout and passes its root on, or by calling bind on an existing root.
 * bind checks the four views in a fixed order and throws on the first one missing, so every public
 * field of a returned instance is non-null.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.view.AppTitleView;
import com.ralvovo.hdwjc.view.ShapeTextView;

/**
 * Tip: 该类是根据 Layout 文件对应生成的，用于绑定 Layout 文件与 Activity
 * 对应的 Layout 文件为：activity_feed_back.xml
 *
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etSuggestion;

  @NonNull
  public final AppTitleView titleView;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Private, so only bind can create instances, and only after checking every view.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etContact, @NonNull AppCompatEditText etSuggestion,
      @NonNull AppTitleView titleView, @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etSuggestion = etSuggestion;
    this.titleView = titleView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout is inflated detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root. parent, if any, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Before each search, id is set to that view's ID, so after a break it names the first absent
    // view. For example, with et_contact present but et_suggestion absent, id ends as
    // R.id.et_suggestion.
    missingId: {
      id = R.id.et_contact;
      AppCompatEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      AppCompatEditText etSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root, otherwise it throws ClassCastException.
      return new ActivityFeedBackBinding((LinearLayout) rootView, etContact, etSuggestion,
          titleView, tvSubmit);
    }
    // The full resource name lets the error message identify the missing view unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
