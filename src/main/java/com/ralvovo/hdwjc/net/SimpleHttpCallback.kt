/*
 * Base OkGo callback that decodes a JSON response into T and routes the outcome to onCallSuccess
 * or onCallError. convertResponse takes the target type from the constructor's type, then clazz,
 * and otherwise from the subclass's generic argument, and hands parsing to JsonConvert. onStart
 * shows the optional activity's loading dialog, and onSuccess and onError hide it. A body that is
 * an LzyResponse is checked for isOk and for code 401; any other non-null body counts as success.
 */
package com.ralvovo.hdwjc.net

import android.util.Log
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.entity.LzyResponse
import com.ralvovo.hdwjc.ui.base.BaseActivity
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 请求回调
 */
abstract class SimpleHttpCallback<T>(
    private val isToastError: Boolean = true,
    private val activity: BaseActivity? = null,
    private val isThird: Boolean = false,
    private var type: Type? = null,
    private val clazz: Class<T>? = null
) : AbsCallback<T>() {

    /**
     * 接口返回成功
     */
    abstract fun onCallSuccess(response: T?)

    /**
     * 接口返回失败，此方法可复写
     */
    open fun onCallError(error: String?, code: Int) {
        // The default ignores the code and forwards to the single-argument form, which toasts only
        // when isToastError is set.
        Log.e("SimpleHttpCallback", "----------onCallError-------")
        onCallError(error)
    }

    /**
     * 接口返回失败，此方法可复写
     */
    open fun onCallError(error: String?) {
        if (isToastError) {
            Toaster.show(error)
        }
    }

    override fun onSuccess(response: Response<T>) {
        Log.e("SimpleHttpCallback", "-----------onSuccess------")
        if (activity != null) {
            activity.hideLoadingDialog()
        }
        val o = response.body()
        if (o != null) {
            if (o is LzyResponse<*>) {
                if (o.isOk) {
                    // The whole wrapper, not its inner data, is passed to onCallSuccess.
                    onCallSuccess(o)
                } else if (o.code == 401) {
                    tokenUnValid()
                } else {
                    onCallError(o.msg, o.code)
                }
            } else {
                // Bodies that are not LzyResponse skip the isOk and 401 checks entirely.
                onCallSuccess(o)
            }
        } else {
            onCallError("Http Error")
        }
    }

    override fun onError(response: Response<T>) {
        super.onError(response)
        Log.e("SimpleHttpCallback", "----------onError-------")
        if (activity != null) {
            activity.hideLoadingDialog()
        }
        if (response.code() == 401) {
            tokenUnValid()
        } else {
            // Together with the branches below, onCallError runs twice per error, so with
            // isToastError a toast can show twice.
            onCallError(response.exception.message, response.code())
            val o = response.body()
            if (o != null) {
                if (o is LzyResponse<*>) {
                    onCallError(o.msg, o.code)
                } else {
                    onCallError(response.exception.message, response.code())
                }
            } else {
                onCallError("Http Error")
            }
        }
    }

    override fun onStart(request: Request<T, out Request<*, *>>?) {
        super.onStart(request)
        Log.e("SimpleHttpCallback", "----------onStart-------")
        if (activity != null) {
            activity.showLoadingDialog()
        }
    }

    override fun onCacheSuccess(response: Response<T>) {
        // Cached responses take the same path as network ones, including hiding the loading
        // dialog.
        onSuccess(response)
    }

    @Throws(Throwable::class)
    override fun convertResponse(response: okhttp3.Response): T? {
        if (type == null) {
            if (clazz == null) {
                //如果没有通过构造函数传进来，就自动适配类型
                val genType = javaClass.genericSuperclass
                // Needs a subclass that fixes T, e.g. object : SimpleHttpCallback<Foo>() yields
                // Foo, and the cast throws otherwise. The result is stored in type, so later calls
                // skip reflection.
                type = (genType as ParameterizedType).actualTypeArguments[0]
                return JsonConvert<T>(type).convertResponse(response)
            } else {
                return JsonConvert<T>(clazz).convertResponse(response)
            }
        } else {
            return JsonConvert<T>(type).convertResponse(response)
        }
    }


    private fun tokenUnValid() {
    }
}
