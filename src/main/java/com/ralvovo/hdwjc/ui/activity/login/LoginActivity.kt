/*
 * Drives a login screen that signs in with a WeChat authorization code and then, on the
 * phone-binding path, binds a phone number through the Alicom fusion auth SDK. The WeChat result
 * arrives on the EVENT_WX_AUTH bus, its code goes to the view model, and loginResult decides
 * whether to finish or fetch an SDK token. That token initializes the SDK, whose callbacks open
 * the bind page and turn the verification result into a bind request. One progress dialog spans
 * these network and SDK steps and is dismissed when a step fails or ends.
 */
package com.ralvovo.hdwjc.ui.activity.login

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alicom.fusion.auth.AlicomFusionAuthCallBack
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack
import com.alicom.fusion.auth.AlicomFusionBusiness
import com.alicom.fusion.auth.AlicomFusionLog
import com.alicom.fusion.auth.HalfWayVerifyResult
import com.alicom.fusion.auth.error.AlicomFusionEvent
import com.alicom.fusion.auth.numberauth.FusionNumberAuthModel
import com.alicom.fusion.auth.smsauth.AlicomFusionVerifyCodeView
import com.alicom.fusion.auth.token.AlicomFusionAuthToken
import com.alicom.fusion.auth.upsms.AlicomFusionUpSMSView
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.UserManager
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.core.ActivityHelper
import com.ralvovo.hdwjc.core.AppLogger
import com.ralvovo.hdwjc.core.bus.Bus
import com.ralvovo.hdwjc.core.bus.EVENT_WX_AUTH
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.databinding.ActivityLoginBinding
import com.ralvovo.hdwjc.ext.setNoDoubleClick
import com.ralvovo.hdwjc.ext.showToast
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.web.AppWebActivity
import com.ralvovo.hdwjc.util.DeviceIdUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.HashMap

class LoginActivity : BaseVmActivity<LoginViewModel>() {

