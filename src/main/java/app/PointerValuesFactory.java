/*
 * Supplies PointerValues. get() calls createValues(), which takes a JsonPointer from the injected
 * Provider and passes it to the static createValues(JsonPointer), which constructs the result.
 * Every method except the constructor also rewrites the static toggle, and get() rewrites counter
 * too. Reducing modulo 128 keeps both between 0 and 127.
 */
package app;

import javax.inject.Provider;

public final class PointerValuesFactory implements InstanceFactory {
    private static int counter = 0;
    private static int toggle = 1;
    private final Provider<JsonPointer> provider;

    public PointerValuesFactory(Provider<JsonPointer> provider) {
        this.provider = provider;
    }

    public PointerValues createValues() {
        PointerValues createValues;
        int i = counter + 27;
        toggle = i % 128;
        if ((i % 2 != 0 ? '-' : (char) 6) != '-') {
            createValues = createValues(this.provider.get());
            int i2 = 29 / 0;
        } else {
            createValues = createValues(this.provider.get());
        }
        return createValues;
    }

    public static PointerValuesFactory create(Provider<JsonPointer> provider) {
        PointerValuesFactory factory = new PointerValuesFactory(provider);
        int i = counter + 51;
        toggle = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static PointerValues createValues(JsonPointer jsonPointer) {
        PointerValues pointerValues = new PointerValues(jsonPointer);
        int i = counter + 67;
        toggle = i % 128;
        int i1 = i % 2;
        return pointerValues;
    }

    @Override
    public final Object get() {
        // With counter at 0, which create() leaves untouched, i2 is 29 and z is false. The nested
        // calls set toggle to 27 and then 67, and i3 is 100, so counter becomes 100 and the first
        // return is taken.
        int i = counter;
        int i2 = i + 29;
        toggle = i2 % 128;
        boolean z = i2 % 2 == 0;
        Object createValues = createValues();
        if (z) {
            int length = ((Object[]) null).length;
        }
        int i3 = toggle + 33;
        counter = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return createValues;
        }
        int length = ((Object[]) null).length;
        return createValues;
    }
}
