/*
 * Supplies FieldAccessorTable objects through InstanceProvider: get calls getTable, which calls
 * createTable, so every call builds a new table instead of reusing one. The provider object itself
 * is a single instance kept in the nested Holder class and returned by both getCompanion methods.
 * Along the way each method rewrites the static counter pairs with modular arithmetic.
 */
package app;

public final class FieldAccessorTableProvider implements InstanceProvider {

    /**
     * INSTANCE is created during Holder's class initialization, which the JVM runs once, on first
     * use such as the first getCompanion call.
     */
    static final class Holder {
        private static int holderCounter = 1;
        private static final FieldAccessorTableProvider INSTANCE = new FieldAccessorTableProvider();
        private static int holderOtherCounter;

        static {
            int i = holderCounter + 95;
            holderOtherCounter = i % 128;
            if (i % 2 != 0) {
                int i1 = 80 / 0;
            }
        }

        static FieldAccessorTableProvider getCompanion() {
            int i = 2 % 2;
            int i2 = holderOtherCounter + 93;
            int i3 = i2 % 128;
            holderCounter = i3;
            if (i2 % 2 == 0) {
                throw null;
            }
            FieldAccessorTableProvider companion = INSTANCE;
            i3 += 27;
            holderOtherCounter = i3 % 128;
            int i4 = i3 % 2;
            return companion;
        }
    }

    public static FieldAccessorTable createTable() {
        int i = 2 % 2;
        FieldAccessorTable table = new FieldAccessorTable();
        int i2 = counter + 9;
        otherCounter = i2 % 128;
        int i3 = i2 % 2;
        return table;
    }

    public static FieldAccessorTableProvider getCompanion() {
        int i = 2 % 2;
        int i2 = counter + 49;
        otherCounter = i2 % 128;
        int i3 = i2 % 2;
        FieldAccessorTableProvider companion = Holder.getCompanion();
        int i4 = counter + 57;
        otherCounter = i4 % 128;
        int i5 = i4 % 2;
        return companion;
    }

    public FieldAccessorTable getTable() {
        int i = 2 % 2;
        int i2 = otherCounter;
        int i3 = i2 + 85;
        int i4 = i3 % 128;
        counter = i4;
        int i5 = i3 % 2;
        FieldAccessorTable createTable = createTable();
        int i6 = i4 + 37;
        otherCounter = i6 % 128;
        int i7 = i6 % 2;
        return createTable;
    }

    private static int counter = 1;
    private static int otherCounter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 53;
        otherCounter = i2 % 128;
        int i3 = i2 % 2;
        FieldAccessorTable table = getTable();
        int i4 = otherCounter + 17;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return table;
    }
}
