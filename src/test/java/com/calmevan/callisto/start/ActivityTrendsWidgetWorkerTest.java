package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;

import androidx.datastore.preferences.core.Preferences;
import androidx.glance.appwidget.GlanceAppWidgetManager;
import androidx.glance.appwidget.state.GlanceAppWidgetStateKt;
import androidx.glance.state.PreferencesGlanceStateDefinition;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calmevan.callisto.widgets.daystats.ActivityTrendsWidgetReceiver;

import common.WidgetState;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import o.WidgetPreviewMapper;

/**
 * The activity trends widget's update work: a placed widget's tab change reaches its receiver, which
 * enqueues the widget's worker; run by the app's worker factory, the worker finds the widget and,
 * with nobody signed in, writes the logged-out state to the widget.
 */
@RunWith(StartRunner.class)
public class ActivityTrendsWidgetWorkerTest {

    @Test
    public void tabChangeRunsTheWorkerWhichShowsTheLoggedOutState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();
        ComponentName receiver = new ComponentName(app, ActivityTrendsWidgetReceiver.class);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = receiver;
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(17, info);

        app.sendBroadcast(new Intent(app, ActivityTrendsWidgetReceiver.class)
                .setAction("activity_trends_tab_selected").putExtra("extra_widget_id", 17));
        AppStart.runMainLooper(100);
        List<WorkInfo> work = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("activity_trends_widget_onetime_work_17").get();
        assertEquals("the widget's update is not scheduled once: " + work, 1, work.size());

        assertEquals(ListenableWorker.Result.success(), Work.runEnqueued(work.get(0).getId()));
        Preferences state = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> GlanceAppWidgetStateKt.getAppWidgetState(app,
                PreferencesGlanceStateDefinition.INSTANCE, new GlanceAppWidgetManager(app).getGlanceIdBy(17), c));
        assertEquals(WidgetState.LOGOUT, WidgetPreviewMapper.INSTANCE.stateOf(state));
    }
}
