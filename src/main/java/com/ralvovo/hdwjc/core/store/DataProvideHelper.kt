/*
 * Returns a fixed list of location codes. For these locations, UserInfoStore.subUserAdVideoNum
 * leaves the reward video count unchanged. A new list is built on every call.
 */
package com.ralvovo.hdwjc.core.store

/**
 * @Description: 数据直给
 */
object DataProvideHelper {

    /**
     * 获取不需要验证视频的接口
     */
    fun provideNoVerifyVideoCountData(): List<String> {
        val list = ArrayList<String>()
        list.add("4")
        list.add("10")
        list.add("14")
        list.add("2")
        list.add("20")
        list.add("18")
        list.add("15")
        list.add("16")
        list.add("22")
        return list
    }
}
