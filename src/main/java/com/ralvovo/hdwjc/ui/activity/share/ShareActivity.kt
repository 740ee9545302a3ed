/*
 * Shows the user's ID and a share QR image fetched through ShareQrViewModel, then shares a
 * snapshot of the rlRoot layout to a WeChat chat or to the WeChat timeline, or saves it to
 * app-specific external storage. The shareQrLink observer sets reqSuccess, and tvSave refuses to
 * open ShareBottomDialog until it is set. The dialog's chosen type goes through shareImg, which
 * requests storage permissions before dispatching. Each share path renders the view to a PNG and
 * builds a WXImageObject that points at either a FileProvider content URI or the raw file path. It
 * then attaches a 150x150 thumbnail and sends the request through the lazily created api.
 */
package com.ralvovo.hdwjc.ui.activity.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.ActivityShareBinding
import com.ralvovo.hdwjc.dialog.ShareBottomDialog
import com.ralvovo.hdwjc.ext.loadImage
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ext.showToast
import com.ralvovo.hdwjc.util.BitmapUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

class ShareActivity : BaseVmActivity<ShareQrViewModel>() {
    /**
     * Becomes true only when shareQrLink delivers a value and is never reset, so one successful
     * load enables sharing for the rest of this activity's life.
     */
    private var reqSuccess: Boolean = false
    private val binding: ActivityShareBinding by lazy { ActivityShareBinding.inflate(layoutInflater) }
    /**
     * Created on first use, which may be checkVersionValid or a sendReq call; every share path
     * goes through this same instance.
     */
    private val api by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true) }

    override fun getContentView(): FrameLayout {
        return binding.root
    }

    override fun initView() {
        super.initView()
        // Item types reported by the dialog are passed unchanged to shareImg, where 1, 2 and 3
        // select the action.
        binding.tvSave.setNoDoubleClick {
            if(reqSuccess.not()) {
                showToast("二维码生成失败")
                return@setNoDoubleClick
            }
            val dialog = ShareBottomDialog()
            dialog.setOnShareItemClickListener(object : ShareBottomDialog.OnShareItemClickListener {
                override fun onItemClick(type: Int) {
                    shareImg(type)
                }

            })
            dialog.show(supportFragmentManager, "ShareBottomDialog")
        }
    }

    override fun initData() {
        super.initData()
        // The same UserInfoStore.userId is what ShareQrRepository sends, so the shown ID matches
        // the requested QR.
        binding.tvUserId.text = "ID:" + UserInfoStore.userId
        // The result arrives asynchronously through shareQrLink, which observe() handles.
        mViewModel.getQrLink()
    }

    override fun observe() {
        super.observe()
        mViewModel.shareQrLink.observe(this) {
            // The flag tracks the link arriving, not the image finishing loading into ivQr.
            reqSuccess = true
            binding.ivQr.loadImage(it)
        }
    }


    override fun viewModelClass(): Class<ShareQrViewModel> {
        return ShareQrViewModel::class.java

    }

    /**
     * Both storage permissions must be granted before any branch runs; type 1 shares to a chat, 2
     * to the timeline, 3 saves locally, and any other value does nothing.
     */
    fun shareImg(type: Int) {
        PermissionUtils.permission(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                when (type) {
                    1 -> {
                        shareWx()
                    }
                    2 -> {
                        shareWxLine()

                    }
                    3 -> {
                        saveImg()
                    }
                    else -> {

                    }
                }
            }

            override fun onDenied() {
                // On denial nothing is written and no share request is sent.
                ToastUtils.showShort(R.string.denied_save_permission)
            }
        })
            .request()

    }

    fun shareWx() {
        // The snapshot is copied out of the drawing cache before the cache is disabled, because
        // disabling it releases the cached bitmap; a view with no size yields a null cache, and
        // the !! then throws.
        val view: View = binding.rlRoot
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache!!)
        view.isDrawingCacheEnabled = false
        // Share images accumulate in a shareData folder under the app's external files dir, each
        // named by the current millisecond timestamp.
        val parent = File(getExternalFilesDir(null).toString() + "/shareData");
        if (!parent.exists()) parent.mkdirs()
        val file = File(parent, System.currentTimeMillis().toString() + ".png")
        if (BitmapUtil.getInstance().saveBitmap(bitmap, file)) {
            // The snapshot is freed once written, so the thumbnail below has to be decoded back
            // from the saved file.
            if (null != bitmap && !bitmap.isRecycled) bitmap.recycle()
            // The content URI is used only when both the WeChat support check and the Android N
            // check pass; otherwise the else branch hands WeChat the absolute file path.
            val fileUri = if (checkVersionValid() && checkAndroidNotBelowN()) getFileUri(
                this,
                file
            ) else null
            if (null != fileUri) {
                val imageObject = WXImageObject()
                imageObject.imagePath = fileUri
                val mediaMessage = WXMediaMessage()
                mediaMessage.mediaObject = imageObject
                val bmp = BitmapFactory.decodeFile(file.absolutePath)
                //设置略缩图
                val thumbBmp = Bitmap.createScaledBitmap(
                    bmp, 150, 150,
                    true
                )
                bmp.recycle()
                mediaMessage.thumbData =
                    BitmapUtil.getInstance().bmpToByteArray(thumbBmp, true)
                val req = SendMessageToWX.Req()
                // A millisecond timestamp makes the transaction string distinct per request, so a
                // reply can be matched to it.
                req.transaction = "img" + System.currentTimeMillis()
                req.message = mediaMessage
                // WXSceneSession targets a chat; this is the only difference from shareWxLine,
                // which uses WXSceneTimeline.
                req.scene = SendMessageToWX.Req.WXSceneSession
                api.sendReq(req)
            } else {
                val imageObject = WXImageObject()
                imageObject.imagePath = file.absolutePath
                val mediaMessage = WXMediaMessage()
                mediaMessage.mediaObject = imageObject
                val bmp = BitmapFactory.decodeFile(file.absolutePath)
                //设置略缩图
                val thumbBmp = Bitmap.createScaledBitmap(
                    bmp, 150, 150,
                    true
                )
                bmp.recycle()
                mediaMessage.thumbData = BitmapUtil.getInstance()
                    .bmpToByteArray(thumbBmp, true)


                val req = SendMessageToWX.Req()
                req.transaction = "img" + System.currentTimeMillis()
                req.message = mediaMessage
                req.scene = SendMessageToWX.Req.WXSceneSession
                api.sendReq(req)
            }
        } else ToastUtils.showShort(R.string.save_failed)
    }

    /**
     * Same capture, save, URI choice and thumbnail steps as shareWx; only the scene differs.
     */
    fun shareWxLine() {
        val view: View = binding.rlRoot
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache!!)
        view.isDrawingCacheEnabled = false
        val parent = File(getExternalFilesDir(null).toString() + "/shareData");
        if (!parent.exists()) parent.mkdirs()
        val file = File(parent, System.currentTimeMillis().toString() + ".png")
        if (BitmapUtil.getInstance().saveBitmap(bitmap, file)) {
            if (null != bitmap && !bitmap.isRecycled) bitmap.recycle()
            val fileUri = if (checkVersionValid() && checkAndroidNotBelowN()) getFileUri(
                this,
                file
            ) else null
            if (null != fileUri) {
                val imageObject = WXImageObject()
                imageObject.imagePath = fileUri
                val mediaMessage = WXMediaMessage()
                mediaMessage.mediaObject = imageObject
                val bmp = BitmapFactory.decodeFile(file.absolutePath)
                //设置略缩图
                val thumbBmp = Bitmap.createScaledBitmap(
                    bmp, 150, 150,
                    true
                )
                bmp.recycle()
                mediaMessage.thumbData =
                    BitmapUtil.getInstance().bmpToByteArray(thumbBmp, true)
                val req = SendMessageToWX.Req()
                req.transaction = "img" + System.currentTimeMillis()
                req.message = mediaMessage
                // Timeline scene posts the image to the user's timeline instead of a chat.
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                api.sendReq(req)
            } else {
                val imageObject = WXImageObject()
                imageObject.imagePath = file.absolutePath
                val mediaMessage = WXMediaMessage()
                mediaMessage.mediaObject = imageObject
                val bmp = BitmapFactory.decodeFile(file.absolutePath)
                //设置略缩图
                val thumbBmp = Bitmap.createScaledBitmap(
                    bmp, 150, 150,
                    true
                )
                bmp.recycle()
                mediaMessage.thumbData = BitmapUtil.getInstance()
                    .bmpToByteArray(thumbBmp, true)


                val req = SendMessageToWX.Req()
                req.transaction = "img" + System.currentTimeMillis()
                req.message = mediaMessage
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                api.sendReq(req)
            }
        } else ToastUtils.showShort(R.string.save_failed)
    }

    /**
     * Writes the snapshot to the root of the external files dir rather than shareData, and shows a
     * success toast without sending anything.
     */
    fun saveImg() {
        val view: View = binding.rlRoot
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache!!)
        view.isDrawingCacheEnabled = false
        val parent = File(getExternalFilesDir(null)?.absolutePath)
        if (!parent.exists()) parent.mkdirs()
        val file = File(parent, System.currentTimeMillis().toString() + ".png")
        if (BitmapUtil.getInstance().saveBitmap(bitmap, file)) {
            if (null != bitmap && !bitmap.isRecycled) bitmap.recycle()
            ToastUtils.showShort(R.string.save_success)
        } else ToastUtils.showShort(R.string.save_failed)

    }
    private fun checkVersionValid(): Boolean { //微信是否支持分享
        // Compares the SDK-reported support level of the installed WeChat against a fixed minimum.
        return api.wxAppSupportAPI >= 0x27000D00 //type小于该值分享微信无效
    }

    private fun checkAndroidNotBelowN(): Boolean { //安卓是否是7.0以上版本
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }

    /**
     * Returns null for a null or missing file; otherwise it builds a content URI under the
     * authority packageName + ".fileprovider", which must match a FileProvider declared for this
     * app. It then grants read access to the WeChat package so the share target can open the file
     * through that URI.
     */
    private fun getFileUri(context: Context, file: File?): String? {
        return if (null != file && file.exists()) {
            val fileProviderName = context.packageName + ".fileprovider"
            val uri = FileProvider.getUriForFile(context, fileProviderName, file)
            context.grantUriPermission(
                "com.tencent.mm", uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            ) //允许"com.tencent.mm"读取URI
            uri.toString()
        } else null
    }



}
