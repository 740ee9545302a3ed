package com.ralvovo.hdwjc.ui.fragment.mine

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.core.bus.EVENT_UPDATE_USER_COIN
import com.ralvovo.hdwjc.core.store.UserInfoStore
import com.ralvovo.hdwjc.entity.UserBalanceBean
import com.ralvovo.hdwjc.entity.UserInfoBean
import com.jeremyliao.liveeventbus.LiveEventBus

class MineViewModel : BaseViewModel() {
    private val repository by lazy { MineRepository() }
    val userInfoBean = MutableLiveData<UserInfoBean>()
    val balanceBean = MutableLiveData<UserBalanceBean>()
    val shareLink = MutableLiveData<String>()

    fun getUserInfo() {
        // A failure publishes the stored user again, so a pull's spinner stops and the tab keeps
        // what it shows.
        launch({
            val bean = repository.getUserInfo()
            // The store is written before LiveData is published: the observer shows the stored user.
            UserInfoStore.setUserInfo(bean)
            UserInfoStore.setLoadRewardVideoNum(bean.leftVideoNum)
            userInfoBean.value = bean
        }, {
            UserInfoStore.getUserInfo()?.let { userInfoBean.value = it }
        })
    }

    fun getUserBalance() {
        launch({
            val bean = repository.getUserBalance()
            balanceBean.value = bean
            // The store is written before the coin event is posted, so listeners reading
            // UserInfoStore on that event see the new balances.
            UserInfoStore.saveUserCoin(bean.goldBalance)
            UserInfoStore.saveUserBalance(bean.cashBalance)
            UserInfoStore.saveUserLuckyBag(bean.storageAmount)
            LiveEventBus.get(EVENT_UPDATE_USER_COIN, Boolean::class.javaObjectType).post(true)
        }, { })
    }

    fun getShareLink() {
        launch({
            shareLink.value = repository.getShareLink()
        }, { })
    }
}
