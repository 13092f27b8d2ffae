/*
 * A Sentinel with no state; the private constructor leaves INSTANCE as the only object of this
 * type.
 */
package o;

final class ProtoBufEnumEntry implements Sentinel {
    static final Sentinel INSTANCE = new ProtoBufEnumEntry();

    private ProtoBufEnumEntry() {
    }
}
