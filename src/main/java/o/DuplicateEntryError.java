/*
 * Records a key and its two clashing values and turns them into an IllegalArgumentException.
 */
package o;

final class DuplicateEntryError {
    private final Object firstValue;
    private final Object key;
    private final Object secondValue;

    /**
     * The message reads like "Multiple entries with same key: a=1 and a=2".
     */
    final IllegalArgumentException createException() {
        StringBuilder stringBuilder = new StringBuilder("Multiple entries with same key: ");
        Object obj = this.key;
        String valueOf = String.valueOf(this.firstValue);
        return new IllegalArgumentException(stringBuilder.append(obj).append("=").append(valueOf).append(" and ").append(this.key).append("=").append(this.secondValue).toString());
    }

    DuplicateEntryError(Object obj, Object obj2, Object obj3) {
        this.key = obj;
        this.firstValue = obj2;
        this.secondValue = obj3;
    }
}
