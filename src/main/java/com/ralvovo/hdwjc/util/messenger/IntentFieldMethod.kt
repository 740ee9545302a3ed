/*
 * Reaches the internal key-value map behind an Intent's extras or a Bundle through reflection. The
 * bundle field, the map field and the unparcel method are looked up lazily, on a class chosen by
 * API level. Unparcel is invoked before the map is read, so parcelled contents are expanded first.
 * Any failure is printed and gives null.
 */
package com.ralvovo.hdwjc.util.messenger

import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import java.lang.reflect.Field
import java.lang.reflect.Method

object IntentFieldMethod {

    /**
     * BaseBundle was added in API 21, so older versions look up members on Bundle instead.
     */
    val bundleClass : Class<out BaseBundle> =
        if (Build.VERSION.SDK_INT >= 21) {
            BaseBundle::class.java
        } else Bundle::class.java

    /**
     * This lookup has no try block, so a missing field throws on first access; the catch in
     * Intent.internalMap turns that into null.
     */
    private val mExtras : Field? by lazy {
        Intent::class.java.getDeclaredField("mExtras").apply {
            isAccessible = true
        }
    }
    private val mMap : Field? by lazy {
        try {
            bundleClass.getDeclaredField("mMap").apply {
                isAccessible = true
            }
        }catch (e : Exception){
            e.printStackTrace()
            null
        }
    }
    private val unparcel : Method? by lazy {
        try {
            bundleClass.getDeclaredMethod("unparcel").apply {
                isAccessible = true
            }
        }catch (e : Exception){
            e.printStackTrace()
            null
        }
    }

    internal fun Intent.internalMap() : Map<String, Any>? {
        return try {
            // With no extras Bundle, mMap.get receives null, which throws for an instance field
            // and ends in the catch, returning null.
            mMap?.get((mExtras?.get(this) as? Bundle)?.apply {
                unparcel?.invoke(this)
            })?.let {
                @Suppress("UNCHECKED_CAST")
                it as? Map<String, Any>
            }
        }catch (e : Exception){
            e.printStackTrace()
            null
        }
    }

    internal fun Bundle.internalMap() : Map<String, Any>? {
        return try {
            unparcel?.invoke(this)
            // A non-map value makes the safe cast give null rather than throw.
            mMap?.get(this)?.let {
                @Suppress("UNCHECKED_CAST")
                it as? Map<String, Any>
            }
        }catch (e : Exception){
            e.printStackTrace()
            null
        }
    }
}
