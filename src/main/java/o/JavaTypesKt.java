/*
 * Finds character boundaries in a string using a fresh java.text.BreakIterator character instance
 * for each call.
 */
package o;

import java.text.BreakIterator;

public final class JavaTypesKt {
    public static final int precedingCharacterBoundary(String str, int i) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        // Returns BreakIterator.DONE when no boundary lies before i.
        return characterInstance.preceding(i);
    }

    public static final int followingCharacterBoundary(String str, int i) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        return characterInstance.following(i);
    }
}
