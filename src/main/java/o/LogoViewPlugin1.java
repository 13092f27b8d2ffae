/*
 * Dagger factory that builds a DescriptorProtosExtensionRangeOptions from a single isWritable
 * provider. get calls getOptions, which resolves the provider once and passes the value to the
 * static createOptions, so every call constructs a new instance. The static counters state and
 * read are shared by all instances and are rewritten modulo 128 as methods run.
 */
package o;

import dagger.internal.Factory;

public final class LogoViewPlugin1 implements Factory {

    private static int state = 1;
    private static int read;
    private final javax.inject.Provider<isWritable> writableProvider;

    /**
     * Keeps the provider unresolved until getOptions asks it for a value.
     */
    public LogoViewPlugin1(javax.inject.Provider<isWritable> provider) {
        this.writableProvider = provider;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i1 = state + 45;
        read = i1 % 128;
        if (i1 % 2 != 0) {
            getOptions();
            throw null;
        }
        return getOptions();
    }

    /**
     * Resolves the isWritable provider fresh on every call; there is no caching here.
     */
    public DescriptorProtosExtensionRangeOptions getOptions() {
        int i = 2 % 2;
        int i1 = read + 19;
        state = i1 % 128;
        int i2 = i1 % 2;
        DescriptorProtosExtensionRangeOptions options = createOptions(this.writableProvider.get());
        int i3 = state + 119;
        read = i3 % 128;
        int i4 = i3 % 2;
        return options;
    }

    /**
     * Static construction path that is equivalent to calling the constructor.
     */
    public static LogoViewPlugin1 newInstance(javax.inject.Provider<isWritable> provider) {
        int i = 2 % 2;
        LogoViewPlugin1 logoViewPlugin1 = new LogoViewPlugin1(provider);
        int i1 = read + 97;
        state = i1 % 128;
        int i2 = i1 % 2;
        return logoViewPlugin1;
    }

    /**
     * Constructs the options from an isWritable that is already resolved, with no provider lookup.
     */
    public static DescriptorProtosExtensionRangeOptions createOptions(isWritable iswritable) {
        int i = 2 % 2;
        DescriptorProtosExtensionRangeOptions descriptorProtosExtensionRangeOptions = new DescriptorProtosExtensionRangeOptions(iswritable);
        int i1 = read + 45;
        state = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 34 / 0;
        }
        return descriptorProtosExtensionRangeOptions;
    }
}
