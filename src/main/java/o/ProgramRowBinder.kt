/*
 * Binds the in-progress programs row. createView makes an InProgressRow, and bind passes it the
 * program list and listener given at construction. contents() exposes that same list as a single
 * group.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressRow

/** Data binder for the in-progress programs row. */
class ProgramRowBinder(private val programs: List<ProgramItem>, private val listener: (ProgramItem) -> Unit) : ItemBinder("inProgressPrograms") {
    /**
     * Always returns true.
     */
    override fun shouldRefresh(): Boolean {
        return true
    }

    override fun createView(context: Context): View {
        return newRow(context)
    }

    override fun bind(item: Any) {
        // The cast throws if the item is not an InProgressRow, so callers must pass the view made
        // by createView.
        bindRow(item as InProgressRow)
    }

    protected fun currentGroups(): Array<List<ProgramItem>?> {
        return groups
    }

    override fun contents(): Array<List<ProgramItem>?> {
        return currentGroups()
    }

    /**
     * A one-element array holding the program list, built once at construction.
     */
    private val groups: Array<List<ProgramItem>?> = arrayOf(programs)

    fun bindRow(row: InProgressRow) {
        row.setInProgressPrograms(programs, listener)
    }

    fun newRow(context: Context): InProgressRow {
        return InProgressRow(context)
    }
}
