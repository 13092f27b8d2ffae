/*
 * Supplies a String taken from an OptimizelyModule. get calls provideInstance, which passes the
 * module to provideValue. provideValue reads module.provideString() and applies ArrayType.values
 * to it. The module is fixed at construction, and the static counters change on every call.
 */
package internal;

import com.calmevan.toggles.digital.OptimizelyModule;

import o.ArrayType;

public final class ValueDeserializer implements BindingFactory {

    // Call counters, updated on every call.
    private static int state = 0;
    /**
     * The single module every value comes from; only the constructor, also used by create, sets
     * it.
     */
    private final OptimizelyModule module;
    private static int nextState = 1;

    @Override
    public final Object get() {
        int k;
        int j;
        // From nextState 1, k is 42 and is stored in state.
        k = (ValueDeserializer.nextState + 41) % 128;
        ValueDeserializer.state = k;
        int parity = k % 2;
        String s = provideInstance();
        j = ValueDeserializer.state + 19;
        ValueDeserializer.nextState = j % 128;
        if (j % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return s;
    }

    public ValueDeserializer(OptimizelyModule module) {
        this.module = module;
    }

    public final String provideInstance() {
        int i;
        String s;
        // provideInstance and provideValue both read state and write nextState, so their counters
        // build on what get stored.
        i = (ValueDeserializer.state + 57) % 128;
        ValueDeserializer.nextState = i;
        if (i % 2 == 0) {
            s = provideValue(module);
            int zero = 95 / 0;
        } else {
            s = provideValue(module);
        }
        i = (ValueDeserializer.state + 123) % 128;
        ValueDeserializer.nextState = i;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return s;
    }

    public static ValueDeserializer create(OptimizelyModule module) {
        ValueDeserializer valuedeserializer = new ValueDeserializer(module);
        int i = (ValueDeserializer.nextState + 31) % 128;
        ValueDeserializer.state = i;
        int parity = i % 2;
        return valuedeserializer;
    }

    public static String provideValue(OptimizelyModule module) {
        int i = (ValueDeserializer.state + 101) % 128;
        ValueDeserializer.nextState = i;
        int parity = i % 2;
        // provideString is called again on each request; nothing is cached here.
        String s = ArrayType.values(module.provideString());
        i = (ValueDeserializer.state + 91) % 128;
        ValueDeserializer.nextState = i;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return s;
    }
}
