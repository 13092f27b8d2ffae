/*
 * Exposes the current card click action, read from the CardClickActions static field.
 */
package app;

public final class CardClickActionHolder {
    private static final InstanceBinding<CardClickActionHolder> binding = new CardClickActionBinding();

    public static CardClickAction action() {
        return CardClickActions.current;
    }
}
