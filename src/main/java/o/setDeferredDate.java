package o;

import java.util.Arrays;

final class setDeferredDate extends setDeferredSku {

    private final byte[] data;

    // The hash is taken over the first 25 bytes only; equality compares the full array.
    setDeferredDate(byte[] bytes) {
        // copyOfRange pads input shorter than 25 bytes with zeros, so the length check in the
        // superclass always sees 25. A null array throws here.
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.data = bytes;
    }

    @Override
    final byte[] bytes() {
        return this.data;
    }
}
