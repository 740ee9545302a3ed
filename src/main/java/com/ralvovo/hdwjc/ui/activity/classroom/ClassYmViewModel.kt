/*
 * Loads class data through ClassAmRepository and splits it into three observable lists, and also
 * sends ids back through submitTime. getClassData keeps the whole bean in classData, then
 * publishes its `1`, `2` and `3` fields into liveDatas, videoData and textData.
 */
package com.ralvovo.hdwjc.ui.activity.classroom

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ralvovo.hdwjc.base.BaseViewModel
import com.ralvovo.hdwjc.entity.ClassBean
import com.ralvovo.hdwjc.entity.ClassDetail

class ClassYmViewModel: BaseViewModel() {

    private val repository by lazy{ ClassAmRepository() }

    var liveDatas = MutableLiveData<List<ClassDetail>>()

    private val classData = MutableLiveData<ClassBean>()



    var videoData = MutableLiveData<List<ClassDetail>>()
    var textData = MutableLiveData<List<ClassDetail>>()

    /**
     * On failure all three lists are set to empty ArrayLists rather than null, so observers always
     * receive a list they can render.
     */
    fun getClassData() {
        launch(
            tryBlock = {
                val bean = repository.getClassData()
                classData.value = bean
                liveDatas.value = bean.`1`
                Log.e("Data.value1", liveDatas.value.toString())
                videoData.value = bean.`2`
                Log.e("Data.value2", videoData.value.toString())
                textData.value = bean.`3`
                Log.e("Data.value3", textData.value.toString())
            },
            failBlock = {
                liveDatas.value = ArrayList()
                videoData.value = ArrayList()
                textData.value = ArrayList()
            }
        )
    }
    /**
     * Only forwards ids to the repository: no LiveData is updated and no failBlock is given.
     */
    fun submitTime(ids:String){
        launch(
            tryBlock = {
                repository.submitTime(ids)
            }
        )
    }

}
