/*
 * Builds one browse card for a workout summary that has a single movement group, on top of the
 * CardItemModel base keyed by the summary id. buildView creates the card view through createGroup.
 * bind casts the bound item to that view type and fills it in bindGroup: header data, a click
 * listener and the first movement group. unbind clears the listener again. dataItems hands back
 * the summary wrapped in a one-element array. Every method also updates two counters in the
 * companion object, which all instances share.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.circuits.browse.epoxy.BrowseCardWithOneMovementGroup
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

/**
 * summary supplies the id, the header data and the movement group; onClick runs when the card is
 * tapped, and headerAction is handed to the header.
 */
class BrowseCardWithOneMovementGroupEpoxyModel(
    private val summary: CircuitsWorkoutSummaryData,
    private val onClick: () -> Unit,
    private val headerAction: () -> Unit
) : CardItemModel(summary.id) {
    /**
     * Built once per model, so summaryData and dataItems return this same array instance on every
     * call.
     */
    private val summaries = arrayOf(summary)

    /**
     * Shared by every instance; each write takes a non-negative sum mod 128, so both values stay
     * within 0..127.
     */
    companion object {
        // Counters whose parity selects between equivalent code paths.
        private var primaryCounter = 0
        private var secondaryCounter = 1

        // The listener set in bindGroup calls this; it passes the model on to invokeItemClick,
        // which runs that model's onClick, so a tap always reaches the model that bound the view.
        @JvmStatic
        fun onCardClick(ride: BrowseCardWithOneMovementGroupEpoxyModel, view: View?) {
            val zero = 2 % 2
            val next = primaryCounter + 103
            secondaryCounter = next % 128
            val parity = next % 2
            invokeItemClick(ride, view)
            val after = primaryCounter + 23
            secondaryCounter = after % 128
            val afterParity = after % 2
        }

        @JvmStatic
        private fun invokeItemClick(ride: BrowseCardWithOneMovementGroupEpoxyModel, view: View?) {
            val zero = 2 % 2
            val next = secondaryCounter + 65
            primaryCounter = next % 128
            val parity = next % 2
            ride.onClick()
            val after = primaryCounter + 11
            secondaryCounter = after % 128
            val afterParity = after % 2
        }
    }

    /**
     * The item must be the view built by buildView; any other type fails the cast with
     * ClassCastException.
     */
    override fun bind(item: Any) {
        val zero = 2 % 2
        val next = secondaryCounter + 5
        primaryCounter = next % 128
        val parity = next % 2
        bindGroup(item as BrowseCardWithOneMovementGroup)
        val after = secondaryCounter + 99
        primaryCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns the view that bind and unbind later receive as their item.
     */
    override fun buildView(context: Context): View {
        val zero = 2 % 2
        val next = primaryCounter + 49
        secondaryCounter = next % 128
        val parity = next % 2
        val view: View = createGroup(context)
        val after = primaryCounter + 59
        secondaryCounter = after % 128
        val afterParity = after % 2
        return view
    }

    override fun unbind(item: Any) {
        val zero = 2 % 2
        val next = primaryCounter + 113
        secondaryCounter = next % 128
        val parity = next % 2
        unbindGroup(item as BrowseCardWithOneMovementGroup)
        val after = primaryCounter + 33
        secondaryCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Exposes the summary as the model's only data item, through summaryData.
     */
    override fun dataItems(): Array<out Any> {
        val zero = 2 % 2
        val next = primaryCounter + 35
        secondaryCounter = next % 128
        val parity = next % 2
        val data = summaryData()
        val after = primaryCounter + 79
        secondaryCounter = after % 128
        val afterParity = after % 2
        return data
    }

    protected fun summaryData(): Array<CircuitsWorkoutSummaryData> {
        val zero = 2 % 2
        val base = secondaryCounter
        val next = base + 37
        primaryCounter = next % 128
        val parity = next % 2
        val result = summaries
        val after = base + 91
        primaryCounter = after % 128
        val afterParity = after % 2
        return result
    }

    fun createGroup(context: Context): BrowseCardWithOneMovementGroup {
        val zero = 2 % 2
        val group = BrowseCardWithOneMovementGroup(context)
        val next = primaryCounter + 71
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return group
    }

    fun bindGroup(group: BrowseCardWithOneMovementGroup) {
        val zero = 2 % 2
        // Header content is mapped from the summary on every bind, and headerAction is passed
        // along with it for the header to use.
        group.setHeaderData(HeaderDataMapper.toHeaderData(summary), headerAction)
        group.setOnClickListener { view -> onCardClick(this, view) }
        // first() throws if the summary has no movement groups, so this card needs at least one.
        group.setMovementGroupData(summary.movementGroups.first())
        val next = primaryCounter + 73
        secondaryCounter = next % 128
        val parity = next % 2
    }

    fun unbindGroup(group: BrowseCardWithOneMovementGroup) {
        val zero = 2 % 2
        val next = secondaryCounter + 1
        primaryCounter = next % 128
        val parity = next % 2
        // Removes the listener, so a recycled view no longer forwards taps to this model's
        // onClick.
        group.setOnClickListener(null)
        val after = secondaryCounter + 37
        primaryCounter = after % 128
        if (after % 2 != 0) {
            val crash = 7 / 0
        }
    }
}
