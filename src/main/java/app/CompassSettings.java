/*
 * Holds six shared OptionRegistry.Key instances and the UTF-8 charset as constants, all created
 * once in the static initializer.
 */
package app;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CompassSettings {
    public static final OptionRegistry.Key firstHolder;
    public static final OptionRegistry.Key secondHolder;
    public static final OptionRegistry.Key thirdHolder;
    public static final OptionRegistry.Key fifthHolder;
    /**
     * fifthHolder is declared before fourthHolder but assigned after it; the order has no effect
     * because each key is its own new instance.
     */
    public static final OptionRegistry.Key fourthHolder;
    public static final OptionRegistry.Key sixthHolder;
    public static final Charset utf8Charset;

    static {
        firstHolder = new OptionRegistry.Key();
        secondHolder = new OptionRegistry.Key();
        thirdHolder = new OptionRegistry.Key();
        fourthHolder = new OptionRegistry.Key();
        fifthHolder = new OptionRegistry.Key();
        sixthHolder = new OptionRegistry.Key();
        utf8Charset = StandardCharsets.UTF_8;
        int n = InitTrigger.state;
    }
}
