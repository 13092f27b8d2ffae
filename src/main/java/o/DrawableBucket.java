package o;

/**
 * Whole-bucket and per-TileKey clears; both return a boolean result.
 */
public interface DrawableBucket {
    boolean clear();

    boolean clear(TileKey tileKey);
}
