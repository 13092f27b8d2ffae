package app;

final class PoolDefaults {
    /**
     * Assigned in the static block, so INITIAL_COUNT is not a compile-time constant.
     */
    public static final int INITIAL_COUNT;

    static {
        INITIAL_COUNT = 0;
    }
}
