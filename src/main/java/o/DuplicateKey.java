/*
 * Holds a key and the two values that clashed under it, and turns them into an
 * IllegalArgumentException whose message names both pairings.
 */
package o;

final class DuplicateKey {
    private final Object key;
    private final Object value1;
    private final Object value2;

    /**
     * The message repeats the key once per value: key k with values 1 and 2 gives "Multiple
     * entries with same key: k=1 and k=2". The exception is returned rather than thrown, so the
     * caller decides where to throw it.
     */
    final java.lang.IllegalArgumentException duplicateKeyException() {
        StringBuilder message = new StringBuilder("Multiple entries with same key: ");
        message.append(this.key);
        message.append("=");
        message.append(this.value1);
        message.append(" and ");
        message.append(this.key);
        message.append("=");
        message.append(this.value2);
        java.lang.IllegalArgumentException exception = new java.lang.IllegalArgumentException(message.toString());
        return exception;
    }

    DuplicateKey(Object key, Object value1, Object value2) {
        super();
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }
}
