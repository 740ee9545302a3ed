/*
 * Gathers app-wide helpers on one singleton: request signing for OkGo GET, POST, PUT and DELETE
 * requests and multipart uploads, album picking behind a storage-permission check, notifications,
 * version comparison, string parsing and phone masking. Each signing helper reduces the request
 * URL to its path, appends a serialized form of the parameters and a Unix-seconds timestamp, and
 * signs that string through HMACSHA256.hmacSha256. It then sends the timestamp and signature as
 * headers, plus the user token when logged in. Batch upload wraps each file in an Observable,
 * merges them and hands the results to RemoteImageCollector; single uploads finish through
 * UploadCallback. The cached Android ID, calendar, main-thread handler and notification counter
 * are object state shared by all callers.
 */
package com.ralvovo.hdwjc.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.widget.EditText

import androidx.core.app.NotificationCompat

import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.auth0.jwt.interfaces.Claim
import com.auth0.jwt.interfaces.DecodedJWT
import com.ralvovo.hdwjc.App
import com.ralvovo.hdwjc.R
import com.ralvovo.hdwjc.UserManager
import com.ralvovo.hdwjc.entity.LzyResponse
import com.ralvovo.hdwjc.entity.MediaInfo
import com.ralvovo.hdwjc.ui.activity.main.NewMainActivity
import com.ralvovo.hdwjc.ui.base.BaseActivity
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.request.DeleteRequest
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.PostRequest
import com.lzy.okgo.request.PutRequest
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.Filter
import com.yanzhenjie.permission.AndPermission

import io.reactivex.Observable

import java.io.File
import java.net.URL
import java.util.Calendar
import java.util.Date
import java.util.TreeMap

import kotlin.random.Random

object CommonKt {

    /**
     * Display name of the channel that showNotify creates under PUSH_CHANNEL_ID on API 26 and
     * later.
     */
    val PUSH_CHANNEL_NAME = "moneymaker"
    /**
     * Used by every pick mode in realAlbumPick together with afterFilterVisibility(false); it
     * returns true only for a non-null size above 20480000 bytes, which is 20000 KiB.
     */
    private val fileSize by lazy { Filter<Long> { it != null && it > 20480000L } }
    val PUSH_CHANNEL_ID = "FT_PUSH_ID"
    /**
     * Lazily created and reused by calcuMS, which overwrites its time on each call, so it only
     * ever holds the latest value passed in.
     */
    private val calendar by lazy { Calendar.getInstance() }
    /**
     * Filled on first use by getAndroidId and kept for the life of the process.
     */
    private var androidId: String? = null

    /**
     * # read android id
     */
    fun getAndroidId(): String {
        // The lookup is retried while the cache is null or empty, so an empty system value is read
        // again on the next call instead of being kept.
        if (androidId.isNullOrEmpty()) {
            androidId =
                Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        // If Settings returned null, callers get an empty string rather than null.
        return androidId ?: ""
    }

    /**
     * # get available string from array by index
     * @param index target index
     * @param default default value when the item is missing or empty
     */
    fun List<String>?.getValueByIndex(index: Int, default: String): String {
        // The size check guards the index. For example, with listOf("a", "") index 1 gives default
        // because the item is empty, and index 2 gives default because a size of 2 is not above 2.
        return if (!this.isNullOrEmpty() && this.size > index && this[index].isNotEmpty()) {
            this[index]
        } else {
            default
        }
    }

    /**
     * # jump to target app market
     * @param context app context
     * @param packageName target package name
     */
    fun goToMarket(context: Context, packageName: String) {
        // The market scheme is opened by whichever installed app handles ACTION_VIEW for it.
        val uri = Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the URI, the exception is only printed and the caller gets no
            // signal.
            e.printStackTrace()
        }

    }

