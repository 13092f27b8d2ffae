/*
 * Abstract type that exposes a piece of text and an integer id, both supplied by subclasses.
 */
package app;

public abstract class StickerText {

    public abstract CharSequence getText();

    public abstract int getId();
}
