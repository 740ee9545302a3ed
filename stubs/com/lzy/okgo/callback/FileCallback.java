// Stand-in for the OkGo HTTP library's download callback: writes the response body to dir/name,
// reports downloadProgress on the main looper as the bytes arrive, and hands the file to onSuccess.
package com.lzy.okgo.callback;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        // A null folder or file name throws here, while OkGo falls back to its default download
        // folder and to a name taken from the response.
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long done = 0;
        // The first read is reported at once.
        long lastReport = SystemClock.uptimeMillis() - 300;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                long now = SystemClock.uptimeMillis();
                // At most about three reports a second, and always the last one.
                if (now - lastReport >= 300 || done == total) {
                    lastReport = now;
                    report(done, total);
                }
            }
        }
        if (total < 0) {
            report(done, done);
        }
        return file;
    }

    private void report(long done, long total) {
        Progress progress = new Progress();
        progress.currentSize = done;
        progress.totalSize = total;
        progress.fraction = total > 0 ? (float) done / total : 0f;
        OkGo.getInstance().runOnMain(() -> downloadProgress(progress));
    }
}
