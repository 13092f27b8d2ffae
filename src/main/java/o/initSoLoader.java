package o;

import kotlin.jvm.functions.Function2;

/**
 * The callback receives a getInterpolator and an Integer and returns nothing.
 */
public interface initSoLoader extends setCompassMargins {
    void BuiltInFictitiousFunctionClassFactory(Function2<? super getInterpolator, ? super Integer, kotlin.Unit> function2);

    void ChannelKtcollect1();
}
