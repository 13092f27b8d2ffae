/*
 * Wraps a FilterButton so suspend code can set its applied count, passing the count through
 * unchanged.
 */
package o

import com.calmevan.ui.digital.filterbutton.FilterButton

// Suspend adapter for FilterButton.setAppliedCount.
internal class AppliedCountReference(private val receiver: FilterButton) {
    suspend fun setAppliedCount(count: Int) {
        receiver.setAppliedCount(count)
    }
}
