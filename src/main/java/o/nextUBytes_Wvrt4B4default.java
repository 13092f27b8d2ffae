/*
 * Declares a contract to read a commonRequire state, reset it, and bind a value together with four
 * callback actions.
 */
package o;

import kotlin.jvm.functions.Function0;

public interface nextUBytes_Wvrt4B4default {
    commonRequire getState();

    void reset();

    void bind(copyInto_FUQE5sAdefault value, Function0<kotlin.Unit> firstAction, Function0<kotlin.Unit> secondAction, Function0<kotlin.Unit> thirdAction, Function0<kotlin.Unit> fourthAction);
}
