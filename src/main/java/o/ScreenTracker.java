/*
 * Tracks which screen the app is showing, from activity lifecycle callbacks and explicit
 * screen-view calls, and reports each change as a "_vs" event. The lifecycle and logging methods
 * update the volatile fields resumedScreen, previousScreen and loggedScreen on the calling thread.
 * They then hand a task carrying the screens captured at that moment to
 * services.getSettings().execute. sendScreenView and updateScreenEngagement do the reporting and
 * engagement accounting, and sendScreenView sets currentScreen and lastAppScreen.
 * screensByActivity keeps one ScreenInfo per activity, which is created on first use and can be
 * saved to and restored from instance-state bundles.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends o.TrackerBase
{

    /**
     * Last screen passed to sendScreenView, so the one most recently reported or stored.
     */
    protected o.ScreenInfo currentScreen;
    /**
     * Keyed by Activity instance and read without holding lock. Entries are removed in
     * onActivityDestroyed only while screen reporting is enabled.
     */
    private final Map screensByActivity;
    /**
     * Guarded by lock. It is set true on resume and false on pause, and logScreenView refuses to
     * log while it is false.
     */
    private boolean appInForeground;
    private Activity currentActivity;
    private final Object lock = new Object();
    private ScreenInfo lastAppScreen;
    /**
     * Set on pause and cleared when a different activity resumes. While it is set, the next
     * logScreenView is checked against resumedScreen for duplicates and then clears it, so only
     * the first call after a pause is deduplicated.
     */
    private volatile boolean pendingScreenView;
    /**
     * Screen that was resumed before the current one. It is used as the "previous" screen while
     * resumedScreen is null between a pause and the next resume.
     */
    private volatile ScreenInfo previousScreen;
    private volatile ScreenInfo resumedScreen;
    /**
     * Screen from the latest logScreenView. While set, getScreenForActivity returns it in place of
     * the activity's own entry; it is cleared when a different activity resumes.
     */
    private volatile ScreenInfo loggedScreen;

    public ScreenTracker(AppServices appservices)
    {
        super(appservices);
        screensByActivity = new ConcurrentHashMap();
    }

    /**
     * Creates the activity's entry on first lookup, with a null name, the simple class name as
     * referrerName and an id from getCurrentTime. The entry is stored even when loggedScreen
     * overrides the returned value.
     */
    private final ScreenInfo getScreenForActivity(Activity activity)
    {
        ActivityUtils.checkActivity(activity);
        ScreenInfo screeninfo = (ScreenInfo)screensByActivity.get(activity);
        if (screeninfo == null)
        {
            String s = getScreenName(activity.getClass(), "Activity");
            EventHelper eventhelper = services.getEventHelper();
            screeninfo = new ScreenInfo(null, s, eventhelper.getCurrentTime());
            screensByActivity.put(activity, screeninfo);
        }
        if (loggedScreen != null)
        {
            return loggedScreen;
        }
        return screeninfo;
    }

    /**
     * Picks the prior screen as resumedScreen, or previousScreen if nothing is resumed. It copies
     * the given screen with the activity's class name when referrerName is null, shifts
     * resumedScreen into previousScreen, and queues a ScreenTrackTask with the new screen, the
     * prior screen, the current time and the flag.
     */
    private final void trackScreen(Activity activity, ScreenInfo screeninfo, boolean flag)
    {
        ScreenInfo screeninfo1 = screeninfo;
        ScreenInfo screeninfo2;
        if (resumedScreen == null)
        {
            screeninfo2 = previousScreen;
        } else
        {
            screeninfo2 = resumedScreen;
        }
        if (screeninfo.referrerName == null)
        {
            String s;
            if (activity != null)
            {
                s = getScreenName(activity.getClass(), "Activity");
            } else
            {
                s = null;
            }
            screeninfo1 = new ScreenInfo(screeninfo.name, s, screeninfo.id, screeninfo.appInitiated, screeninfo.timestamp);
        }
        previousScreen = resumedScreen;
        resumedScreen = screeninfo1;
        long l = services.getClock().currentTimeMillis();
        services.getSettings().execute(new o.ScreenTrackTask(this, screeninfo1, screeninfo2, l, flag));
    }

    /**
     * Records activity time, then asks the session's engagement state to flush, passing whether
     * this screen still has engagement pending. engagementPending is cleared only when the flush
     * reports true and a screen was given.
     */
    final void updateScreenEngagement(ScreenInfo screeninfo, boolean flag, long l)
    {
        services.getServiceLocator().recordActivityTime(services.getClock().currentTimeMillis());
        boolean flag1 = screeninfo != null && screeninfo.engagementPending;
        if (services.getSessionManager().engagement.flushEngagement(flag1, flag, l) && screeninfo != null)
        {
            screeninfo.engagementPending = false;
        }
    }

    /**
     * Returns the last dot-separated segment of the canonical class name, cut to 100 characters;
     * for example "a.b.MainActivity" gives "MainActivity". Classes without a canonical name, such
     * as anonymous classes, give "Activity".
     */
    final String getScreenName(Class class1, String s)
    {
        String s1 = class1.getCanonicalName();
        if (s1 == null)
        {
            return "Activity";
        }
        String[] as = s1.split("\\.");
        int i = as.length;
        String s2;
        if (i > 0)
        {
            s2 = as[i - 1];
        } else
        {
            s2 = "";
        }
        int j = s2.length();
        services.getConfig();
        if (j > 100)
        {
            services.getConfig();
            s2 = s2.substring(0, 100);
        }
        return s2;
    }

    /**
     * Drops screen_name and screen_class from the caller's bundle before building event params,
     * since the screen itself carries those. It sends with flag true so engagement time is
     * accounted.
     */
    static void access$5300(ScreenTracker screentracker, Bundle bundle, ScreenInfo screeninfo, ScreenInfo screeninfo1, long l)
    {
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        screentracker.sendScreenView(screeninfo, screeninfo1, l, true, screentracker.services.getEventHelper().buildEventParams(null, "screen_view", bundle, null, false));
    }

    /**
     * The flag argument is ignored, and updateScreenEngagement always receives false.
     */
    static void access$6000(ScreenTracker screentracker, ScreenInfo screeninfo, boolean flag, long l)
    {
        screentracker.updateScreenEngagement(screeninfo, false, l);
    }

    /**
     * The bundle argument is ignored, and sendScreenView gets no extra params.
     */
    static void access$6100(ScreenTracker screentracker, ScreenInfo screeninfo, ScreenInfo screeninfo1, long l, boolean flag, Bundle bundle)
    {
        screentracker.sendScreenView(screeninfo, screeninfo1, l, flag, null);
    }

    /**
     * Clears lastAppScreen regardless of the screeninfo argument.
     */
    static void clearLastAppScreen(ScreenTracker screentracker, ScreenInfo screeninfo)
    {
        screentracker.lastAppScreen = null;
    }

    static ScreenInfo getLastAppScreen(ScreenTracker screentracker)
    {
        return screentracker.lastAppScreen;
    }

    /**
     * With flag true and nothing reported yet, falls back to the last app-initiated screen; with
     * flag false it may return null.
     */
    public final ScreenInfo getCurrentScreen(boolean flag)
    {
        checkInitialized();
        ensureSession();
        if (!flag)
        {
            return currentScreen;
        }
        ScreenInfo screeninfo = currentScreen;
        if (screeninfo != null)
        {
            return screeninfo;
        }
        return lastAppScreen;
    }

    public final ScreenInfo getResumedScreen()
    {
        return resumedScreen;
    }

    @Override
    protected final boolean isTrackingSuppressed()
    {
        return false;
    }

    /**
     * Validates and records an app-initiated screen view, then reports it asynchronously. The
     * checks run under lock: the app must be in the foreground, and a given name or class must be
     * 1 to 100 characters. A missing class defaults to the current activity's simple name, or
     * "Activity" when there is none.
     */
    public final void logScreenView(Bundle bundle, long l)
    {
        String s;
        String s1;
        synchronized (lock)
        {
            if (!appInForeground)
            {
                services.getLogger().getWarningLogger().warn("Cannot log screen view event when the app is in the background.");
                return;
            }
            s = bundle.getString("screen_name");
            if (s != null)
            {
                if (s.length() <= 0)
                {
                    services.getLogger().getWarningLogger().warn("Invalid screen name length for screen view. Length", Integer.valueOf(s.length()));
                    return;
                }
                int i = s.length();
                services.getConfig();
                if (i > 100)
                {
                    services.getLogger().getWarningLogger().warn("Invalid screen name length for screen view. Length", Integer.valueOf(s.length()));
                    return;
                }
            }
            s1 = bundle.getString("screen_class");
            if (s1 != null)
            {
                if (s1.length() <= 0)
                {
                    services.getLogger().getWarningLogger().warn("Invalid screen class length for screen view. Length", Integer.valueOf(s1.length()));
                    return;
                }
                int j = s1.length();
                services.getConfig();
                if (j > 100)
                {
                    services.getLogger().getWarningLogger().warn("Invalid screen class length for screen view. Length", Integer.valueOf(s1.length()));
                    return;
                }
            }
            if (s1 == null)
            {
                Activity activity = currentActivity;
                if (activity != null)
                {
                    s1 = getScreenName(activity.getClass(), "Activity");
                } else
                {
                    s1 = "Activity";
                }
            }
            // Example: if the resumed screen has referrer "MainActivity" and name "Home" and the
            // bundle carries class "MainActivity" and name "Home", the first call after a pause is
            // dropped.
            ScreenInfo screeninfo = resumedScreen;
            if (pendingScreenView && screeninfo != null)
            {
                pendingScreenView = false;
                boolean flag = Strings.equal(screeninfo.referrerName, s1);
                boolean flag1 = Strings.equal(screeninfo.name, s);
                if (flag && flag1)
                {
                    services.getLogger().getWarningLogger().warn("Ignoring call to log screen view event with duplicate parameters.");
                    return;
                }
            }
        }
        services.getLogger().getDebugLogger().debug("Logging screen view with name, class", s == null ? "null" : s, s1 == null ? "null" : s1);
        ScreenInfo screeninfo1;
        // Between pause and resume resumedScreen is null, so the last resumed screen, kept in
        // previousScreen, serves as the prior screen.
        if (resumedScreen == null)
        {
            screeninfo1 = previousScreen;
        } else
        {
            screeninfo1 = resumedScreen;
        }
        EventHelper eventhelper = services.getEventHelper();
        // The caller's timestamp l is kept on the screen, and sendScreenView uses it as the event
        // time unless it is 0.
        ScreenInfo screeninfo2 = new ScreenInfo(s, s1, eventhelper.getCurrentTime(), true, l);
        resumedScreen = screeninfo2;
        previousScreen = screeninfo1;
        loggedScreen = screeninfo2;
        long l1 = services.getClock().currentTimeMillis();
        services.getSettings().execute(new o.LogScreenViewTask(this, bundle, screeninfo2, screeninfo1, l1));
    }

    /**
     * Clears currentActivity only if the destroyed activity is the one tracked, so a late destroy
     * of an older activity leaves the current one alone.
     */
    public final void onActivityDestroyed(Activity activity)
    {
        synchronized (lock)
        {
            if (activity == currentActivity)
            {
                currentActivity = null;
            }
        }
        if (services.getConfig().isEnabled())
        {
            screensByActivity.remove(activity);
        }
    }

    /**
     * Marks the app as in the background and arms the duplicate check. When reporting is disabled,
     * it only clears resumedScreen and queues a ClearScreenTask. Otherwise, it moves resumedScreen
     * into previousScreen and queues a PauseScreenTask for the activity's screen.
     */
    public final void onActivityPaused(Activity activity)
    {
        synchronized (lock)
        {
            appInForeground = false;
            pendingScreenView = true;
        }
        long l = services.getClock().currentTimeMillis();
        if (!services.getConfig().isEnabled())
        {
            resumedScreen = null;
            services.getSettings().execute(new o.ClearScreenTask(this, l));
            return;
        } else
        {
            ScreenInfo screeninfo = getScreenForActivity(activity);
            previousScreen = resumedScreen;
            resumedScreen = null;
            services.getSettings().execute(new o.PauseScreenTask(this, screeninfo, l));
            return;
        }
    }

    /**
     * The nested synchronized block re-enters the same lock, which Java monitors allow.
     */
    public final void onActivityResumed(Activity activity)
    {
        synchronized (lock)
        {
            appInForeground = true;
            if (activity != currentActivity)
            {
                synchronized (lock)
                {
                    currentActivity = activity;
                    pendingScreenView = false;
                }
                // A different activity starting clears loggedScreen, so its own automatic entry is
                // reported next and not the previously logged screen.
                if (services.getConfig().isEnabled())
                {
                    loggedScreen = null;
                    services.getSettings().execute(new o.ResumeScreenTask(this));
                }
            }
        }
        // With reporting disabled, only an explicitly logged screen can become resumed.
        if (!services.getConfig().isEnabled())
        {
            resumedScreen = loggedScreen;
            services.getSettings().execute(new o.RestoreResumedTask(this));
            return;
        } else
        {
            // Reports the activity's screen as automatic (flag false), then queues a
            // ScreenCheckTask with the current time through the service locator.
            trackScreen(activity, getScreenForActivity(activity), false);
            ServiceLocator servicelocator = services.getServiceLocator();
            long l = servicelocator.services.getClock().currentTimeMillis();
            servicelocator.services.getSettings().execute(new o.ScreenCheckTask(servicelocator, l));
            return;
        }
    }

    /**
     * Replaces the activity's entry with the saved name, referrer and id, so a recreated activity
     * keeps its screen identity. The bundle key and field names must match saveScreenState.
     */
    public final void restoreScreenState(Activity activity, Bundle bundle)
    {
        if (!services.getConfig().isEnabled())
        {
            return;
        }
        if (bundle == null)
        {
            return;
        }
        Bundle bundle1 = bundle.getBundle("com.google.app_measurement.screen_service");
        if (bundle1 == null)
        {
            return;
        } else
        {
            String s = bundle1.getString("name");
            String s1 = bundle1.getString("referrer_name");
            ScreenInfo screeninfo = new ScreenInfo(s, s1, bundle1.getLong("id"));
            screensByActivity.put(activity, screeninfo);
            return;
        }
    }

    /**
     * Writes only when an entry exists for this activity. Without one, the bundle is left
     * untouched and restoreScreenState later finds nothing.
     */
    public final void saveScreenState(Activity activity, Bundle bundle)
    {
        if (!services.getConfig().isEnabled())
        {
            return;
        }
        if (bundle == null)
        {
            return;
        }
        ScreenInfo screeninfo = (ScreenInfo)screensByActivity.get(activity);
        if (screeninfo == null)
        {
            return;
        }
        Bundle bundle1 = new Bundle();
        bundle1.putLong("id", screeninfo.id);
        bundle1.putString("name", screeninfo.name);
        bundle1.putString("referrer_name", screeninfo.referrerName);
        bundle.putBundle("com.google.app_measurement.screen_service", bundle1);
    }

    /**
     * Emits a screen event only when the new screen differs from the prior one by id, referrerName
     * or name; a null prior always emits. Afterwards it flushes engagement for the old
     * currentScreen and then replaces it, so that order must hold.
     */
    final void sendScreenView(ScreenInfo screeninfo, ScreenInfo screeninfo1, long l, boolean flag, Bundle bundle)
    {
        ensureSession();
        boolean flag1;
        if (screeninfo1 != null && screeninfo1.id == screeninfo.id && Strings.equal(screeninfo1.referrerName, screeninfo.referrerName) && Strings.equal(screeninfo1.name, screeninfo.name))
        {
            flag1 = false;
        } else
        {
            flag1 = true;
        }
        // Engagement is accounted only for calls made with flag true and only when a screen was
        // already reported. Automatic resumes pass false.
        boolean flag2 = flag && currentScreen != null;
        if (flag1)
        {
            Bundle bundle1;
            if (bundle != null)
            {
                bundle1 = new Bundle(bundle);
            } else
            {
                bundle1 = new Bundle();
            }
            EventHelper.setCampaignParams(screeninfo, bundle1, true);
            // The prior screen's name, class and id become _pn, _pc and _pi; null strings are
            // skipped but the id is always added.
            if (screeninfo1 != null)
            {
                String s = screeninfo1.name;
                if (s != null)
                {
                    bundle1.putString("_pn", s);
                }
                String s1 = screeninfo1.referrerName;
                if (s1 != null)
                {
                    bundle1.putString("_pc", s1);
                }
                bundle1.putLong("_pi", screeninfo1.id);
            }
            if (flag2)
            {
                EngagementState engagementstate = services.getSessionManager().engagement;
                // Example: lastEngagementTime 1000 and l 4000 give 3000 ms added to the event and
                // lastEngagementTime set to 4000. A zero or negative gap adds nothing but still
                // moves the mark.
                long l1 = l - engagementstate.lastEngagementTime;
                engagementstate.lastEngagementTime = l;
                if (l1 > 0L)
                {
                    services.getEventHelper().addEngagementTime(bundle1, l1);
                }
            }
            // _mst=1 marks events sent while automatic screen reporting is disabled.
            if (!services.getConfig().isEnabled())
            {
                bundle1.putLong("_mst", 1L);
            }
            String s2;
            if (screeninfo.appInitiated)
            {
                s2 = "app";
            } else
            {
                s2 = "auto";
            }
            long l2 = services.getClock().currentTimeMillis();
            long l3;
            // An app-initiated screen uses its own timestamp unless that is 0; automatic screens
            // always use the current wall-clock time.
            if (!screeninfo.appInitiated || (l3 = screeninfo.timestamp) == 0L)
            {
                l3 = l2;
            }
            services.getAnalytics().logEvent(s2, "_vs", l3, bundle1);
        }
        if (flag2)
        {
            updateScreenEngagement(currentScreen, true, l);
        }
        currentScreen = screeninfo;
        // lastAppScreen keeps only app-initiated screens, for the fallback in getCurrentScreen.
        if (screeninfo.appInitiated)
        {
            lastAppScreen = screeninfo;
        }
        services.getScreenStore().storeScreen(screeninfo);
    }

    /**
     * Sets an explicit name and class for an activity's screen and reports it with engagement
     * accounting. It requires reporting enabled, a resumed screen, and an activity that already
     * has an entry. The class defaults to the activity's simple name, and the pair must differ
     * from the resumed screen.
     */
    @Deprecated
    public final void setCurrentScreen(Activity activity, String s, String s1)
    {
        if (!services.getConfig().isEnabled())
        {
            services.getLogger().getWarningLogger().warn("setCurrentScreen cannot be called while screen reporting is disabled.");
            return;
        }
        ScreenInfo screeninfo = resumedScreen;
        if (screeninfo == null)
        {
            services.getLogger().getWarningLogger().warn("setCurrentScreen cannot be called while no activity active");
            return;
        }
        if (screensByActivity.get(activity) == null)
        {
            services.getLogger().getWarningLogger().warn("setCurrentScreen must be called with an activity in the activity lifecycle");
            return;
        }
        if (s1 == null)
        {
            s1 = getScreenName(activity.getClass(), "Activity");
        }
        boolean flag = Strings.equal(screeninfo.referrerName, s1);
        boolean flag1 = Strings.equal(screeninfo.name, s);
        if (flag && flag1)
        {
            services.getLogger().getWarningLogger().warn("setCurrentScreen cannot be called with the same class and name");
            return;
        }
        // Length limits match logScreenView: 1 to 100 characters for both name and class.
        if (s != null)
        {
            if (s.length() <= 0)
            {
                services.getLogger().getWarningLogger().warn("Invalid screen name length in setCurrentScreen. Length", Integer.valueOf(s.length()));
                return;
            }
            services.getConfig();
            if (s.length() > 100)
            {
                services.getLogger().getWarningLogger().warn("Invalid screen name length in setCurrentScreen. Length", Integer.valueOf(s.length()));
                return;
            }
        }
        if (s1 != null)
        {
            if (s1.length() <= 0)
            {
                services.getLogger().getWarningLogger().warn("Invalid class name length in setCurrentScreen. Length", Integer.valueOf(s1.length()));
                return;
            }
            services.getConfig();
            if (s1.length() > 100)
            {
                services.getLogger().getWarningLogger().warn("Invalid class name length in setCurrentScreen. Length", Integer.valueOf(s1.length()));
                return;
            }
        }
        String s2;
        if (s == null)
        {
            s2 = "null";
        } else
        {
            s2 = s;
        }
        services.getLogger().getDebugLogger().debug("Setting current screen to name, class", s2, s1);
        EventHelper eventhelper = services.getEventHelper();
        ScreenInfo screeninfo1 = new ScreenInfo(s, s1, eventhelper.getCurrentTime());
        // Replacing the activity's entry makes later pauses, resumes and saved state use this
        // name.
        screensByActivity.put(activity, screeninfo1);
        trackScreen(activity, screeninfo1, true);
    }
}
