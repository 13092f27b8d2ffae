/*
 * Combines several child MediaTimeline instances into one and numbers their contents in a single
 * flat sequence. Each child's numbers are shifted by offsetAt for positions and by childBase for
 * span indices. Subclasses supply the mappings from a flat number or an outer key back to a child.
 * Values and keys are android.util.Pair objects of the child's outer key and the child's own key
 * or value, built by pair and split by first and second. Seeking and the first and last lookups
 * step between children either in plain index order or in the IndexOrder's order, skipping empty
 * children.
 */
package o;

import android.util.Pair;

public abstract class PairTree extends MediaTimeline {

    /**
     * Gives the alternative child order used when ordered is true; its getLength also fixes count.
     */
    private final IndexOrder boundary;
    /**
     * Number of children, read once in the constructor; plain index order walks 0 to count - 1.
     */
    private final int count;
    /**
     * When true, every navigation method drops the custom order, and the seeks turn mode 1 into
     * mode 2.
     */
    private final boolean restricted;

    /**
     * Casts without a type check, so a non-Pair argument throws ClassCastException; indexOf tests
     * instanceof first, but findPosition(Object) does not.
     */
    public static Object first(Object obj) {
        return ((Pair) obj).first;
    }

    public static Object second(Object obj) {
        return ((Pair) obj).second;
    }

    public static Object pair(Object key, Object value) {
        return Pair.create(key, value);
    }

    /**
     * Children are found through nodeIndexFor for flat positions, childIndexFor(int) for flat span
     * indices and childIndexFor(Object) for outer keys, where indexOf treats -1 as no match;
     * offsetAt and childBase give the amounts added to each child's positions and span indices.
     */
    protected abstract MediaTimeline childAt(int i);

    protected abstract int childBase(int i);

    protected abstract int childIndexFor(int i);

    protected abstract int childIndexFor(Object obj);

    protected abstract Object keyAt(int i);

    protected abstract int nodeIndexFor(int i);

    protected abstract int offsetAt(int i);

    public PairTree(boolean restricted, IndexOrder boundary) {
        this.restricted = restricted;
        this.boundary = boundary;
        this.count = boundary.getLength();
    }

    @Override // o.MediaTimeline
    public int seekForward(int i, int mode, boolean ordered) {
        // A restricted tree ignores the custom order and treats mode 1 as mode 2.
        if (this.restricted) {
            if (mode == 1) {
                mode = 2;
            }
            ordered = false;
        }
        // Converts the flat position to one local to its child by subtracting that child's offset.
        int nodeIndexFor = nodeIndexFor(i);
        int offset = offsetAt(nodeIndexFor);
        // Mode 2 reaches the child as 0, so a child never wraps inside itself; wrapping happens
        // only below, after every later child is exhausted.
        int seekForward = childAt(nodeIndexFor).seekForward(i - offset, mode == 2 ? 0 : mode, ordered);
        if (seekForward != -1) {
            return offset + seekForward;
        }
        // Example: children sized 3, 0 and 2 have offsets 0, 3 and 3; if child 0 returns -1 for
        // local position 2, empty child 1 is skipped and the result is 3 plus child 2's first
        // position.
        int nextChild = nextChild(nodeIndexFor, ordered);
        while (nextChild != -1 && childAt(nextChild).isEmpty()) {
            nextChild = nextChild(nextChild, ordered);
        }
        if (nextChild != -1) {
            return offsetAt(nextChild) + childAt(nextChild).firstPosition(ordered);
        }
        // Only mode 2 wraps to the tree's first position; other modes report -1 past the last
        // child.
        if (mode == 2) {
            return firstPosition(ordered);
        }
        return -1;
    }

    /**
     * Mirrors seekForward: it walks to earlier children and takes the last position of the nearest
     * non-empty one.
     */
    @Override // o.MediaTimeline
    public int seekBackward(int i, int mode, boolean ordered) {
        if (this.restricted) {
            if (mode == 1) {
                mode = 2;
            }
            ordered = false;
        }
        int nodeIndexFor = nodeIndexFor(i);
        int offset = offsetAt(nodeIndexFor);
        int seekBackward = childAt(nodeIndexFor).seekBackward(i - offset, mode == 2 ? 0 : mode, ordered);
        if (seekBackward != -1) {
            return offset + seekBackward;
        }
        int previousChild = previousChild(nodeIndexFor, ordered);
        while (previousChild != -1 && childAt(previousChild).isEmpty()) {
            previousChild = previousChild(previousChild, ordered);
        }
        if (previousChild != -1) {
            return offsetAt(previousChild) + childAt(previousChild).lastPosition(ordered);
        }
        // With mode 2, stepping back from the first child wraps to the tree's last position.
        if (mode == 2) {
            return lastPosition(ordered);
        }
        return -1;
    }

