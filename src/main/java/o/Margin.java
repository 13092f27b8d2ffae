/*
 * Declares one generic method that takes a TagKey<T> and a T and returns a T.
 */
package o;

public interface Margin {
    <T> T putTag(TagKey<T> key, T value);
}
