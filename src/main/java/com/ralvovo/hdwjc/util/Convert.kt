package com.ralvovo.hdwjc.util

import com.google.gson.Gson

/**
 * JSON conversion for request bodies.
 */
object Convert {
    private val gson = Gson()

    /**
     * A null src gives the text "null", and default Gson leaves null fields out.
     */
    fun toJson(src: Any?): String = gson.toJson(src)
}
