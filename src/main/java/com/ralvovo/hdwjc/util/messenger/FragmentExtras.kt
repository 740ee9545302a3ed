/*
 * Property delegate for a Fragment that returns a cached value, else the fragment's argument under
 * extraName, else defaultValue, caching the first non-null result; assignments only replace the
 * cache.
 */
package com.ralvovo.hdwjc.util.messenger

import android.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentExtras<T>(
        private val extraName: String,
        private val defaultValue: T) : ReadWriteProperty<Fragment, T> {
    private var extra: T? = null
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return this.extra ?: thisRef.arguments?.get<T>(extraName)?.also {
            this.extra = it
        } ?: defaultValue.also {
            this.extra = it
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.extra = value
    }

}
