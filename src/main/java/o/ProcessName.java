/*
 * Finds the current process's name by reading the first line of /proc/<pid>/cmdline. It keeps the
 * pid and the name in static fields, so later calls skip the file read.
 */
package o;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ProcessName {
    private static int pid;
    private static String processName;

    // Reads the process name from /proc/<pid>/cmdline and caches it once found.
    public static String getProcessName() {
        if (processName == null) {
            // A pid of 0 means it has not been looked up yet; it is filled from Process.myPid on
            // first use and then reused.
            int currentPid = pid;
            if (currentPid == 0) {
                currentPid = android.os.Process.myPid();
                pid = currentPid;
            }
            String name = null;
            // A pid that is not positive skips the read and leaves the name null.
            if (currentPid > 0) {
                BufferedReader reader = null;
                try {
                    String path = "/proc/" + currentPid + "/cmdline";
                    // StrictMode disk reads are allowed only while the file is opened; the finally
                    // puts the previous policy back even if opening fails.
                    StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                    try {
                        reader = new BufferedReader(new FileReader(path));
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    String line = reader.readLine();
                    NullChecks.checkNotNull(line);
                    // trim removes leading and trailing characters at or below space, which
                    // includes the NUL bytes that end entries in cmdline.
                    name = line.trim();
                } catch (IOException e) {
                    // The name stays unknown and is looked up again on the next call.
                } finally {
                    // Runs on every path out of the try, so a reader that was opened is closed
                    // even when reading fails.
                    com.google.android.gms.common.util.IOUtils.closeQuietly(reader);
                }
            }
            processName = name;
        }
        return processName;
    }
}
