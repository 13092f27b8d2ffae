/*
 * Single shared ValueSource whose value is a ConfigHolder from a DefaultSource, first wrapped and
 * then cached through ValueSources. isEnabled() reads enabled() from that holder.
 */
package o;

public final class SourceSingleton implements ValueSource {
    private static final SourceSingleton INSTANCE = new SourceSingleton();
    private final ValueSource delegate = ValueSources.cache(ValueSources.wrap(new DefaultSource()));

    public static boolean isEnabled() {
        return INSTANCE.getConfig().enabled();
    }

    @Override
    public final Object get() {
        return getConfig();
    }

    public final ConfigHolder getConfig() {
        // Throws ClassCastException if the delegate yields anything other than a ConfigHolder.
        return (ConfigHolder) this.delegate.get();
    }
}
