/*
 * Turns a string into a sequence of codewords by walking it with six mode encoders, using a
 * look-ahead cost model to choose which mode handles each stretch of text. The encode method
 * builds an EncoderContext and hands it repeatedly to the encoder at the current mode index,
 * switching whenever that encoder records a new mode in the context. computeMode and matchRun
 * choose modes by scoring each mode's cost over the upcoming characters, and the character-class
 * predicates feed that scoring. After encoding, the codewords are padded up to the data capacity
 * that the context reports.
 */
package o;

import java.util.Arrays;

public final class ModeSelectingEncoder {

    /** Pseudo-random padding character for the given 1-based position. */
    private static char paddingChar(int position) {
        // The result is always below 255: position 1 gives 149, and 149 + 130 = 279 is over 254,
        // so 149 - 124 = 25 is returned; position 2 gives 298 % 253 = 45, and 45 + 130 = 175 is
        // returned as is.
        int pseudoRandom = 149 * position % 253;
        int pad = pseudoRandom + 130;
        return (char) (pad > 254 ? pseudoRandom - 124 : pad);
    }

    public static String encode(String text, EncodingHint options,
            EncodingBound gen1, EncodingBound gen2, boolean optimize) {
        // Kept in its own variable because, besides sitting at index 1 of the table, it runs the
        // optimized first pass when optimize is set.
        UpperModeEncoder state = new UpperModeEncoder();
        // The array index is the mode number used throughout the class: 0 DigitModeEncoder, 1
        // UpperModeEncoder, 2 LowerModeEncoder, 3 DelimitedModeEncoder, 4 SafeCharModeEncoder, 5
        // ByteModeEncoder.
        ModeEncoder[] gen = {
            new DigitModeEncoder(), state,
            new LowerModeEncoder(), new DelimitedModeEncoder(),
            new SafeCharModeEncoder(), new ByteModeEncoder()
        };
        EncoderContext encoder = new EncoderContext(text);
        encoder.setHint(options);
        encoder.setBounds(gen1, gen2);

        // A known header/trailer pair is written as one marker codeword and skipped.
        if (text.startsWith("")
                && text.endsWith("")) {
            encoder.writeCodeword('\u00ec');
            encoder.setTrailingSkip(2);
            encoder.position += 7;
        } else if (text.startsWith("")
                && text.endsWith("")) {
            encoder.writeCodeword('\u00ed');
            encoder.setTrailingSkip(2);
            encoder.position += 7;
        }

        // Encoding starts in mode 0 unless the optimized pass picks another mode; that choice is
        // read back and then cleared so the loop below does not treat it as a pending switch.
        int generator = 0;
        if (optimize) {
            state.encodeOptimized(encoder);
            generator = encoder.getNewMode();
            encoder.resetNewMode();
        }

        // Each pass lets the current encoder consume some input; a non-negative new mode means a
        // switch was requested, and resetting it keeps the same switch from being applied twice.
        while (encoder.hasMoreCharacters()) {
            gen[generator].encode(encoder);
            if (encoder.getNewMode() >= 0) {
                generator = encoder.getNewMode();
                encoder.resetNewMode();
            }
        }

        int dataLen = encoder.getCodewordCount();
        encoder.updateCapacity();
        int ecLen = encoder.getCapacityInfo().getDataCapacity();
        // When room remains and the final mode is 1, 2 or 3, one extra codeword is written before
        // padding; modes 0, 4 and 5 get none.
        if (dataLen < ecLen && generator != 0 && generator != 5 && generator != 4) {
            encoder.writeCodeword('\u00fe');
        }

        StringBuilder sb = encoder.getCodewords();
        // Padding is 0x81 first, then paddingChar values keyed to the 1-based slot they fill; with
        // a capacity of 4 and 2 codewords, slot 3 gets 0x81 and slot 4 gets paddingChar(4).
        if (sb.length() < ecLen) {
            sb.append('\u0081');
        }
        while (sb.length() < ecLen) {
            sb.append(paddingChar(sb.length() + 1));
        }
        return encoder.getCodewords().toString();
    }

