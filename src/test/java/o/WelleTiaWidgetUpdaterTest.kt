package o

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import androidx.datastore.preferences.core.Preferences
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.work.Configuration
import androidx.work.WorkManager
import com.calmevan.callisto.widgets.welletia.StreaksWidgetReceiver
import com.calmevan.wearos.common.data.StreakProgress
import com.calmevan.wearos.common.data.StreakProgress.Complete
import com.calmevan.wearos.common.data.StreakProgress.Future
import com.calmevan.wearos.common.data.StreakProgress.Missed
import com.calmevan.wearos.common.data.StreakProgress.Today
import com.calmevan.wearos.common.data.WelleTiaDayState
import com.calmevan.wearos.common.data.WelleTiaState
import com.calmevan.wearos.common.data.Weekday
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The weekly streak widget's state: the text picks the run of completed days since the last missed
 * one (0-2, 3-4, 5-6, 7), and each day gets its symbol (a future day counts as missed).
 */
@RunWith(RobolectricTestRunner::class)
class WelleTiaWidgetUpdaterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val updater = WelleTiaWidgetUpdater(context, DateTextFormatter(), WidgetIdProvider())

    init {
        // Glance draws the widget again through WorkManager: the default one, whose work stays enqueued here.
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    private fun stateAfter(vararg days: StreakProgress): Preferences = runBlocking {
        updater.cancelWidgets(WelleTiaState.Data(days.mapIndexed { i, p -> WelleTiaDayState(Weekday.values()[i], p) }, "12/14/2026"))
        getAppWidgetState(context, PreferencesGlanceStateDefinition, GlanceAppWidgetManager(context).getGlanceIdBy(3))
    }

    @Test
    fun streakTextFollowsTheRunSinceTheLastMissedDay() {
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(3, AppWidgetProviderInfo().apply {
            provider = ComponentName(context, StreaksWidgetReceiver::class.java)
        })
        val run3 = stateAfter(Complete, Complete, Missed, Complete, Complete, Complete, Today)
        assertEquals(R.string.weekly_streak_widget_streak_3_text, run3[WelleTiaWidgetUpdater.text])
        assertEquals("CCMCCCT", run3[WelleTiaWidgetUpdater.dayString])
        assertEquals(R.string.weekly_streak_widget_default_text,
            stateAfter(Complete, Complete, Today, Future, Future, Future, Future)[WelleTiaWidgetUpdater.text])
        assertEquals("CCTMMMM", stateAfter(Complete, Complete, Today, Future, Future, Future, Future)[WelleTiaWidgetUpdater.dayString])
        assertEquals(R.string.weekly_streak_widget_streak_5_text,
            stateAfter(Missed, Complete, Complete, Complete, Complete, Complete, Today)[WelleTiaWidgetUpdater.text])
        assertEquals(R.string.weekly_streak_widget_streak_7_text,
            stateAfter(Complete, Complete, Complete, Complete, Complete, Complete, Complete)[WelleTiaWidgetUpdater.text])
    }
}
