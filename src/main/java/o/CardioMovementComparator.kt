package o

import com.raltabex.dto.movements.CardioMovement

// Orders movements by percentage, highest first
class CardioMovementComparator : Comparator<CardioMovement> {

    /**
     * Arguments are swapped for descending order. Ties return 0, so the stable sort keeps input
     * order.
     */
    override fun compare(o1: CardioMovement, o2: CardioMovement): Int =
            compareValues(o2.percentage, o1.percentage)
}
