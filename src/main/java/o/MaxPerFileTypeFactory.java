/*
 * Hands out IntProgressionCompanion objects that need no inputs. create returns one shared factory
 * kept in Holder, which the JVM builds when Holder is first used.
 */
package o;

public final class MaxPerFileTypeFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return createCompanion();
    }

    /**
     * Unlike the factory, the companion is not shared: each call returns a new one.
     */
    public IntProgressionCompanion createCompanion() {
        return new IntProgressionCompanion();
    }

    public static MaxPerFileTypeFactory create() {
        return Holder.getInstance();
    }

    public static IntProgressionCompanion newCompanion() {
        return new IntProgressionCompanion();
    }

    static final class Holder {
        private static final MaxPerFileTypeFactory INSTANCE = new MaxPerFileTypeFactory();

        static MaxPerFileTypeFactory getInstance() {
            return INSTANCE;
        }
    }
}
