/*
 * Builds an IntRect from a packed offset and a packed size; for example, offset (2, 3) with size
 * 10 by 4 gives the arguments 2, 3, 12 and 7.
 */
package o;

public final class IntRects {
    public static final IntRect fromOffsetAndSize(long offset, long size) {
        return new IntRect(PackedIntPair.getX(offset), PackedIntPair.getY(offset), PackedIntPair.getX(offset) + PackedIntSize.getWidth(size), PackedIntPair.getY(offset) + PackedIntSize.getHeight(size));
    }
}
