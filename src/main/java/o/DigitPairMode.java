/*
 * Encodes input one step per encode call for one mode of a multi-mode encoder, reading and
 * advancing the encoder's shared position. Two consecutive digits become one packed char.
 * Otherwise EncoderUtils.chooseMode decides between writing a latch char and switching the
 * encoder's mode, or emitting the current char, with extended chars behind a prefix char.
 */
package o;

final class DigitPairMode implements EncodingMode {

        private static char digitPair(char digit1, char digit2) {
            // encode checks both chars before calling here, so on that path this check always
            // passes.
            if (!EncoderUtils.isDigit(digit1) || !EncoderUtils.isDigit(digit2)) {
                throw new IllegalArgumentException("not digits: " + digit1 + digit2);
            }
            // The pair's two-digit value plus 130, so '4','2' gives 42 + 130 = 172, and the range
            // is 130 to 229.
            return (char) ((digit1 - '0') * 10 + (digit2 - '0') + 130);
        }
        public int modeId() {
            return 0;
        }

        @Override
        public void encode(Encoder encoder) {
            int remaining = EncoderUtils.remaining(encoder.input(), encoder.position);
            // The remaining count is tested first, so the short-circuit keeps position + 1 from
            // being read past the end of the input.
            if (remaining >= 2
                    && EncoderUtils.isDigit(encoder.input().charAt(encoder.position))
                    && EncoderUtils.isDigit(encoder.input().charAt(encoder.position + 1))) 
            {
                encoder.writeChar(digitPair(encoder.input().charAt(encoder.position),
                        encoder.input().charAt(encoder.position + 1)));
                // Both digits are consumed together, while the single-char paths below advance by
                // one.
                encoder.position += 2;
            } 
            else 
            {
                int next = encoder.currentChar();
                // Returning this mode's id 0 means stay; 1 to 5 pick a latch below, and any other
                // value reaches the default and throws.
                int newMode = EncoderUtils.chooseMode(encoder.input(), encoder.position, modeId());
                //mode change
                if (newMode != modeId()) 
                {                    
                    switch (newMode) 
                    {
                        case 1:
                            // A latch only writes its marker and sets the mode; position is not
                            // advanced, so the same char is still pending after the switch.
                            encoder.writeChar('\u00e6'); //mode latch
                            encoder.setMode(1);
                            break;
                        case 2:
                            encoder.writeChar('\u00ef'); //mode latch
                            encoder.setMode(2);
                            break;
                        case 3:
                            encoder.writeChar('\u00ee'); //mode latch
                            encoder.setMode(3);
                            break;
                        case 4:
                            encoder.writeChar('\u00f0'); //mode latch
                            encoder.setMode(4);
                            break;
                        case 5:
                            encoder.writeChar('\u00e7'); //mode latch
                            encoder.setMode(5);
                            break;
                        default:
                            throw new IllegalStateException("Illegal mode: " + newMode);
                    }
                } 
                else if (EncoderUtils.isExtendedAscii((char) next)) 
                {
                    encoder.writeChar('\u00eb');
                    // The char is shifted down by 128 and then up by 1 after the prefix, so code
                    // 200 is written as 73.
                    encoder.writeChar((char) (next - 128 + 1));
                    encoder.position++;
                } 
                else 
                {
                    // Plain chars are written as their code plus one, so 'A' (65) becomes 66.
                    encoder.writeChar((char) (next + 1));
                    encoder.position++;
                }
            }
        }
    }
