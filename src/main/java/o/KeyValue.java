/*
 * Holds a key and a value string, both starting empty, with a bitField beside them. It has no
 * accessors of its own. It is reached through values(int, Object, Object), which gives new
 * instances, a KeyValueBuilder or the shared default registered in the static block.
 */
package o;

public final class KeyValue extends isBrazePushNotification {
    static final KeyValue defaultInstance = new KeyValue();
    private int bitField;
    private String key = "";
    private String value = "";

    static {
        isBrazePushNotification.valueOf(KeyValue.class, defaultInstance);
    }

    private KeyValue() {
    }

    // Dispatches on the method kind requested by the message runtime.
    @Override
    protected final Object values(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return values(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new KeyValue();
            case 4:
                return new KeyValueBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
