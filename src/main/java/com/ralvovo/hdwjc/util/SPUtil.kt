/*
 * Property delegate that keeps one value in a private SharedPreferences file, choosing the getter
 * or putter from the runtime type of the default or of the assigned value. Only String, Boolean,
 * Int, Float and Long are handled, and other types throw IllegalArgumentException.
 */
package com.ralvovo.hdwjc.util

import android.content.Context
import android.content.SharedPreferences
import com.ralvovo.hdwjc.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SPUtil<T>(
   val key: String,
   val defValue: T,
   val fileName: String = "userConfig.preferences"
) : ReadWriteProperty<Any?, T> {

   /**
    * 保存数据的sp
    */
   val sp: SharedPreferences by lazy { App.context.getSharedPreferences(fileName, Context.MODE_PRIVATE) }

   /**
    * 获取数据
    */
   override fun getValue(thisRef: Any?, property: KProperty<*>): T {
      // An empty key falls back to the delegated property's name.
      val name = key.takeUnless { it.isEmpty() } ?: property.name
      // A null defValue matches no branch, so it throws.
      val value: Any? = when (defValue) {
         is String -> sp.getString(name, defValue)
         is Boolean -> sp.getBoolean(name, defValue)
         is Int -> sp.getInt(name, defValue)
         is Float -> sp.getFloat(name, defValue)
         is Long -> sp.getLong(name, defValue)
         else -> throw IllegalArgumentException("type error")
      }
      return value as T
   }

   /**
    * 存储数据
    */
   override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
      val name = key.takeUnless { it.isEmpty() } ?: property.name
      val edit = sp.edit()
      when (value) {
         is String -> edit.putString(name, value)
         is Boolean -> edit.putBoolean(name, value)
         is Int -> edit.putInt(name, value)
         is Float -> edit.putFloat(name, value)
         is Long -> edit.putLong(name, value)
         else -> throw IllegalArgumentException("type error")
      }
      // commit writes synchronously on the calling thread before setValue returns.
      edit.commit()
   }

}
