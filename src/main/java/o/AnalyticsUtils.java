/*
 * Validates, normalizes and packages analytics event names, parameter values and user properties,
 * and answers results back to callers through Bundles. A caller typically checks names first
 * (validateEventName, validateEventParamName, validateUserPropertyName), then runs
 * validateEventParams, which walks the parameters in sorted order, calls validateParamValue and
 * recurses into item bundles through validateBundleParams. Failures are written into the same
 * Bundle as "_err", "_ev" and "_el" entries, and only the first error is kept. onInitialize must
 * run before nextId can hand out sequential ids; until then nextId uses a time-seeded fallback.
 * Other helpers read campaign query parameters from a Uri, check components, permissions and
 * signatures, and build a deferred deep link URL.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

/**
 * Stateful helper bound to a ServiceHost; its instance state is the sequential id counter, a
 * lazily created SecureRandom and a cached version code, while most validators also log through
 * services.getLogger().
 */
public final class AnalyticsUtils extends BaseHelper {
    /**
     * Prefixes that validateName rejects for every name type; its loop reads exactly three
     * entries, so this array must keep at least three elements.
     */
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};
    /**
     * Only the first entry is read, by isNotErrorParam.
     */
    private static final String[] ERROR_PARAM_NAMES = {"_err"};
    /**
     * Source for nextId; 0 means "not yet seeded", which sends nextId down its fallback path.
     */
    private final AtomicLong randomId = new AtomicLong(0);
    /**
     * Created lazily by getSecureRandom and reused for later calls.
     */
    private SecureRandom secureRandom;
    /**
     * Counter for the fallback ids in nextId; it is only changed while holding the randomId lock.
     */
    private int idCounter;
    /**
     * Null until the first getApkVersionCode call, which fills it once and reuses it afterwards.
     */
    private Integer cachedVersionCode = null;

    AnalyticsUtils(ServiceHost host) {
        super(host);
    }

    /**
     * Converts each record into a Bundle of its fields, writing the optional event names and
     * parameter bundles only when they are set; a null list gives an empty list rather than null.
     */
    public static ArrayList toBundleList(List list) {
        if (list == null) {
            return new ArrayList(0);
        }
        ArrayList result = new ArrayList(list.size());
        for (ConditionalPropertyRecord cps : (List<ConditionalPropertyRecord>) list) {
            Bundle bundle = new Bundle();
            bundle.putString("app_id", cps.appId);
            bundle.putString("origin", cps.origin);
            bundle.putLong("creation_timestamp", cps.creationTimestamp);
            bundle.putString("name", cps.eventName.value);

            // The value id must be non-null here, otherwise checkNotNull stops the conversion of
            // the whole list.
            BundleWriter.putValue(bundle, Preconditions.checkNotNull(cps.eventName.getId()));
            bundle.putBoolean("active", cps.active);
            if (cps.triggerEventName != null) {
                bundle.putString("trigger_event_name", cps.triggerEventName);
            }

            ConditionalEvent timedOutEvent = cps.timedOutEvent;
            if (timedOutEvent != null) {
                bundle.putString("timed_out_event_name", timedOutEvent.name);
                EventParams params = timedOutEvent.params;
                if (params != null) {
                    bundle.putBundle("timed_out_event_params", params.toBundle());
                }
            }
            bundle.putLong("trigger_timeout", cps.triggerTimeout);

            ConditionalEvent triggeredEvent = cps.triggeredEvent;
            if (triggeredEvent != null) {
                bundle.putString("triggered_event_name", triggeredEvent.name);
                EventParams params = triggeredEvent.params;
                if (params != null) {
                    bundle.putBundle("triggered_event_params", params.toBundle());
                }
            }

            // The triggered timestamp is read from the record's eventName object, not from the
            // record itself.
            bundle.putLong("triggered_timestamp", cps.eventName.triggeredTimestamp);
            bundle.putLong("time_to_live", cps.timeToLive);
            ConditionalEvent expiredEvent = cps.expiredEvent;
            if (expiredEvent != null) {
                bundle.putString("expired_event_name", expiredEvent.name);
                EventParams params2 = expiredEvent.params;
                if (params2 != null) {
                    bundle.putBundle("expired_event_params", params2.toBundle());
                }
            }
            result.add(bundle);
        }
        return result;
    }

    /**
     * Returns true only when the package manager exists and the receiver component is declared and
     * enabled; a missing component (NameNotFoundException) or a null ServiceInfo-style result
     * gives false.
     */
    static boolean isAppMeasurementReceiverEnabled(Context context) {
        Preconditions.checkNotNull(context);
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }

            // The ComponentName is built against the caller's own package, so this checks the
            // receiver inside the current app.
            ActivityInfo receiverInfo = packageManager.getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            if (receiverInfo == null || !receiverInfo.enabled) {
                return false;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Same pattern as isAppMeasurementReceiverEnabled but for a service: false on a missing
     * package manager, a missing component or a disabled one.
     */
    private static boolean isServiceEnabled(Context context, String serviceName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }

            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceName), 0);
            if (serviceInfo == null || !serviceInfo.enabled) {
                return false;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static final boolean isValidAppId(String appId) {
        Preconditions.checkNotNull(appId);
        // matches() must cover the whole string, so both alternatives are effectively anchored: a
        // "1:digits:android:lowercase-hex" form, or any string beginning with the "ca-app-pub-"
        // prefix.
        return appId.matches("^(1:\\d+:android:[a-f0-9]+|ca-app-pub-.*)$");
    }

    // Reads up to the last 8 bytes as a big-endian long.
    static long bytesToLong(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        Preconditions.checkArgument(bytes.length > 0);
        long value = 0;
        int shift = 0;
        // Walks backwards from the last byte and stops after eight, so longer arrays keep only
        // their low-order eight bytes; for example {0x01, 0x02} yields 0x0102 = 258.
        for (int index = bytes.length - 1; index >= 0 && index >= bytes.length - 8; index--) {
            // Masking with 255 removes sign extension, so a byte of -1 contributes 0xFF rather
            // than all ones.
            value += (((long) bytes[index]) & 255) << shift;
            shift += 8;
        }
        return value;
    }

    /**
     * Treats every name not starting with "_" as a custom parameter, and also "_ep"; the counting
     * loops use this to decide which names count toward the parameter limit. The name must be
     * non-empty because charAt(0) is read.
     */
    static boolean isAllowedParamName(String name) {
        Preconditions.checkNotEmpty(name);
        return name.charAt(0) != '_' || name.equals("_ep");
    }

    /**
     * Each pattern is tested with StringMatcher.matches, so what counts as a match depends on that
     * helper, not on plain equality.
     */
    private static boolean matchesAny(String name, String[] reserved) {
        Preconditions.checkNotNull(reserved);
        for (String pattern : reserved) {
            if (StringMatcher.matches(name, pattern)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the screen name, class and index into "_sn", "_sc" and "_si" unless the bundle
     * already has "_sc" and force is false; a null name or class removes the old key instead of
     * leaving it stale.
     */
    public static void setCampaignParams(ScreenInfo info, Bundle bundle, boolean force) {
        if (bundle != null && info != null) {
            if (!bundle.containsKey("_sc") || force) {
                String value;

                if (info.name != null) {
                    value = info.name;
                    bundle.putString("_sn", value);
                } else {
                    bundle.remove("_sn");
                }

                if (info.className != null) {
                    value = info.className;
                    bundle.putString("_sc", value);
                } else {
                    bundle.remove("_sc");
                }

                bundle.putLong("_si", info.index);
                return;
            }
            // Resetting force makes sure the clearing block below does not run when the bundle was
            // skipped because it already had "_sc".
            force = false;
        }
        // With a null info and force set, all three screen keys are removed; for example a bundle
        // holding "_sn", "_sc" and "_si" ends up without any of them.
        if (bundle != null && info == null && force) {
            bundle.remove("_sn");
            bundle.remove("_sc");
            bundle.remove("_si");
        }
    }

    /**
     * getLong returns 0 for a missing key, so the first non-zero code wins: calling with 5 then 23
     * stores 5 and returns true, then returns false and keeps 5.
     */
    static final boolean setErrorOnce(Bundle bundle, int result) {
        final String ERROR = "_err";
        if (bundle.getLong(ERROR) == 0) {
            bundle.putLong(ERROR, (long) result);
            return true;
        }
        return false;
    }

    /**
     * Tries to obtain an MD5 digest up to two times and returns null if both attempts throw or
     * yield null.
     */
    static MessageDigest getMd5Digest() {
        MessageDigest instance;
        int i = 0;
        while (true) {
            int attempt = i;
            if (attempt >= 2) {
                return null;
            }
            try {
                instance = MessageDigest.getInstance("MD5");
                if (instance != null) {
                    break;
                }
                i = attempt + 1;
            } catch (NoSuchAlgorithmException e) {
                i = attempt + 1;
            }
        }
        return instance;
    }

    /**
     * On API level 24 and above the job-based service is checked, below it the plain service; the
     * boolean argument does not affect the choice.
     */
    static boolean isMeasurementServiceEnabled(Context context, boolean flag) {
        Preconditions.checkNotNull(context);
        if (Build.VERSION.SDK_INT >= 24) {
            return isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementJobService");
        }
        return isServiceEnabled(context, "com.google.android.gms.measurement.AppMeasurementService");
    }

    /**
     * True for every name other than "_err", including null, since equals is called on the
     * constant.
     */
    public static boolean isNotErrorParam(String name) {
        return !ERROR_PARAM_NAMES[0].equals(name);
    }

    /**
     * Maximum string length for a user property value: 2048 for "_ldl", 256 for "_id", 100 for
     * "_lgclid" and 36 for every other key.
     */
    private final int maxLengthFor(String key) {
        if ("_ldl".equals(key)) {
            services.getAppInfo();
            return 2048;
        }
        if ("_id".equals(key)) {
            services.getAppInfo();
            return 256;
        }
        if ("_lgclid".equals(key)) {
            services.getAppInfo();
            return 100;
        }
        services.getAppInfo();
        return 36;
    }

    /**
     * Maps a raw value to one of the stored types: Long, Double, a String, or a Bundle array.
     * Integer, Byte, Short and Boolean become Long (true is 1, false is 0), Float becomes Double,
     * and text is shortened or dropped by truncateString.
     */
    private final Object normalizeParamValue(int maxLen, Object value, boolean allowZeroLen, boolean allowParcelables) {
        if (value == null) {
            return null;
        }
        if ((value instanceof Long) || (value instanceof Double)) {
            return value;
        }
        if (value instanceof Integer) {
            return (long) ((Integer) value).intValue();
        }
        if (value instanceof Byte) {
            return (long) ((Byte) value).byteValue();
        }
        if (value instanceof Short) {
            return (long) ((Short) value).shortValue();
        }
        if (value instanceof Boolean) {
            return Long.valueOf(((Boolean) value).booleanValue() ? 1 : 0);
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if ((value instanceof String) || (value instanceof Character) || (value instanceof CharSequence)) {
            return truncateString(String.valueOf(value), maxLen, allowZeroLen);
        }
        // Without allowParcelables anything that is not a number or text is discarded as null.
        if (!allowParcelables) {
            return null;
        }
        // Bundle[] is itself a Parcelable[], so the cast below holds for both; elements that are
        // not Bundles are skipped, and bundles that normalize to empty are left out.
        if (value instanceof Bundle[] || (value instanceof Parcelable[])) {
            List list = new ArrayList<>();
            Parcelable[] parcelableList = (Parcelable[]) value;
            for (Parcelable parcelable : parcelableList) {
                if (parcelable instanceof Bundle) {
                    Bundle filteredItemParams = normalizeBundle((Bundle) parcelable);
                    if (!filteredItemParams.isEmpty()) {
                        list.add(filteredItemParams);
                    }
                }
            }
            Bundle[] bundleArr = new Bundle[list.size()];
            list.toArray(bundleArr);
            return bundleArr;
        }
        // A single Bundle, an ArrayList or any other object type reaches here and is dropped as
        // null.
        return null;
    }

    /**
     * Names beginning with "_" get the larger 256 value limit in normalizeValue and
     * validateParamValue; null and empty names are never reserved.
     */
    static boolean isReservedPrefixed(String name) {
        return !TextUtils.isEmpty(name) && name.startsWith("_");
    }

    @Override
    protected final boolean isEnabled() {
        return true;
    }

    /**
     * Seeds the sequential id with a non-zero random value, trying twice; if both draws are 0 the
     * field stays 0 and nextId keeps using its fallback path.
     */
    @Override
    protected final void onInitialize() {
        ensureInitialized();
        SecureRandom random = new SecureRandom();
        long nextLong = random.nextLong();
        if (nextLong == 0) {
            long retry = random.nextLong();
            nextLong = retry;
            if (retry == 0) {
                services.getLogger().getError().log("Utils falling back to Random for random id");
            }
        }
        this.randomId.set(nextLong);
    }

    /**
     * A result of 0 from checkPermission is PackageManager.PERMISSION_GRANTED; any other result is
     * logged and reported as false.
     */
    final boolean hasAnalyticsPermission(String permission) {
        ensureInitialized();
        int checkPermission = PackageAccess.of(services.getContext()).checkPermission(permission);
        if (checkPermission == 0) {
            return true;
        }
        services.getLogger().getInfo().log("Permission not granted", permission);
        return false;
    }

    /**
     * The first id is checked when non-empty; only when it is empty is the second id used, and
     * then it must be non-empty and match isValidAppId as well. For example ("", "ca-app-pub-x")
     * returns true, while ("", "") logs and returns false.
     */
    final boolean validateAppId(String appId, String resourceId) {
        if (!TextUtils.isEmpty(appId)) {
            if (!isValidAppId(appId)) {
                if (services.isLoggingEnabled()) {
                    services.getLogger().getDebug().log("Invalid google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI. provided id", LogEncoder.encode(appId));
                }
                return false;
            }
        } else if (TextUtils.isEmpty(resourceId)) {
            if (services.isLoggingEnabled()) {
                services.getLogger().getDebug().log("Missing google_app_id. Firebase Analytics disabled. See https://goo.gl/NAOOOI");
            }
            return false;
        } else if (!isValidAppId(resourceId)) {
            services.getLogger().getDebug().log("Invalid admob_app_id. Analytics disabled.", LogEncoder.encode(resourceId));
            return false;
        }
        return true;
    }

    /**
     * Returns 0 when the name is valid, 3 for bad characters or a length over 40 code points, and
     * 14 for a reserved prefix; unlike getEventParamError it accepts a leading underscore.
     */
    final int validateEventParamName(String name) {
        if (!isValidName("event param", name)) {
            return 3;
        } else if (!validateName("event param", null, null, name)) {
            return 14;
        } else {
            services.getAppInfo();
            if (!isNameLengthValid("event param", 40, name)) {
                return 3;
            }
            return 0;
        }
    }

    /**
     * Returns 0, 2 for bad characters or more than 40 code points, or 13 when the name has a
     * reserved prefix or is on the reserved list without being on the allowed list.
     */
    final int validateEventName(String name) {
        if (!isValidName("event", name)) {
            return 2;
        }
        if (!validateName("event", ReservedNames.reserved, ReservedNames.allowed, name)) {
            return 13;
        }
        services.getAppInfo();
        if (!isNameLengthValid("event", 40, name)) {
            return 2;
        }
        return 0;
    }

    /**
     * "_ev" values over 256 code points are truncated with an ellipsis, other underscore names
     * over 256 and custom names over 100 become null; all three accept nested Bundle arrays.
     */
    final Object normalizeValue(String key, Object value) {
        if ("_ev".equals(key)) {
            services.getAppInfo();
            return normalizeParamValue(256, value, true, true);
        } else if (isReservedPrefixed(key)) {
            services.getAppInfo();
            return normalizeParamValue(256, value, false, true);
        } else {
            services.getAppInfo();
            return normalizeParamValue(100, value, false, true);
        }
    }

    /**
     * Returns null and logs a warning if either string argument fails its check or the formatted
     * URL cannot be parsed.
     */
    public final URL buildDeferredDeepLinkUrl(long time, String packageName, String adId, long retryCount) {
        try {
            Preconditions.checkNotEmpty(adId);
            Preconditions.checkNotEmpty(packageName);
            // The version string combines a fixed number with the cached version code from
            // getApkVersionCode.
            String sdkVersion = String.valueOf(String.format("v%s.%s", new Object[]{Long.valueOf(74029), Integer.valueOf(getApkVersionCode())}));
            String url = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", new Object[]{sdkVersion, adId, packageName, Long.valueOf(retryCount)});
            // Only when the package name equals the configured test package is the test flag
            // appended; the suffix is never empty, so concat always runs.
            if (packageName.equals(services.getAppInfo().getDeepLinkTestPackage())) {
                String base = String.valueOf(url);
                String suffix = String.valueOf("&ddl_test=1");
                url = suffix.length() != 0 ? base.concat(suffix) : new String(base);
            }
            return new URL(url);
        } catch (MalformedURLException e) {
            services.getLogger().getWarning().log("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
            return null;
        } catch (IllegalArgumentException e) {
            services.getLogger().getWarning().log("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
            return null;
        }
    }

    /**
     * Calls ensureInitialized first, so it may only be used once the helper has been initialized.
     */
    final SecureRandom getSecureRandom() {
        ensureInitialized();
        if (this.secureRandom == null) {
            this.secureRandom = new SecureRandom();
        }
        return this.secureRandom;
    }

    /**
     * Each return helper wraps its value in a Bundle under the key "r" and hands it to the
     * callback; a RemoteException is logged and not rethrown, so the caller never learns whether
     * delivery failed.
     */
    public final void returnIntValue(ResultCallback callback, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("r", value);
        try {
            callback.onResult(bundle);
        } catch (RemoteException e) {
            services.getLogger().getError().log("Error returning int value to wrapper", e);
        }
    }

    /**
     * Accepts names whose first code point is a letter or "_" (95) and whose remaining code points
     * are letters, digits or "_"; iterating by code point keeps supplementary characters intact.
     */
    final boolean isValidName(String type, String name) {
        if (name == null) {
            services.getLogger().getDebug().log("Name is required and can't be null. Type", type);
            return false;
        } else if (name.length() == 0) {
            services.getLogger().getDebug().log("Name is required and can't be empty. Type", type);
            return false;
        } else {
            int first = name.codePointAt(0);
            if (!Character.isLetter(first) && first != 95) {
                services.getLogger().getDebug().logDetails("Name must start with a letter or _ (underscore). Type, name", type, name);
                return false;
            }
            int length = name.length();
            int offset = Character.charCount(first);
            while (offset < length) {
                int codePoint = name.codePointAt(offset);
                if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                    services.getLogger().getDebug().logDetails("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                    return false;
                }
                offset += Character.charCount(codePoint);
            }
            return true;
        }
    }

    /**
     * Compares a current and last value, falling back to a previous and candidate pair when either
     * of the first two is empty. Example: current "a", last "b" gives true; both empty with
     * previous "x" and candidate "x" gives false.
     */
    final boolean valuesDiffer(String current, String last, String previous, String candidate) {
        boolean currentEmpty = TextUtils.isEmpty(current);
        boolean lastEmpty = TextUtils.isEmpty(last);
        if (!currentEmpty && !lastEmpty) {
            Preconditions.checkNotNull(current);
            return !current.equals(last);
        } else if (currentEmpty && lastEmpty) {
            return (TextUtils.isEmpty(previous) || TextUtils.isEmpty(candidate)) ? !TextUtils.isEmpty(candidate) : !previous.equals(candidate);
        } else if (!currentEmpty) {
            // Here current is set but last is empty: the result is true only when candidate is
            // non-empty and differs from a non-empty previous.
            return (TextUtils.isEmpty(candidate) || (!TextUtils.isEmpty(previous) && previous.equals(candidate))) ? false : true;
        } else {
            // Here current is empty but last is set: an empty previous gives true, otherwise the
            // result is whether previous differs from candidate.
            return TextUtils.isEmpty(previous) || !previous.equals(candidate);
        }
    }

    /**
     * Returns the availability status code from ApiAvailability for this context against a fixed
     * minimum version; the argument is not consulted.
     */
    public final int checkPlayServices(int i) {
        return ApiAvailability.getInstance().isGooglePlayServicesAvailable(services.getContext(), 12451000);
    }

    final String generateRandomHex() {
        byte[] bytes = new byte[16];
        getSecureRandom().nextBytes(bytes);
        // BigInteger with signum 1 reads the 16 bytes as non-negative, and %032x pads with leading
        // zeros, so the result is always 32 lowercase hex digits.
        return String.format(Locale.US, "%032x", new Object[]{new BigInteger(1, bytes)});
    }

    public final void returnStringValue(ResultCallback callback, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        try {
            callback.onResult(bundle);
        } catch (RemoteException e) {
            services.getLogger().getError().log("Error returning string value to wrapper", e);
        }
    }

    public final void returnBooleanValue(ResultCallback callback, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("r", value);
        try {
            callback.onResult(bundle);
        } catch (RemoteException e) {
            services.getLogger().getError().log("Error returning boolean value to wrapper", e);
        }
    }

    public final void returnByteArrayValue(ResultCallback callback, byte[] value) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", value);
        try {
            callback.onResult(bundle);
        } catch (RemoteException e) {
            services.getLogger().getError().log("Error returning byte array to wrapper", e);
        }
    }

    /**
     * Checks, in order, the three reserved prefixes and then the reserved list; a name matching a
     * reserved entry passes only if it also matches the allowed list. A null reserved list
     * disables that second check.
     */
    final boolean validateName(String type, String[] reserved, String[] allowed, String name) {
        if (name == null) {
            services.getLogger().getDebug().log("Name is required and can't be null. Type", type);
            return false;
        }
        Preconditions.checkNotEmpty(name);
        String[] prefixes = RESERVED_PREFIXES;
        for (int i = 0; i < 3; i++) {
            if (name.startsWith(prefixes[i])) {
                services.getLogger().getDebug().logDetails("Name starts with reserved prefix. Type, name", type, name);
                return false;
            }
        }
        if (reserved == null || !matchesAny(name, reserved) || (allowed != null && matchesAny(name, allowed))) {
            return true;
        }
        services.getLogger().getDebug().logDetails("Name is reserved. Type, name", type, name);
        return false;
    }

    /**
     * Adds the given time to any existing "_et" value, logging an error when one was present; for
     * example an existing 100 plus 50 stores 150.
     */
    final void addEngagementTime(Bundle bundle, long value) {
        long existing = bundle.getLong(String.valueOf("_et"));
        if (existing != 0) {
            services.getLogger().getError().log("Params already contained engagement", Long.valueOf(existing));
        }
        bundle.putLong(String.valueOf("_et"), existing + value);
    }

    /**
     * Writes "_ev" and "_el" only when this is the first error in the bundle, so later errors
     * never overwrite the details of the first one. "_ev" is cut to 40 code points with an
     * ellipsis, and "_el" holds the character length of a text value.
     */
    final void setEventErrorParams(Bundle bundle, int error, String paramName, String originalName, Object value) {
        if (setErrorOnce(bundle, error)) {
            services.getAppInfo();
            bundle.putString("_ev", truncateString(paramName, 40, true));
            if (value != null) {
                Preconditions.checkNotNull(bundle);
                if ((value instanceof String) || (value instanceof CharSequence)) {
                    bundle.putLong("_el", (long) value.toString().length());
                }
            }
        }
    }

    /**
     * Copies only keys missing from the target, so values already present in the target always win
     * over the defaults.
     */
    final void addMissingParams(Bundle bundle, Bundle defaults) {
        if (defaults == null) {
            return;
        }
        for (String key : defaults.keySet()) {
            if (!bundle.containsKey(key)) {
                // Goes through services.getAnalyticsUtils() rather than this instance, so the type
                // filtering there decides which defaults are copied.
                services.getAnalyticsUtils().putTypedParam(bundle, key, defaults.get(key));
            }
        }
    }

    /**
     * Stores only Long, String, Double and Bundle[] values; any other type, including null, is
     * dropped with a verbose log when a name is given and silently otherwise.
     */
    final void putTypedParam(Bundle bundle, String name, Object value) {
        if (bundle == null) {
            return;
        }
        if (value instanceof Long) {
            bundle.putLong(name, ((Long) value).longValue());
        } else if (value instanceof String) {
            bundle.putString(name, String.valueOf(value));
        } else if (value instanceof Double) {
            bundle.putDouble(name, ((Double) value).doubleValue());
        } else if (value instanceof Bundle[]) {
            bundle.putParcelableArray(name, (Bundle[]) value);
        } else if (name != null) {
            String simpleName = value != null ? value.getClass().getSimpleName() : null;
            services.getLogger().getVerbose().logDetails("Not putting event parameter. Invalid value type. name, type", services.getEventFormatter().formatName(name), simpleName);
        }
    }

    public final void returnBundleValue(ResultCallback callback, Bundle bundle) {
        try {
            callback.onResult(bundle);
        } catch (RemoteException e) {
            services.getLogger().getError().log("Error returning bundle value to wrapper", e);
        }
    }

    /**
     * Validates the parameters of one item bundle in place: bad names and bad values are removed
     * with error details, and names in the exemption list skip name checks. The boolean argument
     * skips the stricter starting-letter check.
     */
    final void validateBundleParams(String currentScreenClass, String event, String pushReferrer, Bundle itemPushReferrer, List<String> currentScreenId, boolean eventName) {
        if (itemPushReferrer == null) {
            return;
        }
        services.getAppInfo();
        // Iterating over a sorted copy of the keys lets the loop remove entries from the bundle
        // safely and makes the order of removal deterministic.
        Iterator<String> it = new TreeSet(itemPushReferrer.keySet()).iterator();
        int newParamsNumber = 0;
        while (it.hasNext()) {
            String item = it.next();
            int eventParamError;
            if (currentScreenId != null && currentScreenId.contains(item)) {
                eventParamError = 0;
            } else {
                eventParamError = !eventName ? getEventParamError(item) : 0;
                if (eventParamError == 0) {
                    eventParamError = validateEventParamName(item);
                }
            }
            if (eventParamError != 0) {
                // For code 3 the name itself is passed as the value, so "_el" records the length
                // of the offending name.
                setEventErrorParams(itemPushReferrer, eventParamError, item, item, eventParamError == 3 ? item : null);
                itemPushReferrer.remove(item);
            } else {
                int eventParamError2;
                // Items may not contain further Bundle-like values; those get code 22 and are
                // removed below.
                if (isBundleLike(itemPushReferrer.get(item))) {
                    services.getLogger().getVerbose().logDetails("Nested Bundle parameters are not allowed; discarded. event name, param name, child param name", event, pushReferrer, item);
                    eventParamError2 = 22;
                } else {
                    eventParamError2 = validateParamValue(currentScreenClass, event, item, itemPushReferrer.get(item), itemPushReferrer, currentScreenId, eventName, false);
                }
                // An error on "_ev" does not remove it; it falls into the custom-name check like a
                // valid value.
                if (eventParamError2 == 0 || "_ev".equals(item)) {
                    if (isAllowedParamName(item)) {
                        // The counter is always positive after incrementing, so every custom name
                        // not in the item allowlist is removed with code 23.
                        if (!matchesAny(item, ParamAllowlists.customParams) && (newParamsNumber = newParamsNumber + 1) > 0) {
                            services.getLogger().getDebug().logDetails("Item cannot contain custom parameters", services.getEventFormatter().formatEventName(event), services.getEventFormatter().formatBundle(itemPushReferrer));
                            setErrorOnce(itemPushReferrer, 23);
                            itemPushReferrer.remove(item);
                        }
                    }
                } else {
                    setEventErrorParams(itemPushReferrer, eventParamError2, item, item, itemPushReferrer.get(item));
                    itemPushReferrer.remove(item);
                }
            }
        }
    }

    /**
     * Returns 0 when the value can stay, 17 when an array was trimmed but kept, or an error code
     * that makes the caller drop the parameter. Bundle-like values are allowed only when item
     * params are permitted (else 21) and the name is on the item allowlist (else 20).
     */
    final int validateParamValue(String currentScreenClass, String event, String param, Object value, Bundle params, List<String> reservedParamNames, boolean checkForByteLimit, boolean itemParamsAllowed) {
        int maxLength;
        int code;
        int trimmedCode = 0;
        ensureInitialized();
        if (!isBundleLike(value)) {
            code = 0;
        } else if (!itemParamsAllowed) {
            return 21;
        } else {
            if (!matchesAny(param, ParamAllowlists.itemParams)) {
                return 20;
            }
            RemoteConfig remoteConfig = services.getRemoteConfig();
            remoteConfig.ensureInitialized();
            remoteConfig.fetchIfNeeded();
            // Bundle-like values are refused with 25 when remote config is loaded and the cached
            // version code is below a fixed threshold.
            if (remoteConfig.isLoaded() && remoteConfig.services.getAnalyticsUtils().getApkVersionCode() < 200900) {
                return 25;
            }
            services.getAppInfo();
            // Array length comes from a Parcelable[] or an ArrayList; a single Bundle counts as 0
            // and is never trimmed.
            int length = value instanceof Parcelable[] ? ((Parcelable[]) value).length : value instanceof ArrayList ? ((ArrayList) value).size() : 0;
            if (length > 200) {
                services.getLogger().getVerbose().logDetails("Parameter array is too long; discarded. Value kind, name, array length", "param", param, Integer.valueOf(length));
                trimmedCode = 17;
                services.getAppInfo();
                if (value instanceof Parcelable[]) {
                    Parcelable[] arrayValue = (Parcelable[]) value;
                    if (arrayValue.length > 200) {
                        // Only the stored copy in params is shortened to 200 entries; the loops
                        // further down still validate every element of the original value.
                        params.putParcelableArray(param, (Parcelable[]) Arrays.copyOf(arrayValue, 200));
                    }
                } else if (value instanceof ArrayList) {
                    ArrayList listValue = (ArrayList) value;
                    if (listValue.size() > 200) {
                        params.putParcelableArrayList(param, new ArrayList(listValue.subList(0, 200)));
                    }
                }
            }
            code = trimmedCode;
        }
        // Names or events starting with "_" allow 256 code points, others 100.
        if (isReservedPrefixed(event) || isReservedPrefixed(param)) {
            services.getAppInfo();
            maxLength = 256;
        } else {
            services.getAppInfo();
            maxLength = 100;
        }
        // checkValueLength returns false for every Bundle-like value, so arrays and bundles always
        // continue to the element checks below, while numbers, null and short text return here.
        if (checkValueLength("param", param, maxLength, value)) {
            return code;
        }
        // Text that is too long, or an unsupported type, ends here with 4 when item params are not
        // allowed.
        if (!itemParamsAllowed) {
            return 4;
        }
        if (!(value instanceof Bundle)) {
            if (value instanceof Parcelable[]) {
                // Every element must be a Bundle; the first non-Bundle element stops validation
                // with 4, even if earlier elements were already validated.
                for (Parcelable parcelable : (Parcelable[]) value) {
                    if (!(parcelable instanceof Bundle)) {
                        services.getLogger().getVerbose().logDetails("All Parcelable[] elements must be of type Bundle. Value type, name", parcelable.getClass(), param);
                        return 4;
                    }
                    validateBundleParams(currentScreenClass, event, param, (Bundle) parcelable, reservedParamNames, checkForByteLimit);
                }
                return code;
            } else if (!(value instanceof ArrayList)) {
                return 4;
            } else {
                ArrayList elements = (ArrayList) value;
                int size = elements.size();
                for (int index = 0; index < size; index++) {
                    Object element = elements.get(index);
                    if (!(element instanceof Bundle)) {
                        // A null element is reported with the string "null" as its type, since
                        // getClass cannot be called on it.
                        Object type = element != null ? element.getClass() : "null";
                        services.getLogger().getVerbose().logDetails("All ArrayList elements must be of type Bundle. Value type, name", type, param);
                        return 4;
                    }
                    validateBundleParams(currentScreenClass, event, param, (Bundle) element, reservedParamNames, checkForByteLimit);
                }
                return code;
            }
        }
        validateBundleParams(currentScreenClass, event, param, (Bundle) value, reservedParamNames, checkForByteLimit);
        return code;
    }

    /**
     * The Parcel is recycled in finally, so it is released even when writeToParcel throws; the
     * returned bytes come from marshall before recycling.
     */
    final byte[] marshallParcelable(Parcelable parcelable) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Reads campaign query parameters from a hierarchical Uri into a Bundle, renaming them (for
     * example "utm_source" to "source"). Returns null for a null or non-hierarchical Uri or when
     * the Uri lacks all seven key parameters.
     */
    final Bundle extractCampaignBundle(Uri uri) {
        Bundle bundle = null;
        if (uri != null) {
            try {
                if (uri.isHierarchical()) {
                    String campaign = uri.getQueryParameter("utm_campaign");
                    String source = uri.getQueryParameter("utm_source");
                    String medium = uri.getQueryParameter("utm_medium");
                    String gclid = uri.getQueryParameter("gclid");
                    String campaignId = uri.getQueryParameter("utm_id");
                    String dclid = uri.getQueryParameter("dclid");
                    String srsltid = uri.getQueryParameter("srsltid");
                    // Only campaign, source, medium, gclid, utm_id, dclid and srsltid decide
                    // whether a bundle is built; "?utm_term=x" alone returns null, while
                    // "?utm_source=a&utm_term=x" returns source "a" and term "x".
                    if (TextUtils.isEmpty(campaign) && TextUtils.isEmpty(source) && TextUtils.isEmpty(medium) && TextUtils.isEmpty(gclid) && TextUtils.isEmpty(campaignId) && TextUtils.isEmpty(dclid)) {
                        if (TextUtils.isEmpty(srsltid)) {
                            return null;
                        }
                    }
                    Bundle result = new Bundle();
                    if (!TextUtils.isEmpty(campaign)) {
                        result.putString("campaign", campaign);
                    }
                    if (!TextUtils.isEmpty(source)) {
                        result.putString("source", source);
                    }
                    if (!TextUtils.isEmpty(medium)) {
                        result.putString("medium", medium);
                    }
                    if (!TextUtils.isEmpty(gclid)) {
                        result.putString("gclid", gclid);
                    }
                    String term = uri.getQueryParameter("utm_term");
                    if (!TextUtils.isEmpty(term)) {
                        result.putString("term", term);
                    }
                    String content = uri.getQueryParameter("utm_content");
                    if (!TextUtils.isEmpty(content)) {
                        result.putString("content", content);
                    }
                    String aclid = uri.getQueryParameter("aclid");
                    if (!TextUtils.isEmpty(aclid)) {
                        result.putString("aclid", aclid);
                    }
                    String cp1 = uri.getQueryParameter("cp1");
                    if (!TextUtils.isEmpty(cp1)) {
                        result.putString("cp1", cp1);
                    }
                    String anid = uri.getQueryParameter("anid");
                    if (!TextUtils.isEmpty(anid)) {
                        result.putString("anid", anid);
                    }
                    if (!TextUtils.isEmpty(campaignId)) {
                        result.putString("campaign_id", campaignId);
                    }
                    if (!TextUtils.isEmpty(dclid)) {
                        result.putString("dclid", dclid);
                    }
                    String sourcePlatform = uri.getQueryParameter("utm_source_platform");
                    if (!TextUtils.isEmpty(sourcePlatform)) {
                        result.putString("source_platform", sourcePlatform);
                    }
                    String creativeFormat = uri.getQueryParameter("utm_creative_format");
                    if (!TextUtils.isEmpty(creativeFormat)) {
                        result.putString("creative_format", creativeFormat);
                    }
                    String marketingTactic = uri.getQueryParameter("utm_marketing_tactic");
                    if (!TextUtils.isEmpty(marketingTactic)) {
                        result.putString("marketing_tactic", marketingTactic);
                    }
                    if (!TextUtils.isEmpty(srsltid)) {
                        result.putString("srsltid", srsltid);
                    }
                    return result;
                }
                return null;
            } catch (UnsupportedOperationException e) {
                services.getLogger().getError().log("Install referrer url isn't a hierarchical URI", e);
                return bundle;
            }
        } else {
            return null;
        }
    }

    /**
     * Normalizes every entry with normalizeValue and keeps only values that survive; null results
     * are logged and left out, and a null input gives an empty Bundle.
     */
    final Bundle normalizeBundle(Bundle bundle) {
        Bundle result = new Bundle();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = normalizeValue(key, bundle.get(key));
                if (value == null) {
                    services.getLogger().getVerbose().log("Param value can't be null", services.getEventFormatter().formatName(key));
                } else {
                    putTypedParam(result, key, value);
                }
            }
        }
        return result;
    }

    /**
     * Returns a validated copy of the parameters, or null when the parameter bundle is null. Item
     * arrays are allowed only when the event matches the ReservedNames.userProperty list.
     */
    final Bundle validateEventParams(String currentScreenClass, String event, Bundle eventName, List<String> reservedParamNames, boolean eventParams) {
        Bundle bundle = null;
        String errorName = event;
        boolean itemsAllowed = matchesAny(event, ReservedNames.userProperty);
        if (eventName != null) {
            bundle = new Bundle(eventName);
            int maxParams = services.getAppInfo().getMaxParams();
            // Sorted iteration means that when the limit is exceeded the alphabetically later
            // custom names are the ones removed.
            Iterator<String> it = new TreeSet(eventName.keySet()).iterator();
            int paramCount = 0;
            while (it.hasNext()) {
                String key = (String) it.next();
                int eventParamError;
                if (reservedParamNames != null && reservedParamNames.contains(key)) {
                    eventParamError = 0;
                } else {
                    // When the boolean argument is false, names must also start with a letter, so
                    // for example "_x" is rejected here with 3.
                    eventParamError = !eventParams ? getEventParamError(key) : 0;
                    if (eventParamError == 0) {
                        eventParamError = validateEventParamName(key);
                    }
                }
                if (eventParamError != 0) {
                    setEventErrorParams(bundle, eventParamError, key, key, eventParamError == 3 ? key : null);
                    bundle.remove(key);
                } else {
                    // The value is read from the original bundle while any trimming and removal
                    // happen in the copy.
                    eventParamError = validateParamValue(currentScreenClass, event, key, eventName.get(key), bundle, reservedParamNames, eventParams, itemsAllowed);
                    if (eventParamError == 17) {
                        // A trimmed array keeps its shortened value but still records code 17;
                        // passing false as the value means "_el" is not written.
                        setEventErrorParams(bundle, 17, key, key, false);
                    } else if (eventParamError != 0 && !"_ev".equals(key)) {
                        // For code 21 the event name goes into "_ev" instead of the parameter
                        // name.
                        setEventErrorParams(bundle, eventParamError, eventParamError == 21 ? errorName : key, key, eventName.get(key));
                        bundle.remove(key);
                        continue;
                    }
                    if (isAllowedParamName(key)) {
                        paramCount++;
                        // With a limit of 2 and custom names "a", "b", "c", only "c" pushes the
                        // count to 3 and is removed, and error 5 is recorded once.
                        if (paramCount > maxParams) {
                            services.getLogger().getDebug().logDetails("Event can't contain more than " + maxParams + " params", services.getEventFormatter().formatEventName(event), services.getEventFormatter().formatBundle(eventName));
                            setErrorOnce(bundle, 5);
                            bundle.remove(key);
                        }
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Returns null for an empty event name and throws IllegalArgumentException for an invalid one.
     * Otherwise the parameters are copied, "_o" is set to the given name and exempted from name
     * checks, validation runs without the starting-letter rule, and the result is normalized when
     * the flag is set.
     */
    final ConditionalEvent createConditionalProperty(String namespace, String origin, Bundle bundle, String name, long creationTimestamp, boolean active, boolean triggeredTimestamp) {
        if (TextUtils.isEmpty(origin)) {
            return null;
        }
        if (validateEventName(origin) != 0) {
            services.getLogger().getWarning().log("Invalid conditional property event name", services.getEventFormatter().formatEventLabel(origin));
            throw new IllegalArgumentException();
        }
        Bundle params = bundle != null ? new Bundle(bundle) : new Bundle();
        params.putString("_o", name);
        Bundle validated = validateEventParams(namespace, origin, params, StringLists.of("_o"), true);
        validated = active ? normalizeBundle(validated) : validated;
        Preconditions.checkNotNull(validated);
        return new ConditionalEvent(origin, new EventParams(validated), name, creationTimestamp);
    }

    /**
     * The APK version is divided by 1000 and cached, so 123456789 becomes 123456 and later calls
     * reuse that value.
     */
    public final int getApkVersionCode() {
        if (this.cachedVersionCode == null) {
            this.cachedVersionCode = ApiAvailability.getInstance().getApkVersion(services.getContext()) / 1000;
        }
        return this.cachedVersionCode.intValue();
    }

    /**
     * Returns 0, 6 for bad characters or more than 24 code points, or 15 when the name has a
     * reserved prefix or is on the reserved list.
     */
    final int validateUserPropertyName(String name) {
        if (!isValidName("user property", name)) {
            return 6;
        } else if (!validateName("user property", UserPropertyNames.reserved, null, name)) {
            return 15;
        } else {
            services.getAppInfo();
            if (!isNameLengthValid("user property", 24, name)) {
                return 6;
            }
            return 0;
        }
    }

    /**
     * Returns 0 when the value fits the key's limit from maxLengthFor and 7 otherwise; "_ldl" only
     * differs in the kind label used for logging.
     */
    final int validateUserPropertyValue(String object, Object value) {
        if ("_ldl".equals(object)) {
            if (checkValueLength("user property referrer", object, maxLengthFor(object), value)) {
                return 0;
            }
        } else if (checkValueLength("user property", object, maxLengthFor(object), value)) {
            return 0;
        }
        return 7;
    }

    /**
     * Lengths count code points, so a surrogate pair is never split. For example "abcdef" with a
     * limit of 3 gives "abc..." when truncate is set and null when it is not.
     */
    public final String truncateString(String name, int maxLength, boolean truncate) {
        if (name == null) {
            return null;
        }
        if (name.codePointCount(0, name.length()) > maxLength) {
            if (truncate) {
                String prefix = String.valueOf(name.substring(0, name.offsetByCodePoints(0, maxLength)));
                // The ellipsis is added after the kept prefix, so a truncated result can be up to
                // three characters longer than maxLength.
                return prefix.length() != 0 ? prefix.concat("...") : new String(prefix);
            }
            return null;
        }
        return name;
    }

    public final void returnLongValue(ResultCallback callback, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            callback.onResult(bundle);
        } catch (RemoteException e) {
            services.getLogger().getError().log("Error returning long value to wrapper", e);
        }
    }

    public final void returnBundleList(ResultCallback callback, ArrayList list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", list);
        try {
            callback.onResult(bundle);
        } catch (RemoteException e) {
            services.getLogger().getError().log("Error returning bundle list to wrapper", e);
        }
    }

    /**
     * Applies the same custom-parameter limit as validateEventParams to an EventData's params in
     * place, removing alphabetically later custom names beyond maxParams and recording error 5
     * once.
     */
    final void limitParams(EventData eventData, int maxParams) {
        Iterator<String> it = new TreeSet(eventData.params.keySet()).iterator();
        int customCount = 0;
        while (it.hasNext()) {
            String param = it.next();
            if (isAllowedParamName(param)) {
                customCount++;
                if (customCount > maxParams) {
                    services.getLogger().getDebug().logDetails("Event can't contain more than " + maxParams + " params", services.getEventFormatter().formatEventName(eventData.name), services.getEventFormatter().formatBundle(eventData.params));
                    setErrorOnce(eventData.params, 5);
                    eventData.params.remove(param);
                }
            }
        }
    }

    /**
     * Builds an "_err" bundle holding the code, an optional extra key and value (both must be
     * non-empty) and, for codes 6, 7 and 2, the length in "_el", then passes it to the receiver as
     * an "_err" event.
     */
    final void sendErrorEvent(ExtraCallbackReceiver origin, String eventPackageName, int param, String code, String value, int book) {
        Bundle bundle = new Bundle();
        setErrorOnce(bundle, param);
        if (!(TextUtils.isEmpty(code) || TextUtils.isEmpty(value))) {
            bundle.putString(code, value);
        }
        if (param == 6 || param == 7 || param == 2) {
            bundle.putLong("_el", (long) book);
        }
        origin.onExtraCallback(eventPackageName, "_err", bundle);
    }

    /**
     * Compares the subject of the package's first signing certificate with the standard Android
     * debug subject. Returns true when the package info or signatures are missing or a certificate
     * or lookup exception was caught.
     */
    final boolean isSignedWithDebugCert(Context context, String label) {
        X500Principal x500Principal = new X500Principal("CN=Android Debug,O=Android,C=US");
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures.
            PackageInfo packageInfo = PackageAccess.of(context).getPackageInfo(label, 64);
            if (!(packageInfo == null || packageInfo.signatures == null || packageInfo.signatures.length <= 0)) {
                return ((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(packageInfo.signatures[0].toByteArray()))).getSubjectX500Principal().equals(x500Principal);
            }
        } catch (CertificateException e) {
            services.getLogger().getWarning().log("Error obtaining certificate", e);
        } catch (PackageManager.NameNotFoundException e) {
            services.getLogger().getWarning().log("Package name not found", e);
        }
        return true;
    }

    /**
     * Counts code points, not chars, so a name of 40 emoji passes a limit of 40 although its
     * length() is 80.
     */
    final boolean isNameLengthValid(String type, int maxLength, String name) {
        if (name == null) {
            services.getLogger().getDebug().log("Name is required and can't be null. Type", type);
            return false;
        } else if (name.codePointCount(0, name.length()) <= maxLength) {
            return true;
        } else {
            services.getLogger().getDebug().logDetails("Name is too long. Type, maximum supported length, name", type, Integer.valueOf(maxLength), name);
            return false;
        }
    }

    /**
     * Same character rules as isValidName except that the first code point must be a letter, so a
     * leading underscore fails.
     */
    final boolean isValidStartingName(String type, String name) {
        if (name == null) {
            services.getLogger().getDebug().log("Name is required and can't be null. Type", type);
            return false;
        } else if (name.length() == 0) {
            services.getLogger().getDebug().log("Name is required and can't be empty. Type", type);
            return false;
        } else {
            int first = name.codePointAt(0);
            if (!Character.isLetter(first)) {
                services.getLogger().getDebug().logDetails("Name must start with a letter. Type, name", type, name);
                return false;
            }
            int length = name.length();
            int offset = Character.charCount(first);
            while (offset < length) {
                int codePoint = name.codePointAt(offset);
                if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                    services.getLogger().getDebug().logDetails("Name must consist of letters, digits or _ (underscores). Type, name", type, name);
                    return false;
                }
                offset += Character.charCount(codePoint);
            }
            return true;
        }
    }

    // Falls back to a time-seeded value while no random id has been set yet.
    public final long nextId() {
        // A zero value means onInitialize has not set an id or both random draws were 0; each
        // fallback call mixes nanoTime and clock time into a new Random and adds a growing
        // counter.
        if (this.randomId.get() == 0) {
            synchronized (this.randomId) {
                long randomValue = new Random(System.nanoTime() ^ services.getClock().getCurrentTime()).nextLong();
                int count = this.idCounter + 1;
                this.idCounter = count;
                return randomValue + ((long) count);
            }
        }
        synchronized (this.randomId) {
            // Skipping from -1 straight to 1 means that once the counter wraps around it never
            // returns -1 or 0, and the field never goes back to 0, which would switch to the
            // fallback path.
            this.randomId.compareAndSet(-1, 1);
            return this.randomId.getAndIncrement();
        }
    }

    /**
     * Returns false for null or empty input, otherwise compares the stored app instance id with
     * the given value; services.refresh runs between reading and comparing.
     */
    final boolean isSameAppInstanceId(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String thisApkVersionCode = services.getAppInfo().getAppInstanceId();
        services.refresh();
        return thisApkVersionCode.equals(value);
    }

    /**
     * Stricter twin of validateEventParamName: the name must start with a letter, and the same 3
     * and 14 codes and 40 code-point limit apply.
     */
    final int getEventParamError(String name) {
        if (!isValidStartingName("event param", name)) {
            return 3;
        } else if (!validateName("event param", null, null, name)) {
            return 14;
        } else {
            services.getAppInfo();
            if (!isNameLengthValid("event param", 40, name)) {
                return 3;
            }
            return 0;
        }
    }

    /**
     * User property values are normalized without Bundle arrays; only "_ldl" text is truncated
     * with an ellipsis, other over-long text becomes null.
     */
    final Object normalizeParam(String key, Object value) {
        if ("_ldl".equals(key)) {
            return normalizeParamValue(maxLengthFor(key), value, true, false);
        }
        return normalizeParamValue(maxLengthFor(key), value, false, false);
    }

    /**
     * True for a Parcelable array (including Bundle[]), any ArrayList or a single Bundle.
     */
    final boolean isBundleLike(Object object) {
        if ((object instanceof Parcelable[]) || (object instanceof ArrayList) || (object instanceof Bundle)) {
            return true;
        }
        return false;
    }

    /**
     * Null and every boxed number or Boolean pass; text passes when its code-point count fits. Any
     * other type, including Bundles and arrays, returns false without logging.
     */
    final boolean checkValueLength(String kind, String name, int maxLength, Object value) {
        if (value == null) {
            return true;
        }
        if ((value instanceof Long) || (value instanceof Float) || (value instanceof Integer) || (value instanceof Byte) || (value instanceof Short) || (value instanceof Boolean) || (value instanceof Double)) {
            return true;
        }
        if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
            return false;
        }
        String text = value.toString();
        if (text.codePointCount(0, text.length()) <= maxLength) {
            return true;
        }
        // The logged length is the char length, which can exceed the code-point count that was
        // compared.
        services.getLogger().getVerbose().logDetails("Value is too long; discarded. Value kind, name, value length", kind, name, Integer.valueOf(text.length()));
        return false;
    }

    // Day number of a timestamp shifted by an offset in minutes.
    public final long daysBetween(long since, long now) {
        // The offset is in minutes and is converted to milliseconds; for example since = 0 and now
        // = 1440 gives 86,400,000 ms.
        long msSinceEpoch = since + now * 60000;
        // Integer division by one day in milliseconds, so the example gives day 1; negative totals
        // round toward zero.
        return msSinceEpoch / ((long) 86400000);
    }
}
