/*
 * A sub-interface of CardEventListener that declares no methods of its own.
 */
package o;

public interface CardDismissListener extends CardEventListener {
}
