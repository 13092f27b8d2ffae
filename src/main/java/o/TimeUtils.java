/*
 * Helpers for time conversion and node building. toMillis divides nanoTime by one million,
 * truncating toward zero, so 2,500,000 becomes 2. create derives the node key from the mapper's
 * key selector applied to newScope.
 */
package o;

public final class TimeUtils {
    public static final long toMillis(NanoSource<?, ?> source) {
        return source.nanoTime() / ((long) 1000000);
    }

    public static final <T, V extends Key> Node<T, V> create(Starter<T> starter, Mapper<T, V> mapper, T scope, T parent, T newScope) {
        return new Node<>(starter, mapper, scope, parent, (Key) mapper.keySelector().invoke(newScope));
    }
}
