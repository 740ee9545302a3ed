/*
 * Offers a single or doubled coin reward in a centered popup. singleGold and doubleGold are read
 * in onCreate to fill the texts, so they must be set before the popup is shown. Each button
 * dismisses first and then passes its own amount to the matching action.
 */
package com.ralvovo.hdwjc.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ch.xpopup.core.CenterPopupView
import com.ralvovo.hdwjc.R

class RedBagRainDoneDialog(context: Context) : CenterPopupView(context), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_done_layout
    }

    var actionSingle: ((Int) -> (Unit))? = null
    var actionDouble: ((Int) -> (Unit))? = null
    var title = ""
    var singleGold = 0
    var doubleGold = 0

    private lateinit var tvLingSingle: TextView
    private lateinit var tvLingDouble: TextView
    private lateinit var tvGold: TextView
    private lateinit var tvDoubleGold: TextView
    private lateinit var tvSingleGold: TextView

    override fun onCreate() {
        super.onCreate()
        tvGold = findViewById(R.id.tv_gold)
        tvDoubleGold = findViewById(R.id.tv_double_gold)
        tvSingleGold = findViewById(R.id.tv_single_gold)
        tvLingSingle = findViewById(R.id.tv_ling_single)
        tvLingDouble = findViewById(R.id.tv_ling_double)
        tvLingSingle.setOnClickListener(this)
        tvLingDouble.setOnClickListener(this)

        tvSingleGold.text = singleGold.toString() + "金币"
        tvDoubleGold.text = doubleGold.toString() + "金币"
        // The headline shows the single amount with a plus sign, so a singleGold of 10 gives
        // +10金币.
        tvGold.text = "+$singleGold" + "金币"
        getAdData()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_ling_single) {
            // A null action still dismisses the popup, and the amount passed is the value held at
            // click time.
            dismiss()
            actionSingle?.invoke(singleGold)
        } else if (v?.id == R.id.tv_ling_double){
            dismiss()
            actionDouble?.invoke(doubleGold)
        }
    }

    private fun getAdData() {
    }
}
