/*
 * Helpers for reading billing results carried in Android Intents and Bundles: response codes,
 * debug messages and signed purchase data. buildResult combines getResponseCodeFromBundle2 and
 * getDebugMessageFromBundle2 into a Maps12 made through its builder, and getIntentResponseCode
 * reads the code back from that result. getPurchaseDataList turns paired data and signature extras
 * into PurchaseRecord objects via parsePurchase. The per-key bundle getters answer missing or
 * mistyped entries with fallback values instead of throwing.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONException;

public final class AccessorNamingStrategy {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

    public static String responseCodeToString(int n) {
        return MultiPointGsonTypeAdapter.fromCode(n).toString();
    }

    /**
     * Returns null when either string is null or the PurchaseRecord constructor throws
     * JSONException; callers treat null as a pair to skip.
     */
    private static PurchaseRecord parsePurchase(final String amount, final String currency) {
        if (amount != null && currency != null) {
            try {
                return new PurchaseRecord(amount, currency);
            }
            catch (JSONException ex) {
                logWarning("BillingHelper", "Got JSONException while parsing purchase data: " + ex.toString());
                return null;
            }
        }
        logVerbose("BillingHelper", "Received a null purchase data.");
        return null;
    }

    /**
     * Level 5 is Log.WARN, so the message is written only when the tag is loggable at warning
     * level.
     */
    public static void logWarning(final String s, final String s2) {
        if (Log.isLoggable(s, 5)) {
            Log.w(s, s2);
        }
    }

    public static void logWarning(final String s, final String s2, final Throwable t) {
        if (Log.isLoggable(s, 5)) {
            Log.w(s, s2, t);
        }
    }

    public static int getResponseCodeFromIntent(final Intent intent, final String s) {
        if (intent == null) {
            logWarning("ProxyBillingActivity", "Got null intent!");
            return 0;
        }
        return getInAppResponseCode(intent.getExtras(), "ProxyBillingActivity");
    }

    /**
     * A null bundle gives 6, a missing RESPONSE_CODE gives 0, an Integer is returned as is, and
     * any other type gives 6; for example, a String "3" yields 6, not 3.
     */
    public static int getResponseCodeFromBundle2(final Bundle bundle, final String s) {
        if (bundle == null) {
            logWarning(s, "Unexpected null bundle received!");
            return 6;
        }
        final Object value = bundle.get("RESPONSE_CODE");
        if (value == null) {
            logVerbose(s, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (value instanceof Integer) {
            return (int)value;
        }
        logWarning(s, "Unexpected type for bundle response code: " + value.getClass().getName());
        return 6;
    }

    /**
     * Goes through buildResult, so a null intent yields 6 here, while getResponseCodeFromIntent
     * yields 0 for the same input.
     */
    public static int getIntentResponseCode(final Intent intent, final String s) {
        return buildResult(intent, "ProxyBillingActivity").getResponseCode();
    }

    /**
     * The version string is always stored; enablePendingPurchases is written as true only when b
     * is set and is otherwise absent.
     */
    public static Bundle createExtrasBundle(final boolean b, final boolean b2, final boolean b3, final boolean b4, final String s) {
        final Bundle bundle = new Bundle();
        bundle.putString("playBillingLibraryVersion", s);
        if (b) {
            bundle.putBoolean("enablePendingPurchases", true);
        }
        return bundle;
    }

    public static Maps12 buildResult(final Intent intent, final String s) {
        // A null intent short-circuits to code 6 with a fixed message. Otherwise code and message
        // are read from the extras separately, each with its own fallback.
        if (intent == null) {
            logWarning("BillingHelper", "Got null intent!");
            final Maps12.Builder initialBuilder = Maps12.newBuilder();
            initialBuilder.setResponseCode(6);
            initialBuilder.setDebugMessage("An internal error occurred.");
            return initialBuilder.build();
        }
        final Maps12.Builder initialBuilder2 = Maps12.newBuilder();
        initialBuilder2.setResponseCode(getResponseCodeFromBundle2(intent.getExtras(), s));
        initialBuilder2.setDebugMessage(getDebugMessageFromBundle2(intent.getExtras(), s));
        return initialBuilder2.build();
    }

    public static String getDebugMessageFromBundle2(final Bundle bundle, final String s) {
        if (bundle == null) {
            logWarning(s, "Unexpected null bundle received!");
            return "";
        }
        final Object value = bundle.get("DEBUG_MESSAGE");
        if (value == null) {
            logVerbose(s, "getDebugMessageFromBundle() got null response code, assuming OK");
            return "";
        }
        if (value instanceof String) {
            return (String)value;
        }
        logWarning(s, "Unexpected type for debug message: " + value.getClass().getName());
        return "";
    }

    /**
     * The bundle must be non-null, since it is read before any check. Paired lists win; if either
     * list is missing, the single-entry keys are tried, and null is returned if that pair cannot
     * be parsed. Lists are paired by index up to the shorter length and unparsable pairs are
     * dropped, so 3 data strings with 2 signatures give at most 2 records. Empty lists give an
     * empty list, not null.
     */
    public static java.util.List getPurchaseDataList(final Bundle bundle) {
        final ArrayList<String> stringArrayList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        final ArrayList<String> stringArrayList2 = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        final ArrayList<PurchaseRecord> list = new ArrayList<PurchaseRecord>();
        if (stringArrayList == null || stringArrayList2 == null) {
            final PurchaseRecord parsePurchase = parsePurchase(bundle.getString("INAPP_PURCHASE_DATA"), bundle.getString("INAPP_DATA_SIGNATURE"));
            if (parsePurchase == null) {
                logVerbose("BillingHelper", "Couldn't find single purchase data as well.");
                return null;
            }
            list.add(parsePurchase);
        }
        else {
            logVerbose("BillingHelper", "Found purchase list of " + stringArrayList.size() + " items");
            for (int i = 0; i < stringArrayList.size() && i < stringArrayList2.size(); ++i) {
                final PurchaseRecord parsePurchase2 = parsePurchase(stringArrayList.get(i), stringArrayList2.get(i));
                if (parsePurchase2 != null) {
                    list.add(parsePurchase2);
                }
            }
        }
        return list;
    }

    /**
     * A missing key also gives 0, through getInt's default.
     */
    private static int getInAppResponseCode(final Bundle bundle, final String s) {
        if (bundle == null) {
            logWarning(s, "Unexpected null bundle received!");
            return 0;
        }
        return bundle.getInt("IN_APP_MESSAGE_RESPONSE_CODE", 0);
    }

    /**
     * Level 2 is Log.VERBOSE. msg must be non-null because isEmpty is called on it; an empty
     * message is logged once unchanged.
     */
    public static void logVerbose(final String systemLog, String msg) {
        if (Log.isLoggable(systemLog, 2)) {
            if (!msg.isEmpty()) {
                // Logs in chunks of at most 4000 characters, 40000 characters in total
                String substring;
                // i is the remaining character budget, reduced by each chunk. A 9000-character
                // message logs 4000, 4000 and 1000; a 50000-character one stops after ten chunks,
                // and its last 10000 characters are not logged.
                for (int i = 40000; !msg.isEmpty() && i > 0; i -= substring.length(), msg = msg.substring(substring.length())) {
                    substring = msg.substring(0, Math.min(msg.length(), Math.min(4000, i)));
                    Log.v(systemLog, substring);
                }
            }
            else {
                Log.v(systemLog, msg);
            }
        }
    }
}
