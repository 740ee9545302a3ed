/*
 * Runs the eat and ad-report requests from EatRepository inside launch and publishes each result
 * to its own LiveData.
 */
package com.ralvovo.hdwjc.ui.activity.eat

import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.entity.AdResult
import com.ralvovo.hdwjc.entity.EatData

class EatViewModel : BaseViewModel() {
    private val eatRepository by lazy { EatRepository() }
    val eatResult = MutableLiveData<EatData>()
    val reportResult = MutableLiveData<AdResult>()

    /**
     * On failure eatResult is set to null, so observers must treat null as a failed load.
     */
    fun getEat(params:String){
        launch(
            tryBlock = {
                eatResult.value= eatRepository.getEat(params)
            },
            failBlock = {
                eatResult.value= null
            }
        )
    }

    /**
     * Follows the same pattern: a failure posts null to reportResult instead of keeping the
     * previous value.
     */
    fun reportAdVideo(
        map: Map<String, Any>
    ) {
        launch(
            tryBlock = {
                reportResult.value=
                    eatRepository.reportAdVideo(
                        map
                    )
            },
            failBlock = {
                reportResult.value=null

            }

        )
    }
}
