// Stand-in for the OkGo HTTP library's request base: collects the URL, headers, parameters and tag,
// then execute() sends it on OkGo's OkHttp client and reports to the callback on the main looper.
// A status outside 2xx ends in onError with that status; a cancelled call reports nothing.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Adds the parameters; with isReplace false a key already present gets a further value. */
    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params, boolean... isReplace) {
        boolean replace = isReplace.length == 0 || isReplace[0];
        for (Map.Entry<String, String> entry : params.entrySet()) {
            List<String> values = urlParams.get(entry.getKey());
            if (values == null || replace) {
                values = new ArrayList<>();
                urlParams.put(entry.getKey(), values);
            }
            values.add(entry.getValue());
        }
        return (R) this;
    }

    /** The tag that OkGo.cancelTag cancels by. */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Hands each parameter name and value, in the order they were added, to [add]. */
    protected void forEachParam(BiConsumer<String, String> add) {
        for (Map.Entry<String, List<String>> entry : urlParams.entrySet()) {
            for (String value : entry.getValue()) {
                add.accept(entry.getKey(), value);
            }
        }
    }

    /** The URL with the parameters added as its query. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        forEachParam(builder::addQueryParameter);
        return builder.build();
    }

    /** The method, URL and body of the OkHttp request. */
    protected abstract okhttp3.Request.Builder generateRequest() throws Exception;

    public void execute(AbsCallback<T> callback) {
        OkGo okGo = OkGo.getInstance();
        okGo.runOnMain(() -> callback.onStart(this));
        okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = generateRequest();
            for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            request = builder.tag(tag).build();
        } catch (Exception e) {
            okGo.runOnMain(() -> {
                callback.onError(Response.error(e, null));
                callback.onFinish();
            });
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, Response.error(e, null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // Any status outside 2xx ends in onError here, while OkGo itself treats only
                    // 404 and 5xx as errors and converts the rest.
                    if (!response.isSuccessful()) {
                        deliver(call, callback, Response.error(
                                new IOException("HTTP " + response.code() + " " + response.message()), response), false);
                    } else {
                        T body = callback.convertResponse(response);
                        deliver(call, callback, Response.success(body, response), true);
                    }
                } catch (Throwable e) {
                    deliver(call, callback, Response.error(e, response), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliver(Call call, AbsCallback<T> callback, Response<T> response, boolean success) {
        OkGo.getInstance().runOnMain(() -> {
            if (call.isCanceled()) {
                return;
            }
            if (success) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