    /**
     * # batch upload file
     * @param context context
     * @param files upload list
     * @param action all result list
     */
    fun uploadFile(context: BaseActivity, files: List<MediaInfo>, action: (List<MediaInfo>) -> Unit) {
        // Builds one Observable per item, tagged with its list index so RemoteImageCollector's
        // SparseArray can restore input order. Remote items pass straight through, and local ones
        // are uploaded first.
        val observables = ArrayList<Observable<Pair<Int, MediaInfo>>>(files.size)
        files.forEachIndexed { i, item ->
            observables.add(Observable.create { emitter ->
                if (item.isRemote) {
                    emitter.onNext(i to item)
                    emitter.onComplete()
                } else {
                    uploadFile(context, item.mediaPath) {
                        if (it.isNullOrEmpty()) {
                            // A failed upload makes this source error. merge then ends the whole
                            // stream, and the collector delivers only the items that had arrived
                            // before the error.
                            emitter.onError(Throwable(item.toString()))
                        } else {
                            // This changes the caller's MediaInfo in place, so the list passed in
                            // also ends up holding remote paths for the uploaded items.
                            item.mediaPath = it
                            item.isRemote = true
                            emitter.onNext(i to item)
                        }
                        emitter.onComplete()
                    }
                }
            })
        }
        // merge subscribes to all sources at once, so uploads may finish in any order. With an
        // empty files list, merge completes at once and action receives an empty list.
        val result = Observable.merge(observables)
        result.subscribe(RemoteImageCollector(action))
    }

    /**
     * # upload file
     * @param context context
     * @param filePath file path
     * @param action callback result
     */
    fun uploadFile(context: BaseActivity, filePath: String, action: (String?) -> Unit) {
        // The path is wrapped in a File with no existence check here.
        uploadFile(context, File(filePath), action)
    }

    /**
     * # upload file
     * @param context context
     * @param file file
     * @param action callback result
     */
    fun uploadFile(context: BaseActivity, file: File, action: (String?) -> Unit) {
        // Posts a multipart body with the file under the field name "file". The path that is
        // signed is taken from req.url below.
        val req = OkGo.post<LzyResponse<String>>(String()).isMultipart(true)
            .params("file", file)

        // Seconds since the epoch. The same value goes into the timestamp header and into the
        // signed string, so both must come from this one variable.
        val timestamp = System.currentTimeMillis() / 1000
        val url = try {
            Uri.parse(req.url).encodedPath
        } catch (e: Exception) {
            null
        }.run {
            if (this.isNullOrEmpty()) {
                try {
                    val uri = req.url
                    val part = uri.split("/")
                    if (part.isNotEmpty()) {
                        val len = part.size
                        if (len > 3) {
                            val building = StringBuilder()
                            for (i in 3 until len) {
                                building.append("/").append(part[i])
                            }
                            building.toString()
                        } else {
                            this
                        }
                    } else {
                        this
                    }
                } catch (e: Exception) {
                    this
                }
            } else {
                this
            }
        }
        // The signed text is the path followed by the timestamp, for example /a/b1234. No upload
        // fields take part in it.
        val building = StringBuilder(url!!).append(timestamp)
        // The Authorization header is added only for a logged-in user; the signature headers are
        // sent either way.
        if (UserManager.isLogin()) {
            req.headers("Authorization", UserManager.userToken())
        }
        // tag(context) ties the request to the activity so it can be cancelled by that tag.
        // UploadCallback turns the response into a path or null.
        req.headers("timestamp", timestamp.toString())
            .headers("signature", HMACSHA256.hmacSha256("YOUR_SIGN_KEY", building.toString()))
            .tag(context)
            .execute(UploadCallback(action))
    }

