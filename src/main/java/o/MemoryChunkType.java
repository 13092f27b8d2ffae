/*
 * Builds a FragmentWrapper around a ClassDetailsFragment taken from an injected Provider. get()
 * delegates to createCode(), which pulls a fragment from the provider and passes it to the static
 * wrap(). create() is the static entry point that constructs the factory. Each method except the
 * constructor also advances two static counters that all instances share.
 */
package o;

import com.calmevan.classdetails.digital.ClassDetailsFragment;

import javax.inject.Provider;

/** Factory that wraps the provided ClassDetailsFragment in a FragmentWrapper. */
public final class MemoryChunkType implements dagger.internal.Factory {
    /**
     * Shared by all instances and written with plain reads and writes. Each update stores a sum
     * modulo 128, so the value stays in 0 to 127.
     */
    private static int sequence = 0;
    private static int state = 1;
    private final Provider<ClassDetailsFragment> provider;

    @Override
    public Object get() {
        int i;
        try {
            // With sequence at 0, i1 is 13, state becomes 13 and i is 0, so the first branch runs.
            int i1 = sequence + 13;
            state = i1 % 128;
            i = i1 % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        FragmentWrapper fragmentWrapperCreateCode;
        if (i != 1) {
            fragmentWrapperCreateCode = createCode();
        } else {
            fragmentWrapperCreateCode = createCode();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = state + 85;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return fragmentWrapperCreateCode;
    }

    public MemoryChunkType(Provider<ClassDetailsFragment> provider) {
        this.provider = provider;
    }

    /**
     * Reads the provider on every call, so each call builds a new wrapper rather than reusing one.
     * Whether the fragment inside is new depends on the provider.
     */
    public FragmentWrapper createCode() {
        int i = state + 49;
        sequence = i % 128;
        FragmentWrapper fragmentWrapper;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                fragmentWrapper = wrap(this.provider.get());
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            fragmentWrapper = wrap(this.provider.get());
        }
        return fragmentWrapper;
    }

    public static MemoryChunkType create(Provider<ClassDetailsFragment> provider) {
        MemoryChunkType memoryChunkType = new MemoryChunkType(provider);
        try {
            int i = sequence + 37;
            state = i % 128;
            int i2 = i % 2;
            return memoryChunkType;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static, so a fragment can be wrapped without a factory instance. The wrapper is built before
     * the counter update.
     */
    public static FragmentWrapper wrap(ClassDetailsFragment classDetailsFragment) {
        FragmentWrapper fragmentWrapper = new FragmentWrapper(classDetailsFragment);
        int i = sequence + 45;
        state = i % 128;
        if ((i % 2 == 0 ? 67 : 45) != 67) {
            return fragmentWrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return fragmentWrapper;
        } catch (Throwable th) {
            throw th;
        }
    }
}
