package com.ralvovo.hdwjc

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.ralvovo.hdwjc.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.FileOutputStream

/**
 * Starts the app as Android would (README: `mvn -B test -Dtest=StartApp`): the backend stand-in, then the
 * manifest's launcher activity through the real App class; prints the text on screen and saves a screenshot.
 * Its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        TestSupport.freshBackend()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Gives the splash 3 s of real time for its timers and network answers.
        TestSupport.settle(3000)
        println("ON SCREEN:")
        TestSupport.screenTexts().forEach { println("  $it") }
        val decor = activity.window.decorView
        // An unlaid decor has zero size, and createBitmap rejects a zero width or height.
        val shot = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(shot)
        decor.draw(canvas)
        // Dialogs and popups are windows of their own, drawn centred over a dimmed activity.
        TestSupport.windowViews().filter { it !== decor && it.width > 0 && it.height > 0 }.forEach { root ->
            canvas.drawColor(Color.argb(110, 0, 0, 0))
            canvas.save()
            // Centres the window's root over the shot.
            canvas.translate((shot.width - root.width) / 2f, (shot.height - root.height) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        // The path is relative to the working directory, whose target folder must already exist.
        FileOutputStream("target/start.png").use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: target/start.png (${shot.width}x${shot.height})")
    }
}
