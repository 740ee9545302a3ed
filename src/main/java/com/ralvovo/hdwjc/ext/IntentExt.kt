/*
 * Copies key-value pairs into an Intent's extras and picks the putExtra overload from each value's
 * runtime type. Branch order decides the overload for values that match several types: String is
 * tested before CharSequence, Bundle before Parcelable, and Parcelable before Serializable.
 */
package com.ralvovo.hdwjc.ext

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun Intent.putExtras(vararg extras: Pair<String, Any?>){
    if (extras.isEmpty()) return
    // A null value, or one that matches no branch, adds nothing and raises no error, so ("id" to
    // null) leaves the Intent unchanged.
    extras.forEach {param->
        when (val any = param.second) {
            is Int -> putExtra(param.first, any)
            is Byte -> putExtra(param.first, any)
            is Char -> putExtra(param.first, any)
            is Short -> putExtra(param.first, any)
            is Boolean -> putExtra(param.first, any)
            is Long -> putExtra(param.first, any)
            is Float -> putExtra(param.first, any)
            is Double -> putExtra(param.first, any)
            is Bundle -> putExtra(param.first, any)
            is String -> putExtra(param.first, any)
            is Array<*> ->
                when {
                    // isArrayOf tests the array's element type, so an Array<String> takes this
                    // branch before the CharSequence test can match it; other object arrays fall
                    // through to the Serializable cast.
                    any.isArrayOf<String>() -> putExtra(param.first, any as Array<String?>)
                    any.isArrayOf<Parcelable>() -> putExtra(param.first, any as Array<Parcelable?>)
                    any.isArrayOf<CharSequence>() -> putExtra(param.first, any as Array<CharSequence?>)
                    else -> putExtra(param.first, any as Serializable)
                }
            is CharArray -> putExtra(param.first, any)
            is ShortArray -> putExtra(param.first, any)
            is BooleanArray -> putExtra(param.first, any)
            is LongArray -> putExtra(param.first, any)
            is FloatArray -> putExtra(param.first, any)
            is DoubleArray -> putExtra(param.first, any)
            is ByteArray -> putExtra(param.first, any)
            is IntArray -> putExtra(param.first, any)
            is CharSequence -> putExtra(param.first, any)
            is Parcelable -> putExtra(param.first, any)
            is Serializable -> putExtra(param.first, any)
        }
    }
}
