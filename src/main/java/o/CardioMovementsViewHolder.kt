package o

import app.StringResolver as StringProvider
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.allViews
import com.raltabex.dto.movements.CardioMovement

class CardioMovementsViewHolder @Injected constructor(private val messageHeaderText: StringProvider) : DelegatedViewHolder() {
    private val movementsParent: LinearLayout by getDelegatedViewFinder().provideView(R.id.movements_parent, LinearLayout::class)

    /**
     * Rows are appended to whatever the parent already holds. Movements are shown highest
     * percentage first.
     */
    fun bindMovements(movements: List<CardioMovement>) {
        val sortedMovements = movements.sortedWith(CardioMovementComparator())
        val topMovements = sortedMovements.take(n = 5.coerceAtMost(maximumValue = sortedMovements.size))
        for (movement in topMovements) {
            val movementsParent = movementsParent
            movementsParent.addView(inflateMovementRow(movementsParent = movementsParent, name = movement.name, percent = movement.percentage))
        }
        // Movements beyond the first five are summed into a single "other" row
        if (sortedMovements.size > 5) {
            val otherMovements = sortedMovements.subList(fromIndex = 5, toIndex = sortedMovements.size)
            val parent = movementsParent
            val other = messageHeaderText.getString(R.string.other)
            val iterator = otherMovements.iterator()
            var otherPercentage = 0
            while (iterator.hasNext()) {
                otherPercentage += iterator.next().percentage
            }
            parent.addView(inflateMovementRow(movementsParent = parent, name = other, percent = otherPercentage))
        }
        // The last row has no divider below it
        ViewExtensions.hideView(movementsParent.allViews.last().findViewById<View>(R.id.divider))
    }

    private fun inflateMovementRow(movementsParent: LinearLayout, name: String, percent: Int, hideDivider: Boolean = false): View =
            LayoutInflater.from(root.context).inflate(R.layout.cardio_movement, movementsParent, false).also {
                it.findViewById<TextView>(R.id.movement_name).text = name
                it.findViewById<TextView>(R.id.movement_percentage).text = this.messageHeaderText.getFormattedString(R.string.percent_value, percent.toString())
                if (hideDivider) {
                    ViewExtensions.hideView(it.findViewById<View>(R.id.divider))
                }
            }

    companion object
}
