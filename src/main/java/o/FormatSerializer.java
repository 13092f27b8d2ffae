/*
 * Dagger-style factory that builds a FormatBinding from the FormatSource its Provider supplies,
 * through get, createFormat and the static formatFor. Each method overwrites the shared static
 * seed with counter plus a constant and checks its parity. counter is never reassigned in this
 * class and stays 1, so every computed seed is even and the throwing branches are not taken.
 */
package o;

import javax.inject.Provider;

public final class FormatSerializer implements dagger.internal.Factory {
    // Obfuscation counters: an odd value triggers a deliberate failure.
    private static int counter = 1;
    private static int seed;
    private final Provider<FormatSource> formatSourceProvider;

    public FormatSerializer(Provider<FormatSource> formatSourceProvider) {
        this.formatSourceProvider = formatSourceProvider;
    }

    public FormatBinding createFormat() {
        seed = (counter + 99) % 128;
        // formatFor constructs a new FormatBinding around the source obtained on each call.
        FormatBinding formatFor = formatFor(this.formatSourceProvider.get());
        seed = (counter + 5) % 128;
        if (seed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return formatFor;
    }

    @Override
    public Object get() {
        seed = (counter + 103) % 128;
        // With counter at 1, seed is 1 + 103 = 104, so this direct return is the path taken.
        if (seed % 2 == 0) {
            return createFormat();
        }
        FormatBinding format = createFormat();
        int quotient = 83 / 0;
        return format;
    }

    public static FormatSerializer create(Provider<FormatSource> formatSourceProvider) {
        FormatSerializer serializer = new FormatSerializer(formatSourceProvider);
        // 1 + 95 = 96, even, so the check below does not fire.
        seed = (counter + 95) % 128;
        if (seed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return serializer;
    }

    public static FormatBinding formatFor(FormatSource formatSource) {
        FormatBinding formatBinding = new FormatBinding(formatSource);
        seed = (counter + 51) % 128;
        // 1 + 51 = 52 here, so the check passes.
        if (seed % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return formatBinding;
    }
}
