/*
 * Holds a message, an info string and an object array, and decodes an int of flag bits from the
 * start of info when constructed. Bit 1 of those flags answers INotificationSideChannel and bit 0
 * picks 1 or 2 as the result of cancel.
 */
package o;

final class DeepLinkResult$Error implements getAfSub3 {

    private final int flags;

    private final getClickEvent message;

    private final Object[] objects;

    private final String info;

    DeepLinkResult$Error(getClickEvent message, String info, Object[] objects) {
        this.message = message;
        this.info = info;
        this.objects = objects;
        // info must be non-empty; a first char below 55296 is the whole value, e.g. a first char
        // of 3 sets both bits, so INotificationSideChannel is true and cancel returns 1.
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Larger values are spread over several chars, 13 bits per char.
        int result = charAt & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int next = index + 1;
            char charAt2 = info.charAt(index);
            if (charAt2 >= 55296) {
                result |= (charAt2 & 8191) << shift;
                shift += 13;
                index = next;
            } else {
                // The first char below 55296 ends the value and is shifted in whole; if the string
                // ends before such a char appears, charAt throws StringIndexOutOfBoundsException.
                this.flags = result | (charAt2 << shift);
                return;
            }
        }
    }

    @Override
    public final boolean INotificationSideChannel() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final int cancel() {
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final getClickEvent values() {
        return this.message;
    }

    final String getInfo() {
        return this.info;
    }

    final Object[] getObjects() {
        return this.objects;
    }
}
