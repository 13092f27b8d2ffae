/*
 * Holds a DescribedType together with a template string and an argument array, and decodes one int
 * of flag bits from the template's leading chars at construction. hasFlag and kind then only read
 * that int.
 */
package app;

final class EncodedTypeInfo implements TypeInfo {
    private final Object[] args;
    private final DescribedType type;
    private final String template;
    private final int flags;

    @Override
    public final DescribedType type() {
        return this.type;
    }

    EncodedTypeInfo(DescribedType type, String template, Object[] args) {
        this.type = type;
        this.template = template;
        this.args = args;
        // The flags are packed into the leading chars, 13 bits per char; a char at or above U+D800 means more follow.
        char fieldType = template.charAt(0);
        if (fieldType < '\ud800') {
            this.flags = fieldType;
            return;
        }
        // Only the low 13 bits of each continuation char are kept, each shifted 13 bits further
        // than the last, and the final char below U+D800 is added unmasked at the current shift.
        // Example: U+E001 then U+0002 gives 1 | (2 << 13) = 16385.
        int field = fieldType & 8191;
        int position = 1;
        int shift = 13;
        while (true) {
            int i = position;
            position = i + 1;
            char nextFieldType = template.charAt(i);
            if (nextFieldType >= '\ud800') {
                field |= (nextFieldType & 8191) << shift;
                shift += 13;
            } else {
                this.flags = field | (nextFieldType << shift);
                return;
            }
        }
    }

    @Override
    public final boolean hasFlag() {
        // True when the bit with value 2 is set, e.g. flags 3 or 6.
        return (this.flags & 2) == 2;
    }

    final String template() {
        return this.template;
    }

    final Object[] args() {
        return this.args;
    }

    @Override
    public final int kind() {
        // Bit 1 takes precedence over bit 4: flags 5 gives 1, flags 4 gives 3, and flags 0 or 2
        // give 2.
        if ((this.flags & 1) != 0) {
            return 1;
        }
        return (this.flags & 4) == 4 ? 3 : 2;
    }
}
