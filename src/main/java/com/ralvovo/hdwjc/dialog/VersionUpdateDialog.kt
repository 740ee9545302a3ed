/*
 * Shows an update dialog whose text and force flag come from ConfigStore's appIssue, and downloads
 * the new APK with OkGo into the app's external Downloads directory. Tapping the update button
 * calls reqPermissionDownload, which rejects repeat taps while isDownloading is set, asks for
 * storage permission and then calls downAPK, which drives the NumberProgressBar while the file
 * streams in. On success, the saved path goes to the registered OnApkDownLoadFinishListener. The
 * close icon is only made visible when isForce is not 1, and it notifies the same listener before
 * dismissing.
 */
package com.ralvovo.hdwjc.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.core.AppLogger
import com.ralvovo.hdwjc.core.store.ConfigStore
import com.ralvovo.hdwjc.ext.gone
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ext.visible
import com.ralvovo.hdwjc.util.CommonKt.parseEmpty
import com.ralvovo.hdwjc.view.NumberProgressBar
import com.ralvovo.hdwjc.view.ShapeTextView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.io.File
import kotlin.math.roundToInt

class VersionUpdateDialog : AbsDialogFragment() {

    /**
     * Set true in onStart and cleared in onSuccess, onError and onFinish; reqPermissionDownload
     * reads it to block a second request.
     */
    private var isDownloading = false
    /**
     * Optional; when unset, a finished download reports to no one and closing just dismisses.
     */
    private var onApkDownLoadFinishListener : OnApkDownLoadFinishListener? = null

    fun setOnApkDownLoadFinishListener(onApkDownLoadFinishListener: OnApkDownLoadFinishListener) {
        this.onApkDownLoadFinishListener = onApkDownLoadFinishListener
    }

    override fun setWindowAttributes(window: Window?) {
        window?.let {
            val lp = it.attributes
            // 280 is in dp and is converted to pixels for the current screen density.
            lp.width = SizeUtils.dp2px(280f)
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val numBar = findViewById<NumberProgressBar>(R.id.number_bar)
        val tvContent = findViewById<TextView>(R.id.tv_update_content)
        val tvUnableDownload = findViewById<TextView>(R.id.tv_unable_download)
        tvUnableDownload.gone()
        val btnUpdate = findViewById<ShapeTextView>(R.id.btn_update)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val configBean = ConfigStore.getConfigBean()
        // Only an exact 1 counts as forced; 0, 2 or any other value lets the user close the
        // dialog.
        val isForce = configBean.appIssue.isForce==1
        tvContent.text = configBean.appIssue.description.parseEmpty("")

        // Swallow the back key so the dialog can only be closed through its own buttons
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Returning true consumes the back key; every other key returns false so normal
                // handling continues.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false
            }
        })
        if(!isForce){
            ivClose.visibility = View.VISIBLE
        }
        // The download address comes from the configBean read once when the view was created, not
        // re-read at click time.
        btnUpdate.setNoDoubleClick { reqPermissionDownload(configBean.appIssue.androidAddress, numBar,ivClose) }
        ivClose.setNoDoubleClick {
                // The listener is told before dismiss runs.
                onApkDownLoadFinishListener?.dialogDismiss()
                dismiss()
        }
        tvUnableDownload.setNoDoubleClick {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(configBean.appIssue.androidAddress)
            mContext.startActivity(intent)
        }
    }

    private fun reqPermissionDownload(updateApkUrl: String, numBar: NumberProgressBar?, ivClose: ImageView) {
        // A tap during a running download only shows a toast, so a second OkGo request is never
        // queued.
        if (isDownloading) {
            ToastUtils.showShort("请勿着急，安装包正在下载")
            return
        }
        PermissionUtils.permission("STORAGE")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(permissionsGranted: MutableList<String>) {
                    // The close icon is hidden for the whole download; onError makes it visible
                    // again only for non-forced updates.
                    ivClose.gone()
                    downAPK(updateApkUrl, numBar)
                }
                // Both permanently and ordinarily denied permissions lead to the app settings
                // screen.
                override fun onDenied(permissionsDeniedForever: MutableList<String>, permissionsDenied: MutableList<String>) {
                    ToastUtils.showShort("权限被永久拒绝，请手动授予权限")
                    PermissionUtils.launchAppDetailsSettings()
                }
            })
            .request()
    }

    @SuppressLint("CheckResult")
    fun downAPK(updateApkUrl: String?, numBar: NumberProgressBar?) {
        val path =
            mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/ymzg_" + ConfigStore.getConfigBean().appIssue?.versionNumber + ".apk"
        val file = File(path)
        AppLogger.e("下载链接：" + updateApkUrl)
        // The callback saves the file in the external Downloads directory as ymzg_ plus
        // versionNumber plus .apk, so versionNumber 12 gives ymzg_12.apk. The tag ties the request
        // to this dialog so it can be cancelled by tag.
        OkGo.get<File>(updateApkUrl)
            .tag(this) // 请求的 tag, 主要用于取消对应的请求
            .execute(object :
                FileCallback(
                    mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath,
                    "ymzg_" + ConfigStore.getConfigBean().appIssue?.versionNumber + ".apk"
                ) {
                override fun onStart(request: Request<File?, out Request<*, *>?>?) {
                    super.onStart(request)
                    // Each new download starts with a visible bar reset to 0.
                    numBar!!.visibility = View.VISIBLE
                    numBar.progress = 0
                    isDownloading = true
                }

                override fun onSuccess(response: Response<File?>) {
                    isDownloading = false
                    val downFilePath = response.body()?.absolutePath
                    // The path is forwarded only when the body is non-null and its path non-empty;
                    // otherwise success passes silently.
                    if (downFilePath?.isNotEmpty() == true) {
                        onApkDownLoadFinishListener?.downloadFinish(downFilePath)
                    }
                }

                override fun onError(response: Response<File?>?) {
                    super.onError(response)
                    ToastUtils.showShort("文件下载失败: " + response?.message())
                    isDownloading =  false
                    numBar?.progress = 0
                    // The config is re-read here, and a forced update keeps the close icon hidden,
                    // so the user can only tap update again.
                    if (ConfigStore.getConfigBean().appIssue.isForce != 1) findViewById<ImageView>(R.id.iv_close).visible()
                }


                override fun downloadProgress(progress: Progress?) {
                    super.downloadProgress(progress)
                    if(progress != null){
                        // The fraction runs from 0 to 1 and is scaled to a percent, so 0.437
                        // becomes 43.7 and rounds to 44.
                        numBar?.progress = ((progress.fraction * 100).roundToInt())
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    // onFinish clears the flag too, so it ends false whichever of success or error
                    // ran.
                    isDownloading =  false
                }

            })
    }


    interface OnApkDownLoadFinishListener{
        fun downloadFinish(apkPath: String)
        fun dialogDismiss()
    }

    override fun canCancel() = false
    override fun getDialogStyle()  = R.style.dialog
    override fun getLayoutId() = R.layout.dialog_version_update

}