    /**
     * # 相册选取媒体文件
     * @param context context
     * @param albumType 0(默认), 仅图片. 1, 仅视频. 2, 视频和图片
     * @param multipleCount 最大选取数量, 1或0表示单张
     */
    fun albumPick(context: Context, albumType: Int = 0, multipleCount: Int = 1, action: Action<MutableList<AlbumFile>>) {
        // Both storage permissions must be held. Otherwise they are requested at runtime and the
        // picker opens only once they are granted. On denial nothing happens and action is never
        // called.
        if (!AndPermission.hasPermissions(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted {
                    realAlbumPick(context, albumType, multipleCount, action)
                }
                .onDenied { }
                .start()
        } else {
            realAlbumPick(context, albumType, multipleCount, action)
        }
    }

    /**
     * # 相册选取媒体文件
     * @param context context
     * @param albumType 0(默认), 仅图片. 1, 仅视频. 2, 视频和图片
     * @param multipleCount 最大选取数量, 1或0表示单张
     */
    private fun realAlbumPick(context: Context, albumType: Int, multipleCount: Int = 1, action: Action<MutableList<AlbumFile>>) {
        // albumType 1 picks videos, 2 picks images and videos together, and any other value picks
        // images. A multipleCount above 1 gives multi-choice capped at that count, while 1, 0 or a
        // negative value gives single choice. Every mode shows 3 columns, offers the camera, hides
        // files caught by fileSize and ignores cancel, so action runs only when there is a result.
        when (albumType) {
            1 -> {
                if (multipleCount > 1) {
                    Album.video(context)
                        .multipleChoice()
                        .filterSize(fileSize)
                        .afterFilterVisibility(false)
                        .columnCount(3)
                        .selectCount(multipleCount)
                        .camera(true)
                        .onResult {
                            action.onAction(it)
                        }
                        .onCancel { }
                        .start()
                } else {
                    Album.video(context)
                        .singleChoice()
                        .filterSize(fileSize)
                        .afterFilterVisibility(false)
                        .columnCount(3)
                        .camera(true)
                        .onResult {
                            action.onAction(it)
                        }
                        .onCancel { }
                        .start()
                }
            }
            2 -> {
                if (multipleCount > 1) {
                    Album.album(context)
                        .multipleChoice()
                        .columnCount(3)
                        .filterSize(fileSize)
                        .afterFilterVisibility(false)
                        .selectCount(multipleCount)
                        .camera(true)
                        .onResult {
                            action.onAction(it)
                        }
                        .onCancel { }
                        .start()
                } else {
                    Album.album(context)
                        .singleChoice()
                        .columnCount(3)
                        .filterSize(fileSize)
                        .afterFilterVisibility(false)
                        .camera(true)
                        .onResult {
                            action.onAction(it)
                        }
                        .onCancel { }
                        .start()
                }
            }
            else -> {
                if (multipleCount > 1) {
                    Album.image(context)
                        .multipleChoice()
                        .filterSize(fileSize)
                        .afterFilterVisibility(false)
                        .columnCount(3)
                        .selectCount(multipleCount)
                        .camera(true)
                        .onResult {
                            action.onAction(it)
                        }
                        .onCancel { }
                        .start()
                } else {
                    Album.image(context)
                        .singleChoice()
                        .filterSize(fileSize)
                        .afterFilterVisibility(false)
                        .columnCount(3)
                        .camera(true)
                        .onResult {
                            action.onAction(it)
                        }
                        .onCancel { }
                        .start()
                }
            }
        }
    }

    /**
     * # 判断Activity是否正常
     */
    fun isActivityRunning(context: Context?): Boolean {
        // A null context is reported as not running.
        return if (context == null) {
            false
        } else {
            // Activity is checked first because Activity itself extends ContextThemeWrapper. Only
            // one level of wrapping is unwrapped; deeper wrappers and application contexts give
            // null.
            val activity = when (context) {
                is Activity -> context
                is ContextThemeWrapper -> {
                    val base = context.baseContext
                    if (base is Activity) {
                        base
                    } else {
                        null
                    }
                }
                else -> null
            }
            return if (activity == null) {
                false
            } else {
                // Only isFinishing is consulted.
                !activity.isFinishing
            }
        }
    }

    /**
     * Null and empty both give the fallback: null.parseEmpty("-") and "".parseEmpty("-") each
     * return "-". The default fallback is a new empty string.
     */
    @Suppress("EXTENSION_SHADOWED_BY_MEMBER")
    fun String?.parseEmpty(empty: String = String()) = if (this.isNullOrEmpty()) empty else this

    /**
     * The extension and this function would compile to the same JVM signature, parseEmpty(String,
     * String), so JvmName gives this one a separate name for callers outside Kotlin.
     */
    @JvmName("parseEmptyOf")
    fun parseEmpty(value: String?, empty: String = String()) = value.parseEmpty(empty)

    /**
     * Null and unparsable text both give 0f, so a real zero cannot be told apart from bad input;
     * "abc" yields 0f.
     */
    fun String?.parseFloat() = try {
        this?.toFloat() ?: 0f
    } catch (e: Exception) {
        0f
    }

    /**
     * Same rule for Double: null or unparsable text gives 0.0.
     */
    fun String?.parseDouble() = try {
        this?.toDouble() ?: 0.0
    } catch (e: Exception) {
        0.0
    }

    /**
     * Incremented after every notify, so each notification gets its own id and none replaces an
     * earlier one. The counter restarts from 0 with the process.
     */
    private var notifyId = 0
    fun showNotify(context: Context, contentTitle: String, contentText: String) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel is created again on every call on API 26 and later; creating a channel that
        // already exists leaves the user's settings for it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(mChannel)
        }

