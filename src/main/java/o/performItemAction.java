package o;

import dagger.internal.Preconditions;

/**
 * The null checks that the generated factories call under this name: accessgetALLcp and
 * checkProvided check a value a module method provided, checkNotNull any other value.
 */
public final class performItemAction {
    private performItemAction() {
    }

    public static <T> T accessgetALLcp(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T checkProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
