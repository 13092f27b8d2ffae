/*
 * Builds T items from string arrays and fields, and converts items to Long.
 */
package app;

public interface RecordMapper<T> {
    T create(String[] keys, String[] values, String first, String second, String third, String fourth);

    Long toLong(T item);
}
