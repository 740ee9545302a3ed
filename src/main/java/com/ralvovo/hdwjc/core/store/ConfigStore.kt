/*
 * Reads config.json from the app assets, parses it with Gson into a ConfigBean and keeps the
 * result in a private cache. The asset is read only while that cache is empty. setConfigBean,
 * called directly or through the configBean property, replaces the cached bean without touching
 * the asset.
 */
package com.ralvovo.hdwjc.core.store

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.entity.ConfigBean
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * @Description: 读取config.json配置文件
 */
object ConfigStore {
    private var cache: ConfigBean? = null

    /**
     * Property form of getConfigBean/setConfigBean; the JVM names differ so both forms can exist.
     */
    var configBean: ConfigBean
        @JvmName("configBean") get() = getConfigBean()
        @JvmName("configBean") set(value) = setConfigBean(value)

    fun setConfigBean(configBean: ConfigBean) {
        this.cache = configBean
    }

    fun getConfigBean(): ConfigBean {
        if (cache != null) {
            return cache!!
        }
        val type = object : TypeToken<ConfigBean>() {}.type
        return Gson().fromJson<ConfigBean>(getConfigJson(), type).apply {
            cache = this
        }
    }

    private fun getConfigJson(): String {
        var configJson = "{}"
        try {
            val sb = StringBuilder()
            val isr = InputStreamReader(App.getInstance().assets.open("config.json"))
            val br = BufferedReader(isr)
            var line: String? = null
            // The lambda assigns readLine to line and returns it, so the loop ends at end of
            // stream; lines are appended with no separator.
            while ({ line = br.readLine();line }() != null) {
                sb.append(line)
            }
            br.close()
            isr.close()
            configJson = sb.toString()
        } catch (ignore: Exception) {
        }
        // Any failure while reading leaves the text "{}", which still parses to a ConfigBean.
        return configJson
    }
}
