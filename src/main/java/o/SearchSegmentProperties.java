/*
 * Supplies SearchSegmentPageFragment instances through a factory that exists once. instance
 * returns the single SearchSegmentProperties held by the nested Holder class, which the JVM
 * initialises on first access, so no explicit locking is needed. get calls segment, which calls
 * the static createSegment. The factory is therefore shared, but each fragment it produces is new.
 * Holder keeps its own pair of static counters, separate from the outer class's pair.
 */
package o;

public final class SearchSegmentProperties implements dagger.internal.Factory {
    // Counters driving the opaque branch predicates
    private static int flowState = 1;
    private static int flowCounter = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 91;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        SearchSegmentPageFragment segment = segment();
        int i4 = flowCounter + 27;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return segment;
    }

    public SearchSegmentPageFragment segment() {
        int i = 2 % 2;
        int i2 = flowCounter + 53;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        SearchSegmentPageFragment createSegment = createSegment();
        if (i3 == 0) {
            int i4 = 68 / 0;
        }
        return createSegment;
    }

    public static SearchSegmentProperties instance() {
        SearchSegmentProperties searchSegmentProperties;
        int i = 2 % 2;
        int i2 = flowCounter + 79;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            searchSegmentProperties = Holder.getInstance();
            int i3 = 90 / 0;
        } else {
            searchSegmentProperties = Holder.getInstance();
        }
        int i4 = flowCounter + 115;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return searchSegmentProperties;
    }

    public static SearchSegmentPageFragment createSegment() {
        int i = 2 % 2;
        // A new fragment is built on every call, and nothing is cached.
        SearchSegmentPageFragment searchSegmentPageFragment = new SearchSegmentPageFragment();
        int i2 = flowCounter + 71;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return searchSegmentPageFragment;
    }

    static final class Holder {
        private static int flowState = 1;
        /**
         * This is created when Holder is first initialised, which in this code happens through
         * getInstance. Class initialisation runs once, even if several threads make the first call
         * at the same time.
         */
        private static final SearchSegmentProperties INSTANCE = new SearchSegmentProperties();
        private static int flowCounter;

        static {
            // Holder's counters start at flowState 1 and flowCounter 0, so this block sets
            // flowState to 73.
            int i2 = flowCounter + 73;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }

        static SearchSegmentProperties getInstance() {
            int i = 2 % 2;
            int counter = flowCounter;
            int i2 = counter + 101;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            SearchSegmentProperties searchSegmentProperties = INSTANCE;
            int i4 = counter + 77;
            flowState = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return searchSegmentProperties;
        }
    }
}
