/*
 * Dagger factory that builds a ScorecardWidth from four injected providers. get() calls
 * createWidth(), which reads each provider once and passes the values to the static newWidth().
 * create() is the static way to build the factory. Every method steps counter and shadowCounter,
 * each write adding an odd constant to the other counter mod 128. As a result, counter only ever
 * holds odd values and shadowCounter only even ones, starting from 1 and 0.
 */
package o;

public final class KotshiScorecardEffortPointsDataJsonAdapter
    implements dagger.internal.Factory
{

    // Counters feeding opaque branch conditions; their parity keeps the throwing branches from being taken.
    private static int counter = 1;
    private static int shadowCounter;
    private final javax.inject.Provider<EnabledSource> enabledProvider;
    private final javax.inject.Provider<ColorSource> colorProvider;
    private final javax.inject.Provider<AliasSource> aliasProvider;
    private final javax.inject.Provider<MagnifierElement> elementProvider;

    public KotshiScorecardEffortPointsDataJsonAdapter(javax.inject.Provider<EnabledSource> provider, javax.inject.Provider<ColorSource> provider1, javax.inject.Provider<AliasSource> provider2, javax.inject.Provider<MagnifierElement> provider3)
    {
        enabledProvider = provider;
        colorProvider = provider1;
        aliasProvider = provider2;
        elementProvider = provider3;
    }

    public static KotshiScorecardEffortPointsDataJsonAdapter create(javax.inject.Provider<EnabledSource> provider, javax.inject.Provider<ColorSource> provider1, javax.inject.Provider<AliasSource> provider2, javax.inject.Provider<MagnifierElement> provider3)
    {
        int i = 2 % 2;
        KotshiScorecardEffortPointsDataJsonAdapter adapter = new KotshiScorecardEffortPointsDataJsonAdapter(provider, provider1, provider2, provider3);
        int step = shadowCounter + 53;
        counter = step % 128;
        // shadowCounter is even, so step is odd. For example, 0 + 53 = 53 sets counter to 53, and
        // the adapter is returned.
        if (step % 2 == 0)
        {
            throw null;
        }
        return adapter;
    }

    public static ScorecardWidth newWidth(EnabledSource enabledsource, ColorSource colorsource, AliasSource aliassource, MagnifierElement elementsource)
    {
        int i = 2 % 2;
        ScorecardWidth width = new ScorecardWidth(enabledsource, colorsource, aliassource, elementsource);
        int step = counter + 109;
        shadowCounter = step % 128;
        int parity = step % 2;
        return width;
    }

    public ScorecardWidth createWidth()
    {
        int i = 2 % 2;
        int step = shadowCounter + 83;
        counter = step % 128;
        int parity = step % 2;
        ScorecardWidth width = newWidth(enabledProvider.get(), colorProvider.get(), aliasProvider.get(), elementProvider.get());
        int step2 = counter + 117;
        shadowCounter = step2 % 128;
        int parity2 = step2 % 2;
        return width;
    }

    @Override
    public Object get()
    {
        int i = 2 % 2;
        int step = shadowCounter + 1;
        counter = step % 128;
        // shadowCounter 0 gives step 1, which is odd, so the single createWidth() call below runs.
        // shadowCounter stays even, so step2 is odd too, for example 0 + 79 = 79.
        if (step % 2 == 0)
        {
            createWidth();
            throw null;
        }
        ScorecardWidth width = createWidth();
        int step2 = shadowCounter + 79;
        counter = step2 % 128;
        if (step2 % 2 == 0)
        {
            throw null;
        }
        return width;
    }
}
