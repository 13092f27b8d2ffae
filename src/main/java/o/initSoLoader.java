package o;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * The callback receives a Composer and an Integer and returns nothing.
 */
public interface initSoLoader extends setCompassMargins {
    void BuiltInFictitiousFunctionClassFactory(Function2<? super Composer, ? super Integer, kotlin.Unit> function2);

    void ChannelKtcollect1();
}
