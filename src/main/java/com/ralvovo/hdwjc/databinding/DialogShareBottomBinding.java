/*
 * Gives typed access to the views of the dialog_share_bottom layout. Either inflate overload
 * builds the view tree and passes its root to bind, which finds the four required children, throws
 * a NullPointerException naming the first one absent, and otherwise returns a binding whose final
 * fields stay fixed to that tree.
 */
package com.ralvovo.hdwjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.view.ShapeTextView;

public final class DialogShareBottomBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeTextView tvCancelInvite;

  @NonNull
  public final TextView tvSaveAlbum;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvShareWxLine;

  private DialogShareBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeTextView tvCancelInvite, @NonNull TextView tvSaveAlbum,
      @NonNull TextView tvShareWx, @NonNull TextView tvShareWxLine) {
    this.rootView = rootView;
    this.tvCancelInvite = tvCancelInvite;
    this.tvSaveAlbum = tvSaveAlbum;
    this.tvShareWx = tvShareWx;
    this.tvShareWxLine = tvShareWxLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters while attaching
    // is left to addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves the block at the first null lookup, so if tv_cancel_invite is found but
    // tv_save_album is not, id still holds tv_save_album and only that view is named.
    missingId: {
      id = R.id.tv_cancel_invite;
      ShapeTextView tvCancelInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInvite == null) {
        break missingId;
      }

      id = R.id.tv_save_album;
      TextView tvSaveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAlbum == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_line;
      TextView tvShareWxLine = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWxLine == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new DialogShareBottomBinding((FrameLayout) rootView, tvCancelInvite, tvSaveAlbum,
          tvShareWx, tvShareWxLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
