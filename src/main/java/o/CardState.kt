package o

/**
 * A card's state as the card flows pass it on (CardViewFlow, CardPositiveFlow): each state kind is
 * its own class (ClassEqualityCheck compares states by class) and carries the card's count, which
 * the collectors test before passing the state on.
 */
interface CardState {
    /** How many items the card holds; only cards with a positive count are shown. */
    val count: Int
}
