package o;

import java.util.Collection;
import java.util.Collections;

/**
 * Encodes Codabar text as an array of modules, where true is a bar and false is a space. Guards
 * A–D and their alternates T, N, *, E must be given as a matching pair, or both left off.
 */
public final class CodabarEncoder extends OneDimensionalEncoder {

    @Override
    protected Collection<AntPluginDeviceDbProvider$AntPluginDeviceDbException> getSupportedFormats() {
        return Collections.singleton(AntPluginDeviceDbProvider$AntPluginDeviceDbException.CODABAR);
    }

    @Override
    public boolean[] encode(String contents) {
        // Input shorter than 2 chars, including empty, is wrapped in 'A' guards, so "5" becomes
        // "A5A" and "A" becomes "AAA".
        if (contents.length() < 2) {
            // add start and end guard
            contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
        } else {
            // Guards are compared in upper case, so lowercase guards such as "a123b" are accepted.
            char startchar = Character.toUpperCase(contents.charAt(0));
            char endchar = Character.toUpperCase(contents.charAt(contents.length() - 1));
            boolean startsNormal = CodabarTables.contains(START_END_CHARS, startchar);
            boolean endsNormal = CodabarTables.contains(START_END_CHARS, endchar);
            boolean startsAlt = CodabarTables.contains(ALT_START_END_CHARS, startchar);
            boolean endsAlt = CodabarTables.contains(ALT_START_END_CHARS, endchar);
            // A normal start needs a normal end and an alternate start needs an alternate end.
            // Mixed pairs like "A123T" are rejected.
            if (startsNormal) {
                if (!endsNormal) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
                // else already has valid start/end
            } else if (startsAlt) {
                if (!endsAlt) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
                // else already has valid start/end
            } else {
                // does not start with a valid character
                if (endsNormal || endsAlt) {
                    // Exactly one guard present is an error; with no guards at all, the default
                    // pair is added.
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
                // else does not end with a valid character
                contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
            }
        }

        // 20 covers the two guard characters at 10 modules each. For example, "A12A" gives 20 + 9
        // + 9 + 3 gaps = 41.
        int encodedLength = 20;

        // Only the interior is counted here, because the guards are already included in the 20.
        for (int i = 1; i < contents.length() - 1; i++) {
            if (Character.isDigit(contents.charAt(i))
                    || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
                encodedLength += 9;
            } else if (CodabarTables.contains(WIDE_CHARS, contents.charAt(i))) {
                encodedLength += 10;
            } else {
                throw new IllegalArgumentException(
                        "Cannot encode : '" + contents.charAt(i) + '\'');
            }
        }

        // This must equal the gaps written at 107, one after every character except the last, or
        // result is sized wrong.
        encodedLength += contents.length() - 1; // spaces between characters
        boolean[] result = new boolean[encodedLength];

        int pos = 0;

        for (int index = 0; index < contents.length(); index++) {
            char c = Character.toUpperCase(contents.charAt(index));
            if (index == 0 || index == contents.length() - 1) {
                // Map the alternate guards T, N, *, E to A, B, C, D.
                switch (c) {
                    case 'T':
                        c = 'A';
                        break;
                    case 'N':
                        c = 'B';
                        break;
                    case '*':
                        c = 'C';
                        break;
                    case 'E':
                        c = 'D';
                        break;
                }
            }
            // Lookup the code value to encode.
            int code = 0;
            for (int i = 0; i < CodabarTables.ALPHABET.length; i++) {
                if (c == CodabarTables.ALPHABET[i]) {
                    code = CodabarTables.CHARACTER_ENCODINGS[i];
                    break;
                }
            }
            // Encode the values together; a set bit widens the element to two modules.
            boolean color = true;
            int counter = 0;
            int i = 0;
            // Reads 7 element bits, most significant first. counter makes a set bit emit exactly
            // two modules before the colour flips, so each set bit adds one module.
            while (i < 7) {
                result[pos] = color;
                pos++;
                if (((code >> (6 - i)) & 1) == 0 || counter == 1) {
                    color = !color; // Flip colour
                    i++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            // No gap follows the end guard, so the array ends on a bar.
            if (index < contents.length() - 1) {
                result[pos] = false; // Inter-character gap.
                pos++;
            }
        }

        return result;
    }

    /**
     * The start and end characters in normal form.
     *
     */
    private static final char[] START_END_CHARS = {'A', 'B', 'C', 'D'};
    /**
     * The alternate start and end characters, encoded as {@link #START_END_CHARS}.
     *
     */
    private static final char[] ALT_START_END_CHARS = {'T', 'N', '*', 'E'};
    /**
     * This is the default character for start and end symbols when encoding.
     *
     */
    private static final char DEFAULT_GUARD = START_END_CHARS[0];
    /**
     * Further characters that may be encoded; each takes one module more than a digit.
     *
     */
    private static final char[] WIDE_CHARS = {'/', ':', '+', '.'};
}
