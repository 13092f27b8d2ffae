/*
 * Produces an InstrumentData$Type from a single setClassName provider. get() calls provide(),
 * which requests the provider once and passes the value to the static of(), which constructs a new
 * InstrumentData$Type. create() and the constructor only store the provider. Each method except
 * the constructor updates one of the static counters modulo 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InstrumentDataProvider implements Factory {
    // Call counters; their parity decides which branch each method takes.
    private static int writeCounter;
    /**
     * Starts at 1 while writeCounter starts at the default 0, so the first sums differ by that
     * offset.
     */
    private static int readCounter = 1;
    private final Provider<setClassName> nameProvider;

    @Override
    public Object get() {
        InstrumentData$Type provide;
        // Worked trace from readCounter 1 and writeCounter 0. Here i is 44 and writeCounter
        // becomes 44. provide() then sets readCounter to 115, and of() sets it to (44 + 111) % 128
        // = 27. The second sum in get() is therefore 27 + 33 = 60.
        int i = readCounter + 43;
        writeCounter = i % 128;
        if (i % 2 != 0) {
            provide = provide();
            Object obj = null;
            obj.hashCode();
        } else {
            provide = provide();
        }
        int i2 = readCounter + 33;
        writeCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
        return provide;
    }

    public InstrumentDataProvider(Provider<setClassName> nameProvider) {
        this.nameProvider = nameProvider;
    }

    public InstrumentData$Type provide() {
        int i = writeCounter + 71;
        readCounter = i % 128;
        InstrumentData$Type of;
        if (i % 2 != 0) {
            of = of(this.nameProvider.get());
        } else {
            of = of(this.nameProvider.get());
            int i2 = 20 / 0;
        }
        int i3 = readCounter + 55;
        writeCounter = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return of;
    }

    public static InstrumentDataProvider create(Provider<setClassName> nameProvider) {
        InstrumentDataProvider instrumentDataProvider = new InstrumentDataProvider(nameProvider);
        int i = writeCounter + 39;
        readCounter = i % 128;
        int i2 = i % 2;
        return instrumentDataProvider;
    }

    /**
     * Builds a new object on each call, so two get() calls never return the same instance.
     */
    public static InstrumentData$Type of(setClassName name) {
        InstrumentData$Type instrumentData$Type = new InstrumentData$Type(name);
        int i = writeCounter + 111;
        readCounter = i % 128;
        if (i % 2 != 0) {
            return instrumentData$Type;
        }
        int i2 = 66 / 0;
        return instrumentData$Type;
    }
}
