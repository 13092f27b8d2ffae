/*
 * Exposes one shared InstrumentationHook through INSTANCE, the sole object this class creates.
 */
package o;

final class FrescoInstrumenter implements InstrumentationHook  {
    static final InstrumentationHook INSTANCE = new FrescoInstrumenter();

    private FrescoInstrumenter() {
        // Prevents instantiation
    }
}
