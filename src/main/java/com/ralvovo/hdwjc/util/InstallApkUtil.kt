/*
 * Starts the system package installer for an APK path, and picks the route by API level. From 8.0
 * up to below 11, if the app may not request installs, it opens the unknown-sources settings
 * screen with request code 10086. The activity must then forward onActivityResult, so that an OK
 * result retries with the stored path. setIntentDataAndType sets the data URI: a FileUtil content
 * URI from 7.0 up, a plain file URI below that.
 */
package com.ralvovo.hdwjc.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.ralvovo.hdwjc.App
import java.io.File

/**
 * description:安装APK辅助类
 */
class InstallApkUtil constructor(val context: AppCompatActivity) {
   /**
    * Set before the settings screen is ever opened, so the retry in onActivityResult can reuse it.
    */
   private lateinit var apkFilePath: String

   //安装应用的流程
   fun installApkFile(apkPath: String) {
      apkFilePath = apkPath
      // On 11 and above the install-permission check is skipped and the installer is started
      // directly.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
         val intent = Intent(Intent.ACTION_VIEW)
         setIntentDataAndType(context, intent, apkPath)
         context.startActivity(intent)
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0
         if (context.packageManager.canRequestPackageInstalls()) {
            //有跳转安装界面的权限
            val intent = Intent(Intent.ACTION_VIEW)
            setIntentDataAndType(context, intent, apkPath)
            context.startActivity(intent)
         } else {
            //没有未知应用安装权限
            //打开允许安装的界面
            val packageUri: Uri = Uri.parse("package:${App.instance.packageName}")
            val intentToRequest = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
            context.startActivityForResult(intentToRequest, 10086)
         }
      } else { //8.0以下
         val intent = Intent(Intent.ACTION_VIEW)
         setIntentDataAndType(context, intent, apkPath)
         context.startActivity(intent)
      }
   }

   /**
    * 设置安装意图的数据和类型，7.0以上通过FileProvider获取Uri
    *
    * @param context  上下文
    * @param intent   意图
    * @param filePath 文件路径
    */
   private fun setIntentDataAndType(context: Context, intent: Intent, filePath: String) {
      if (Build.VERSION.SDK_INT >= 24) {
         intent.setDataAndType(
            FileUtil.getUriForFile(context, filePath),
            "application/vnd.android.package-archive"
         )
         // The content URI is unreadable to the installer activity without this read grant.
         intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      } else {
         intent.setDataAndType(
            Uri.fromFile(File(filePath)),
            "application/vnd.android.package-archive"
         )
      }
   }
   //权限申请返回后重新执行安装
   fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      // A cancelled or failed return from the settings screen leaves the install unstarted.
      if (resultCode == Activity.RESULT_OK && requestCode == 10086) {
         installApkFile(apkFilePath)
      }
   }
}
