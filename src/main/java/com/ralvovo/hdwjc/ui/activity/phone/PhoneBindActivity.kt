/*
 * Lets the user bind a phone number with a verification code. Tapping the code label checks the
 * number, disables the label and asks the view model for a code. codeResult then either starts a
 * 60-second countdown or re-enables the label. The login button sends the number and code to the
 * view model once both pass their checks.
 */
package com.ralvovo.hdwjc.ui.activity.phone

import android.os.CountDownTimer
import android.widget.LinearLayout
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.databinding.ActivityPhoneBindBinding
import com.ralvovo.hdwjc.ext.setNoDoubleClick

class PhoneBindActivity : BaseVmActivity<PhoneBindViewModel>() {

    private val binding: ActivityPhoneBindBinding by lazy {
        ActivityPhoneBindBinding.inflate(layoutInflater)
    }

    private var countDownTimer: CountDownTimer? = null

    override fun initView() {
        super.initView()
        binding.ivClose.setNoDoubleClick {
            finish()
        }
        // Counts 60 s in 1 s ticks. onFinish restores the label text and re-enables the label that
        // the code click disabled.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates the remaining time, so 59999 ms shows "(59s)".
                binding.tvVerifyCode.text = "(" + millisUntilFinished / 1000 + "s)"
            }

            override fun onFinish() {
                binding.tvVerifyCode.text = getString(R.string.login_get_code)
                binding.tvVerifyCode.isEnabled = true
            }
        }
    }

    override fun initData() {
        super.initData()
        binding.btnPhoneLogin.setNoDoubleClick {
            // The phone number is checked before the code, so an invalid number shows only the
            // phone error even when the code is empty.
            if (RegexUtils.isMobileSimple(binding.etPhone.text.toString())) {
                if (binding.etVerifyCode.text.toString().isEmpty()) {
                    ToastUtils.showShort(R.string.login_input_hint_code)
                } else {
                    phoneBind()
                }
            } else {
                ToastUtils.showShort(R.string.error_input_right_phone)
            }
        }
        binding.tvVerifyCode.setNoDoubleClick {
            if (RegexUtils.isMobileSimple(binding.etPhone.text.toString())) {
                // Disabled before the request so repeated taps send nothing more. A false
                // codeResult re-enables it; after true, the timer's onFinish does.
                binding.tvVerifyCode.isEnabled = false
                mViewModel.getBindCode(binding.etPhone.text.toString())
            } else {
                ToastUtils.showShort(R.string.error_input_right_phone)
            }
        }
    }

    private fun phoneBind() {
        val map = HashMap<String, String>()
        map["mobile"] = binding.etPhone.text.toString()
        map["code"] = binding.etVerifyCode.text.toString()
        mViewModel.bindPhone(map)
    }

    override fun getContentView(): LinearLayout = binding.root

    override fun observe() {
        super.observe()
        mViewModel.codeResult.observe(this) {
            if (it) {
                countDownTimer?.start()
            } else {
                binding.tvVerifyCode.isEnabled = true
            }
        }
    }


    override fun onDestroy() {
        // Cancelled so pending ticks stop writing to the views after the activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun viewModelClass(): Class<PhoneBindViewModel> = PhoneBindViewModel::class.java

}
