/*
 * Builds Bearing objects for dependency injection. The constructor stores six Providers, and get()
 * calls create(), which pulls one value from each provider and passes them to the static
 * createBearing, where the Bearing constructor runs. The static create taking six providers builds
 * a new factory around them. Every method also updates two static int counters, shared by all
 * instances, with modulo-128 steps.
 */
package o;

import javax.inject.Provider;

public final class BearingFactory
    implements dagger.internal.Factory
{

    /**
     * Stores the providers without calling them, so dependencies are resolved only when create()
     * runs, and each create() asks every provider again.
     */
    public BearingFactory(Provider<FrameDataSource> provider, Provider<MessageText> provider1, Provider<ViewHandler> provider2, Provider<SessionIdProvider> provider3, Provider<ValueTransformer> provider4, Provider<Offset<BearingInput>> provider5)
    {
        source = provider;
        text = provider1;
        handler = provider2;
        sessionId = provider3;
        transformer = provider4;
        offset = provider5;
    }

    public Bearing create()
    {
        int i = 2 % 2;
        int i1 = counter + 125;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        // Calls get() once on each of the six providers per Bearing. A provider that returns fresh
        // objects therefore gives each Bearing its own set.
        Bearing bearing1 = createBearing(source.get(), text.get(), handler.get(), sessionId.get(), transformer.get(), offset.get());
        int i3 = counter + 65;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        return bearing1;
    }

    @Override
    public Object get()
    {
        int i = 2 % 2;
        int i1 = counter + 51;
        lastCounter = i1 % 128;
        Bearing bearing;
        if(i1 % 2 != 0)
        {
            bearing = create();
            int j = 25 / 0;
        } else
        {
            bearing = create();
        }
        int i2 = counter + 115;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        return bearing;
    }

    /**
     * Static counterpart of the constructor: it wraps the same six providers in a new factory and
     * resolves none of them.
     */
    public static BearingFactory create(Provider<FrameDataSource> provider, Provider<MessageText> provider1, Provider<ViewHandler> provider2, Provider<SessionIdProvider> provider3, Provider<ValueTransformer> provider4, Provider<Offset<BearingInput>> provider5)
    {
        int i = 2 % 2;
        BearingFactory bearingfactory = new BearingFactory(provider, provider1, provider2, provider3, provider4, provider5);
        int i1 = lastCounter + 87;
        counter = i1 % 128;
        if(i1 % 2 == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return bearingfactory;
    }

    /**
     * Builds a Bearing from dependencies that are already resolved, with no providers involved.
     * Because create() delegates here, construction happens in one place.
     */
    public static Bearing createBearing(FrameDataSource framedatasource, MessageText messagetext, ViewHandler viewhandler, SessionIdProvider sessionidprovider, ValueTransformer valuetransformer, Offset<BearingInput> offset1)
    {
        int i = 2 % 2;
        Bearing bearing = new Bearing(framedatasource, messagetext, viewhandler, sessionidprovider, valuetransformer, offset1);
        int i1 = counter + 43;
        lastCounter = i1 % 128;
        int i2 = i1 % 2;
        return bearing;
    }

    private final Provider<FrameDataSource> source;
    private final Provider<MessageText> text;
    private final Provider<ViewHandler> handler;
    private final Provider<SessionIdProvider> sessionId;
    private final Provider<ValueTransformer> transformer;
    private final Provider<Offset<BearingInput>> offset;
    /**
     * Both counters stay in 0..127 because of the mod-128 steps. For example, create() with
     * counter at its initial 1 sets lastCounter to (1 + 125) % 128 = 126.
     */
    private static int counter = 1;
    private static int lastCounter = 0;

}
