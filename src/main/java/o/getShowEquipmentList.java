/*
 * Singleton subclass of getClassStartOffsets whose INSTANCE is created and registered with the
 * base class in the static initializer. setIconSize switches on a numeric code and returns a byte
 * flag, descriptor data built from INSTANCE, a fresh instance, a hasNotPassedNow, or INSTANCE
 * itself.
 */
package o;

public final class getShowEquipmentList extends getClassStartOffsets {
    static final getShowEquipmentList INSTANCE;
    private int bitField0 = 0;

    private getShowEquipmentList() {
    }

    @Override
    protected final Object setIconSize(int i, Object arg, Object arg2) {
        // Codes are shifted by one: i=1 hits case 0 and returns byte 1, i=6 returns INSTANCE, and
        // i=2 or any i outside 1 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", hasLength.accessgetALLcp};
                return accessgetALLcp(INSTANCE, "", objects);
            case 3:
                return new getShowEquipmentList();
            case 4:
                return new hasNotPassedNow(null);
            case 5:
                return INSTANCE;
        }
    }

    public static getShowEquipmentList updateHead() {
        return INSTANCE;
    }

    private int bitField1 = 0;

    static {
        getShowEquipmentList instance = new getShowEquipmentList();
        INSTANCE = instance;
        // Registration runs after INSTANCE is assigned, so updateHead and code 6 already see the
        // instance.
        getClassStartOffsets.BuiltInFictitiousFunctionClassFactory(getShowEquipmentList.class, instance);
    }
}
