/*
 * A view model whose only state is a lazily created SleepRepository.
 */
package com.ralvovo.hdwjc.ui.activity.sleep

import com.ralvovo.hdwjc.base.BaseViewModel

class SleepViewModel : BaseViewModel() {

    private val sleepRepository by lazy { SleepRepository() }

}
