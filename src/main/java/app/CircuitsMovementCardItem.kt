/*
 * Presents one movement's UI data as a list item keyed by its localId. The item creates a card
 * styled with the theme provider's theme, fills the card on bind and resets it on unbind.
 */
package app

import android.content.Context
import android.view.ContextThemeWrapper

import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.uicomponents.CircuitsMovementCard
import com.calmevan.navigation.common.NavigationSource

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class CircuitsMovementCardItem(
    private val uiData: CircuitsMovementUiData,
    private val cardId: String,
    private val onClick: Function3<CircuitsMovementUiData, NavigationSource, Boolean, Unit>?,
    private val onLongClick: Function2<CircuitsMovementUiData, MovementAction, Unit>?,
    private val annotations: CardThemeProvider
) :
    ViewItem<CircuitsMovementCard>(uiData.localId) {
    /**
     * Built once, so contents() returns the same one-element array on every call.
     */
    private val uiDataArray: Array<CircuitsMovementUiData> = arrayOf(uiData)

    override fun createView(context: Context): CircuitsMovementCard {
        return createCard(context)
    }

    @Suppress("UNCHECKED_CAST")
    override fun contents(): Array<Any> =
        movementData() as Array<Any>

    fun createCard(context: Context): CircuitsMovementCard {
        // Wrapping the context applies the provider's theme resource to the new card.
        return CircuitsMovementCard(
            ContextThemeWrapper(
                context,
                annotations.themeResId()
            )
        )
    }

    override fun bind(card: CircuitsMovementCard) {
        super.bind(card)
        // Base binding runs first. Then the card gets the data, the id, both optional callbacks
        // and the theme provider.
        card.setCard(uiData, cardId, onClick, onLongClick, annotations)
    }

    override fun unbind(card: CircuitsMovementCard) {
        card.reset()
    }

    protected fun movementData(): Array<CircuitsMovementUiData> {
        return uiDataArray
    }
}
