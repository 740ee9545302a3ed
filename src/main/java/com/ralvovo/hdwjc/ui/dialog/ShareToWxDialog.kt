/*
 * Shows a centered popup with a QR code for url, drawn with the app logo once the image view has
 * been laid out. Tapping the title text runs okAction and closes the popup, while the close button
 * only closes it.
 */
package com.ralvovo.hdwjc.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.ch.xpopup.core.CenterPopupView
import com.ch.xpopup.util.XPopupUtils
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.util.ZxingUtils
import com.makeramen.roundedimageview.RoundedImageView

class ShareToWxDialog(context:Context):CenterPopupView(context),View.OnClickListener {
    private lateinit var cancleBtn:ImageView
    private lateinit var tvTitle:TextView
    private lateinit var imgQRCode:RoundedImageView
    var okAction:(()->Unit)?=null
    var url = ""
    @JvmName("okActionOf") fun setOkAction(action:()->Unit) { okAction = action }
    /**
     * url is read when the QR code is built after layout, so it must be set before the dialog is
     * shown.
     */
    @JvmName("urlOf") fun setUrl(url:String) { this.url = url }
    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById<TextView>(R.id.tvTitle)
        imgQRCode = findViewById<RoundedImageView>(R.id.imgQRCode)
        cancleBtn = findViewById<ImageView>(R.id.cancleBtn)
        cancleBtn.setOnClickListener(this)
        tvTitle.setOnClickListener(this)
        val logoBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_logo)
        // The image view has zero width and height until layout, so the code waits for the first
        // global layout to get its real size; the listener is removed first so the QR image is
        // built only once.
        imgQRCode.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                imgQRCode.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val qrImage = ZxingUtils.createQRImage(
                    url,
                    imgQRCode.width,
                    imgQRCode.height, logoBitmap, ""
                )
                imgQRCode.setImageBitmap(qrImage)
            }

        })

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_share_layout

    override fun getPopupWidth(): Int {
        val width = XPopupUtils.getWindowWidth(context)
        // Seventy percent of the window width, so a 1080 px window gives 756 px.
        return (width*0.7f).toInt()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvTitle->{
                okAction?.invoke()
                dismiss()
            }
            else->{
                dismiss()
            }
        }
    }


}
