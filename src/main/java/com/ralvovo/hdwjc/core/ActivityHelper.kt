package com.ralvovo.hdwjc.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.ralvovo.hdwjc.App

/**
 * Keeps the open activities of the application in creation order (App registers it), so pages can
 * be started and closed without passing a Context around.
 */
object ActivityHelper : Application.ActivityLifecycleCallbacks {

    private var application: Application? = null
    private val activities = mutableListOf<Activity>()

    /**
     * Starts tracking the activities of application; a new application starts with an empty list.
     */
    fun register(application: Application) {
        // Identity check, so registering the same application twice does not add the callbacks
        // twice.
        if (this.application !== application) {
            this.application = application
            activities.clear()
            application.registerActivityLifecycleCallbacks(this)
        }
    }

    /**
     * Starts from the top activity; with none open it starts a new task from the application.
     */
    fun startActivity(clazz: Class<out Activity>) {
        // The newest activity is last. Finishing activities stay in the list until destroyed, so
        // they are skipped here.
        val top = activities.lastOrNull { !it.isFinishing }
        if (top != null) {
            top.startActivity(Intent(top, clazz))
        } else {
            // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK.
            App.context.startActivity(Intent(App.context, clazz).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Finishes every open activity of the given classes.
     */
    fun finish(vararg classes: Class<out Activity>) {
        // filter works on a copy, so list changes during finish do not disturb the loop. Only
        // exact classes match; subclasses are not finished.
        activities.filter { it.javaClass in classes }.forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Entries are removed on destroy, not on finish.
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
