package o;

import com.google.android.gms.cast.internal.CastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The cast classes' static helpers: null-safe equality and hashing (see {@link app.EqualityUtils}),
 * the conversions between the app's milliseconds and the receiver's JSON seconds, and namespace
 * checks, all passed to the cast library's own {@link CastUtils}.
 */
public final class EqualityUtil {
    private EqualityUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return app.EqualityUtils.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return app.EqualityUtils.areEqual(first, second);
    }

    public static int hash(Object... values) {
        return app.EqualityUtils.hash(values);
    }

    /** Milliseconds as the seconds the receiver's JSON carries. */
    public static double usToMs(long millis) {
        return CastUtils.millisecToSec(millis);
    }

    public static double toSeconds(long millis) {
        return CastUtils.millisecToSec(millis);
    }

    public static double toDouble(long millis) {
        return CastUtils.millisecToSec(millis);
    }

    /** The receiver's seconds as milliseconds. */
    public static long toMillis(double seconds) {
        return CastUtils.secToMillisec(seconds);
    }

    public static long toLong(double seconds) {
        return CastUtils.secToMillisec(seconds);
    }

    public static String optNullableString(JSONObject json, String name) {
        return CastUtils.optStringOrNull(json, name);
    }

    public static JSONObject toJsonObject(String json) {
        return CastUtils.jsonStringToJsonObject(json);
    }

    public static long[] parseLongArray(JSONArray array) {
        return CastUtils.toLongArraySafely(array);
    }

    /** The namespace name with the cast URN prefix. */
    public static String namespaceOf(String name) {
        return CastUtils.zzc(name);
    }

    /** Throws IllegalArgumentException when the namespace is not a valid one. */
    public static void validate(String namespace) {
        CastUtils.throwIfInvalidNamespace(namespace);
    }

    /** The namespace as it goes into a route category (escaped where the library escapes it). */
    public static String format(String namespace) {
        return CastUtils.zze(namespace);
    }
}
