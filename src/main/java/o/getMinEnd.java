package o;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The argument checks the Play services callers make under this name: each hands its argument back
 * when it is present (a String also when it is not empty) and throws otherwise, with the message
 * where one is given.
 */
public final class getMinEnd {
    private getMinEnd() {
    }

    public static <T> T BuiltInFictitiousFunctionClassFactory(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T register(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T findIgnoreUnknownProperties(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static String setIconSize(String string) {
        return Preconditions.checkNotEmpty(string);
    }
}
