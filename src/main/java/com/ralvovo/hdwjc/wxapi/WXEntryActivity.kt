/*
 * Receives the callbacks the WeChat SDK sends back to the app and relays them over the app's event
 * Bus. onCreate and onNewIntent pass the intent to the IWXAPI, which calls onReq or onResp here;
 * onResp posts the auth code or a share signal, then closes the activity.
 */
package com.ralvovo.hdwjc.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvovo.hdwjc.core.bus.Bus
import com.ralvovo.hdwjc.core.bus.EVENT_WX_AUTH
import com.ralvovo.hdwjc.core.bus.EVENT_WX_SHARE_SUCCESS
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        try {
            api.handleIntent(intent, this) //必须调用此句话
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest launch when the activity is reused instead of
        // recreated.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {

    }


    /**
     * 授权成功时通过事件总线发出 code，分享成功时发出分享成功通知
     */
    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // After this cast Kotlin smart-casts baseResp, so code is read from the auth response.
            baseResp as SendAuth.Resp
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                val code = baseResp.code
                // Subscribers on EVENT_WX_AUTH receive only successful codes; cancelled or
                // denied auth posts nothing.
                Bus.with<String>(EVENT_WX_AUTH, String::class.java).post(code)
            }
        } //微信分享
        else if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            baseResp as SendMessageToWX.Resp
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The payload is empty; subscribers get only the signal.
                Bus.with<String>(EVENT_WX_SHARE_SUCCESS, String::class.java).post("")
            }
        }
        // Runs for every response, whether successful, failed or of another type, so the activity
        // closes after one callback.
        finish()
    }



}
