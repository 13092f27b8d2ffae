/*
 * Holds four shared ItemType constants built once in the static initializer and returns them
 * through getters; create() makes a fresh SimpleItemType for any number.
 */
package o;

public final class ItemTypes {
    private static final ItemType TYPE_1000;
    private static final ItemType TYPE_1002;
    private static final ItemType TYPE_1007;
    private static final ItemType TYPE_1008;

    /**
     * Each call returns a new object, so two calls with 1000 give distinct instances.
     */
    public static final ItemType create(final int n) {
        return (ItemType) new SimpleItemType(n);
    }

    public static final ItemType getType1000() {
        return ItemTypes.TYPE_1000;
    }

    public static final ItemType getType1007() {
        return ItemTypes.TYPE_1007;
    }

    public static final ItemType getType1008() {
        return ItemTypes.TYPE_1008;
    }

    public static final ItemType getType1002() {
        return ItemTypes.TYPE_1002;
    }

    static {
        // Getters return these same cached instances on every call.
        TYPE_1000 = create(1000);
        TYPE_1007 = create(1007);
        TYPE_1008 = create(1008);
        TYPE_1002 = create(1002);
    }
}
