/*
 * Declares access to the getLongBuilder source held by an implementing type.
 */
package o;

public interface _smallerThanLong<T> {
    getLongBuilder<T> getSource();

}
