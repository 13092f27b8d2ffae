/*
 * Composable that returns a Bounds covering the whole display in pixels, kept in the composer's
 * slot so it is built when the slot is empty and read back on later compositions.
 */
package o;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import androidx.compose.runtime.Composer;

public final class ClassGroupDetailResponseKt {
    public static final Bounds rememberBounds(Composer composer, int i) {
        composer.findIgnoreUnknownProperties(137725222);
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(137725222, i, -1, "com.valentinilk.shimmer.rememberWindowBounds (ScreenInfo.android.kt:8)");
        }
        composer.findIgnoreUnknownProperties(-492369756);
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory(composer, "CC(remember):Composables.kt#9igjgp");
        Object value = composer.ClassifierNamePolicySHORT();
        // Only the empty marker triggers the lookup; once stored, the same Bounds is returned, so
        // a later change in display size is not reflected while the slot keeps it.
        if (value == Composer.findIgnoreUnknownProperties.ProtoBufTypeBuilder()) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // For a 1080 by 2400 pixel display this is Bounds(0, 0, 1080, 2400).
            value = new Bounds(0.0f, 0.0f, displayMetrics.widthPixels, displayMetrics.heightPixels);
            composer.accessgetALLcp(value);
        }
        composer.ChannelKtcollect1();
        Bounds bounds = (Bounds) value;
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner();
        }
        composer.ChannelKtcollect1();
        return bounds;
    }
}
