package o;

/**
 * Hands out renderer companions; the shared provider comes from Holder and each get call builds a
 * new companion.
 */
public final class WidgetRendererCompanionFactory implements dagger.internal.Factory {
    // Counters that only steer the obfuscation's branch checks.
    private static int branchSeed = 1;
    private static int branchState = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchSeed;
        // The modulo keeps the counter in 0..127; with the starting seed 1 this gives 64.
        int i3 = i2 + 63;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        // get goes through createCompanion, which always builds a new object, so callers never
        // share a companion.
        MapboxWidgetRendererCompanion mapboxWidgetRendererCompanion = createCompanion();
        int i5 = branchState + 3;
        branchSeed = i5 % 128;
        int i6 = i5 % 2;
        return mapboxWidgetRendererCompanion;
    }

    public MapboxWidgetRendererCompanion createCompanion() {
        int i = 2 % 2;
        int i2 = branchState;
        branchSeed = (i2 + 125) % 128;
        MapboxWidgetRendererCompanion mapboxWidgetRendererCompanion;
        if ((i2 + 125) % 2 == 0) {
            mapboxWidgetRendererCompanion = newCompanion();
            int i4 = 77 / 0;
        } else {
            mapboxWidgetRendererCompanion = newCompanion();
        }
        int i3 = branchSeed;
        branchState = (i3 + 79) % 128;
        if ((i3 + 79) % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return mapboxWidgetRendererCompanion;
    }

    /**
     * Returns the one provider held by Holder. Holder is only initialised on first use, so the
     * instance is created lazily.
     */
    public static WidgetRendererCompanionFactory getInstance() {
        int i = 2 % 2;
        int i2 = branchState;
        branchSeed = (i2 + 97) % 128;
        if ((i2 + 97) % 2 == 0) {
            Holder.getInstance();
            throw null;
        }
        return Holder.getInstance();
    }

    static final class Holder {
        private static int branchSeed = 1;
        /**
         * The JVM runs class initialisation once, even across threads, so this field gets exactly
         * one instance.
         */
        private static final WidgetRendererCompanionFactory INSTANCE = new WidgetRendererCompanionFactory();
        private static int branchState;

        static {
            int i = branchSeed + 21;
            branchState = i % 128;
            if (i % 2 != 0) {
                int i2 = 2 / 0;
            }
        }

        static WidgetRendererCompanionFactory getInstance() {
            int i = 2 % 2;
            int i2 = branchSeed;
            branchState = (i2 + 117) % 128;
            int i3 = (i2 + 117) % 2;
            WidgetRendererCompanionFactory companionProvider = INSTANCE;
            branchState = (i2 + 5) % 128;
            int i4 = (i2 + 5) % 2;
            return companionProvider;
        }
    }

    /**
     * Builds a new companion on every call; nothing is cached.
     */
    public static MapboxWidgetRendererCompanion newCompanion() {
        int i = 2 % 2;
        MapboxWidgetRendererCompanion mapboxWidgetRendererCompanion = new MapboxWidgetRendererCompanion();
        int i2 = branchState;
        branchSeed = (i2 + 65) % 128;
        if ((i2 + 65) % 2 == 0) {
            throw null;
        }
        return mapboxWidgetRendererCompanion;
    }
}
