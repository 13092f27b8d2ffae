/*
 * Generic contract: test whether two values can merge, and build a merged value from three inputs.
 */
package o;

public interface AppCompatImageView<T> {
    boolean canMerge(T first, T second);

    T merge(T first, T second, T third);
}