    /**
     * Returns computeMode's pick, except that staying in mode 3 needs the next three characters
     * (fewer near the end) to pass isAllowed, and staying in mode 4 needs the next four to pass
     * isSafeChar; a failure returns 0. From mode 3 at "AB" the limit is 2, both letters pass, and
     * 3 is kept.
     */
    static int matchRun(CharSequence text, int idx, int fromMode) {
        int mode = computeMode(text, idx, fromMode);

        if (fromMode == 3 && mode == 3) {
            int limit = Math.min(idx + 3, text.length());
            for (int i = idx; i < limit; i++) {
                if (!isAllowed(text.charAt(i))) {
                    return 0;
                }
            }
        } else if (fromMode == 4 && mode == 4) {
            int limit = Math.min(idx + 4, text.length());
            for (int i = idx; i < limit; i++) {
                if (!isSafeChar(text.charAt(i))) {
                    return 0;
                }
            }
        }
        return mode;
    }

    /** Looks ahead from the given position and picks the cheapest of the six modes. */
    static int computeMode(CharSequence msg, int pos, int startMode) {
        if (pos >= msg.length()) {
            return startMode;
        }

        float[] weights;
        // Starting weights are the cost of switching in: from mode 0 every other mode costs 1 and
        // bytes cost 1.25, while from any other mode each mode costs one more and the current mode
        // costs 0.
        if (startMode == 0) {
            weights = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            weights = new float[]{1, 2, 2, 2, 2, 2.25f};
            weights[startMode] = 0;
        }

        int i = 0;
        while (true) {
            int ind = pos + i;
            // At the end of the text the rounded-up totals decide: mode 0 wins any tie for the
            // minimum; otherwise a single winner is taken in the order 5, 4, 2, 3, and ties or a
            // lone winning mode 1 fall back to 1.
            if (ind == msg.length()) {
                byte[] choice = new byte[6];
                int[] counts = new int[6];
                int min = fillCounts(weights, counts, Integer.MAX_VALUE, choice);
                int total = sumBytes(choice);
                if (counts[0] == min) {
                    return 0;
                }
                if (total == 1 && choice[5] > 0) {
                    return 5;
                }
                if (total == 1 && choice[4] > 0) {
                    return 4;
                }
                if (total == 1 && choice[2] > 0) {
                    return 2;
                }
                if (total == 1 && choice[3] > 0) {
                    return 3;
                }
                return 1;
            }

            char c = msg.charAt(ind);
            i++;
            // Digits cost half a unit in mode 0, but any other character first rounds the running
            // cost up, so a leftover half is paid in full.
            if (isDigit(c)) {
                weights[0] += 0.5f;
            } else if (isExtended(c)) {
                weights[0] = (float) Math.ceil(weights[0]);
                weights[0] += 2;
            } else {
                weights[0] = (float) Math.ceil(weights[0]);
                weights[0]++;
            }

            // Modes 1 to 3 charge two thirds for characters in their own set and more for others,
            // with extended characters costing the most; mode 4 follows the same pattern in
            // quarters.
            if (isUpperAlnum(c)) {
                weights[1] += 2.0f / 3.0f;
            } else if (isExtended(c)) {
                weights[1] += 8.0f / 3.0f;
            } else {
                weights[1] += 4.0f / 3.0f;
            }

            if (isLowerAlnum(c)) {
                weights[2] += 2.0f / 3.0f;
            } else if (isExtended(c)) {
                weights[2] += 8.0f / 3.0f;
            } else {
                weights[2] += 4.0f / 3.0f;
            }

            if (isAllowed(c)) {
                weights[3] += 2.0f / 3.0f;
            } else if (isExtended(c)) {
                weights[3] += 13.0f / 3.0f;
            } else {
                weights[3] += 10.0f / 3.0f;
            }

            if (isSafeChar(c)) {
                weights[4] += 0.75f;
            } else if (isExtended(c)) {
                weights[4] += 4.25f;
            } else {
                weights[4] += 3.25f;
            }

            if (isWide(c)) {
                weights[5] += 4;
            } else {
                weights[5]++;
            }

            // From the fourth character on, a decision is tried after every character; if no rule
            // fires, the loop reads one more character and tries again.
            if (i >= 4) {
                int[] counts = new int[6];
                byte[] choice = new byte[6];
                fillCounts(weights, counts, Integer.MAX_VALUE, choice);

                // Worked example from mode 0 on "1234": mode 0 totals 2, modes 1 to 4 total 4 and
                // mode 5 totals 6 after rounding, so 2 < 4 and mode 0 is returned.
                if (counts[0] < min5(counts[5], counts[1], counts[2], counts[3], counts[4])) {
                    return 0;
                }
                // Mode 5 is returned outright when it is cheaper than mode 0 or beats every one of
                // modes 1 to 4 by more than one unit; otherwise modes 4, 2, 3 and 1 are tried in
                // that order, each needing a lead of more than one unit.
                if (counts[5] >= counts[0]
                        && counts[5] + 1 >= min4(counts[1], counts[2], counts[3], counts[4])) {
                    if (counts[4] + 1 < min5(counts[5], counts[1], counts[2], counts[3], counts[0])) {
                        return 4;
                    }
                    if (counts[2] + 1 < min5(counts[5], counts[1], counts[4], counts[3], counts[0])) {
                        return 2;
                    }
                    if (counts[3] + 1 < min5(counts[5], counts[1], counts[4], counts[2], counts[0])) {
                        return 3;
                    }
                    // Mode 1 needs that lead only over modes 0, 5, 4 and 2; against mode 3 it wins
                    // when strictly cheaper, and on a tie the text is scanned from index pos + i +
                    // 1, where a special character met before any character failing isAllowed
                    // picks mode 3, otherwise mode 1.
                    if (counts[1] + 1 < min4(counts[0], counts[5], counts[4], counts[2])) {
                        if (counts[1] < counts[3]) {
                            return 1;
                        }
                        if (counts[1] == counts[3]) {
                            for (int k = pos + i + 1; k < msg.length(); k++) {
                                char nc = msg.charAt(k);
                                if (isSpecial(nc)) {
                                    return 3;
                                }
                                if (!isAllowed(nc)) {
                                    break;
                                }
                            }
                            return 1;
                        }
                    }
                    continue;
                }
                return 5;
            }
        }
    }

