/*
 * Wraps each AndroidX activity-result contract in a one-shot call. Each call registers a fresh
 * launcher, launches it at once, and unregisters it from inside its own result callback after
 * passing the result on. Every request has a callback version and a suspend version that resumes
 * the coroutine with the result instead. Registration happens at call time, so on an Activity or
 * Fragment these must be called before the owner reaches STARTED, which AndroidX enforces by
 * throwing.
 */
package com.ralvovo.hdwjc.ext

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * [ActivityResultLauncher] 启动 ActivityResult
 */
fun ActivityResultCaller.startActivityForResult(intent: Intent, callback: (ActivityResult) -> Unit) {
    // Declared as a nullable var before registering so the callback lambda can refer to the
    // launcher it belongs to; it is only read later, when the result arrives.
    var launcher: ActivityResultLauncher<Intent>? = null
    launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        callback(it)
        // Unregistering after the callback drops this one-off launcher from the registry, so
        // repeated calls do not pile up registrations.
        launcher?.unregister()
    }
    launcher.launch(intent)
}

/**
 * [ActivityResultLauncher] 启动 ActivityResult
 */
suspend fun ActivityResultCaller.startActivityForResult(intent: Intent) =
    suspendCoroutine<ActivityResult> {
        var launcher: ActivityResultLauncher<Intent>? = null
        // suspendCoroutine passes the continuation in as it, and this callback resumes it with the
        // result; the coroutine stays suspended until then.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            it.resume(result)
            launcher?.unregister()
        }
        launcher.launch(intent)
    }

/**
 * [ActivityResultLauncher] 请求权限
 */
fun ActivityResultCaller.requestPermission(permission: String, callback: (Boolean) -> Unit) {
    var launcher: ActivityResultLauncher<String>? = null
    launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        callback(it)
        launcher?.unregister()
    }
    // The result is true when the permission is granted.
    launcher.launch(permission)
}

/**
 * [ActivityResultLauncher] 请求权限
 */
suspend fun ActivityResultCaller.requestPermission(permission: String) =
    suspendCoroutine<Boolean> {
        var launcher: ActivityResultLauncher<String>? = null
        launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            it.resume(result)
            launcher?.unregister()
        }
        launcher.launch(permission)
    }

/**
 * [ActivityResultLauncher] 请求多个权限
 */
fun ActivityResultCaller.requestMultiplePermissions(permissions: Array<String>, callback: (Map<String, Boolean>) -> Unit) {
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // The map is keyed by each requested permission name, with true for the granted ones.
        callback(it)
        launcher?.unregister()
    }
    launcher.launch(permissions)
}

/**
 * [ActivityResultLauncher] 请求多个权限
 */
suspend fun ActivityResultCaller.requestMultiplePermissions(permissions: Array<String>) =
    suspendCoroutine<Map<String, Boolean>> {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            it.resume(result)
            launcher?.unregister()
        }
        launcher.launch(permissions)
    }

fun ActivityResultCaller.startIntentSenderForResult(intentSender: IntentSender, callback: (ActivityResult) -> Unit) {
    var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
    launcher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        callback(it)
        launcher?.unregister()
    }
    // The IntentSender is wrapped with no fill-in intent or flags, because
    // StartIntentSenderForResult takes an IntentSenderRequest.
    launcher.launch(IntentSenderRequest.Builder(intentSender).build())
}

suspend fun ActivityResultCaller.startIntentSenderForResult(intentSender: IntentSender) = suspendCoroutine<ActivityResult> {
    var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
    launcher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        it.resume(result)
        launcher?.unregister()
    }
    launcher.launch(IntentSenderRequest.Builder(intentSender).build())
}
