/*
 * Finds the current process name once by reading the first line of /proc/<pid>/cmdline and caches
 * the pid and name in static fields. Later calls return the cached name without touching disk.
 */
package app;

import android.os.StrictMode;

import com.google.android.gms.common.util.IOUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ProcessName {
    private static int pid = 0;
    private static String processName = null;

    public static String getProcessName() {
        if (processName == null) {
            int currentPid = pid;
            // A pid of 0 means not yet looked up, so myPid is called only once and its value is
            // kept.
            if (currentPid == 0) {
                currentPid = android.os.Process.myPid();
                pid = currentPid;
            }
            String name = null;
            // A non-positive pid skips the file read and stores null.
            if (currentPid > 0) {
                BufferedReader reader = null;
                try {
                    String path = "/proc/" + currentPid + "/cmdline";
                    // Disk-read checks are relaxed only while the reader is opened, and the
                    // earlier policy is restored even if opening fails.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        reader = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    String line = reader.readLine();
                    o.NullChecks.checkNotNull(line);
                    // trim strips leading and trailing characters up to U+0020, which includes NUL
                    // bytes.
                    name = line.trim();
                } catch (IOException e) {
                    // an unreadable cmdline leaves the name unset so a later call retries
                } finally {
                    IOUtils.closeQuietly(reader);
                }
            }
            processName = name;
        }
        return processName;
    }
}
