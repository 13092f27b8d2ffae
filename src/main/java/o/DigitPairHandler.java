/*
 * Encodes one step of a message in mode 0. A run of two digits becomes one codeword, a character
 * that calls for another mode gets a latch codeword and a mode switch, and any other character
 * becomes a shifted codeword.
 */
package o;

final class DigitPairHandler implements Encoder {
    @Override
    public void encode(EncodingState context) {
        // Two digits pack into one codeword, e.g. '4','2' gives 4*10+2+130 = 172, and both
        // positions are consumed.
        if (EncodingRules.countDigits(context.getMessage(), context.position) >= 2) {
            context.write(combineDigits(context.getMessage().charAt(context.position), context.getMessage().charAt(context.position + 1)));
            context.position += 2;
            return;
        }
        int current = context.currentChar();
        int newMode = EncodingRules.nextMode(context.getMessage(), context.position, getMode());
        // After a latch the position is left unchanged, so the new mode encodes the current
        // character.
        if (newMode != getMode()) {
            switch (newMode) {
                case 1:
                    context.write((char) 230);
                    context.switchMode(1);
                    return;
                case 2:
                    context.write((char) 239);
                    context.switchMode(2);
                    return;
                case 3:
                    context.write((char) 238);
                    context.switchMode(3);
                    return;
                case 4:
                    context.write((char) 240);
                    context.switchMode(4);
                    return;
                case 5:
                    context.write('ç');
                    context.switchMode(5);
                    return;
                default:
                    throw new IllegalStateException("Illegal mode: " + newMode);
            }
        } else if (EncodingRules.isHighChar((char) current)) {
            // A high character becomes 235 followed by its value minus 127, e.g. 200 gives 235
            // then 73.
            context.write((char) 235);
            context.write((char) (current - 127));
            context.position++;
            return;
        } else {
            // Other characters are written one higher, e.g. 'A' (65) becomes 66.
            context.write((char) (current + 1));
            context.position++;
        }
    }

    /**
     * Results run from 130 for "00" to 229 for "99".
     */
    private static char combineDigits(char c, char c2) {
        if (!EncodingRules.isDigit(c) || !EncodingRules.isDigit(c2)) {
            throw new IllegalArgumentException("not digits: " + c + c2);
        }
        return (char) ((((c - '0') * 10) + (c2 - '0')) + 130);
    }

    public int getMode() {
        return 0;
    }
}
