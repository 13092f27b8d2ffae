/*
 * Decodes an integer bit set from the description's leading chars once, at construction, and
 * answers the syntax and flag queries from that cached value. The description must be non-empty.
 * Annotations, description and arguments are stored as passed and returned by the getters.
 */
package o;

final class AshmemMemoryChunkPool implements SchemaInfo {
    private final Annotations annotations;
    private final Object[] arguments;
    private final String description;
    private final int flags;

    AshmemMemoryChunkPool(Annotations annotations, String description, Object[] arguments) {
        this.annotations = annotations;
        this.description = description;
        this.arguments = arguments;
        // The flags may span several leading chars: each char from 0xD800 up carries 13 bits,
        // the first lower char carries the remaining bits.
        char charAt = description.charAt(0);
        if (charAt >= 55296) {
            int i = charAt & 8191;
            int i2 = 13;
            int i3 = 1;
            while (true) {
                charAt = description.charAt(i3);
                if (charAt < 55296) {
                    break;
                }
                i |= (charAt & 8191) << i2;
                i2 += 13;
                i3++;
            }
            // Example: chars 0xE001 then 0x0002 give 0x0001 | (2 << 13) = 16385, so bit 0 is set
            // and getSyntax returns PROTO2.
            this.flags = i | (charAt << i2);
            return;
        }
        this.flags = charAt;
    }

    @Override
    public ProtoSyntax getSyntax() {
        // Only bit 0 matters here: odd flags mean PROTO2, even flags PROTO3.
        return (this.flags & 1) == 1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
    }

    @Override
    public boolean isSecondFlagSet() {
        return (this.flags & 2) == 2;
    }

    String getDescription() {
        return this.description;
    }

    Object[] getArguments() {
        return this.arguments;
    }

    @Override
    public Annotations getAnnotations() {
        return this.annotations;
    }
}
