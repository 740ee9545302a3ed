package com.ralvovo.hdwjc.util.adutils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.hjq.toast.Toaster

/**
 * QQ group helpers.
 */
object QQUtils {

    /**
     * Opens QQ's join page for the group with the given key; false when QQ is missing or the page
     * cannot be opened.
     */
    fun joinQQGroup(activity: Activity?, key: String): Boolean {
        val intent = Intent()
        intent.data = Uri.parse(
            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key"
        )
        return try {
            // A null activity gives false without trying. With nothing to handle the scheme,
            // startActivity throws and the catch below answers false.
            activity?.startActivity(intent) ?: return false
            true
        } catch (e: Exception) {
            Toaster.show("未安装手机QQ或安装的版本不支持")
            false
        }
    }
}
