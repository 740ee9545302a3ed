/*
 * Non-cancelable AlertDialog that shows a spinning MaterialProgressDrawable with an optional
 * message. The layout and the drawable are built in onCreate. show starts the animation and
 * dismiss stops it. DialogControl is a separate contract for hosts that show and hide such a
 * dialog.
 */
package com.ralvovo.hdwjc.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ralvovo.hdwjc.R;
import com.ralvovo.hdwjc.ui.view.MaterialProgressDrawable;

public class LoadingDialog extends AlertDialog {

    private String message = null;
    private ImageView ivDialogLoading;
    private TextView tv_dialog_loading;
    private MaterialProgressDrawable materialProgressDrawable;

    public LoadingDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        this.message = message;
        setCancelable(false);
    }

    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
        setCancelable(false);
    }

    /**
     * Because the drawable is still null at this point, this reset call does nothing.
     */
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        reset();
    }

    /**
     * Only changes the text after onCreate has found the view; calls made earlier are dropped and
     * do not update the stored message.
     */
    public void setMessage(String message) {
        if (tv_dialog_loading != null) {
            tv_dialog_loading.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_loading_dt);
        if (getWindow() != null) {
            // A ColorDrawable with no color set is transparent, so only the layout's own
            // background shows, over a light 0.2 dim.
            getWindow().setBackgroundDrawable(new ColorDrawable());
            getWindow().getAttributes().dimAmount = 0.2f;
        }
        ivDialogLoading = findViewById(R.id.iv_dialog_loading);
        tv_dialog_loading = findViewById(R.id.tv_dialog_loading);
        // When the message is null or empty, the text in the layout is left as it is.
        if (!TextUtils.isEmpty(message)) {
            tv_dialog_loading.setText(message);
        }
        materialProgressDrawable = new MaterialProgressDrawable(getContext(), ivDialogLoading);
        materialProgressDrawable.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        materialProgressDrawable.setAlpha(255);
        materialProgressDrawable.updateSizes(0);
        ivDialogLoading.setImageDrawable(materialProgressDrawable);
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on the first call, so the drawable exists only after
        // super.show and must be started afterwards.
        super.show();
        if (materialProgressDrawable != null)
            materialProgressDrawable.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (materialProgressDrawable != null)
            materialProgressDrawable.stop();
    }

    /**
     * Stops the animation and drops the drawable; after this, show and dismiss skip the animation
     * calls, because only onCreate sets the field again.
     */
    public void reset() {
        if (materialProgressDrawable != null) {
            materialProgressDrawable.stop();
            materialProgressDrawable = null;
        }
    }

    /**
     * 进度对话框显示控制
     */
    public interface DialogControl {
        /**
         * 显示进度对话框
         *
         * @return {@link LoadingDialog}
         */
        LoadingDialog showLoadingDialog();

        /**
         * 隐藏进度对话框
         */
        void hideLoadingDialog();
    }
}
