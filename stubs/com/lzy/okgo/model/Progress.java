// Stand-in for the OkGo HTTP library's transfer progress: bytes done, bytes in all, and their ratio.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
    /** From 0 to 1; stays 0 while the total size is unknown. */
    public float fraction;
}
