package o

import com.raltabex.dto.StatSummary

/**
 * The workout summary stat item's view delegate: WorkoutStatItemView binds it to its inflated
 * views and hands it the stat to show.
 */
abstract class StatItemDelegate : BaseViewDelegate() {
    abstract fun bindStat(stat: StatSummary)
}
