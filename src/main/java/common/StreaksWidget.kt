package common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.compose.ui.graphics.Color
import java.util.Locale
import o.DayStateSymbols
import o.R
import o.WelleTiaWidgetUpdater

/**
 * The weekly streak home-screen widget (StreaksWidgetReceiver): the streak's text and a row of the
 * week's days, Monday to Sunday, each drawn by its state, as o.WelleTiaWidgetUpdater keeps them in
 * the widget's state (the text's resource, a symbol and a character a day).
 */
class StreaksWidget : GlanceAppWidget() {

    override val stateDefinition: GlanceStateDefinition<*> = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val state = currentState<Preferences>()
            Content(
                state[WelleTiaWidgetUpdater.text] ?: R.string.weekly_streak_widget_default_text,
                state[WelleTiaWidgetUpdater.dayString].orEmpty(),
                state[WelleTiaWidgetUpdater.daysCharacters].orEmpty(),
            )
        }
    }

    /** Draws the widget of the platform's [appWidgetId] again from its state. */
    suspend fun update(context: Context, appWidgetId: Int) =
        update(context, GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId))

    @Composable
    private fun Content(textRes: Int, days: String, dayCharacters: String) {
        Column(GlanceModifier.fillMaxSize().background(Color(0xFF1B1B1F)).padding(12.dp)) {
            Text(LocalContext.current.getString(textRes), style = TextStyle(color = ColorProvider(Color.White)))
            Row {
                days.forEachIndexed { i, symbol ->
                    DayLabel(dayCharacters.getOrNull(i)?.toString().orEmpty().uppercase(Locale.getDefault()), symbol)
                }
            }
        }
    }

    /** A day: green and bold when its workout is done, white for today, grey when missed. */
    @Composable
    private fun DayLabel(day: String, symbol: Char) {
        val (color, weight) = when (symbol) {
            DayStateSymbols.Complete.symbol -> Color(0xFF3DDC84) to FontWeight.Bold
            DayStateSymbols.Today.symbol -> Color.White to FontWeight.Bold
            else -> Color(0xFF8E8E93) to FontWeight.Normal
        }
        Text(day.ifEmpty { symbol.toString() }, GlanceModifier.padding(4.dp), TextStyle(color = ColorProvider(color), fontWeight = weight))
    }
}
