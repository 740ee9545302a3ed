package com.ralvovo.hdwjc.ui.view.status;

import android.view.View;

/**
 * Clicks on the retry views of the empty, error and custom status layouts.
 */
public interface OnStatusChildClickListener {

    /**
     * Each method receives the clicked view.
     */
    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
