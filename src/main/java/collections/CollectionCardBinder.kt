/*
 * Adapts one CardData to a CollectionCard view for the CardBinder base class. newCard creates the
 * view, bindCard attaches the data and a click listener, unbindCard hands the card back to the
 * base class and clears the listener, and buildItems exposes the data as a one-element array. A
 * click reaches onCardClick, which passes the String from CardData.dispatch for this data to
 * onAction; the same kind of value is given to the superclass constructor. Two counter pairs in
 * the companion, one for lifecycle calls and one for click handling, are shared by every binder.
 */
package collections

import android.content.Context
import android.view.View
import com.calmevan.collections.digital.view.CollectionCard
import com.calmevan.ui.common.DebouncingClickListener

/**
 * The superclass argument is computed from the constructor parameter before any property is set,
 * using the card data's identity hash as seed.
 */
class CollectionCardBinder(
    private val cardData: CardData,
    private val onAction: (String) -> Unit
) : CardBinder<CollectionCard>(
    CardData.dispatch(
        arrayOf<Any?>(cardData), 1668997119, -1668997119,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
            .invoke(null, cardData) as Int
    ) as String
) {
    /**
     * The array is built once, so buildItems hands back the same array on every call.
     */
    private val cardItems: Array<CardData> = arrayOf(cardData)

    /**
     * Starting from primaryCounter 0, step 91 sets secondaryCounter to 91, bind then moves it to
     * 105, and next 15 sets it to 15. Both 91 and 15 are odd, so nothing throws. The first check
     * runs after bind, so the card is already bound when it is evaluated.
     */
    override fun bindCard(card: CollectionCard) {
        val step = primaryCounter + 91
        secondaryCounter = step % 128
        bind(card)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = primaryCounter + 15
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * With secondaryCounter 1, primaryCounter goes to 92, and createCard moves it to 124, which is
     * even, so nothing throws. next is 70, which leaves primaryCounter at 70 with no throw.
     */
    override fun newCard(context: Context): View {
        val step = secondaryCounter + 91
        primaryCounter = step % 128
        val view: View = createCard(context)
        val next = secondaryCounter + 69
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return view
    }

    /**
     * unbind runs before the parity check. With secondaryCounter 1, step is 112, which is even.
     */
    override fun unbindCard(card: CollectionCard) {
        val step = secondaryCounter + 111
        primaryCounter = step % 128
        unbind(card)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun buildItems(): Array<out Any> {
        val step = primaryCounter + 19
        secondaryCounter = step % 128
        val result = items()
        val next = primaryCounter + 121
        secondaryCounter = next % 128
        return result
    }

    fun createCard(context: Context): CollectionCard {
        val card = CollectionCard(context)
        val step = secondaryCounter + 123
        primaryCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return card
    }

    /**
     * Tracing a click from clickSecondaryCounter 1: step 30 sets clickPrimaryCounter to 30, and
     * onCardClick sets clickSecondaryCounter to 37 and clickPrimaryCounter to 124. next is then
     * 152, leaving clickPrimaryCounter at 24. Both 30 and 152 are even, so nothing throws.
     */
    fun bind(card: CollectionCard) {
        card.setCardData(cardData)
        card.setOnClickListener(DebouncingClickListener(1500L) { _: View ->
            val step = clickSecondaryCounter + 29
            clickPrimaryCounter = step % 128
            onCardClick()
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val next = clickSecondaryCounter + 115
            clickPrimaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        })
        val step = primaryCounter + 105
        secondaryCounter = step % 128
    }

    /**
     * The dispatch result is recomputed on every click, with this data's identity hash as seed.
     */
    private fun onCardClick() {
        val step = clickPrimaryCounter + 7
        clickSecondaryCounter = step % 128
        onAction(
            CardData.dispatch(
                arrayOf<Any?>(cardData), 1668997119, -1668997119,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, cardData) as Int
            ) as String
        )
        val next = clickSecondaryCounter + 87
        clickPrimaryCounter = next % 128
    }

    /**
     * super.unbindCard runs first, and then the listener is removed so the detached card no longer
     * reaches onAction.
     */
    fun unbind(card: CollectionCard) {
        val step = secondaryCounter + 27
        primaryCounter = step % 128
        super.unbindCard(card)
        card.setOnClickListener(null)
        val next = secondaryCounter + 107
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The shared array itself is returned, so a caller that writes into it changes what later
     * calls see.
     */
    protected fun items(): Array<CardData> {
        val step = primaryCounter + 67
        secondaryCounter = step % 128
        val result = cardItems
        val next = secondaryCounter + 85
        primaryCounter = next % 128
        return result
    }

    companion object {
        // Counters whose parity is checked by the guarded branches.
        private var primaryCounter = 0
        private var secondaryCounter = 1
        private var clickPrimaryCounter = 0
        private var clickSecondaryCounter = 1

        /**
         * This runs once when the companion is first used: 0+17 = 17, so secondaryCounter becomes
         * 17, which is odd, so nothing throws.
         */
        init {
            val step = primaryCounter + 17
            secondaryCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