        // Tapping opens NewMainActivity, and CLEAR_TOP removes activities above an existing
        // instance of it.
        val intent = Intent(context, NewMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_ONE_SHOT. The same PendingIntent serves as both the content
        // intent and the full-screen intent.
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // On API 26 and later the channel's importance decides sound and heads-up display; the
        // builder's priority and sound take effect on older versions.
        val notifyBuilder = NotificationCompat.Builder(context, PUSH_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setFullScreenIntent(pendingIntent, true)

        notificationManager.notify(notifyId++, notifyBuilder.build())
    }

    /**
     * # translate time to second
     */
    fun calcuMS(time: Long): Int {
        // Only the minute and second fields are used, read in the default time zone, so hours are
        // dropped. For example, 3,723,000 ms (1 h 2 min 3 s) gives 2*60+3 = 123.
        calendar.timeInMillis = time
        return calcuSecond(calendar[Calendar.MINUTE], calendar[Calendar.SECOND])
    }

    /**
     * For example, m=2 and s=3 give 123. Neither value is range-checked.
     */
    fun calcuSecond(m: Int, s: Int): Int = m * 60 + s

    /**
     * # comput time format 2 digital
     */
    fun Int.formatIntToTime() = if (this < 10) "0$this" else "$this"


    /**
     * Main-looper handler shared by postDelay and removeTask. Tasks run on the UI thread, and
     * removal must pass the same Runnable instance that was posted.
     */
    @SuppressLint("StaticFieldLeak")
    private val handler = Handler(Looper.getMainLooper())

    fun postDelay(action: Runnable, delay: Long) {
        handler.postDelayed(action, delay)
    }

    fun removeTask(action: Runnable) {
        handler.removeCallbacks(action)
    }

    /**
     * Both flags are toggled together, so when off the field can gain focus neither by key
     * navigation nor by touch.
     */
    fun EditText.isEdit(value: Boolean) {
        if (value) {
            this.isFocusable = true
            this.isFocusableInTouchMode = true
        } else {
            this.isFocusable = false
            this.isFocusableInTouchMode = false
        }
    }

    /**
     * These three checks reject only null or empty input; no format is tested.
     */
    @JvmStatic
    fun isPhoneValid(phone: String?) = !phone.isNullOrEmpty()

    @JvmStatic
    fun isPasswordValid(password: String?) = !password.isNullOrEmpty()

    @JvmStatic
    fun isSmsCodeValid(code: String?) = !code.isNullOrEmpty()

    /**
     * Reads Settings on every call and does not use the androidId cache that getAndroidId fills.
     */
    fun deviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Masks indexes 3 to 6 with '*' and inserts a space after indexes 2 and 6 unless that index is
     * the last character. For example, 12345678901 gives "123 **** 8901", and 12345 gives "123
     * **". Null or empty input gives "".
     */
    fun dealPhoneNumber(phoneNumber: String?): String {
        return if (!phoneNumber.isNullOrEmpty()) {
            val len = phoneNumber.length
            val builder = StringBuilder()
            for (i in 0 until len) {
                if (i in 3..6) {
                    builder.append("*")
                } else {
                    builder.append(phoneNumber[i])
                }
                if ((i == 2 || i == 6) && i != len - 1) {
                    builder.append(" ")
                }
            }
            builder.toString()
        } else {
            ""
        }
    }

    // 根据包名查找App的启动Intent
    private fun getAppOpenIntentByPackageName(context: Context, packageName: String): Intent? {
        // Builds a MAIN/LAUNCHER query limited to the package, sets the first matching activity as
        // the explicit component, and returns null when the package has no launcher activity.
        val mainAction = "android.intent.action.MAIN"
        val mainCategory = "android.intent.category.LAUNCHER"
        val pm = context.packageManager
        val intent = Intent(mainAction)
        intent.setPackage(packageName)
        intent.addCategory(mainCategory)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        val apps = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        //遍历，因为一个app中不知道哪个是Activity，所以遍历寻找是否有指定包名的Activity
        var className: String? = null
        // setPackage already limits the results to that package, so the loop takes the first
        // activity whose package matches.
        for (info in apps) {
            val pkgName = info.activityInfo.packageName
            if (pkgName == packageName) {
                className = info.activityInfo.name
                break
            }
        }
        if (TextUtils.isEmpty(className)) {
            return null
        }
        val cn = ComponentName(packageName, className!!)
        intent.component = cn
        return intent
    }

    /**
     * Returns the caller's own context for its own package. Otherwise it creates a context for the
     * other package with its code included, or returns null when that package is not installed.
     */
    private fun getPackageContext(context: Context, packageName: String): Context? {
        if (context.packageName == packageName) {
            return context
        } else {
            try {
                return context.createPackageContext(
                    packageName,
                    Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return null
    }

    //拿掛斷權限
    fun getHangUpPermission(context: Activity, requestCode: Int) {
        // On API 26 and later this opens the settings page of this app's PUSH_CHANNEL_ID channel;
        // older versions get the app details page. The result returns through onActivityResult
        // with requestCode.
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = "android.settings.CHANNEL_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.applicationContext.packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", PUSH_CHANNEL_ID)
        } else {
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.putExtra("app_package", context.applicationContext.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * Looks up the platform dimen named status_bar_height by name and returns it in pixels for
     * this context's resources.
     */
    fun getStatusBarHeight(context: Context): Int {
        var id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(id)
    }


    /**
     * # 随机添加1到4个请求头
     */
    @JvmStatic
    fun <T> appendRandomHeader(header: HttpHeaders) {
        // The upper bound of nextInt is exclusive, so 1 to 4 headers are added. Names come from
        // Common.randomString(true) and values from Common.randomString(false).
        val times = Random.nextInt(1, 5)
        for (i in 0 until times) {
            header.put(Common.randomString(true), Common.randomString(false))
        }
    }

    /**
     * A missing current version always counts as outdated, and a missing new version never does.
     * Otherwise the result is true only when version is lower; for example "1.2" against "1.10" is
     * true because segments compare as numbers.
     */
    @JvmStatic
    fun isNewVersion(version: String?, newVersion: String?): Boolean {
        if (version.isNullOrEmpty()) {
            return true
        }
        if (newVersion.isNullOrEmpty()) {
            return false
        }
        return compareVersion(version, newVersion) < 0
    }

    /**
     * # 比较版本号
     * @param version1 旧版本号
     * @param version2 新版本号
     */
    fun compareVersion(version1: String, version2: String): Int {
        // Compares dot-separated segments as integers from left to right, and the first differing
        // segment decides. When the shared prefix is equal, a nonzero extra segment makes the
        // longer version greater, so "1.0" equals "1.0.0" but "1.0.1" is above "1.0". A segment
        // that is not an integer throws NumberFormatException to the caller.
        if (version1 == version2) {
            return 0
        }
        val ver1: Array<String> = version1.split(".").toTypedArray()
        val ver2: Array<String> = version2.split(".").toTypedArray()
        val len = kotlin.math.min(ver1.size, ver2.size)
        var i = 0
        var diff = 0
        while (i < len) {
            diff = ver1[i].toInt() - ver2[i].toInt()
            if (diff != 0) {
                break
            }
            i++
        }
        // i is now the length of the shared prefix, so these loops look only at the extra segments
        // of the longer version.
        if (diff == 0) {
            for (k in i until ver1.size) {
                if (ver1[k].toInt() > 0) {
                    return 1
                }
            }
            for (k in i until ver2.size) {
                if (ver2[k].toInt() > 0) {
                    return -1
                }
            }
        } else {
            return if (diff > 0) 1 else -1
        }
        return 0
    }

    /**
     * # 把参数添加到指定的Url上
     * @param url 基本请求地址
     * @param parameters 参数列表. 值需要实现toString()返回字符串
     * @return 返回拼接后的Url
     */
    fun urlAppendParameters(url: String, parameters: TreeMap<String, Any?>): String {
        // Parameters are appended in TreeMap key order, and each value goes through toString.
        return if (url.isNotEmpty() && parameters.isNotEmpty()) {
            val builder = Uri.parse(url).buildUpon()
            parameters.forEach {
                builder.appendQueryParameter(it.key, it.value?.toString())
            }
            val result = builder.toString()
            if (!TextUtils.isEmpty(result)) {
                // Encoded colons and slashes are turned back into literal ':' and '/', so a value
                // a/b:c appears as a/b:c rather than a%2Fb%3Ac. Other escapes stay encoded.
                result.replace(Regex("%3A"), ":").replace(Regex("%2F"), "/")
            } else {
                result
            }
        } else {
            // An empty url or an empty parameter map returns url unchanged.
            url
        }
    }

    /**
     * ## 提取域名地址
     * @param url 完整的url地址
     * @return 保留协议和域名的url地址
     */
    fun parseBaseUrl(url: String): String {
        return try {
            val myUrl = URL(url)
            myUrl.protocol + "://" + myUrl.host
        } catch (e: Exception) {
            url
        }
    }

    /**
     * ## 返回下一轮的游标索引
     *
     * 如果到达边缘则返回0, 如果为空, 则也为0
     */
    fun List<*>?.nextLoopIndex(current: Int): Int {
        // Wraps past the end: with size 3, current 2 gives 0 and current 0 gives 1. A null or
        // empty list always gives 0.
        val pos = current + 1

        return if (isNullOrEmpty() || pos >= size) {
            0
        } else {
            pos
        }
    }

    /**
     * 描述：Unicode转中文
     * @param unicodeStr 待转字符串
     * @return String utf-8字符串
     */
    fun unicodeToCh(unicodeStr: String?): String? {
        // Decodes backslash-u escapes with exactly four hex digits (u or U) into one char each.
        // Every other character, including a backslash without a complete escape, is copied
        // unchanged. Null input gives null.
        if (unicodeStr == null) {
            return null
        }
        val retBuf = StringBuffer()
        val maxLoop = unicodeStr.length
        var i = 0
        while (i < maxLoop) {
            if (unicodeStr[i] == '\\') {
                // i < maxLoop - 5 ensures the four hex digits at i+2 to i+5 exist. For a
                // six-character escape at i=0 in a string of length 6, 0 < 1 passes.
                if (i < maxLoop - 5 && (unicodeStr[i + 1] == 'u' || unicodeStr[i + 1] == 'U')) {
                    try {
                        retBuf.append(unicodeStr.substring(i + 2, i + 6).toInt(16).toChar())
                        // Skips the u and four digits; the loop's i++ then moves past the last of
                        // them.
                        i += 5
                    } catch (e: NumberFormatException) {
                        // On bad hex only the backslash is copied here. The u and the digits that
                        // follow are copied one by one in later iterations.
                        retBuf.append(unicodeStr[i])
                    }
                } else {
                    retBuf.append(unicodeStr[i])
                }
            } else {
                retBuf.append(unicodeStr[i])
            }
            i++
        }
        return retBuf.toString()
    }

    /**
     * Builds a key-sorted map; a later pair with an equal key overwrites an earlier one.
     */
    fun <K, V> treeMapOf(vararg pairs: Pair<K, V>): TreeMap<K, V> {
        return pairs.toMap(TreeMap())
    }

    /**
     * Appends key then value for each non-null entry in iteration order, recursing into nested
     * maps, with no separators. For a TreeMap of b=2 and a=1 it appends a1b2. Returns whether any
     * non-null entry was seen.
     */
    fun Map<String, Any?>.serialize(builder: StringBuilder): Boolean {
        var empty = true
        forEach {
            if (it.value != null) {
                if (it.value is Map<*, *>) {
                    builder.append(it.key)
                    if (!(it.value as Map<String, Any?>).serialize(builder)) {
                        // The key of an empty nested map is taken out of the output again.
                        builder.setLength(builder.length - it.key.length)
                    }
                } else {
                    builder.append(it.key)
                    builder.append(serialize(it.value))
                }

                // This is cleared for any non-null value, including a nested map whose key was
                // taken back out, so such a map still makes the method return true.
                if (empty) {
                    empty = false
                }
            }
        }
        return !empty
    }

    /**
     * Flattens collections, arrays and maps by joining serialized elements with no separators,
     * with maps giving key then value; listOf(1, listOf(2, 3)) gives "123". Anything else uses
     * toString, so null becomes "null", whereas the map extension skips null values.
     */
    fun serialize(objects: Any?): String {
        return when (objects) {
            is Collection<*> -> {
                StringBuilder().also { builder -> objects.forEach { builder.append(serialize(it)) } }.toString()
            }
            is Array<*> -> {
                StringBuilder().also { builder -> objects.forEach { builder.append(serialize(it)) } }.toString()
            }
            is Map<*, *> -> {
                StringBuilder().also { builder -> objects.forEach { builder.append(serialize(it.key));builder.append(serialize(it.value)) } }
                    .toString()
            }
            else -> objects.toString()
        }
    }

    /**
     * Signs a GET as path, then '?' and key=value pairs joined by '&' for non-null entries in key
     * order, then the timestamp. For example, path /a, params {b=2, c=null, a=1} and timestamp
     * 1234 give /a?a=1&b=21234.
     */
    fun <T> GetRequest<T>.paramEx(params: TreeMap<String, Any?>? = null): GetRequest<T> {
        val timestamp = System.currentTimeMillis() / 1000
        // Same path derivation as in uploadFile: encodedPath first, with the split-on-slash
        // fallback.
        val url = try {
            Uri.parse(this.url).encodedPath
        } catch (e: Exception) {
            null
        }.run {
            if (this.isNullOrEmpty()) {
                try {
                    val uri = this@paramEx.url
                    val part = uri.split("/")
                    if (part.isNotEmpty()) {
                        val len = part.size
                        if (len > 3) {
                            val building = StringBuilder()
                            for (i in 3 until len) {
                                building.append("/").append(part[i])
                            }
                            building.toString()
                        } else {
                            this
                        }
                    } else {
                        this
                    }
                } catch (e: Exception) {
                    this
                }
            } else {
                this
            }
        }
        // If every value is null, the '?' is still written, which gives /a?1234.
        val building = if (!params.isNullOrEmpty()) {
            StringBuilder(url).let {
                it.append("?")
                var empty = true
                params.forEach { entry ->
                    if (entry.value != null) {
                        if (!empty) {
                            it.append("&")
                        }
                        empty = false
                        it.append(entry.key)
                        it.append("=")
                        it.append(entry.value.toString())
                    }
                }

                it
            }
        } else {
            StringBuilder(url)
        }.append(timestamp)
        if (UserManager.isLogin()) {
            this.headers("Authorization", UserManager.userToken())
        }
        if (!params.isNullOrEmpty()) {
            val map = LinkedHashMap<String, String>(params.size)
            params.forEach {
                val value = it.value
                // Null values are skipped here as in the signature.
                if (value != null) map[it.key] = value.toString()
            }

            this.params(map, false)
        }
        this.headers("timestamp", timestamp.toString())
            .headers("signature", HMACSHA256.hmacSha256("YOUR_SIGN_KEY", building.toString()))

        return this
    }

    /**
     * Signs the path plus the serialized data, then the timestamp. The data is params if it is
     * non-empty, otherwise each map of listParams in order. For example, path /a, params {b=2,
     * a=1} and timestamp 1234 give /aa1b21234. When both are given, params wins and listParams is
     * neither signed nor sent.
     */
    fun <T> PostRequest<T>.paramEx(
        params: TreeMap<String, Any?>? = null,
        listParams: List<TreeMap<String, Any?>>? = null
    ): PostRequest<T> {
        val timestamp = System.currentTimeMillis() / 1000
        val url = try {
            Uri.parse(this.url).encodedPath
        } catch (e: Exception) {
            null
        }.run {
            if (this.isNullOrEmpty()) {
                try {
                    val uri = this@paramEx.url
                    val part = uri.split("/")
                    if (part.isNotEmpty()) {
                        val len = part.size
                        if (len > 3) {
                            val building = StringBuilder()
                            for (i in 3 until len) {
                                building.append("/").append(part[i])
                            }
                            building.toString()
                        } else {
                            this
                        }
                    } else {
                        this
                    }
                } catch (e: Exception) {
                    this
                }
            } else {
                this
            }
        }
        val building = StringBuilder(url!!).also {
            if (!params.isNullOrEmpty()) {
                params.serialize(it)
            } else if (!listParams.isNullOrEmpty()) {
                listParams.forEach { item ->
                    item.serialize(it)
                }
            }

        }.append(timestamp)
        if (UserManager.isLogin()) {
            this.headers("Authorization", UserManager.userToken())
        }
        if (!params.isNullOrEmpty()) {
            // The JSON body comes from the same object that was serialized into the signature.
            this.upJson(Convert.toJson(params))
        } else if (!listParams.isNullOrEmpty()) {
            this.upJson(Convert.toJson(listParams))
        }
        this.headers("timestamp", timestamp.toString())
            .headers("signature", HMACSHA256.hmacSha256("YOUR_SIGN_KEY", building.toString()))

        return this
    }

    /**
     * Works like the POST variant with a single map. An empty or null params signs only the path
     * and timestamp and sends no JSON body.
     */
    fun <T> PutRequest<T>.paramEx(params: TreeMap<String, Any?>? = null): PutRequest<T> {
        val timestamp = System.currentTimeMillis() / 1000
        val url = try {
            Uri.parse(this.url).encodedPath
        } catch (e: Exception) {
            null
        }.run {
            if (this.isNullOrEmpty()) {
                try {
                    val uri = this@paramEx.url
                    val part = uri.split("/")
                    if (part.isNotEmpty()) {
                        val len = part.size
                        if (len > 3) {
                            val building = StringBuilder()
                            for (i in 3 until len) {
                                building.append("/").append(part[i])
                            }
                            building.toString()
                        } else {
                            this
                        }
                    } else {
                        this
                    }
                } catch (e: Exception) {
                    this
                }
            } else {
                this
            }
        }
        val building = StringBuilder(url!!).also {
            params?.serialize(it)
        }.append(timestamp)
        if (UserManager.isLogin()) {
            this.headers("Authorization", UserManager.userToken())
        }
        if (!params.isNullOrEmpty()) {
            this.upJson(Convert.toJson(params))
        }
        this.headers("timestamp", timestamp.toString())
            .headers("signature", HMACSHA256.hmacSha256("YOUR_SIGN_KEY", building.toString()))

        return this
    }

    /**
     * The signed string is the path, '?', the URL-encoded query of the non-null params in key
     * order, then the timestamp, for example /a?a=1&b=21234. Unlike GET, the query part here goes
     * through urlAppendParameters encoding.
     */
    fun <T> DeleteRequest<T>.paramEx(params: TreeMap<String, Any?>? = null): DeleteRequest<T> {
        val timestamp = System.currentTimeMillis() / 1000
        val url = try {
            if (!params.isNullOrEmpty()) {
                val uri = Uri.parse(urlAppendParameters(this.url, TreeMap(params.filterValues { it != null })))
                String.format("%s?%s", uri.encodedPath, uri.encodedQuery)
            } else {
                Uri.parse(this.url).encodedPath
            }
        } catch (e: Exception) {
            null
        }.run {
            if (this.isNullOrEmpty()) {
                try {
                    val uri = this@paramEx.url
                    val part = uri.split("/")
                    if (part.isNotEmpty()) {
                        val len = part.size
                        if (len > 3) {
                            val building = StringBuilder()
                            for (i in 3 until len) {
                                building.append("/").append(part[i])
                            }
                            building.toString()
                        } else {
                            this
                        }
                    } else {
                        this
                    }
                } catch (e: Exception) {
                    this
                }
            } else {
                this
            }
        }
        val building = StringBuilder(url!!).append(timestamp)
        if (UserManager.isLogin()) {
            this.headers("Authorization", UserManager.userToken())
        }
        if (!params.isNullOrEmpty()) {
            // isSpliceUrl(true) makes OkGo put the params into the URL query for this DELETE
            // rather than into a body.
            val get = this.isSpliceUrl(true)
            val map = LinkedHashMap<String, String>(params.size)
            params.forEach {
                if (it.value != null) map[it.key] = it.value.toString()
            }

            get.params(map, false)
        }
        this.headers("timestamp", timestamp.toString())
            .headers("signature", HMACSHA256.hmacSha256("YOUR_SIGN_KEY", building.toString()))

        return this
    }

    /**
     * Verifies the token with HMAC256 and the same key string used for request signing. The claims
     * are returned only while expiresAt is not in the past. Any exception, including one from a
     * missing expiry, is printed and gives null.
     */
    fun decodeJwt(token: String?): Map<String, Claim>? {
        if (token.isNullOrEmpty()) {
            return null
        }
        if (token.length > 1) {
            try {
                val verifier = JWT.require(Algorithm.HMAC256("YOUR_SIGN_KEY")).build()
                val jwt: DecodedJWT? = verifier.verify(token)

                if (jwt != null) {
                    return if (jwt.expiresAt.time >= Date().time) {
                        jwt.claims
                    } else {
                        null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }
}
