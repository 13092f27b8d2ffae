/*
 * Stateless Dagger factory for FailForEmpty. The single factory instance is held in the nested
 * Holder class, so it is made when Holder is first used. create() and newFailForEmpty() return a
 * new FailForEmpty on every call.
 */
package app;

public final class FailForEmptyProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return create();
    }

    public static FailForEmptyProvider instance() {
        return Holder.getInstance();
    }

    static final class Holder {
        private static final FailForEmptyProvider instance = new FailForEmptyProvider();

        static FailForEmptyProvider getInstance() {
            return instance;
        }
    }

    public FailForEmpty create() {
        return newFailForEmpty();
    }

    public static FailForEmpty newFailForEmpty() {
        return new FailForEmpty();
    }
}