    /**
     * Returns -1 with no children or when every child is empty; otherwise it gives the flat last
     * position, scanning backward from the order's last index or from count - 1.
     */
    @Override // o.MediaTimeline
    public int lastPosition(boolean ordered) {
        int i = this.count;
        if (i == 0) {
            return -1;
        }
        if (this.restricted) {
            ordered = false;
        }
        int child = ordered ? this.boundary.getLastIndex() : i - 1;
        while (childAt(child).isEmpty()) {
            child = previousChild(child, ordered);
            if (child == -1) {
                return -1;
            }
        }
        return offsetAt(child) + childAt(child).lastPosition(ordered);
    }

    /**
     * Forward counterpart of lastPosition, starting at the order's first index or at child 0.
     */
    @Override // o.MediaTimeline
    public int firstPosition(boolean ordered) {
        if (this.count == 0) {
            return -1;
        }
        if (this.restricted) {
            ordered = false;
        }
        int i = ordered ? this.boundary.getFirstIndex() : 0;
        while (childAt(i).isEmpty()) {
            i = nextChild(i, ordered);
            if (i == -1) {
                return -1;
            }
        }
        return offsetAt(i) + childAt(i).firstPosition(ordered);
    }

    /**
     * Lets the child fill the span for its local position, then sets the key to Pair(outer key,
     * child key), or to the outer key alone when the child left DEFAULT_KEY, and shifts both
     * indices into flat span numbering.
     */
    @Override // o.MediaTimeline
    public final MediaTimeline.Span accumulateInto(int i, MediaTimeline.Span span, long time) {
        int nodeIndexFor = nodeIndexFor(i);
        int offsetAt = offsetAt(nodeIndexFor);
        int childBase = childBase(nodeIndexFor);
        childAt(nodeIndexFor).accumulateInto(i - offsetAt, span, time);
        Object key = keyAt(nodeIndexFor);
        if (!MediaTimeline.Span.DEFAULT_KEY.equals(span.key)) {
            key = pair(key, span.key);
        }
        span.key = key;
        // Example: with childBase 5, a child span covering 0 to 2 becomes 5 to 7.
        span.firstIndex += childBase;
        span.lastIndex += childBase;
        return span;
    }

    /**
     * Splits the composite key, resolves the inner key within the child chosen by the outer key,
     * and keeps the full composite as the result's key.
     */
    @Override // o.MediaTimeline
    public final MediaTimeline.Position findPosition(Object obj, MediaTimeline.Position position) {
        Object first = first(obj);
        Object second = second(obj);
        int childIndexFor = childIndexFor(first);
        int offsetAt = offsetAt(childIndexFor);
        childAt(childIndexFor).findPosition(second, position);
        position.spanIndex += offsetAt;
        position.key = obj;
        return position;
    }

    /**
     * Takes a flat span index, so the child receives i - childBase, while the returned spanIndex
     * is moved by offsetAt into flat positions; with withKey the child's key must be non-null.
     */
    @Override // o.MediaTimeline
    public final MediaTimeline.Position findPosition(int i, MediaTimeline.Position position, boolean withKey) {
        int childIndexFor = childIndexFor(i);
        int offsetAt = offsetAt(childIndexFor);
        int childBase = childBase(childIndexFor);
        childAt(childIndexFor).findPosition(i - childBase, position, withKey);
        position.spanIndex += offsetAt;
        if (withKey) {
            position.key = pair(keyAt(childIndexFor), NullChecks.requireNonNull(position.key));
        }
        return position;
    }

    /**
     * Returns -1 for a non-Pair, an unknown outer key or an inner key the child lacks; otherwise
     * it returns the child's index plus childBase.
     */
    @Override // o.MediaTimeline
    public final int indexOf(Object obj) {
        boolean z = obj instanceof Pair;
        int i = -1;
        if (!z) {
            return -1;
        }
        Object first = first(obj);
        Object second = second(obj);
        int childIndexFor = childIndexFor(first);
        if (childIndexFor == -1) {
            return -1;
        }
        int indexOf = childAt(childIndexFor).indexOf(second);
        if (indexOf != -1) {
            i = indexOf + childBase(childIndexFor);
        }
        return i;
    }

    /**
     * Pairs the owning child's key with the child's value at the local index.
     */
    @Override // o.MediaTimeline
    public final Object valueAt(int i) {
        int childIndexFor = childIndexFor(i);
        return pair(keyAt(childIndexFor), childAt(childIndexFor).valueAt(i - childBase(childIndexFor)));
    }

    /**
     * Plain order steps by one and stops with -1; with count 3, 0 gives 1, 1 gives 2 and 2 gives
     * -1.
     */
    private int nextChild(int i, boolean ordered) {
        return ordered ? this.boundary.getNextIndex(i) : i < this.count - 1 ? i + 1 : -1;
    }

    /**
     * Plain order steps back by one and gives -1 before child 0.
     */
    private int previousChild(int i, boolean ordered) {
        return ordered ? this.boundary.getPreviousIndex(i) : i > 0 ? i - 1 : -1;
    }
}
