/*
 * Callbacks for a filter panel: range changes, dismissal and header updates.
 */
package o

public interface FilterPanelCallbacks {
    fun onRangeChanged(start: Long, end: Long)

    fun dismiss()

    fun updateHeader()
}
