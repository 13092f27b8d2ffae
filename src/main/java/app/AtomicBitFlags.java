/*
 * Keeps a set of integer bit flags in one shared atomic cell, so threads can set and test them
 * without locks. It merges elements by handing itself and the three elements to ElementMerging.
 */
package app;

public abstract class AtomicBitFlags implements ElementMerger {
    private final AtomicIntCell flags;

    // Sets the bits with a compare-and-set loop; returns early once any of them is already set.
    public final void add(int i) {
        int current;
        int updated;
        do {
            current = FlagBits.of(this.flags.get());
            // Only the overlap is tested, so a partly set mask adds nothing. With current 0b01 and
            // i 0b11, the call returns and bit 0b10 stays clear.
            if ((i & current) != 0) {
                return;
            }
            updated = FlagBits.of(current | i);
        } while (!this.flags.compareAndSet(current, updated));
    }

    /**
     * This is true when any bit of i is set, not all of them. An i of zero always gives false.
     */
    public final boolean has(int i) {
        return (i & FlagBits.of(this.flags.get())) != 0;
    }

    @Override
    public Element merge(Element first, Element second, Element third) {
        return ElementMerging.merge(this, first, second, third);
    }

    public AtomicBitFlags() {
        this.flags = new AtomicIntCell(0);
    }
}
