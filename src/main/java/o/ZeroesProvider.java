/*
 * Stateless Dagger factory kept as one shared instance; each get call still creates a new
 * ZeroesChecker.
 */
package o;

public final class ZeroesProvider implements dagger.internal.Factory {

    /**
     * Holder idiom: INSTANCE is created when Holder is first initialized, which the JVM does once
     * and thread-safely.
     */
    static final class Holder {
        private static final ZeroesProvider INSTANCE = new ZeroesProvider();

        static ZeroesProvider instance() {
            return INSTANCE;
        }
    }

    public static ZeroesProvider instance() {
        return Holder.instance();
    }

    public ZeroesChecker zeroesChecker() {
        return newZeroes();
    }

    public static ZeroesChecker newZeroes() {
        return new ZeroesChecker();
    }

    @Override
    public Object get() {
        return zeroesChecker();
    }
}
