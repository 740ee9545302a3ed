/*
 * Collects a name, phone number, WeChat ID and remark in a centered popup and hands them to
 * okAction. onCreate binds the fields and registers this dialog as the click listener for both
 * buttons. onClick then validates the input through checkInput before it invokes the callback and
 * dismisses.
 */
package com.ralvovo.hdwjc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ch.xpopup.core.CenterPopupView
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.R

//团长
class LeaderDialog(context: Context) : CenterPopupView(context),View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_leader_layout
    }

    var okAction : ((String,String,String,String)->(Unit))? = null
    /**
     * JvmName is needed because the okAction property already generates a setter with this JVM
     * signature.
     */
    @JvmName("okActionOf") fun setOkAction(action : (String,String,String,String)->(Unit)) { okAction = action }

    private lateinit var edtName : EditText
    private lateinit var edtPhone : EditText
    private lateinit var edtWx : EditText
    private lateinit var edtRemark : EditText

    private lateinit var tv_to_be_leader : TextView
    private lateinit var tv_cancel : TextView
    override fun onCreate() {
        super.onCreate()

        edtName = findViewById(R.id.et_name)
        edtPhone = findViewById(R.id.et_phone)
        edtWx = findViewById(R.id.et_wx)
        edtRemark = findViewById(R.id.et_remark)

        tv_to_be_leader = findViewById(R.id.tv_to_be_leader)
        tv_to_be_leader.setOnClickListener(this)

        tv_cancel = findViewById(R.id.tv_cancel)
        tv_cancel.setOnClickListener(this)
    }


    override fun onClick(p0: View?) {
        // Any click other than the confirm button just dismisses the popup, and cancel is the only
        // other button registered here.
        if (p0?.id == R.id.tv_to_be_leader){
            if (!checkInput()) return
            // The remark may be empty, while the other three strings are non-empty once checkInput
            // passes.
            okAction?.invoke(edtName.text.toString(),edtPhone.text.toString(),edtWx.text.toString(),edtRemark.text.toString())
            dismiss()
        }else{
            dismiss()
        }
    }

    /**
     * Checks the name, phone and WeChat ID in that order. The first empty field shows a toast and
     * returns false, so only one message appears per tap.
     */
    private fun checkInput(): Boolean {
        if (edtName.text.isNullOrEmpty()){
            Toaster.show("请输入姓名");
            return false
        }

        if (edtPhone.text.isNullOrEmpty()){
            Toaster.show("请输入手机号");
            return false
        }
        if (edtWx.text.isNullOrEmpty()){
            Toaster.show("请输入微信号");
            return false
        }

        return true
    }
}
