package com.ralvovo.hdwjc.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks whether any page of the app is visible and tells listeners when the app comes to the
 * front or goes to the background. App registers it at start.
 */
object GlobalActivityStack : Application.ActivityLifecycleCallbacks {

    interface OnAppStatusListener {
        fun onFront()
        fun onBack()
    }

    private var application: Application? = null
    private var startedCount = 0
    private val listeners = mutableListOf<OnAppStatusListener>()

    val isForeground: Boolean
        get() = startedCount > 0

    /**
     * Starts tracking application; a new application starts with no visible page and no listeners.
     */
    fun register(application: Application) {
        // Compared by identity, so registering the same application again neither resets the count
        // nor adds the callbacks a second time, which would count every start twice.
        if (this.application !== application) {
            this.application = application
            startedCount = 0
            listeners.clear()
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    fun registerCallback(application: Application, listener: OnAppStatusListener) {
        register(application)
        listeners.add(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        // Counts started, not yet stopped activities. When one page opens another, the new one
        // starts before the old one stops, so the count stays above zero and no back and front
        // pair fires.
        startedCount++
        if (startedCount == 1) {
            // Iterates a copy, so a listener may register another from inside the callback.
            listeners.toList().forEach { it.onFront() }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            listeners.toList().forEach { it.onBack() }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
