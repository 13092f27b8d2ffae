/*
 * Finds the name of the running process and compares it with an expected name. getProcessName
 * tries three sources in turn: Application.getProcessName on API 28 and above, then
 * ActivityThread.currentProcessName through reflection, then the ActivityManager list of running
 * processes matched by pid. It returns null if none of them gives a name. isCurrentProcess
 * compares that name with the configuration's default process name, or with the application's
 * declared processName when that setting is empty.
 */
package app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {
    private static final String TAG = EncodedCountingMemoryCacheFactory.tag("ProcessUtils");

    private ProcessUtils() {
    }

    public static boolean isCurrentProcess(Context context, ProcessConfiguration configuration) {
        String processName = getProcessName(context);
        if (!TextUtils.isEmpty(configuration.getDefaultProcessName())) {
            return TextUtils.equals(processName, configuration.getDefaultProcessName());
        }
        return TextUtils.equals(processName, context.getApplicationInfo().processName);
    }

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader());
            Method declaredMethod = cls.getDeclaredMethod("currentProcessName");
            declaredMethod.setAccessible(true);
            // The method is static, so invoke takes a null receiver; a result that is not a String
            // falls through to the pid lookup.
            Object invoke = declaredMethod.invoke(null);
            if (invoke instanceof String) {
                return (String) invoke;
            }
        } catch (Throwable th) {
            // Any reflection failure is logged, and the pid lookup runs next instead of the error
            // propagating.
            EncodedCountingMemoryCacheFactory.get().log(TAG, "Unable to check ActivityThread for processName", th);
        }
        int myPid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (!(runningAppProcesses == null || runningAppProcesses.isEmpty())) {
                for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                    if (runningAppProcessInfo.pid == myPid) {
                        return runningAppProcessInfo.processName;
                    }
                }
            }
        }
        return null;
    }
}
