/*
 * Shows a centered sign-in popup listing signData's species in a four-column grid. The sign button
 * runs okAction unless the data marks today as signed, and the close button dismisses.
 */
package com.ralvovo.hdwjc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch.xpopup.core.CenterPopupView
import com.hjq.toast.Toaster
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.entity.FuLiSignDto
import com.ralvovo.hdwjc.ui.adapter.SignAdapter

class SignDayDialog(context:Context):CenterPopupView(context),View.OnClickListener {
    private lateinit var cancleBtn:ImageView
    private lateinit var recycler:RecyclerView
    private lateinit var sign:ImageView

    private val adapter: SignAdapter by lazy { SignAdapter() }
    var signData:FuLiSignDto?=null
    var okAction:(()->Unit)?=null
    @JvmName("signDataOf") fun setSignData(signData:FuLiSignDto?) { this.signData = signData }
    @JvmName("okActionOf") fun setOkAction(action:()->Unit) { okAction = action }
    override fun onCreate() {
        super.onCreate()
        cancleBtn = findViewById<ImageView>(R.id.cancleBtn)
        recycler = findViewById<RecyclerView>(R.id.recycler)
        sign = findViewById<ImageView>(R.id.sign)

        cancleBtn.setOnClickListener(this)
        sign.setOnClickListener(this)
        recycler.layoutManager=GridLayoutManager(context,4)
        recycler.adapter=adapter
        // signData must be set before creation; if it is null the grid stays empty. For
        // isNewPeople == 1 only the first five items are shown, and subList throws if species has
        // fewer than five.
        signData?.let {
            if (it.isNewPeople==1){
                adapter.setList(it.species.subList(0,5))
            }else{
                adapter.setList(it.species)
            }
        }
    }

    override fun getImplLayoutId(): Int =  R.layout.dialog_sign_daily_layout

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.cancleBtn->{
                dismiss()
            }
            R.id.sign->{
                // With null signData the sign button does nothing; when isSign is 1 a toast says
                // the user already signed today, and otherwise okAction runs without dismissing
                // the popup.
                signData?.let {
                    if (it.isSign==1){
                        Toaster.show("您今天已签过到~")
                    }else{
                        okAction?.invoke()
                    }
                }

            }
        }
    }



}
