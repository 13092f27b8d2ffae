/*
 * Wraps one ProgramClassData as a single-page card model: buildView creates the ProgramClassCard,
 * and bind hands it the holder plus the constructor callbacks, while the flag sets span offset and
 * orientation.
 */
package bramebex

import android.content.Context
import com.calmevan.trainingprograms.digital.inprogress.epoxy.ProgramClassCard

class ProgramClassCardModel(
    private val holder: ProgramClassData,
    private val onBind: () -> Unit,
    private val appContext: () -> Unit,
    private val onUnbind: () -> Unit,
    private val notify: () -> Unit,
    private val onAttach: (ProgramClassCardModel) -> Unit,
    private val onRefresh: () -> Unit,
    private val onSelect: (ClassSelection.Option) -> Unit,
    private val selection: () -> ClassSelection.Option,
    setZeroCheckInPrivacySheet: Boolean
) : BaseCardModel<ProgramClassCard>(
    holder.id()
) {

    /**
     * Built once, so pages returns the same one-element array on every call.
     */
    private val pageList = arrayOf(holder)

    override val pages: Array<ProgramClassData>
        get() {
            return pageList
        }

    /**
     * True gives offset -2 and orientation -1; false swaps them to -1 and -2.
     */
    override val gridSpanOffset = if (setZeroCheckInPrivacySheet) -2 else -1

    override val orientation = if (setZeroCheckInPrivacySheet) -1 else -2

    override fun bind(view: ProgramClassCard) {
        view.bind(holder, onBind, appContext, onUnbind, notify, {
            // The card's attach callback receives this model.
            onAttach(this)
        }, {
            onRefresh()
        }, {
             onSelect(it)
        }, {
            selection()
        })
    }

    override fun buildView(
        context: Context
    ): ProgramClassCard {
        return ProgramClassCard(context)
    }
}
