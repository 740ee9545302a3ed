/*
 * Holds the FAQ list as LiveData; getHelp loads it through the repository inside launch, and the
 * second lambda passed to launch sets an empty list instead.
 */
package com.ralvovo.hdwjc.ui.activity.about

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.entity.FAQBean

class FAQViewModel : BaseViewModel() {
    private val repository by lazy { FAQRepository() }
    val faqBean = MutableLiveData<List<FAQBean>>()
    fun getHelp() {
        launch({
            faqBean.value = repository.getHelp()
        }, {
            faqBean.value = arrayListOf()
        })
    }
}
