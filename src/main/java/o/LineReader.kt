/*
 * Turns one CircuitsMovementUiData into a list item keyed by its localId. createView builds a
 * CircuitsMovementCardV2, bind fills that card with the movement and both callbacks, and unbind
 * clears it again. getItems returns a one-element array holding the same movement. bind and unbind
 * cast their untyped card argument to CircuitsMovementCardV2, so they expect a view made by
 * createView.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.uicomponents.CircuitsMovementCardV2
import com.calmevan.navigation.common.NavigationSource

/**
 * onCardAction may be null; it and onToggle are passed unchanged to the card through setCard on
 * each bind.
 */
class LineReader(
    private val movementData: CircuitsMovementUiData,
    private val onCardAction: ((CircuitsMovementUiData, NavigationSource?) -> Unit)?,
    private val onToggle: (Boolean) -> Unit
) : BindableItem(
    movementData.localId
) {
    /**
     * Built once at construction, so loadMovements and getItems return this same array instance
     * each time, and a caller that writes into it changes later results.
     */
    private val movements = arrayOf(movementData)

    companion object {
        private var nextCounter: Int = 0
        private var counter: Int = 1
    }

    override fun bind(card: Any) {
        val i = 2 % 2
        val i1 = nextCounter + 87
        counter = i1 % 128
        val i2 = i1 % 2
        // A card of any other type makes this cast throw ClassCastException.
        bindCard(card as CircuitsMovementCardV2)
        val i3 = nextCounter + 87
        counter = i3 % 128
        val i4 = i3 % 2
    }

    override fun createView(context: Context): View {
        val i = 2 % 2
        val i1 = nextCounter + 19
        counter = i1 % 128
        val i2 = i1 % 2
        // createCard's result is typed CircuitsMovementCardV2 and is widened to View here.
        val createCard: View = createCard(context)
        if (i2 == 0) {
            (null as Any?).hashCode()
            throw NullPointerException()
        }
        val i3 = nextCounter + 69
        counter = i3 % 128
        val i4 = i3 % 2
        return createCard
    }

    override fun unbind(card: Any) {
        val i = 2 % 2
        val i1 = counter + 73
        nextCounter = i1 % 128
        val i2 = i1 % 2
        unbindCard(card as CircuitsMovementCardV2)
        if (i2 != 0) {
            (null as Any?).hashCode()
            throw NullPointerException()
        }
    }

    /**
     * The returned array comes from loadMovements, and its single element is the movementData
     * given to the constructor.
     */
    override fun getItems(): Array<out Any> {
        val i = 2 % 2
        val i1 = nextCounter + 15
        counter = i1 % 128
        if (i1 % 2 == 0) {
            loadMovements()
            throw NullPointerException()
        }
        val circuitsMovementUiDataArr = loadMovements()
        val i2 = nextCounter + 123
        counter = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?).hashCode()
            throw NullPointerException()
        }
        return circuitsMovementUiDataArr
    }

    fun createCard(
        context: Context
    ): CircuitsMovementCardV2 {
        val i = 2 % 2
        // A new card is made on every call and nothing is cached, so each createView yields a
        // distinct view.
        val circuitsMovementCardV2 = CircuitsMovementCardV2(context)
        val i1 = nextCounter + 65
        counter = i1 % 128
        val i2 = i1 % 2
        if (i2 == 0) {
            val i3 = 22 / 0
        }
        return circuitsMovementCardV2
    }

    fun bindCard(
        card: CircuitsMovementCardV2
    ) {
        val i = 2 % 2
        val i1 = nextCounter + 23
        counter = i1 % 128
        if (i1 % 2 != 0) {
            // The superclass bind runs before setCard on both paths, so its work on the card comes
            // first.
            super.bind(card)
            card.setCard(movementData, onCardAction, onToggle)
            return
        }
        super.bind(card)
        card.setCard(movementData, onCardAction, onToggle)
        (null as Any?).hashCode()
        throw NullPointerException()
    }

    fun unbindCard(
        card: CircuitsMovementCardV2
    ) {
        val i = 2 % 2
        val i1 = counter + 41
        nextCounter = i1 % 128
        val i2 = i1 % 2
        // clearCard is the unbind-side counterpart of the setCard call made in bindCard.
        card.clearCard()
        val i3 = counter + 91
        nextCounter = i3 % 128
        if (i3 % 2 != 0) {
            (null as Any?).hashCode()
            throw NullPointerException()
        }
    }

    protected fun loadMovements(): Array<CircuitsMovementUiData> {
        val i = 2 % 2
        val i1 = nextCounter + 103
        counter = i1 % 128
        val i2 = i1 % 2
        val circuitsMovementUiDataArr = movements
        if (i2 == 0) {
            val i3 = 93 / 0
        }
        return circuitsMovementUiDataArr
    }
}
