/*
 * Adapts one ProgressReportWeekData to an ItemBinder that shows it in a ProgressReportWeekCard.
 * createView builds a fresh card through createCard, and bind casts the view it receives and
 * passes it to bindCard, which sets the header as the card's data. contents returns the header
 * wrapped in a one-element array. Two counters shared by all instances are rewritten modulo 128
 * along the way.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.progressreport.view.week.ProgressReportWeekCard

// The base id is the dispatcher's result for the header, as a string.
class ProgressReportWeekCardBinder(private val header: ProgressReportWeekData) : ItemBinder(
    (ProgressReportWeekData.dispatch(
        arrayOf<Any?>(header), -477402365, 477402365,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
            .invoke(null, header) as Int
    ) as Int).toString()
) {
    /**
     * Built once at construction, so headerArray returns this same array instance on each call
     * rather than a new one.
     */
    private val headers = arrayOf(header)

    companion object {
        private var sequenceA = 1
        private var sequenceB = 0
    }

        override fun createView(context: Context): View {
        var i = 2 % 2
        var i1 = sequenceB + 47
        sequenceA = i1 % 128
        var i2 = i1 % 2
        var createCard = createCard(context)
        if (i2 == 0) {
            var i3 = 17 / 0
        }
        return createCard
    }

    override fun bind(view: Any?) {
        var i = 2 % 2
        var i1 = sequenceB + 35
        sequenceA = i1 % 128
        var i2 = i1 % 2
        // A view of any other type fails this cast with ClassCastException, so bind only suits
        // views made by createView.
        bindCard(view as ProgressReportWeekCard)
        var i3 = sequenceB + 107
        sequenceA = i3 % 128
        var i4 = i3 % 2
    }

    override fun contents(): Array<out Any?> {
        var i = 2 % 2
        var i1 = sequenceA + 43
        sequenceB = i1 % 128
        var i2 = i1 % 2
        var headerArray = headerArray()
        var i3 = sequenceA + 37
        sequenceB = i3 % 128
        if (i3 % 2 == 0) {
            return headerArray
        } else {
            (null as Any).hashCode()
            throw NullPointerException()
        }
    }

    fun createCard(context: Context): ProgressReportWeekCard {
        var i = 2 % 2
        // Each call creates a new card, and the header is not set on it until bindCard runs.
        var insightWeekCard = ProgressReportWeekCard(context)
        var i1 = sequenceB + 63
        sequenceA = i1 % 128
        var i2 = i1 % 2
        return insightWeekCard
    }

    fun bindCard(card: ProgressReportWeekCard) {
        var i = 2 % 2
        var i1 = sequenceA + 101
        sequenceB = i1 % 128
        if (i1 % 2 != 0) {
            card.setData(header)
            var i2 = 83 / 0
            return
        }
        // The card receives the same header object that was passed to the constructor.
        card.setData(header)
    }

    protected fun headerArray(): Array<ProgressReportWeekData> {
        var i = 2 % 2
        var i1 = sequenceA + 105
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            var headerArray = headers
            var i2 = sequenceA + 73
            sequenceB = i2 % 128
            var i3 = i2 % 2
            return headerArray
        } else {
            (null as Any).hashCode()
            throw NullPointerException()
        }
    }
}
