/*
 * Supplies a Replacer by asking the AppModule for its registered replacement value and passing
 * that to ReplacerFactory.create(). get() delegates to createReplacer(), which delegates to the
 * static newReplacer(). create() is the static way to obtain a factory instance. The static round
 * and seed counters are rewritten on each call.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

public final class ReplacerProvider implements dagger.internal.Factory {
    private final AppModule appModule;
    // Counters that drive the opaque branch conditions below.
    private static int round;
    private static int seed = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = round + 3;
        seed = i2 % 128;
        i2 %= 2;
        Replacer replacer = createReplacer();
        i2 = seed + 25;
        round = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 12 / 0;
        }
        return replacer;
    }

    public ReplacerProvider(AppModule appModule) {
        this.appModule = appModule;
    }

    public Replacer createReplacer() {
        int i = 2 % 2;
        int i2 = round + 3;
        seed = i2 % 128;
        i2 %= 2;
        Replacer replacer = newReplacer(this.appModule);
        i2 = seed + 67;
        round = i2 % 128;
        if (i2 % 2 == 0) {
            return replacer;
        }
        throw null;
    }

    public static ReplacerProvider create(AppModule appModule) {
        int i = 2 % 2;
        ReplacerProvider replacerProvider = new ReplacerProvider(appModule);
        i = round + 91;
        seed = i % 128;
        i %= 2;
        return replacerProvider;
    }

    public static Replacer newReplacer(AppModule appModule) {
        int i = 2 % 2;
        i = seed + 31;
        round = i % 128;
        int i2 = i % 2;
        // The module method is called on every request. This class keeps no Replacer of its own,
        // so any reuse is up to AppModule or ReplacerFactory.
        Replacer create = ReplacerFactory.create(appModule.registerStringToReplace());
        i = round + 45;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return create;
    }
}
