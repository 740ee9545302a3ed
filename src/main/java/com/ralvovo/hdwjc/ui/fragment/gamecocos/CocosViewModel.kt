/*
 * Loads the Cocos game list through a lazily created CocosRepository inside the base launch
 * helper. It publishes the result to observers through the cocosGameList LiveData.
 */
package com.ralvovo.hdwjc.ui.fragment.gamecocos

import androidx.lifecycle.MutableLiveData

import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.entity.CocosDataItem

class CocosViewModel : BaseViewModel() {
    private val repository by lazy {
        CocosRepository()
    }
    val cocosGameList = MutableLiveData<List<CocosDataItem>>()

    fun loadCocosGameList() {
        launch({
            cocosGameList.value = repository.getCocosGameList()
        }, {
            // Observers of cocosGameList must handle null, which this second block sets in place
            // of a list.
            cocosGameList.value = null
        })
    }
}
