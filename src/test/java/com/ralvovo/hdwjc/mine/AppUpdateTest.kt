/*
 * Drives the app update from Setting's version row against the test backend, and checks version
 * comparison on its own. The first test publishes a newer issue on the backend and taps the
 * version row. It then reads the update dialog through the fragment tagged VersionUpdateDialog,
 * grants storage permissions and taps update. Last, it inspects the started install intent and the
 * downloaded file. The second test passes pairs of version strings to CommonKt.compareVersion and
 * checks only the sign of the result.
 */
package com.ralvovo.hdwjc.mine

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import backend.BackendServer
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.TestSupport
import com.ralvovo.hdwjc.dialog.VersionUpdateDialog
import com.ralvovo.hdwjc.mine.MineFlow.text
import com.ralvovo.hdwjc.ui.activity.setting.SettingActivity
import com.ralvovo.hdwjc.util.CommonKt
import com.ralvovo.hdwjc.view.NumberProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipInputStream

/** J3 app update, from the version row of Setting. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    /**
     * Runs before every test, so each one starts against the backend that freshBackend prepares.
     */
    @Before
    fun backend() = TestSupport.freshBackend()

    @Test
    fun newerServerVersionIsDownloadedAndHandedToTheInstaller() {
        TestSupport.signIn()
        // Publishes version 1.0.1 with its update note; the dialog must later show the same note
        // in tv_update_content.
        BackendServer.setAppIssue("1.0.1", "新增课堂频道", 0)
        val setting = MineFlow.openEntry(MineFlow.startApp(), R.id.rl_setting, SettingActivity::class.java).get()
        MineFlow.tap(setting.findViewById(R.id.fl_version))
        var update: View? = null
        // The fragment is looked up again on every poll because it may not be attached yet; the
        // condition holds only once its window's decor view is shown.
        TestSupport.waitUntil("the update dialog") {
            update = (setting.supportFragmentManager.findFragmentByTag("VersionUpdateDialog") as VersionUpdateDialog?)
                ?.dialog?.window?.decorView
            update?.isShown == true
        }
        val dialog = update!!
        assertEquals("新增课堂频道", dialog.text(R.id.tv_update_content))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.iv_close).visibility)

        // Permissions are granted on the shadow application before the update tap; the test does
        // not cover the denied case.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        MineFlow.tap(dialog.findViewById(R.id.btn_update))
        var install: Intent? = null
        // The installer is the next activity started from Setting; after it appears, the close
        // button is expected hidden and the progress bar at 100.
        TestSupport.waitUntil("the installer") { install = TestSupport.nextStarted(setting); install != null }
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.iv_close).visibility)
        assertEquals(100, dialog.findViewById<NumberProgressBar>(R.id.number_bar).progress)

        val apk = install!!
        assertEquals(Intent.ACTION_VIEW, apk.action)
        assertEquals("application/vnd.android.package-archive", apk.type)
        // Scheme and authority are compared as one pair: the APK is offered as a content URI of
        // the app's file provider, and the next line checks the read-permission flag.
        assertEquals("content" to "com.ralvovo.hdwjc.fileprovider", apk.data!!.scheme to apk.data!!.authority)
        assertTrue(apk.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The provider's name for the downloaded file, which holds the package the server serves.
        assertEquals("/download/ymzg_1.0.1.apk", apk.data!!.path)
        // The same file is read straight from the app's external Downloads directory, named ymzg_
        // plus the published version.
        val file = File(setting.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ymzg_1.0.1.apk")
        // An APK is a zip archive, so its first entry and that entry's text show it is the package
        // the backend served for 1.0.1.
        ZipInputStream(file.inputStream()).use { zip ->
            assertEquals("assets/update.txt", zip.nextEntry!!.name)
            assertTrue(zip.reader().readText().startsWith("version 1.0.1"))
        }
    }

    @Test
    fun versionsCompareNumericallyPartByPart() {
        assertTrue(CommonKt.compareVersion("1.0.1", "1.0.0") > 0)
        assertTrue(CommonKt.compareVersion("1.0.0", "1.0.1") < 0)
        // 1.10 beats 1.9, so parts compare as numbers, not as strings.
        assertTrue(CommonKt.compareVersion("1.10", "1.9") > 0)
        // A higher first part wins whatever the remaining parts are.
        assertTrue(CommonKt.compareVersion("2.0", "1.9.9") > 0)
        assertEquals(0, CommonKt.compareVersion("1.2", "1.2.0"))
        assertTrue(CommonKt.compareVersion("1.2.0.1", "1.2") > 0)
    }
}
