/*
 * Wraps LiveEventBus so code can post and observe values on named string channels. Each inline
 * function passes its reified type's class to LiveEventBus.get along with the channel name. Every
 * method fetches the channel on each call, and the object keeps no state of its own.
 * Lifecycle-bound variants take an owner, the forever variants take none, and the sticky variants
 * use the library's sticky observe calls.
 */
package com.ralvovo.hdwjc.core.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * @Description: EventBus
 */
object Bus {

    inline fun <reified T> post(channel: String, value: T) {
        LiveEventBus.get(channel, T::class.java).post(value)
    }

    inline fun <reified T> observe(channel: String, owner: LifecycleOwner, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observe(owner, observer)
    }

    /**
     * Same as the overload above with the owner first; it only reorders the arguments.
     */
    inline fun <reified T> observe(owner: LifecycleOwner, channel: String, observer: Observer<T>) {
        observe(channel, owner, observer)
    }

    /**
     * With sticky set, the observer also gets the last value posted before it subscribed.
     */
    inline fun <reified T> observe(channel: String, owner: LifecycleOwner, sticky: Boolean, observer: Observer<T>) {
        if (sticky) observeSticky(channel, owner, observer) else observe(channel, owner, observer)
    }

    /**
     * This one is not inline and takes the Class explicitly, for callers that cannot supply a
     * reified type.
     */
    fun <T> with(channel: String, type: Class<T>): Observable<T> = LiveEventBus.get(channel, type)

    inline fun <reified T> observeForever(channel: String, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeForever(observer)
    }

    inline fun <reified T> observeSticky(channel: String, owner: LifecycleOwner, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeSticky(owner, observer)
    }

    inline fun <reified T> observeStickyForever(channel: String, observer: Observer<T>) {
        LiveEventBus.get(channel, T::class.java).observeStickyForever(observer)
    }
}