    private static int min5(int a, int b, int c, int d, int e) {
        return Math.min(min4(a, b, c, d), e);
    }

    private static int min4(int a, int b, int c, int d) {
        return Math.min(a, Math.min(b, Math.min(c, d)));
    }

    /**
     * Rounds each weight up into dest, tracks the lowest value, and marks in selected each index
     * equal to it, clearing earlier marks whenever a lower value appears; first weights 2, 3.4 and
     * 2.0 give counts 2, 4 and 2 with indices 0 and 2 marked.
     */
    private static int fillCounts(float[] source, int[] dest, int min, byte[] selected) {
        Arrays.fill(selected, (byte) 0);
        for (int i = 0; i < 6; i++) {
            dest[i] = (int) Math.ceil(source[i]);
            if (min > dest[i]) {
                Arrays.fill(selected, (byte) 0);
                min = dest[i];
            }
            if (min == dest[i]) {
                selected[i]++;
            }
        }
        return min;
    }

    private static int sumBytes(byte[] array) {
        int sum = 0;
        for (int i = 0; i < 6; i++) {
            sum += array[i];
        }
        return sum;
    }

    static boolean isAllowed(char c) {
        return isSpecial(c)
                || c == ' '
                || (c >= '0' && c <= '9')
                || (c >= 'A' && c <= 'Z');
    }

    /**
     * Returns the length of the digit run starting at idx, which is 0 when idx is at or past the
     * end or sits on a non-digit.
     */
    public static int countDigits(CharSequence text, int idx) {
        int length = text.length();
        int i = idx;
        while (i < length && isDigit(text.charAt(i))) {
            i++;
        }
        return i - idx;
    }

    static void throwInvalidChar(char chr) {
        String hex = Integer.toHexString(chr);
        // Pads the hex code to four digits, so 0xe9 becomes "00e9"; a char never needs more than
        // four hex digits, so the substring bound stays valid.
        String pad = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException(
                "" + chr + "" + pad + "");
    }

    static boolean isExtended(char c) {
        return c >= 0x80 && c <= 0xff;
    }

    private static boolean isWide(char c) {
        return false;
    }

    static boolean isUpperAlnum(char c) {
        return c == ' ' ||
                (c >= '0' && c <= '9') ||
                (c >= 'A' && c <= 'Z');
    }

    /**
     * Spans 0x20 (space) to 0x5E ('^'), so it takes digits and upper-case letters but not
     * lower-case letters.
     */
    static boolean isSafeChar(char c) {
        return c >= ' ' && c <= '^';
    }

    static boolean isLowerAlnum(char c) {
        return c == ' ' ||
                (c >= '0' && c <= '9') ||
                (c >= 'a' && c <= 'z');
    }

    private static boolean isSpecial(char c) {
        return c == 13 || c == 42 || c == 62;
    }

    static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
