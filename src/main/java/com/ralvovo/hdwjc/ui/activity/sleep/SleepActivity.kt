/*
 * Shows a day or night scene and a greeting, both chosen from the device clock when the view is
 * set up. Apart from that, the activity has no data loading or observers of its own beyond its
 * base class, and it refers to its view model only through viewModelClass.
 */
package com.ralvovo.hdwjc.ui.activity.sleep

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.base.BaseVmActivity
import com.ralvovo.hdwjc.databinding.ActivitySleepLayoutBinding
import com.ralvovo.hdwjc.util.UIStatusBarHelper
import java.time.LocalDate
import java.time.LocalTime

class SleepActivity : BaseVmActivity<SleepViewModel>() {
    companion object {
        fun startMe(context: Context) {
            val intent = Intent(context, SleepActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Inflated on first use, so getContentView and initView work on the same binding instance.
     */
    private val binding by lazy { ActivitySleepLayoutBinding.inflate(layoutInflater) }

    override fun initView() {
        super.initView()
        UIStatusBarHelper.setViewForStatusBarMargin(findViewById(R.id.rl_back))
        binding.rlBack.setOnClickListener {
            finish()
        }
        // The clock is read only here, so the scene and greeting stay as they were when the screen
        // was built.
        val time = LocalTime.now()
        val date = LocalDate.now()
        binding.tvDate.text = "现在是 ${date.month.value}月${date.dayOfMonth}日 "
        // Both comparisons are strict, so 05:59 and 18:01 give the night scene, while exactly
        // 06:00 and exactly 18:00 fall into the day branch.
        if (time.isBefore(LocalTime.of(6, 0)) || time.isAfter(LocalTime.of(18, 0))) {
            binding.imgDayBg.visibility = View.GONE
            binding.imgSun.visibility = View.GONE
            binding.imgDog.visibility = View.GONE
            binding.imgNight.visibility = View.VISIBLE
            binding.imgCloud1.visibility = View.GONE
            binding.imgCloud2.visibility = View.GONE
            // The background color is set on every call together with the visibilities, so the two
            // branches set the same views.
            binding.parent.setBackgroundColor(Color.parseColor("#6CCDF3"));
        } else {
            binding.imgDayBg.visibility = View.VISIBLE
            binding.imgSun.visibility = View.VISIBLE
            binding.imgDog.visibility = View.VISIBLE
            binding.imgNight.visibility = View.GONE
            binding.imgCloud1.visibility = View.VISIBLE
            binding.imgCloud2.visibility = View.VISIBLE
            binding.parent.setBackgroundColor(Color.parseColor("#9AEE4E"));
        }
        // Each window leaves out its own ends, so any time outside the three windows, such as
        // 07:30 or 23:30, gets the last greeting.
        if (time.isAfter(LocalTime.of(10, 0)) && time.isBefore(LocalTime.of(14, 0))) {
            binding.tvDayTime.text = "中午好"
        } else if (time.isAfter(LocalTime.of(14, 0)) && time.isBefore(LocalTime.of(18, 0))) {
            binding.tvDayTime.text = "下午好"
        } else if (time.isAfter(LocalTime.of(18, 0)) && time.isBefore(LocalTime.of(23, 0))) {
            binding.tvDayTime.text = "晚上好"
        } else {
            binding.tvDayTime.text = "早上好"
        }

    }

    override fun initData() {
        super.initData()
    }

    override fun observe() {
        super.observe()
    }

    override fun getContentView(): ConstraintLayout {
        return binding.root
    }

    override fun viewModelClass(): Class<SleepViewModel> {
        return SleepViewModel::class.java
    }

}
