/*
 * Collects indexed upload results from the merged stream built by CommonKt.uploadFile and calls
 * action once, on completion or on the first error. Items sit in a SparseArray keyed by their
 * original list index, so the list passed on keeps input order, with failed or unfinished items
 * missing.
 */
package com.ralvovo.hdwjc.util

import android.util.SparseArray

import com.ralvovo.hdwjc.entity.MediaInfo

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RemoteImageCollector(private val action: (List<MediaInfo>) -> Unit) : Observer<Pair<Int, MediaInfo>> {
    val remoteImage = SparseArray<MediaInfo>()

    override fun onComplete() {
        handle()
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: Pair<Int, MediaInfo>) {
        remoteImage.put(t.first, t.second)
    }

    override fun onError(e: Throwable) {
        handle()
    }

    private fun handle() {
        val newArray = ArrayList<MediaInfo>()
        val maxLoop = remoteImage.size()
        for (i in 0 until maxLoop) {
            val value = remoteImage.valueAt(i)
            newArray.add(value)
        }
        action(newArray)
    }
}
