/*
 * Implements a Factory whose get() returns a new AddBackupSoSource built by newSource through
 * createSource. getInstance hands out one shared factory kept in the nested Holder. Each method of
 * the outer class also advances the static counters lastIndex and nextIndex, and several branch on
 * the parity of the sum just computed. Holder keeps its own pair of counters, counter and index,
 * in the same way.
 */
package o;

import dagger.internal.Factory;

public final class addApplicationSoSource implements Factory
{
    // State for the branch checks below; it has no other use.
    private static int lastIndex;
    /**
     * Paired with lastIndex: each update reads one counter plus a constant and writes the other
     * modulo 128, so both stay within 0 to 127.
     */
    private static int nextIndex;
    
    static {
        addApplicationSoSource.lastIndex = 0;
        addApplicationSoSource.nextIndex = 1;
    }
    
    @Override
    public Object get() {
        int i = addApplicationSoSource.lastIndex + 97;
        addApplicationSoSource.nextIndex = i % 128;
        AddBackupSoSource source;
        // From the initial lastIndex of 0, i is 97, which is odd, so the condition yields 12,
        // createSource runs in this branch, and nextIndex becomes 97.
        if ((i % 2 == 0 ? 11 : 12) != 11) {
            try {
                source = this.createSource();
            } catch (Exception e) {
                throw e;
            }
        }
        else {
            source = this.createSource();
            try {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return source;
    }
    
    /**
     * newSource itself rewrites lastIndex between the two updates here; e.g. with nextIndex 97,
     * lastIndex becomes 70, newSource sets it to 56, and nextIndex then becomes 173 % 128 = 45.
     */
    public AddBackupSoSource createSource() {
        int i = addApplicationSoSource.nextIndex + 101;
        addApplicationSoSource.lastIndex = i % 128;
        int i1 = i % 2;
        final AddBackupSoSource newSource = newSource();
        int i2 = addApplicationSoSource.lastIndex + 117;
        addApplicationSoSource.nextIndex = i2 % 128;
        int i3 = i2 % 2;
        return newSource;
    }
    
    /**
     * The shared instance comes from Holder, whose static initializer the JVM runs once, on first
     * use, under its class-initialization lock.
     */
    public static addApplicationSoSource getInstance() {
        int i = addApplicationSoSource.nextIndex + 85;
        addApplicationSoSource.lastIndex = i % 128;
        addApplicationSoSource source;
        // With nextIndex at its initial 1, i is 86, which is even, so the expression yields 1 and
        // the else branch fetches the instance.
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            source = Holder.getInstance();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        else {
            try {
                source = Holder.getInstance();
            } catch (Exception e) {
                throw e;
            }
        }
        int i1 = addApplicationSoSource.nextIndex + 51;
        addApplicationSoSource.lastIndex = i1 % 128;
        // With nextIndex 1, i1 is 52, which is even, so 60 is chosen and the method returns source
        // at its last line.
        if ((i1 % 2 != 0 ? 97 : 60) != 60) {
            try {
                int length = ((Object[]) null).length;
                return source;
            } catch (Throwable e) {
                throw e;
            }
        }
        return source;
    }
    
    /**
     * Constructs a new object on every call, so each get() returns a distinct AddBackupSoSource;
     * the counter update after construction does not affect the result.
     */
    public static AddBackupSoSource newSource() {
        final AddBackupSoSource addBackupSoSource = new AddBackupSoSource();
        int i = addApplicationSoSource.nextIndex + 87;
        addApplicationSoSource.lastIndex = i % 128;
        int i1 = i % 2;
        return addBackupSoSource;
    }
    
    /**
     * Holds the single factory; INSTANCE is assigned in the static block, so it exists before
     * getInstance first returns.
     */
    static final class Holder
    {
        private static int counter;
        private static final addApplicationSoSource INSTANCE;
        private static int index;
        
        static {
            Holder.index = 1;
            INSTANCE = new addApplicationSoSource();
            int i = Holder.counter + 33;
            Holder.index = i % 128;
            // counter is only read in this class, so it keeps its default 0: i is 33, which is
            // odd, so 65 is picked and index ends at 33.
            if ((i % 2 == 0 ? 13 : 65) == 13) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        
        static addApplicationSoSource getInstance() {
            int i = Holder.counter + 11;
            Holder.index = i % 128;
            addApplicationSoSource instance;
            // With counter 0, i is 11, which is odd, so the expression gives 0 and the first
            // branch takes INSTANCE; index is then set to 103.
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                instance = Holder.INSTANCE;
            }
            else {
                instance = Holder.INSTANCE;
                try {
                    int i1 = 33 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int counterValue;
            try {
                counterValue = Holder.counter;
            } catch (Exception e) {
                throw e;
            }
            int i1 = counterValue + 103;
            int i2 = i1 % 128;
            try {
                Holder.index = i2;
            } catch (Exception e) {
                throw e;
            }
            int i3 = i1 % 2;
            return instance;
        }
    }
}
