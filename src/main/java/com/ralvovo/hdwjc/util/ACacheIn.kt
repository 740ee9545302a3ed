/*
 * Delegates a property to mACache, storing under key or, when key is empty, under the property
 * name; the value's type picks the String or Serializable cache calls.
 */
package com.ralvovo.hdwjc.util

import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
* ACache 属性委托
*/
class ACacheIn<T>(val key: String, val defValue: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val realKey = if (key.isEmpty()) property.name else key
        // The default's type picks the read: String is checked first because it is also
        // Serializable, and a null default matches neither branch and throws.
        val res = when (defValue) {
            is String -> mACache.getAsString(realKey)
            is Serializable -> mACache.getAsObject(realKey)
            else -> throw IllegalArgumentException("type error")
        }
        // A missing entry returns defValue.
        return if (res != null) res as T else defValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val realKey = if (key.isEmpty()) property.name else key
        when (value) {
            is String -> mACache.put(realKey, value)
            is Serializable -> mACache.put(realKey, value)
            else -> throw IllegalArgumentException("type error")
        }
    }
}
