/*
 * Reports whether the current user's storage is still locked after boot, on API 24 and later. Each
 * call asks UserManager, under the class lock, until an answer first comes back unlocked. After
 * that the volatile unlocked flag answers every later call without locking. The UserManager is
 * fetched lazily and dropped after an unlocked answer or a failed call.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

public final class DirectBootUtils {
    /**
     * Starts true below API 24, so accessgetALLcp returns false there without touching
     * UserManager; once set to true it is never reset.
     */
    private static volatile boolean unlocked = !BuiltInFictitiousFunctionClassFactory();
    /**
     * Cached between calls while the user stays locked; cleared after a NullPointerException so
     * the next attempt fetches it again, and cleared once the user is seen unlocked.
     */
    private static UserManager userManager;

    /**
     * Returns true while the user is still locked, false once unlocked or below API 24.
     */
    public static boolean accessgetALLcp(Context context) {
        if (BuiltInFictitiousFunctionClassFactory() && !unlocked) {
            synchronized (DirectBootUtils.class) {
                // Checked again inside the lock, since another thread may have set the flag after
                // the unlocked read outside it.
                if (!unlocked) {
                    boolean userUnlocked;
                    int attempt = 1;
                    // up to two attempts, the user manager may throw while the system is starting
                    while (true) {
                        if (attempt <= 2) {
                            if (userManager == null) {
                                userManager = context.getSystemService(UserManager.class);
                            }
                            UserManager manager = userManager;
                            // No UserManager service at all is treated as unlocked.
                            if (manager == null) {
                                userUnlocked = true;
                                break;
                            }
                            try {
                                // A user that isn't running counts as unlocked, just like one that
                                // is unlocked.
                                userUnlocked = manager.isUserUnlocked() || !manager.isUserRunning(android.os.Process.myUserHandle());
                            } catch (NullPointerException e) {
                                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                                userManager = null;
                                attempt++;
                                continue;
                            }
                        } else {
                            // Both attempts threw, so the user is reported as locked, and unlocked
                            // stays false so a later call tries again.
                            userUnlocked = false;
                        }
                        if (userUnlocked) {
                            userManager = null;
                        }
                        break;
                    }
                    if (userUnlocked) {
                        unlocked = true;
                    }
                    return !userUnlocked;
                }
            }
        }
        return false;
    }

    /**
     * True from Android 7.0 (API 24) on.
     */
    public static boolean BuiltInFictitiousFunctionClassFactory() {
        return Build.VERSION.SDK_INT >= 24;
    }

    private DirectBootUtils() {
    }
}
