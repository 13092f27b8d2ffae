/*
 * Wraps one ProgramClassData as a list item keyed by its itemId, building a ProgramClassCard and
 * handing it the data plus nine callbacks on bind. The fillHeight flag fixes both layout
 * dimensions once at construction, and only the card data goes into the equality array.
 */
package chat

import android.content.Context
import android.view.ViewGroup
import com.calmevan.trainingprograms.digital.inprogress.epoxy.ProgramClassCard

class ProgramCardItem( private val cardData: ProgramClassData,
                       private val extra1: () -> Unit,
                       private val extra2: () -> Unit,
                       private val extra3: () -> Unit,
                       private val extra4: () -> Unit,
                       private val onBind: (ProgramCardItem) -> Unit,
                       private val onUnbind: () -> Unit,
                       private val onSelect: (ProgramCardState.Selection) -> Unit,
                       private val onProvide: () -> ProgramCardState.Selection,
                       fillHeight: Boolean
                       )
    :ViewItem<ProgramClassCard>(cardData.itemId()){

    private val pages = arrayOf(cardData)

    // A card that fills the height wraps its width, otherwise it fills the width and wraps its height.
    private val width = if (fillHeight) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
    private val height = if (fillHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createView(context: Context) = ProgramClassCard(context)

    override fun bind(view: ProgramClassCard) {
        // extra1 to extra4 go through as they are, while the last four are wrapped in new lambdas;
        // onBind is given this item so the card can reach back to it.
        view.bindCard(
            cardData,
            extra1,
            extra2,
            extra3,
            extra4,
            { onBind(this) },
            {onUnbind()},
            { onSelect(it) },
            { onProvide() }
        )
    }

    override fun layoutWidth(): Int = width

    override fun layoutHeight(): Int = height

    /**
     * Returns only cardData, leaving the callbacks and fillHeight out of this array.
     */
    override fun equalityItems(): Array<ProgramClassData> = pages
}
