/*
 * Static front for one shared CaptionStyleDetails client. start creates it under a lock, and every
 * other method fetches it through getClient and forwards its arguments unchanged. Any forwarding
 * call made before start throws IllegalStateException from getClient. A repeated start keeps the
 * first client, ignores the new context and configuration, logs a warning and returns the existing
 * client.
 */
package o;

import android.content.Context;

import com.bugsnag.android.BreadcrumbType;

import java.util.Map;

public final class BugsnagFacade {

    /**
     * Written only inside start while lock is held; isStarted and the first check in getClient
     * read it without the lock.
     */
    static CaptionStyleDetails client = null;
    private static final Object lock = new Object();

    public static CaptionStyleDetails start(Context context, getFunctionList configuration) {
        synchronized (lock) {
            if (client == null) {
                client = new CaptionStyleDetails(context, configuration);
            } else {
                // The warning goes through the client's own logger, which getClient can reach here
                // because client is already set.
                warnAlreadyStarted();
            }
        }
        return client;
    }

    private static void warnAlreadyStarted() {
        getClient().logger.warn("Multiple Bugsnag.start calls detected. Ignoring.");
    }

    public static void addMetadata(String section, String key, String value) {
        getClient().addMetadata(section, key, value);
    }

    public static void notifyError(Throwable exception) {
        getClient().notifyError(exception);
    }

    public static void notifyError(Throwable th, MapboxMapExtKtresourceRequestEvents1cancelable2 bugsnagEventCallback) {
        getClient().notifyError(th, bugsnagEventCallback);
    }

    public static void addMetadata(String section, Map<String, ?> data) {
        getClient().addMetadata(section, data);
    }

    public static void leaveBreadcrumb(String message, Map<String, Object> metadata, BreadcrumbType type) {
        getClient().leaveBreadcrumb(message, metadata, type);
    }

    public static void flush() {
        getClient().readMillis();
    }

    public static void addFeatureFlag(String name, String variant) {
        getClient().addFeatureFlag(name, variant);
    }

    public static CaptionStyleDetails getClient() {
        // The unlocked check is the common path; only an apparently missing client leads to a
        // second check under the lock before throwing.
        if (client == null) {
            synchronized (lock) {
                if (client == null) {
                    throw new IllegalStateException("You must call Bugsnag.start before any other Bugsnag methods");
                }
            }
        }
        return client;
    }

    /**
     * Never throws, unlike getClient; answers false until start has run.
     */
    public static boolean isStarted() {
        return client != null;
    }
}
