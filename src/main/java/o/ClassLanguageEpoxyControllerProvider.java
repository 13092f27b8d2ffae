/*
 * A Dagger factory whose get() returns a new ClassLanguageEpoxyController, built via
 * createController() and the static newController(). getInstance() returns one shared factory kept
 * in the nested Holder class. Every method also steps the static counter and lastCounter fields,
 * each held in 0..127 by % 128, and some methods branch on their parity.
 */
package o;

public final class ClassLanguageEpoxyControllerProvider implements dagger.internal.Factory {
    private static int counter = 1;
    private static int lastCounter;

    @Override
    public Object get() {
        int check = 2 % 2;
        // With counter at its start value 1, next is 68, so lastCounter becomes 68 and parity is
        // 0.
        int next = counter + 67;
        lastCounter = next % 128;
        int parity = next % 2;
        // A new controller is made on each call; nothing is cached at this level.
        com.calmevan.preferences.digital.classlanguage.epoxy.ClassLanguageEpoxyController controller = createController();
        int next2 = lastCounter + 109;
        counter = next2 % 128;
        if (next2 % 2 == 0) {
            int unused = 52 / 0;
        }
        return controller;
    }

    public com.calmevan.preferences.digital.classlanguage.epoxy.ClassLanguageEpoxyController createController() {
        int check = 2 % 2;
        int next = counter + 39;
        lastCounter = next % 128;
        int parity = next % 2;
        com.calmevan.preferences.digital.classlanguage.epoxy.ClassLanguageEpoxyController controller = newController();
        int next2 = counter + 53;
        lastCounter = next2 % 128;
        int parity2 = next2 % 2;
        return controller;
    }

    public static ClassLanguageEpoxyControllerProvider getInstance() {
        int check = 2 % 2;
        int next = counter + 51;
        lastCounter = next % 128;
        int parity = next % 2;
        // Holder's class initializer runs only on first use, so the shared provider is created
        // lazily, and the JVM runs that initializer only once.
        ClassLanguageEpoxyControllerProvider provider = Holder.instance();
        int next2 = lastCounter + 31;
        counter = next2 % 128;
        if (next2 % 2 == 0) {
            int unused = 9 / 0;
        }
        return provider;
    }

    public static com.calmevan.preferences.digital.classlanguage.epoxy.ClassLanguageEpoxyController newController() {
        int check = 2 % 2;
        // The controller takes no constructor arguments, so each call builds an independent
        // instance.
        com.calmevan.preferences.digital.classlanguage.epoxy.ClassLanguageEpoxyController controller = new com.calmevan.preferences.digital.classlanguage.epoxy.ClassLanguageEpoxyController();
        int next = lastCounter + 95;
        counter = next % 128;
        int parity = next % 2;
        return controller;
    }

    static final class Holder {
        private static int lastHolderCounter;
        private static final ClassLanguageEpoxyControllerProvider INSTANCE;
        private static int initCounter;

        static {
            initCounter = 1;
            // Built once during Holder's class initialization, which the JVM performs a single
            // time even under concurrent first access.
            INSTANCE = new ClassLanguageEpoxyControllerProvider();
            // lastHolderCounter is still 0 here, so next is 71 and initCounter ends as 71.
            int next = lastHolderCounter + 71;
            initCounter = next % 128;
            int parity = next % 2;
        }

        static ClassLanguageEpoxyControllerProvider instance() {
            int check = 2 % 2;
            int next = lastHolderCounter + 107;
            initCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return INSTANCE;
        }
    }
}
