/*
 * Wraps in-progress programs as a row that creates an InProgressRow and passes it the programs and
 * the focus callback.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.landing.browse.carousel.InProgressRow

class InProgressRowItem(
    private val inProgressPrograms: List<ProgramItem>,
    private val onItemFocused: (ProgramItem) -> Unit
) : RowItem("inProgressPrograms") {

    /**
     * Wraps the list as the single element that getItemsArray returns.
     */
    protected val valueList: Array<List<ProgramItem>> = arrayOf(inProgressPrograms)

    override fun getItemsArray(): Array<out Any?> {
        return valueList
    }

    override fun isEnabled(): Boolean = true

    override fun bind(view: Any) {
        // A view of any other type throws ClassCastException here.
        bind(view as InProgressRow)
    }

    fun bind(row: InProgressRow) {
        row.setInProgressPrograms(inProgressPrograms, onItemFocused)
    }

    override fun createView(parent: Context): View {
        return createRow(parent)
    }

    fun createRow(context: Context): InProgressRow {
        return InProgressRow(context)
    }
}
