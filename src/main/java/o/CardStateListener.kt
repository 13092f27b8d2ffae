/*
 * Callback contract for being told that a card's CardState has changed.
 */
package o

public interface CardStateListener {
    public fun onStateChanged(cardState: CardState)
}
