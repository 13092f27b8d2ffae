/*
 * Abstract base for the AppCompat delegate of an Activity or Dialog, plus process-wide state for
 * application locales. Delegates register through addActiveDelegate into a list of weak
 * references, and the static locale methods borrow the first live delegate's context to reach the
 * framework locale service. Where that service is unavailable, requested locales are kept in
 * static fields and synced with persisted storage by syncLocales, which acts only if the app's
 * metadata turns automatic locale storage on. The instance defaults here do nothing, and the
 * lifecycle and view methods are left to the DelegateImpl subtype that create builds.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.LocaleManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppLocalesMetadataHolderService;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppCompatDelegate {
    /**
     * Weak references let registered delegates be garbage-collected along with their hosts;
     * removeDelegate prunes entries whose referent has been cleared, and changes to the list go
     * through sDelegateLock.
     */
    private static final CompactCollection<WeakReference<AppCompatDelegate>> sActivityDelegates = new CompactCollection<>();
    private static final Object sDelegateLock = new Object();
    private static final Object sLocalesLock = new Object();
    /**
     * Queue that syncLocales uses for the framework locale sync task.
     */
    static LocaleUtils.SerialExecutor sSerialExecutor = new LocaleUtils.SerialExecutor(new LocaleUtils.TaskExecutor());
    /**
     * Starts at -100, the same value getLocalNightMode returns by default; getDefaultNightMode
     * only reads it.
     */
    private static int sDefaultNightMode = -100;
    /**
     * The requested list holds the locales asked for in memory, while sStoredAppLocales caches
     * what was last read from or written to persisted storage, so syncLocales can tell when a
     * write is needed.
     */
    private static AppLocaleList sRequestedAppLocales = null;
    private static AppLocaleList sStoredAppLocales = null;
    /**
     * Null until readAutoStoreLocales reads the metadata flag; later calls reuse the cached value.
     */
    private static Boolean sAutoStoreLocales = null;
    /**
     * Set by the sync task once it has run, so later syncLocales calls stop queuing another.
     */
    private static boolean sLocalesSynced = false;

    AppCompatDelegate() {
    }

    /**
     * Each call builds a new DelegateImpl; no instance is shared or cached by these factories.
     */
    public static AppCompatDelegate create(Activity activity, AppCompatCallback appCompatCallback) {
        return new DelegateImpl(activity, appCompatCallback);
    }

    public static AppCompatDelegate create(Dialog dialog, AppCompatCallback appCompatCallback) {
        return new DelegateImpl(dialog, appCompatCallback);
    }

    static class ForLanguageTags {
        static LocaleList forLanguageTags(String str) {
            return LocaleList.forLanguageTags(str);
        }
    }

    static class LocaleManagerApi {
        /**
         * obj must be a LocaleManager, as returned by findLocaleManager, or the cast throws
         * ClassCastException.
         */
        static LocaleList getApplicationLocales(Object obj) {
            return ((LocaleManager) obj).getApplicationLocales();
        }

        static void setApplicationLocales(Object obj, LocaleList localeList) {
            ((LocaleManager) obj).setApplicationLocales(localeList);
        }
    }

    /**
     * Runs the deprecated attachBaseContext hook and hands back the same context unchanged, so
     * overrides of that hook still run.
     */
    public Context prepareBaseContext(Context context) {
        attachBaseContext(context);
        return context;
    }

    /**
     * With the framework locale service the answer comes from the system, and an empty list is
     * returned if no live delegate can supply a context. Without the service the in-memory request
     * is returned, or an empty list when none was set, so this branch never returns null.
     */
    public static AppLocaleList getRequestedAppLocales() {
        if (LocaleApiSupport.isLocaleManagerAvailable()) {
            Object localeManager = findLocaleManager();
            return localeManager != null ? AppLocaleList.wrap(LocaleManagerApi.getApplicationLocales(localeManager)) : AppLocaleList.getEmptyLocaleList();
        }
        AppLocaleList requestedLocales = sRequestedAppLocales;
        if (requestedLocales == null) {
            requestedLocales = AppLocaleList.getEmptyLocaleList();
        }
        return requestedLocales;
    }

    /**
     * Walks the registered delegates in order and uses the first one that is still alive and has a
     * context; the base getDelegateContext returns null, so only subclasses that override it can
     * supply one. Returns null when the list is empty or every entry is cleared.
     */
    static Object findLocaleManager() {
        for (WeakReference<AppCompatDelegate> reference : sActivityDelegates) {
            AppCompatDelegate appCompatDelegate = reference.get();
            if (appCompatDelegate != null) {
                Context delegateContext = appCompatDelegate.getDelegateContext();
                if (delegateContext != null) {
                    return delegateContext.getSystemService("locale");
                }
            }
        }
        return null;
    }

    /**
     * The result is cached in sAutoStoreLocales. If the metadata holder service is not declared,
     * the flag becomes false and is cached, so the package lookup is not repeated.
     */
    static boolean readAutoStoreLocales(Context context) {
        if (sAutoStoreLocales == null) {
            try {
                Bundle bundle = AppLocalesMetadataHolderService.getServiceInfo(context).metaData;
                if (bundle != null) {
                    sAutoStoreLocales = Boolean.valueOf(bundle.getBoolean("autoStoreLocales"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.d("AppCompatDelegate", "Checking for metadata for AppLocalesMetadataHolderService : Service not found");
                sAutoStoreLocales = Boolean.FALSE;
            }
        }
        return sAutoStoreLocales.booleanValue();
    }

    static void syncLocales(final Context context) {
        // Nothing happens unless automatic locale storage is enabled in the metadata.
        if (readAutoStoreLocales(context)) {
            if (LocaleApiSupport.isLocaleManagerAvailable()) {
                if (!sLocalesSynced) {
                    // With the framework service, a single queued task pushes the persisted
                    // locales to the framework.
                    sSerialExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            LocaleUtils.syncLocalesToFramework(context);
                            sLocalesSynced = true;
                        }
                    });
                }
            } else {
                // Without the framework service, both static lists are read and written under
                // sLocalesLock.
                synchronized (sLocalesLock) {
                    // With no request yet, persisted tags are loaded once into sStoredAppLocales
                    // and adopted only if non-empty; an empty store leaves the request null.
                    if (sRequestedAppLocales == null) {
                        if (sStoredAppLocales == null) {
                            sStoredAppLocales = AppLocaleList.forLanguageTags(LocaleUtils.readPersistedLocales(context));
                        }
                        if (!sStoredAppLocales.isEmpty()) {
                            sRequestedAppLocales = sStoredAppLocales;
                        }
                    } else if (!sRequestedAppLocales.equals(sStoredAppLocales)) {
                        sStoredAppLocales = sRequestedAppLocales;
                        LocaleUtils.persistLocales(context, sRequestedAppLocales.toLanguageTags());
                    }
                }
            }
        }
    }

    @Deprecated
    public void attachBaseContext(Context context) {
    }

    public int getLocalNightMode() {
        return -100;
    }

    public Context getDelegateContext() {
        return null;
    }

    public void setLocalNightMode(int i) {
    }

    public abstract void setTitle(CharSequence charSequence);

    /**
     * Removing first keeps at most one entry per delegate and drops cleared references before the
     * new entry is appended at the end.
     */
    static void addActiveDelegate(AppCompatDelegate appCompatDelegate) {
        synchronized (sDelegateLock) {
            removeDelegate(appCompatDelegate);
            sActivityDelegates.add(new WeakReference<>(appCompatDelegate));
        }
    }

    static void removeActiveDelegate(AppCompatDelegate appCompatDelegate) {
        synchronized (sDelegateLock) {
            removeDelegate(appCompatDelegate);
        }
    }

    /**
     * Matches by identity. The nested synchronized block is reentrant on the same lock, so calls
     * from addActiveDelegate and removeActiveDelegate do not deadlock, and Iterator.remove deletes
     * entries without breaking the loop.
     */
    private static void removeDelegate(AppCompatDelegate appCompatDelegate) {
        synchronized (sDelegateLock) {
            Iterator<WeakReference<AppCompatDelegate>> it = sActivityDelegates.iterator();
            while (it.hasNext()) {
                AppCompatDelegate existing = it.next().get();
                if (existing == appCompatDelegate || existing == null) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Returns the in-memory requested list, the same field getRequestedAppLocales reads without
     * the framework service, and may be null.
     */
    static AppLocaleList getStoredAppLocales() {
        return sRequestedAppLocales;
    }

    public static int getDefaultNightMode() {
        return sDefaultNightMode;
    }

    public abstract boolean requestWindowFeature(int i);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract ActionMode2 startSupportActionMode(ActionMode2.Callback callback);

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract <T extends View> T findViewById(int i);

    public abstract MenuInflater getMenuInflater();

    public abstract void setContentView(int i);

    public abstract void onConfigurationChanged(Configuration configuration);

    public abstract void onCreate(Bundle bundle);

    public abstract void onPostCreate(Bundle bundle);

    public abstract void onSaveInstanceState(Bundle bundle);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams layoutParams);

    /**
     * The default ignores the dispatcher; subclasses may override it.
     */
    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
    }

    public abstract ActionBar getSupportActionBar();

    public abstract ToggleSupport.Delegate getToggleDelegate();

    public abstract void onPostResume();

    public abstract void installViewFactory();

    public abstract void setSupportActionBar(androidx.appcompat.widget.Toolbar toolbar);

    public abstract void invalidateOptionsMenu();
}
