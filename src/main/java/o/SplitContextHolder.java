/*
 * Holds a SplitParser and a callback taking a String, a SplitItem and an Integer, each exposed
 * through a getter.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SplitContextHolder {
    private SplitParser parser;
    private Function3<String, SplitItem, Integer, Unit> callback;

    public final SplitParser getParser() {
        return this.parser;
    }

    public final Function3<String, SplitItem, Integer, Unit> getCallback() {
        return this.callback;
    }
}