    /**
     * Created fresh in initAuthPage for each token; until then it is null, and every ?. call on it
     * does nothing.
     */
    private var mAlicomFusionBusiness: AlicomFusionBusiness? = null
    /**
     * Built on first access, which happens in wxAuthLogin.
     */
    private val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "WX_APP_ID", true) }

    /**
     * Inflated lazily on first access; getContentView and initData both read it, so one view tree
     * backs both.
     */
    private val binding: ActivityLoginBinding by lazy {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()

    }

    override fun initData() {
        super.initData()
        // The WeChat flow starts only when the agreement checkbox is ticked; otherwise a toast
        // asks for consent and no request is sent.
        binding.tvWxLogin.setNoDoubleClick {
            if (binding.cbAgree.isChecked) {
                wxAuthLogin()
            } else {
                showToast(R.string.login_toast_privacy)
            }
        }

        // Draws the link in colorPrimary with no underline, and opens the user agreement text in
        // AppWebActivity when tapped.
        val clickUserExp: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.colorPrimary)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                AppWebActivity.startWeb("http://app.example/text/xieyi.txt", "用户协议")
            }
        }

        // Uses the same styling as clickUserExp but opens the privacy policy text instead.
        val clickPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.colorPrimary)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                AppWebActivity.startWeb("http://app.example/text/private.txt", "隐私政策")
            }
        }

        // Copies the label's current text into a SpannableString so that the two ClickableSpans
        // can be attached to it.
        val spStr = SpannableString(binding.tvLoginPrivacy.text.toString())

        // Offsets 0..6 and 7..13 assume the privacy text puts the two six-character link titles
        // at those positions, so editing the string resource means updating these ranges.
        spStr.setSpan(clickUserExp, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spStr.setSpan(clickPrivacy, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvLoginPrivacy.text = spStr

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        binding.tvLoginPrivacy.movementMethod = LinkMovementMethod.getInstance()

        binding.tvLoginPrivacy.setHintTextColor(Color.TRANSPARENT)

    }

    /**
     * The base class receives the root of the lazily inflated binding as this screen's view.
     */
    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    override fun observe() {
        super.observe()
        // A flag of 0 leads into the phone-binding path, and the progress dialog stays up while an
        // SDK token is fetched; any other flag completes login, and null only ends the wait.
        mViewModel.loginResult.observe(this) {
            if (it != null) {
                if (it.flag == 0) {
                    mViewModel.getPhoneAuthToken()
                } else {
                    loginSuccess()
                }
            } else {
                dismissProgressDialog()
            }
        }
        // A non-null token starts SDK initialization, and the dialog stays shown until an SDK
        // callback dismisses it; null only dismisses the dialog.
        mViewModel.token.observe(this) {
            if (it != null) {
                initAuthPage(it)
            } else {
                dismissProgressDialog()
            }
        }

        // The dialog is dismissed for either outcome, but only true moves on to the main screen;
        // false leaves the user on this screen.
        mViewModel.bindResult.observe(this) {
            dismissProgressDialog()
            if (it) {
                loginSuccess()
            }
        }

        // Receives the WeChat authorization code for the request sent by wxAuthLogin; a null or
        // empty code shows a failure toast, otherwise the code and this device's unique id form
        // the wxLogin request body.
        Bus.observe<String>(EVENT_WX_AUTH, this) {
            if (it.isNullOrEmpty()) {
                showToast(R.string.wx_auth_failed)
            } else {
                val map = HashMap<String, String>()
                map["code"] = it
                map["deviceInfo"] = DeviceIdUtil.getInstance().uniqueId
                showProgressDialog(R.string.login_loading)
                mViewModel.wxLogin(map)
            }
        }
    }


    /**
     * Opens NewMainActivity first and then closes this screen through ActivityHelper.
     */
    private fun loginSuccess() {
        ActivityHelper.startActivity(NewMainActivity::class.java)
        ActivityHelper.finish(LoginActivity::class.java)
    }

    /**
     * Each call replaces mAlicomFusionBusiness with a new instance initialized with the server
     * token under template 100001; the callback and portrait orientation are set after
     * initWithToken, and the bind page opens only once onSDKTokenAuthSuccess fires.
     */
    private fun initAuthPage(token: String?) {
        // Logs only the token's length, not its value.
        AppLogger.e("token==${token?.length}")
        // 初始化认证SDK
        mAlicomFusionBusiness = AlicomFusionBusiness()
        val authToken = AlicomFusionAuthToken()
        // setting设置认证Token
        authToken.authToken = token
        AlicomFusionLog.setLogEnable(true)
        mAlicomFusionBusiness?.initWithToken(this, "100001", authToken)
        mAlicomFusionBusiness?.setAlicomFusionAuthCallBack(authListener)
        mAlicomFusionBusiness?.setAllPageOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * 认证Token回调
     */
    private val authListener: AlicomFusionAuthCallBack = object : AlicomFusionAuthCallBack {
        override fun onSDKTokenUpdate(): AlicomFusionAuthToken {
            return AlicomFusionAuthToken()
        }

        override fun onSDKTokenAuthSuccess() { //鉴权成功，拉起页面
            dismissProgressDialog()
            pullAuthPage()
        }

        // Only logs and dismisses the dialog, so the user gets no message and no retry happens.
        override fun onSDKTokenAuthFailure(
            alicomFusionAuthToken: AlicomFusionAuthToken?,
            alicomFusionEvent: AlicomFusionEvent?
        ) {
            AppLogger.e("onSDKTokenAuthFailure")
            dismissProgressDialog()
        }

        override fun onVerifySuccess(
            resultJson: String,
            templateId: String,
            alicomFusionEvent: AlicomFusionEvent?
        ) {
            // resultJson 为token值
            bindPhone(resultJson)
            // Stops the template scene started in pullAuthPage once the verification result has
            // been handed to bindPhone.
            mAlicomFusionBusiness?.stopSceneWithTemplateId("100001")
        }

        override fun onHalfWayVerifySuccess(
            resultJson: String?,
            templateId: String?,
            alicomFusionEvent: AlicomFusionEvent?,
            alicomHalfWayVerifyResult: HalfWayVerifyResult?
        ) {
            AppLogger.e("onHalfWayVerifySuccess")
        }

        override fun onVerifyFailed(
            alicomFusionEvent: AlicomFusionEvent?,
            template: String?
        ) {
            AppLogger.e("onVerifyFailed:$template====")
            dismissProgressDialog()
            // Dismisses the dialog and calls continueSceneWithTemplateId on the same template with
            // false.
            mAlicomFusionBusiness?.continueSceneWithTemplateId("100001", false)
        }

        override fun onTemplateFinish(alicomFusionEvent: AlicomFusionEvent?) {
            AppLogger.e("onTemplateFinish")
            // Stops the scene when the template ends, the same call that onVerifySuccess makes.
            mAlicomFusionBusiness?.stopSceneWithTemplateId("100001")
        }

        override fun onAuthEvent(alicomFusionEvent: AlicomFusionEvent?) {
            AppLogger.e("onTemplateFinish")
        }

        override fun onGetPhoneNumberForVerification(
            templateId: String?,
            alicomFusionEvent: AlicomFusionEvent?
        ): String {
            AppLogger.e("onGetPhoneNumberForVerification")
            return ""
        }

        override fun onVerifyInterrupt(alicomFusionEvent: AlicomFusionEvent?) {
            AppLogger.e("onVerifyInterrupt")
        }
    }

    /**
     * userId is read from UserInfoStore at call time and may be null, which the String? map
     * allows; the server's answer comes back through bindResult.
     */
    private fun bindPhone(token: String?) {
        val map = HashMap<String, String?>()
        map["token"] = token
        map["userId"] = UserInfoStore.getUserId()
        showProgressDialog(R.string.login_loading)
        mViewModel.bindPhone(map)
    }

    /**
     * Opens the SDK scene for template 100001, which runs only after token authentication has
     * succeeded; the UI callback relabels the phone-number, SMS-code and SMS-send pages with
     * binding text.
     */
    private fun pullAuthPage() {
        mAlicomFusionBusiness?.startSceneWithTemplateId(
            this,
            "100001",
            object : AlicomFusionAuthUICallBack {
                override fun onPhoneNumberVerifyUICustomView(
                    templateId: String,
                    customViewUid: String,
                    fusionNumberAuthModel: FusionNumberAuthModel,
                ) {
                    fusionNumberAuthModel.builder
                        .setNavText("绑定")
                        .setLogBtnText("一键绑定")
                        .setSwitchAccText("绑定其他手机号")
                        .setSwitchAccHidden(true)
                        .setSwitchAccText("123")
                }

                override fun onSMSCodeVerifyUICustomView(
                    templateId: String,
                    customViewUid: String,
                    fromUpSMS: Boolean,
                    alicomFusionVerifyCodeView: AlicomFusionVerifyCodeView,
                ) {
                    alicomFusionVerifyCodeView.titleContentTV.text = "短信验证码绑定"
                }

                override fun onSMSSendVerifyUICustomView(
                    templateId: String,
                    customViewUid: String,
                    alicomFusionUpSMSView: AlicomFusionUpSMSView,
                    phone: String,
                    operatorName: String,
                ) {
                    alicomFusionUpSMSView.titleContentTV.text = "绑定"
                }
            }
        )
    }

    override fun onDestroy() {
        // Clears UserManager's login-page flag before the base teardown, however this screen is
        // closed.
        UserManager.setHasNavLoginPage(false)
        super.onDestroy()
    }

    /**
     * registerApp must run before sendReq; the result comes back through the EVENT_WX_AUTH bus
     * event rather than a return value.
     */
    private fun wxAuthLogin() {
        api.registerApp("WX_APP_ID")
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "none"
        api.sendReq(req)
    }

    /**
     * Supplies the class that the base activity uses for mViewModel.
     */
    override fun viewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

}
