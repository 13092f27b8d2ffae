package com.calmevan.callisto.widgets.daystats

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.glance.appwidget.compose
import common.WidgetState
import kotlinx.coroutines.runBlocking
import o.ActivityTrendsWidget
import o.WidgetPreviewMapper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trends.TrendStat

/**
 * The activity-trends widget with stored trends (as its worker writes them) draws its stats cards:
 * the RemoteViews of each card body set their texts on views that take them.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityTrendsWidgetContentTest {

    @Test
    fun storedTrendsShowTheirValuesInTheStatsCards() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = mutablePreferencesOf()
        WidgetPreviewMapper.writeState(prefs, WidgetState.SUCCESS)
        WidgetPreviewMapper.writeItems(prefs, listOf(
            TrendStat.Calories(TrendStat.Value.Count(300),
                TrendStat.Comparison.Percent(TrendStat.Change.Decrease(40))),
            TrendStat.Time(TrendStat.Value.Duration(1, 25),
                TrendStat.Comparison.Percent(TrendStat.Change.Increase(10)))))

        val views = runBlocking { ActivityTrendsWidget().compose(app, state = prefs) }
        val shown = views.apply(app, FrameLayout(app))

        val texts = ArrayList<String>()
        collectTexts(shown, texts)
        assertTrue("calories and minutes not shown: $texts", texts.contains("300") && texts.contains("25"))
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (view is TextView) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
