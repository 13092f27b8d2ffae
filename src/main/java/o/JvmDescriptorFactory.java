/*
 * Builds a JvmDescriptor from a provided DescriptorSource. get calls the instance create, which
 * pulls a source from the provider and passes it to the static create(DescriptorSource), while the
 * static create(Provider) wraps a provider in a new factory. Every method except the constructor
 * also advances the shared static counters step and seed modulo 128.
 */
package o;

public final class JvmDescriptorFactory implements dagger.internal.Factory {
    // Counters that drive the branch checks below.
    private static int step = 0;
    private static int seed = 1;
    /**
     * The provider is queried once per create call, so each descriptor gets whatever source the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<DescriptorSource> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = step + 83;
        seed = i2 % 128;
        int i3 = i2 % 2;
        JvmDescriptor descriptor = create();
        if (i3 == 0) {
            int i4 = 64 / 0;
        }
        return descriptor;
    }

    public JvmDescriptorFactory(javax.inject.Provider<DescriptorSource> provider) {
        this.provider = provider;
    }

    public JvmDescriptor create() {
        int i = 2 % 2;
        int i2 = seed + 27;
        step = i2 % 128;
        int i3 = i2 % 2;
        JvmDescriptor descriptor = create(this.provider.get());
        int i4 = step + 63;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return descriptor;
    }

    public static JvmDescriptorFactory create(javax.inject.Provider<DescriptorSource> provider) {
        int i = 2 % 2;
        JvmDescriptorFactory descriptorFactory = new JvmDescriptorFactory(provider);
        int i2 = seed + 107;
        step = i2 % 128;
        int i3 = i2 % 2;
        return descriptorFactory;
    }

    public static JvmDescriptor create(DescriptorSource source) {
        int i = 2 % 2;
        JvmDescriptor descriptor = new JvmDescriptor(source);
        // With seed 1 the sum is 66, so step becomes 66, and the even value lets the descriptor be
        // returned.
        int i2 = seed + 65;
        step = i2 % 128;
        if (i2 % 2 == 0) {
            return descriptor;
        }
        throw null;
    }
}
