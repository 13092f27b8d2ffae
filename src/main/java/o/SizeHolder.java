package o;

/**
 * Mutable int holder.
 */
public class SizeHolder {
    /**
     * Public and mutable, defaults to 0, and no range is enforced.
     */
    public int size;
}
