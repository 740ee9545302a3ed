/*
 * Turns an upload response into one String? callback: non-empty response data is passed on, while
 * empty data or an error gives null.
 */
package com.ralvovo.hdwjc.util

import com.ralvovo.hdwjc.entity.LzyResponse
import com.ralvovo.hdwjc.net.SimpleHttpCallback

class UploadCallback(val action: (String?) -> Unit) : SimpleHttpCallback<LzyResponse<String>>(false) {

    override fun onCallSuccess(response: LzyResponse<String>?) {
        if (response?.data.isNullOrEmpty()) {
            action(null)
        } else {
            action(response?.data)
        }
    }

    override fun onCallError(error: String?) {
        super.onCallError(error)
        action(null)
    }
}
