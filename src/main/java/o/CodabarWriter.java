/*
 * Turns a text into a row of Codabar modules, true for a bar and false for a space. The encoder
 * first settles the guard characters, then validates each inner character while summing the output
 * size. It then writes each character as seven alternating elements followed by one false gap.
 * Character patterns come from a char table and a parallel int table on onCancelling.
 */
package o;

import java.util.Collection;
import java.util.Collections;

public final class CodabarWriter extends attachSwipeHelperCallback {
    private static final char[] START_END_CHARS = new char[]{'A', 'B', 'C', 'D'};
    private static final char[] ALT_START_END = new char[]{'T', 'N', '*', 'E'};
    private static final char[] ALT_CHARS = new char[]{'/', ':', '+', '.'};
    private static final char DEFAULT_START = START_END_CHARS[0];

    @Override
    protected Collection<constructParametrizedType> findIgnoreUnknownProperties() {
        return Collections.singleton(constructParametrizedType.CODABAR);
    }

    @Override
    public boolean[] BuiltInFictitiousFunctionClassFactory(String contents) {
        int i;
        String padded = contents;
        // Fewer than two characters cannot hold both guards, so they are always wrapped: an empty
        // string becomes "AA", and a lone 'A' becomes "AAA", whose inner 'A' is rejected below.
        if (padded.length() < 2) {
            padded = DEFAULT_START + padded + DEFAULT_START;
        } else {
            char startChar = Character.toUpperCase(padded.charAt(0));
            char endChar = Character.toUpperCase(padded.charAt(padded.length() - 1));
            char[] start_end_chars = START_END_CHARS;
            boolean startIsStandard = onCancelling.accessgetALLcp(start_end_chars, startChar);
            boolean endIsStandard = onCancelling.accessgetALLcp(start_end_chars, endChar);
            char[] alt_start_end = ALT_START_END;
            boolean startIsAlt = onCancelling.accessgetALLcp(alt_start_end, startChar);
            boolean endIsAlt = onCancelling.accessgetALLcp(alt_start_end, endChar);
            // Both ends must come from the same guard set; a guard at one end only throws, and
            // only input without any guard is wrapped in 'A'.
            if (startIsStandard) {
                if (!endIsStandard) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + padded);
                }
            } else if (startIsAlt) {
                if (!endIsAlt) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + padded);
                }
            } else if (endIsStandard || endIsAlt) {
                throw new IllegalArgumentException("Invalid start/end guards: " + padded);
            } else {
                padded = DEFAULT_START + padded + DEFAULT_START;
            }
        }
        // Guards take ten modules each, digits, '-' and '$' take nine, and '/', ':', '+', '.' take
        // ten: "123" becomes "A123A", giving 20 + 3 × 9 = 47.
        int resultLength = 20;
        for (i = 1; i < padded.length() - 1; i++) {
            if (Character.isDigit(padded.charAt(i)) || padded.charAt(i) == '-' || padded.charAt(i) == '$') {
                resultLength += 9;
            } else if (onCancelling.accessgetALLcp(ALT_CHARS, padded.charAt(i))) {
                resultLength += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + padded.charAt(i) + "'");
            }
        }
        // One gap module sits between neighbouring characters: 47 + 4 = 51 entries for "A123A".
        boolean[] result = new boolean[(resultLength + (padded.length() - 1))];
        i = 0;
        int position = 0;
        while (i < padded.length()) {
            char c = Character.toUpperCase(padded.charAt(i));
            if (i == 0 || i == padded.length() - 1) {
                // alternative guard characters map onto A-D
                if (c == '*') {
                    c = 'C';
                } else if (c == 'E') {
                    c = 'D';
                } else if (c == 'N') {
                    c = 'B';
                } else if (c == 'T') {
                    c = 'A';
                }
            }
            int pattern = 0;
            // The pattern is taken at the index where the char table holds c; it stays 0 when no
            // entry matches.
            for (int j = 0; j < onCancelling.accessgetALLcp.length; j++) {
                if (c == onCancelling.accessgetALLcp[j]) {
                    pattern = onCancelling.findIgnoreUnknownProperties[j];
                    break;
                }
            }
            int pos = position;
            boolean color = true;
            int counter = 0;
            int bit = 0;
            // a set bit makes the current element two modules wide
            while (bit < 7) {
                result[pos] = color;
                pos++;
                if (((pattern >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color = !color;
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            // No gap follows the last character, so the array ends with that character's final
            // bar.
            if (i < padded.length() - 1) {
                result[pos] = false;
                pos++;
            }
            i++;
            position = pos;
        }
        return result;
    }
}
