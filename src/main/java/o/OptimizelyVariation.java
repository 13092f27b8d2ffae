package o;

final class OptimizelyVariation extends CharEncoder {
    OptimizelyVariation() {
    }

    @Override
    int encode(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\u0003');
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - ','));
            return 1;
        } else if (c >= 'a' && c <= 'z') {
            sb.append((char) (c - 'S'));
            return 1;
        } else if (c < ' ') {
            sb.append('\0');
            sb.append(c);
            return 2;
        } else if (c <= '/') {
            sb.append('\u0001');
            sb.append((char) (c - '!'));
            return 2;
        } else if (c <= '@') {
            sb.append('\u0001');
            sb.append((char) (c - '+'));
            return 2;
        } else if (c >= '[' && c <= '_') {
            sb.append('\u0001');
            sb.append((char) (c - 'E'));
            return 2;
        } else if (c == '`') {
            sb.append('\u0002');
            sb.append('\0');
            return 2;
        } else if (c <= 'Z') {
            sb.append('\u0002');
            sb.append((char) (c - '@'));
            return 2;
        } else if (c <= 127) {
            sb.append('\u0002');
            sb.append((char) (c - '`'));
            return 2;
        } else {
            // Characters above 127 are shifted down and encoded behind an escape prefix
            sb.append("\u0001\u001e");
            return encode((char) (c - 128), sb) + 2;
        }
    }

    @Override
    public int maxCharLength() {
        return 2;
    }
}
