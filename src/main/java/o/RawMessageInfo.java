package o;

final class RawMessageInfo implements BundleDataReader {
    private final Object[] objects;
    private final BurstStateReader reader;
    private final String info;
    private final int flags;

    /**
     * text must not be empty. A run of chars at or above 0xD800 must end in a lower char, or
     * charAt throws.
     */
    RawMessageInfo(BurstStateReader read, String text, Object[] value) {
        reader = read;
        info = text;
        objects = value;
        char c = text.charAt(0);
        if (c < '\ud800') {
            flags = c;
            return;
        }
        // Flags span several chars, 13 bits each, until a char below 0xD800
        int result = c & 8191;
        int position = 1;
        int shift = 13;
        while (true) {
            c = text.charAt(position);

            if (c < '\ud800') {
                break;
            }

            result |= (c & 8191) << shift;
            shift += 13;
            position++;
        }

        flags = result | (c << shift);
    }

    @Override
    public final BurstStateReader INotificationSideChannel() {
        return reader;
    }

    @Override
    public final int cancel() {
        // Bit 0 set yields 1, clear yields 2.
        return (flags & 1) == 1 ? 1 : 2;
    }

    final Object[] getObjects() {
        return objects;
    }

    @Override
    public final boolean valueOf() {
        return (flags & 2) == 2;
    }
    
    final String getInfo() {
        return info;
    }
}
