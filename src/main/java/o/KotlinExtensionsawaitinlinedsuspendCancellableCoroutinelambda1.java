/*
 * Clears text size styling from a clearServerTime.setIconSize target. resetSize calls the target's
 * setIconSize, strips every span except
 * AppEventsConversionsAPITransformerDataProcessingParameterName ones, then runs
 * clearTextSizeSpans. clearTextSizeSpans resets the size through
 * BuiltInFictitiousFunctionClassFactory and removes AbsoluteSizeSpan and RelativeSizeSpan. scale
 * converts a size according to its unit type.
 */
package o;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

public final class KotlinExtensionsawaitinlinedsuspendCancellableCoroutinelambda1 {
    public static void resetSize(clearServerTime.setIconSize target) {
        target.setIconSize();
        if (target.accessgetALLcp() instanceof Spanned) {
            // Text that is Spanned but not Spannable is replaced by a SpannableString copy, so its
            // spans can be removed.
            if (!(target.accessgetALLcp() instanceof Spannable)) {
                target.findIgnoreUnknownProperties(SpannableString.valueOf(target.accessgetALLcp()));
            }
            removeMatchingSpans((Spannable) CountingMemoryCacheEntry.ProtoBufTypeBuilder(target.accessgetALLcp()),
                    obj -> !(obj instanceof AppEventsConversionsAPITransformerDataProcessingParameterName));
        }
        clearTextSizeSpans(target);
    }

    public static void clearTextSizeSpans(clearServerTime.setIconSize target) {
        // Passes the unset size marker, with Integer.MIN_VALUE as the second argument.
        target.BuiltInFictitiousFunctionClassFactory(-3.4028235E38f, Integer.MIN_VALUE);
        if (target.accessgetALLcp() instanceof Spanned) {
            if (!(target.accessgetALLcp() instanceof Spannable)) {
                target.findIgnoreUnknownProperties(SpannableString.valueOf(target.accessgetALLcp()));
            }
            removeMatchingSpans((Spannable) CountingMemoryCacheEntry.ProtoBufTypeBuilder(target.accessgetALLcp()),
                    obj -> (obj instanceof AbsoluteSizeSpan) || (obj instanceof RelativeSizeSpan));
        }
    }

    private static void removeMatchingSpans(Spannable spannable, RealBufferedSink<java.lang.Object> realBufferedSink) {
        int length = spannable.length();
        // getSpans returns an array, so removing spans inside the loop does not disturb the
        // iteration.
        for (java.lang.Object obj : spannable.getSpans(0, length, java.lang.Object.class)) {
            if (realBufferedSink.apply(obj)) {
                spannable.removeSpan(obj);
            }
        }
    }

    // -3.4028235E38f marks an unset size.
    public static float scale(int i, float f, int i2, int i3) {
        // Type 0 multiplies by i3, type 1 multiplies by i2, type 2 returns f unchanged, and any
        // other type gives the unset marker. For f 1.5, type 1 and i2 20, the result is 30.
        if (f == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (i != 0) {
            float f2;
            if (i != 1) {
                return i != 2 ? -3.4028235E38f : f;
            } else {
                f2 = (float) i2;
            }
            return f * f2;
        }
        return f * ((float) i3);
    }
}
