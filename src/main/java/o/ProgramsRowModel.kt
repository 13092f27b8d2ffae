/*
 * Supplies a homescreen row showing a program carousel: createView builds a HomescreenRow, and
 * bind fills it with a header label, a header click handler and one carousel item per program. The
 * lateinit fields must be assigned before bind or updateHead reads them, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package o

import app.ResourceProvider as StringProvider
import android.content.Context
import android.view.View
import com.calmevan.featured.digital.view.HomescreenRow

class ProgramsRowModel : ParcelImpl() {

    private lateinit var navigator: ProgramsNavigator
    private lateinit var programLists: Array<List<ProgramMetrics>>
    private lateinit var programs: List<ProgramMetrics>
    private lateinit var stringProvider: StringProvider

    override fun createView(context: Context): View = newRow(context)

    override fun hasStableIds() = true

    /**
     * Throws ClassCastException for any view that is not a HomescreenRow.
     */
    override fun bind(view: Any) {
        (view as HomescreenRow).bindRow()
    }

    fun newRow(context: Context) = HomescreenRow(context)

    fun HomescreenRow.bindRow() {
        setLabel(stringProvider.getString(R.string.homescreen_program_card_row_header))
        setLabelClickedListener { handleLabelClick(this@ProgramsRowModel, it) }
        // Computed once for the row and shared by every carousel item
        val itemSize = computeItemSize(this)
        val models = programs.map { ProgramCarouselModel(it, navigator, itemSize) }
        setCarouselModels(models)
    }

    /**
     * Returns the program lists array itself, not a copy.
     */
    override fun updateHead(): Array<out Any> {
        return programLists
    }

     private companion object {
        private fun handleLabelClick(model: ProgramsRowModel, v: View) {
            model.navigator.onHeaderClicked();
        }
    }
}
