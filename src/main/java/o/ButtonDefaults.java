/*
 * Builds a button's background and content colour pair inside a Compose composition. Any colour
 * the caller leaves out is read through getShortValues.INSTANCE, and the two colours are wrapped
 * in a BytesValueBuilder.
 */
package o;

import androidx.compose.runtime.Composer;

public final class ButtonDefaults {

    public static final ButtonDefaults INSTANCE = new ButtonDefaults();
    public static final int NONE = 0;

    private ButtonDefaults() {
    }

    public final BytesValueBuilder buttonColors(applyRemove backgroundColor, applyRemove contentColor, Composer $composer, int $changed, int $default) {
        $composer.findIgnoreUnknownProperties(207135993);
        UndispatchedMarker.BuiltInFictitiousFunctionClassFactory($composer, "C(buttonColors)170@5949L6,171@6015L6:Button.kt#jkpf89");
        // Bit 1 of $default marks backgroundColor as not supplied and bit 2 marks contentColor, so
        // $default = 3 replaces both colours and $default = 0 keeps both.
        if (($default & 1) != 0) {
            backgroundColor = getShortValues.INSTANCE.BuiltInFictitiousFunctionClassFactory($composer, 6).findIgnoreUnknownProperties();
        }
        if (($default & 2) != 0) {
            contentColor = getShortValues.INSTANCE.BuiltInFictitiousFunctionClassFactory($composer, 6).BuiltInFictitiousFunctionClassFactory();
        }
        // The two trace calls are behind the same check, one before the pair is built and one
        // after it.
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.findIgnoreUnknownProperties(207135993, $changed, -1, "androidx.glance.ButtonDefaults.buttonColors (Button.kt:169)");
        }
        BytesValueBuilder bytesValueBuilder = new BytesValueBuilder(backgroundColor, contentColor);
        if (UndispatchedMarker.ChannelKtcollect1()) {
            UndispatchedMarker.getCertificatePinner();
        }
        // Runs on the single return path, after the $composer call made on entry.
        $composer.ChannelKtcollect1();
        return bytesValueBuilder;
    }
}
