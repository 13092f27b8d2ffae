package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.calmevan.callisto.widgets.welletia.StreaksWidgetReceiver;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import o.DayStateSymbols;
import o.WelleTiaWidgetUpdater;

/**
 * The weekly streak widget: placed on the home screen, its receiver (in the manifest, injected
 * through WidgetModule) gets the platform's update; its first broadcast brings the weekly streak up
 * to date (o.WeeklyStreaksWidgetPushManager), which for a signed-out user is the unknown streak:
 * the widget's state then holds the logged-out text and a missed day for each day of the week, and
 * the widget is drawn again from it.
 */
@RunWith(StartRunner.class)
public class StreaksWidgetTest {

    @Test
    public void placedWidgetShowsTheSignedOutStreak() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.useLocalServer();
        ComponentName receiver = new ComponentName(app, StreaksWidgetReceiver.class);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = receiver;
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, info);

        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
        Preferences state = null;
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            state = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> GlanceAppWidgetStateKt.getAppWidgetState(app,
                    PreferencesGlanceStateDefinition.INSTANCE, new GlanceAppWidgetManager(app).getGlanceIdBy(7), c));
            if (state.get(WelleTiaWidgetUpdater.Companion.getText()) != null) break;
        }
        assertNotNull(state);
        assertEquals(Integer.valueOf(o.R.string.weekly_streak_widget_logged_out_text), state.get(WelleTiaWidgetUpdater.Companion.getText()));
        assertEquals(String.valueOf(DayStateSymbols.Missed.getSymbol()).repeat(7), state.get(WelleTiaWidgetUpdater.Companion.getDayString()));
        // The week's dates, a character each, for the day labels.
        assertTrue(!state.get(WelleTiaWidgetUpdater.Companion.getDaysCharacters()).isEmpty());
        // Its redraw goes to Glance's session (run by WorkManager).
        List<WorkInfo> sessions = WorkManager.getInstance(app).getWorkInfosByTag("androidx.glance.session.SessionWorker").get();
        assertTrue("the widget is not drawn again", !sessions.isEmpty());
    }
}
