package o;

final class ReadableEncoder extends TextModeEncoder {
    @Override
    int encodeChar(char c, StringBuilder sb) {
        if (c != ' ') {
            if (c == '*') {
                sb.append('\u0001');
            } else if (c == '>') {
                sb.append('\u0002');
            } else if (c != '\r') {
                if (c < '0' || c > '9') {
                    if (c >= 'A' && c <= 'Z') {
                        sb.append((char) (c - 51));
                    } else {
                        EncodingRules.illegalCharacter(c);
                    }
                } else {
                    sb.append((char) (c - 44));
                }
            } else {
                sb.append('\u0000');
            }
        } else {
            sb.append('\u0003');
        }
        return 1;
    }

    @Override
    public void encode(EncodeContext context) {
        StringBuilder sb = new StringBuilder();
        while (context.hasMoreCharacters()) {
            encodeChar(context.getCurrentChar(), sb);
            context.pos++;
            // Every three collected values form one triplet
            if (sb.length() % 3 == 0) {
                writeTriplet(context, sb);
                if (EncodingRules.lookAhead(context.getMessage(), context.pos, getMode()) != getMode()) {
                    context.switchMode(0);
                    break;
                }
            }
        }
        finish(context, sb);
    }

    @Override
    public int getMode() {
        return 3;
    }

    @Override
    void finish(EncodeContext context, StringBuilder sb) {
        context.updateSymbolInfo();
        int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
        int length = sb.length();
        context.pos -= length;
        if (context.getRemainingCharacters() > 1 || available > 1 || context.getRemainingCharacters() != available) {
            context.writeCodeword('þ');
        }
        if (context.getNewMode() < 0) {
            context.switchMode(0);
        }
    }
}
