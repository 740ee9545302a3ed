// Stand-in for the OkGo HTTP library's callback base: onStart before the call, then onSuccess with the
// body convertResponse made (on OkHttp's thread) or onError, then onFinish, all on the main looper.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    public void onFinish() {
    }

    public void downloadProgress(Progress progress) {
    }

    /** Turns the OkHttp response into the body; runs on OkHttp's thread. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
