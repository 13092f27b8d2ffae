/*
 * Holds an adapter, a text and an argument array, and decodes an int of flags from the start of
 * the text once, in the constructor. Bit 1 of those flags answers cancelAll and bit 0 chooses the
 * result of valueOf.
 */
package o;

final class TextAnnouncementContentCardView implements handleContentCardsUpdatedEvent {
    private final swapRecyclerViewAdapter adapter;
    private final String text;
    private final Object[] args;
    private final int flags;

    TextAnnouncementContentCardView(final swapRecyclerViewAdapter adapter, final String text, final Object[] args) {
        this.adapter = adapter;
        this.text = text;
        this.args = args;
        // The flags are packed 13 bits per char until a char below the surrogate range ends them.
        int flags;
        char first = text.charAt(0);
        if (first < '\ud800') {
            flags = (int)first;
        } else {
            int value = first & 0x1FFF;
            int index = 1;
            int shift = 13;
            char next;
            while (true) {
                next = text.charAt(index);
                if (next < '\ud800') {
                    break;
                }
                value |= (next & '\u1fff') << shift;
                shift += 13;
                ++index;
            }
            flags = (value | next << shift);
        }
        this.flags = flags;
    }

    @Override
    public final swapRecyclerViewAdapter INotificationSideChannel() {
        return this.adapter;
    }

    final String text() {
        return this.text;
    }

    @Override
    public final boolean cancelAll() {
        return (this.flags & 0x2) == 0x2;
    }

    @Override
    public final int valueOf() {
        // Returns 1 when bit 0 is set and 2 otherwise, so the result is never 0.
        return ((this.flags & 0x1) == 0x1) ? 0x1 : 0x2;
    }

    final Object[] args() {
        return this.args;
    }
}
