package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay
import java.text.NumberFormat
import java.util.Locale

/**
 * One workout of the day in the dev menu's test-data list (WodTestDataBinder): its title and its
 * completion counts, formatted for the given locale; a tap on it runs onClassDetailsClick.
 */
class WorkoutOfTheDayModelBuilder(
    private val day: WorkoutOfTheDay,
    private val onClassDetailsClick: (View) -> Unit,
    private val onStartClassClick: (View) -> Unit,
    private val onFacepileClick: (View) -> Unit,
    private val onShareClick: (View) -> Unit,
    private val dependencies: WorkoutModelDependencies,
    private val locale: Locale
) : EpoxyModel<TextView>() {

    init {
        // The test data's ids are random, so the title keeps items with equal ids apart.
        id(day.rideId, dependencies.title(day))
    }

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View = TextView(parent.context)

    override fun bind(view: TextView) {
        super.bind(view)
        view.text = text()
        view.setOnClickListener(onClassDetailsClick)
    }

    /** "title: N completed by you, M today", the counts grouped as the locale groups them. */
    fun text(): String {
        val numbers = NumberFormat.getIntegerInstance(locale)
        return dependencies.title(day) + ": " + numbers.format(day.totalCompletedByUser) + " completed by you, " +
            numbers.format(day.totalCompletedByCommunityToday) + " today"
    }
}
