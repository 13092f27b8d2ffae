package app;

/**
 * The factory that BottomTextProvider provides: a new one on every call.
 */
public final class TextFactory {
}
