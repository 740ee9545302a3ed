/*
 * Loads the red packet list through a lazily created repository and publishes it to one of two
 * LiveData fields, so two observers can each trigger and watch their own load.
 */
package com.ralvovo.hdwjc.ui.fragment.red

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.entity.RedPacketItemBean

class RedPacketViewModel : BaseViewModel() {

    private val repository by lazy { RedPacketRepository() }

    val itemData = MutableLiveData<List<RedPacketItemBean>>()
    val refetchedItemData = MutableLiveData<List<RedPacketItemBean>>()

    fun getRedPacketList() {
        launch({
            itemData.value = repository.getRedPacketList()
        }, {
            // The second block given to launch publishes an empty list, so observers still get a
            // value on this path.
            itemData.value = arrayListOf()
        })
    }

    /**
     * Same request as getRedPacketList but published to refetchedItemData, letting two observers
     * load independently.
     */
    fun refetchRedPacketList() {
        launch({
            refetchedItemData.value = repository.getRedPacketList()
        }, {
            refetchedItemData.value = arrayListOf()
        })
    }
}
