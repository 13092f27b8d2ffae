/*
 * Converts widget state and trend statistics to and from a preferences store, and builds the
 * widget's display model from what was stored. The write functions put into a MutablePreferences
 * editor the state ordinal, the duration in days, an error message, the enabled toggle keys and
 * integer values for each stat. buildModel later reads the same keys back from a Preferences
 * snapshot and picks a WidgetModel variant by the stored state. Writers and readers share only the
 * string key names, so a name changed on one side reads back as missing and falls to its default.
 */
package o

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences as WidgetEditor
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.Preferences as WidgetStore
import common.WidgetState as PreviewState
import o.WidgetModel.Duration
import o.WidgetModel.Energy
import o.WidgetModel.Metric
import trends.TrendStat as WidgetItem

object WidgetPreviewMapper {

    /**
     * The stored value is an enum ordinal. A missing key maps to ordinal 0, the first declared
     * state, and a stored number outside the enum's range makes the array index throw.
     */
    fun stateOf(
        store: WidgetStore,
    ): PreviewState = PreviewState.values()[
        store
            .get(WidgetKeys.intKey("widgetStateIdKey"))
            ?: 0
    ]

    /**
     * Stores the ordinal rather than the name, so reordering the enum changes what previously
     * saved values mean when stateOf reads them back.
     */
    fun writeState(
        editor: WidgetEditor,
        state: PreviewState,
    ) {
        editor.put(
            WidgetKeys.intKey("widgetStateIdKey"),
            state.ordinal,
        )
    }

    /**
     * Returns seven when no duration has been written.
     */
    fun durationDays(
        store: WidgetStore,
    ): Int = store
        .get(WidgetKeys.intKey("widgetDurationInDaysKey"))
        ?: 7

    fun writeDurationDays(
        editor: WidgetEditor,
        days: Int,
    ) {
        editor.put(
            WidgetKeys.intKey("widgetDurationInDaysKey"),
            days,
        )
    }

    /**
     * One message slot serves the error, logout and fallback branches of buildModel, so a message
     * written for one state is shown under any of them.
     */
    fun writeErrorMessage(
        editor: WidgetEditor,
        message: String,
    ) {
        editor.put(
            WidgetKeys.stringKey("widgetErrorMessageKey"),
            message,
        )
    }

    /**
     * The whole set is stored, but buildReady only checks whether it contains one flag's key.
     */
    fun writeToggles(
        editor: WidgetEditor,
        toggles: Set<String>,
    ) {
        editor.put(
            WidgetKeys.setKey("widgetEnabledFeatureToggles"),
            toggles,
        )
    }

    fun writeItems(
        editor: WidgetEditor,
        items: List<WidgetItem>,
    ) {
        // Each stat kind writes to its own fixed keys. If the list holds two items of one kind,
        // the later one wins, and kinds missing from the list leave whatever the store already
        // held.
        items.forEach { item ->
            when (item) {
                is WidgetItem.Distance -> {
                    editor.put(
                        WidgetKeys.intKey("widgetDistanceKey"),
                        item.value.amount.toInt(),
                    )
                    // deltaOf flattens the change to a signed integer, so a decrease is stored as
                    // a negative number and an increase as its amount.
                    editor.put(
                        WidgetKeys.intKey("widgetDistanceChangeKey"),
                        item
                            .comparison
                            .change
                            .deltaOf(),
                    )
                }
                is WidgetItem.Calories -> {
                    editor.put(
                        WidgetKeys.intKey("widgetCaloriesKey"),
                        item.value.count,
                    )
                    editor.put(
                        WidgetKeys.intKey("widgetCaloriesChangeKey"),
                        item
                            .comparison
                            .change
                            .deltaOf(),
                    )
                }
                is WidgetItem.Time -> {
                    // Minutes and hours go to separate keys and are read back separately into
                    // Duration by buildReady.
                    editor.put(
                        WidgetKeys.intKey("widgetWorkoutTimeMinutesKey"),
                        item.value.minutes,
                    )
                    editor.put(
                        WidgetKeys.intKey("widgetWorkoutTimeHoursKey"),
                        item.value.hours,
                    )
                    editor.put(
                        WidgetKeys.intKey("widgetWorkoutTimeChangeKey"),
                        item
                            .comparison
                            .change
                            .deltaOf(),
                    )
                }
                is WidgetItem.Workouts -> {
                    editor.put(
                        WidgetKeys.intKey("widgetWorkoutCountKey"),
                        item
                            .value
                            .count,
                    )
                    editor.put(
                        WidgetKeys.intKey("widgetWorkoutCountChangeKey"),
                        item
                            .comparison
                            .change
                            .deltaOf(),
                    )
                }
                // Active days are shown by the app only, not by the widget.
                is WidgetItem.ActiveDays -> {}
            }
        }
    }

