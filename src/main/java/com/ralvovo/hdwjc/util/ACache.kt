package com.ralvovo.hdwjc.util

import com.ralvovo.hdwjc.App
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * App-wide disk cache used by the ACacheIn delegate, in the app's cache folder.
 */
val mACache: ACache by lazy { ACache(File(App.context.cacheDir, "ACache")) }

/**
 * Disk cache: one file per key, strings as text and other values as serialized objects. Reads
 * give null for a missing or unreadable entry.
 */
class ACache(private val dir: File) {

    init {
        // mkdirs does nothing when the folder already exists.
        dir.mkdirs()
    }

    /**
     * The file name is the key's hash, e.g. "a" becomes "97".
     */
    private fun file(key: String) = File(dir, key.hashCode().toString())

    fun put(key: String, value: String) {
        file(key).writeText(value)
    }

    fun put(key: String, value: Serializable) {
        // Overwrites any earlier value under the key, whether text or object.
        ObjectOutputStream(FileOutputStream(file(key))).use { it.writeObject(value) }
    }

    fun getAsString(key: String): String? {
        val file = file(key)
        return if (file.exists()) file.readText() else null
    }

    fun getAsObject(key: String): Any? {
        val file = file(key)
        if (!file.exists()) return null
        return try {
            // Any read failure, including reading a text entry this way, gives null.
            ObjectInputStream(FileInputStream(file)).use { it.readObject() }
        } catch (e: Exception) {
            null
        }
    }
}
