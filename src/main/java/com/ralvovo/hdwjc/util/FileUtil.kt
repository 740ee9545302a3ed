package com.ralvovo.hdwjc.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * File helpers.
 */
object FileUtil {

    /**
     * content:// Uri of a file, through the app's FileProvider ("<package>.fileprovider").
     */
    fun getUriForFile(context: Context, path: String): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path))
}