    fun buildModel(
        store: WidgetStore,
        context: Context,
    ): WidgetModel {
        // Reads the same key and default as durationDays, so every model variant carries the
        // duration, even those that show no stats.
        val days = store.get(WidgetKeys.intKey("widgetDurationInDaysKey")) ?: 7
        val state = stateOf(store)
        // Loading and success return before the when, so its else branch only sees states other
        // than these two and error, logout and blank.
        if (state == PreviewState.LOADING)
            return WidgetModel.Loading(days)
        if (state == PreviewState.SUCCESS) return store.buildReady(days)
        return when (state) {
            // A stored message takes precedence, and the string resource is used only when none
            // was written.
            PreviewState.ERROR ->
                WidgetModel.Message(
                    days,
                    store.get(
                        WidgetKeys.stringKey("widgetErrorMessageKey")
                    ) ?: context.getString(
                        R.string.activity_trends_widget_default_error_message,
                    )
                )
            PreviewState.LOGOUT ->
                WidgetModel.Message(
                    days,
                    store.get(
                        WidgetKeys.stringKey("widgetErrorMessageKey")
                    ) ?: context.getString(
                        R.string.activity_trends_widget_logout_message,
                    )
                )
            // Blank carries only the duration and ignores any stored message.
            PreviewState.BLANK ->
                WidgetModel.Blank(days)
            // Any other state shows the stored message or the "new" default text.
            else ->
                WidgetModel.Message(
                    days,
                    store.get(
                        WidgetKeys.stringKey("widgetErrorMessageKey")
                    ) ?: context.getString(
                        R.string.activity_trends_widget_new_message,
                    )
                )
        }
    }

    /**
     * Every missing number defaults to 0, so a success state with no stats written yields a Ready
     * model of zeros rather than an error. toggleEnabled is true only when the stored set exists
     * and contains the KineticUIChanges flag key.
     */
    private fun WidgetStore.buildReady(days: Int) = WidgetModel.Ready(
        durationInDays = days,
        toggleEnabled = (
            this
                .get(
                    WidgetKeys.setKey("widgetEnabledFeatureToggles")
                ) ?: emptySet()
            )
            .contains(
                common.FeatureFlag
                    .KineticUIChanges
                    .key(),
            ),
        distanceModel = Metric(
            metric = this
                .get(
                    WidgetKeys.intKey(
                        "widgetDistanceKey"
                    )
                ) ?: 0,
            change = this
                .get(
                    WidgetKeys.intKey(
                        "widgetDistanceChangeKey"
                    )
                ) ?: 0,
        ),
        workoutCountModel = Metric(
            metric = this
                .get(
                    WidgetKeys.intKey(
                        "widgetWorkoutCountKey"
                    )
                ) ?: 0,
            change = this
                .get(
                    WidgetKeys.intKey(
                        "widgetWorkoutCountChangeKey"
                    )
                ) ?: 0,
        ),
        workoutTimeModel = Duration(
            minutes = this
                .get(
                    WidgetKeys.intKey(
                        "widgetWorkoutTimeMinutesKey"
                    )
                ) ?: 0,
            hours = this
                .get(
                    WidgetKeys.intKey(
                        "widgetWorkoutTimeHoursKey"
                    )
                ) ?: 0,
            change = this
                .get(
                    WidgetKeys.intKey(
                        "widgetWorkoutTimeChangeKey"
                    )
                ) ?: 0,
        ),
        caloriesModel = Energy(
            burn = this
                .get(
                    WidgetKeys.intKey(
                        "widgetCaloriesKey"
                    )
                ) ?: 0,
            change = this
                .get(
                    WidgetKeys.intKey(
                        "widgetCaloriesChangeKey"
                    )
                ) ?: 0,
        ),
    )

    // Scaled changes are stored as a non-positive number.
    private fun <T> WidgetEditor.put(key: Preferences.Key<T>, value: T) = set(key, value)

    /**
     * Decrease is forced negative through abs, so an amount of 5 or -5 both become -5. Increase
     * passes its amount through unchanged. None and Unchanged both become 0, so the two cannot be
     * told apart once stored.
     */
    private fun WidgetItem.Change.deltaOf(): Int {
        return when (this) {
            is WidgetItem.Change.Decrease -> Math.abs(amount) * -1
            is WidgetItem.Change.Increase -> amount
            WidgetItem.Change.None -> 0
            WidgetItem.Change.Unchanged -> 0
        }
    }
}
