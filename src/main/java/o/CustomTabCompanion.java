/*
 * Factory that wraps the WritableSource from its provider in a new CurrentScreenName. get goes
 * through provideName, which fetches a fresh source and calls the static createName. flowIndex and
 * flowState are static, shared by every instance, and change on each call.
 */
package o;

public final class CustomTabCompanion implements InstanceFactory {
    // Opaque control-flow counters
    private static int flowIndex = 1;
    private static int flowState;
    private final javax.inject.Provider<WritableSource> provider;

    public CustomTabCompanion(javax.inject.Provider<WritableSource> provider) {
        this.provider = provider;
    }

    public CurrentScreenName provideName() {
        int unused = 2 % 2;
        int stepIn = flowIndex + 31;
        flowState = stepIn % 128;
        CurrentScreenName name;
        if (stepIn % 2 != 0) {
            name = createName(this.provider.get());
            int trap = 43 / 0;
        } else {
            name = createName(this.provider.get());
        }
        int stepOut = flowState + 47;
        flowIndex = stepOut % 128;
        int parityOut = stepOut % 2;
        return name;
    }

    public static CustomTabCompanion create(javax.inject.Provider<WritableSource> provider) {
        int unused = 2 % 2;
        CustomTabCompanion customTabCompanion = new CustomTabCompanion(provider);
        // From the initial flowIndex of 1, step is 58, so the even path returns the instance.
        int step = flowIndex + 57;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return customTabCompanion;
    }

    public static CurrentScreenName createName(WritableSource writable) {
        int unused = 2 % 2;
        CurrentScreenName name = new CurrentScreenName(writable);
        int step = flowState + 35;
        flowIndex = step % 128;
        int parity = step % 2;
        return name;
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        // From flowIndex 1, step is 12, which is even, so get returns provideName's result.
        // provideName then gets stepIn 32 and takes its even branch, createName sets flowIndex to
        // 67, and provideName leaves it at 79.
        int step = flowIndex + 11;
        flowState = step % 128;
        if (step % 2 != 0) {
            provideName();
            throw null;
        }
        return provideName();
    }
}
