package com.ralvovo.hdwjc.invite

import backend.BackendServer
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import java.net.HttpURLConnection
import java.net.URL

/**
 * Other users of the backend, on other phones: each signs up and helps the inviter (friend help "22"),
 * which is how the backend makes them the inviter's subordinates.
 */
internal object Friends {
    /**
     * Never reset, so each friend's login code is unique for the life of the JVM.
     */
    private var next = 0

    /** [count] new friends help [inviterId]; with [withdraw] each then cashes out 0.30 yuan, of which the inviter earns 10 %. */
    fun help(inviterId: String, count: Int = 1, withdraw: Boolean = false): List<String> = List(count) {
        val login = call(null, "app/login", mapOf("code" to "friend-${++next}"))
        val token = login["token"].toString()
        // The help report carries the inviter's id, which ties the friend to the inviter.
        call(token, "client/ad/reportAppPlay", mapOf("adSourceType" to "22", "inviterId" to inviterId))
        if (withdraw) {
            call(token, "client/ad/reportAppPlay", mapOf("adSourceType" to "20"))                  // 3000 coins
            call(token, "client/ad/reportAdPlay", mapOf("adSourceType" to "18", "amount" to "3000")) // 0.30 yuan
            call(token, "client/withdrawals/process", mapOf("cateId" to "1"))
        }
        login["userId"].toString()
    }

    private fun call(token: String?, path: String, body: Map<String, String>): Map<*, *> {
        val conn = URL("${BackendServer.BASE}/app/$path").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        token?.let { conn.setRequestProperty("Authorization", it) }
        conn.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        val answer = Gson().fromJson(conn.inputStream.reader().readText(), Map::class.java)
        // Gson reads JSON numbers as Double, so a success code of 1 compares as 1.0; the backend's
        // msg explains a failure.
        assertEquals("$path: ${answer["msg"]}", 1.0, answer["code"])
        // A missing or non-object data gives an empty map, so reading a key yields the string
        // "null".
        return answer["data"] as? Map<*, *> ?: emptyMap<Any, Any>()
    }
}
