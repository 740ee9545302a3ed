package com.ralvovo.hdwjc.other

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * A test's start and the activities it opens (their controllers step one through its lifecycle): a fresh backend,
 * a user signed in if [signedIn], the config the splash screen stores, consent given.
 */
internal class Opened(signedIn: Boolean = false) {
    private val controllers = mutableListOf<ActivityController<*>>()

    /**
     * Init blocks and property initializers run in declaration order, so the backend is reset
     * before userId signs in, and the config and consent come after the sign-in.
     */
    init {
        TestSupport.freshBackend()
    }

    /** The signed-in user's id ("" when the test runs signed out). */
    val userId = if (signedIn) TestSupport.signIn() else ""

    init {
        TestSupport.loadConfig()
        App.instance.agreeAfterInit()
    }

    /**
     * Each controller is kept so controllerOf can find it and a test can step that activity
     * through its lifecycle.
     */
    fun <A : android.app.Activity> start(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /** A plain activity in the app's theme, with [fragment] in its content as a screen adds one. */
    fun host(fragment: Fragment? = null): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { controllers += it }
        // Set before setup, which runs onCreate, where the views take the theme.
        controller.get().setTheme(R.style.AppTheme)
        val host = controller.setup().get()
        if (fragment != null) host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        advance(20)
        return host
    }

    /**
     * Throws NoSuchElementException for an activity not opened through this instance.
     */
    fun controllerOf(activity: AppCompatActivity) = controllers.first { it.get() === activity }

}

/** Moves the main looper's clock on by [ms], running what falls due (the screens' timers, frames). */
internal fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
