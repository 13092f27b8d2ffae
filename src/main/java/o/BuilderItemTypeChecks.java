package o;

public final class BuilderItemTypeChecks {
    /**
     * Always false for every argument, including null. The argument is never read.
     */
    public static boolean isSupported(getInWholeMilliseconds_impl builderItem) {
        return false;
    }
}
