package com.calmevan.callisto.widgets.daystats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.WidgetTapTracker;

import common.ApplicationCoroutineScope;
import common.CoroutineDispatchers;
import common.ErrorHelper;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;

import o.ActivityTrendsWidgetUpdater;
import o.AnimatedImageFactoryImpl;
import o.TrendsRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shared.AnalyticsTracker;

/**
 * Which broadcasts of the activity-trends widget (ActivityTrendsWidgetReceiver) schedule its work:
 * taps only for a real widget and not in power save mode; a removed widget's work goes, and each
 * removal is counted; the daily batch goes with the last widget.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ActivityTrendsWidgetReceiverTest.InjectingApp.class)
public class ActivityTrendsWidgetReceiverTest {

    /** Injects the receivers that the broadcasts create with this test's updater and trackers. */
    public static class InjectingApp extends Application implements HasAndroidInjector {
        ActivityTrendsWidgetUpdater updater;
        ErrorHelper errorHelper;
        WidgetTapTracker taps;

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                ActivityTrendsWidgetReceiver receiver = (ActivityTrendsWidgetReceiver) instance;
                receiver.setScheduler(updater);
                receiver.setErrorHelper(errorHelper);
                receiver.setAnalyticsManager(taps);
            };
        }
    }

    private final List<Object> tracked = new ArrayList<>();
    private InjectingApp app;
    private WorkManagerImpl workManager;

    @Before
    public void setUp() {
        app = (InjectingApp) RuntimeEnvironment.getApplication();
        Executor now = Runnable::run;
        workManager = new WorkManagerImpl(app, new Configuration.Builder().setExecutor(now).build(),
                new WorkManagerTaskExecutor(now), true);
        CoroutineDispatchers dispatchers = (CoroutineDispatchers) Proxy.newProxyInstance(
                CoroutineDispatchers.class.getClassLoader(), new Class<?>[] {CoroutineDispatchers.class},
                (proxy, method, args) -> Dispatchers.getUnconfined());
        ApplicationCoroutineScope scope = new ApplicationCoroutineScope(dispatchers);
        ActivityTrendsWidgetUpdater[] self = new ActivityTrendsWidgetUpdater[1];
        app.updater = new ActivityTrendsWidgetUpdater(app, scope, workManager, dispatchers,
                new TrendsRepository(() -> self[0]), new AnimatedImageFactoryImpl());
        self[0] = app.updater;
        app.errorHelper = new ErrorHelper(scope, dispatchers, new AnimatedImageFactoryImpl());
        app.taps = new WidgetTapTracker((AnalyticsTracker) Proxy.newProxyInstance(
                AnalyticsTracker.class.getClassLoader(), new Class<?>[] {AnalyticsTracker.class},
                (proxy, method, args) -> {
                    tracked.add(args[0]);
                    return null;
                }));
    }

    @Test
    public void aTapWithoutAWidgetIdSchedulesNothing() throws Exception {
        send(new Intent(app, ActivityTrendsWidgetReceiver.class).setAction("activity_trends_tab_selected"));
        send(tap(0));
        assertEquals(0, active("activity_trends_widget_onetime_work_0").size());
    }

    @Test
    public void inPowerSaveModeATapSchedulesNoUpdate() throws Exception {
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(true);
        send(tap(17));
        assertEquals(0, active("activity_trends_widget_onetime_work_17").size());

        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsPowerSaveMode(false);
        send(tap(17));
        assertEquals(1, active("activity_trends_widget_onetime_work_17").size());
    }

    @Test
    public void eachRemovedWidgetLosesItsWorkAndIsCounted() throws Exception {
        app.updater.enqueueWidget(17);
        app.updater.enqueueWidget(18);
        app.updater.enqueueWidget(19);
        send(widgetEvent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 17));
        send(widgetEvent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 18));
        assertEquals(0, active("activity_trends_widget_onetime_work_17").size());
        assertEquals(0, active("activity_trends_widget_onetime_work_18").size());
        assertEquals("the widget kept", 1, active("activity_trends_widget_onetime_work_19").size());
        assertEquals("removals counted: " + tracked, 2, tracked.size());
    }

    @Test
    public void theDailyBatchStartsWithTheFirstWidgetAndEndsWithTheLast() throws Exception {
        send(widgetEvent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        assertEquals(1, active("activity_trends_widget_periodical_work").size());
        send(widgetEvent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertEquals(0, active("activity_trends_widget_periodical_work").size());
    }

    private Intent tap(int widgetId) {
        return new Intent(app, ActivityTrendsWidgetReceiver.class).setAction("activity_trends_refresh_tapped")
                .putExtra("extra_widget_id", widgetId);
    }

    private Intent widgetEvent(String action) {
        return new Intent(app, ActivityTrendsWidgetReceiver.class).setAction(action);
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<WorkInfo> active(String name) throws Exception {
        List<WorkInfo> active = new ArrayList<>();
        for (WorkInfo info : workManager.getWorkInfosForUniqueWork(name).get()) {
            if (!info.getState().isFinished()) {
                active.add(info);
            }
        }
        return active;
    }
}
