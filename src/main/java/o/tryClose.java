/*
 * Dagger factory that builds a CustomTabLoginMethodHandlerExternalSyntheticLambda0 around an
 * isWritable taken from the injected provider. get delegates to build, which calls provider.get()
 * on every call and passes the result to the static create, so each call yields a newly
 * constructed object. of is a static alternative to the constructor. The static counter and
 * sequence are stepped modulo 128 along the way.
 */
package o;

import dagger.internal.Factory;

public final class tryClose implements Factory {
    private static int counter;
    private static int sequence = 1;
    /**
     * Queried on each build call rather than at construction, so the factory holds no isWritable
     * of its own.
     */
    private final javax.inject.Provider<isWritable> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 115;
        counter = i2 % 128;
        int i3 = i2 % 2;
        CustomTabLoginMethodHandlerExternalSyntheticLambda0 build = build();
        int i4 = sequence + 7;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return build;
    }

    public tryClose(javax.inject.Provider<isWritable> provider) {
        this.provider = provider;
    }

    public CustomTabLoginMethodHandlerExternalSyntheticLambda0 build() {
        int i = 2 % 2;
        int i2 = sequence + 49;
        counter = i2 % 128;
        boolean z = i2 % 2 != 0;
        isWritable eventPropagationCallback = this.provider.get();
        if (z) {
            create(eventPropagationCallback);
            ((Object) null).hashCode();
            throw null;
        }
        CustomTabLoginMethodHandlerExternalSyntheticLambda0 create = create(eventPropagationCallback);
        int i3 = sequence + 61;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public static tryClose of(javax.inject.Provider<isWritable> provider) {
        int i = 2 % 2;
        tryClose tryclose = new tryClose(provider);
        int i2 = sequence + 83;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 59 / 0;
        }
        return tryclose;
    }

    /**
     * Usable without a factory instance when an isWritable is already at hand, and it constructs a
     * new object on each call.
     */
    public static CustomTabLoginMethodHandlerExternalSyntheticLambda0 create(isWritable eventpropagationcallback) {
        int i = 2 % 2;
        CustomTabLoginMethodHandlerExternalSyntheticLambda0 customTabLoginMethodHandlerExternalSyntheticLambda0 = new CustomTabLoginMethodHandlerExternalSyntheticLambda0(eventpropagationcallback);
        int i2 = sequence + 101;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 45 / 0;
        }
        return customTabLoginMethodHandlerExternalSyntheticLambda0;
    }
}
