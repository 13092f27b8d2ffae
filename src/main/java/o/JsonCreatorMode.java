/*
 * Supplies KClassImplData objects as a dagger Factory: get calls getData, which calls newData, so
 * each call builds a fresh object instead of reusing one. create returns the one shared factory
 * held by InstanceHolder. All four methods also advance the static counters predicateSeed and
 * predicateState by small additions and keep them in 0–127 by taking the sum modulo 128.
 */
package o;

public final class JsonCreatorMode implements dagger.internal.Factory {
    private static int predicateSeed = 1;
    private static int predicateState;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example with predicateSeed at its initial 1: 1 + 59 = 60, so predicateState becomes 60 %
        // 128 = 60.
        int i1 = predicateSeed + 59;
        predicateState = i1 % 128;
        int i2 = i1 % 2;
        KClassImplData data = getData();
        int i3 = predicateSeed + 117;
        predicateState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 91 / 0;
        }
        return data;
    }

    public KClassImplData getData() {
        int i = 2 % 2;
        int i1 = predicateSeed + 91;
        predicateState = i1 % 128;
        int i2 = i1 % 2;
        KClassImplData data = newData();
        int i3 = predicateState + 69;
        predicateSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return data;
    }

    public static JsonCreatorMode create() {
        int i = 2 % 2;
        int i1 = predicateSeed + 47;
        predicateState = i1 % 128;
        int i2 = i1 % 2;
        JsonCreatorMode instance = InstanceHolder.getInstance();
        if (i2 != 0) {
            int i3 = 44 / 0;
        }
        return instance;
    }

    public static KClassImplData newData() {
        int i = 2 % 2;
        KClassImplData data = new KClassImplData();
        int i1 = predicateSeed + 45;
        predicateState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return data;
    }

    // Lazily holds the shared instance.
    static final class InstanceHolder {
        private static int holderSeed = 1;
        /**
         * Built when InstanceHolder is first initialized, which happens on the first getInstance
         * call; JVM class initialization runs this once, even across threads.
         */
        private static final JsonCreatorMode INSTANCE = new JsonCreatorMode();
        private static int holderState;

        static {
            // Runs after INSTANCE is created and sets holderState from holderSeed: 1 + 79 = 80,
            // kept as 80 % 128 = 80.
            int i = holderSeed + 79;
            holderState = i % 128;
            int i1 = i % 2;
        }

        static JsonCreatorMode getInstance() {
            int i = 2 % 2;
            int i1 = holderState + 19;
            int i2 = holderSeed = i1 % 128;
            int i3 = i1 % 2;
            JsonCreatorMode jsonCreatorMode = INSTANCE;
            int i4 = i2 + 1;
            holderState = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return jsonCreatorMode;
        }
    }
}
