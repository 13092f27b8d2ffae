/*
 * Builds Receiver objects from a Repository provider and a Listener provider. get calls the
 * instance createReceiver, which takes one value from each provider and passes them to the static
 * newReceiver, which calls the Receiver constructor. create is the static way to build the
 * factory, and each method also rewrites the shared static counters sNext and sState.
 */
package o;

import javax.inject.Provider;

public final class IAntChannelEventHandler implements Factory
{
    @Override
    public Object get()
    {
        int i = 2 % 2;
        int i2 = sNext + 43;
        sState = i2 % 128;
        if(i2 % 2 != 0)
        {
            createReceiver();
            throw null;
        }
        Receiver receiver = createReceiver();
        int i3 = sNext + 85;
        sState = i3 % 128;
        if(i3 % 2 != 0)
        {
            throw null;
        }
        return receiver;
    }

    /**
     * Stores both providers without calling them.
     */
    public IAntChannelEventHandler(Provider<Repository> provider, Provider<Listener> provider2)
    {
        repositoryProvider = provider;
        listenerProvider = provider2;
    }

    /**
     * Each call asks both providers again and returns a new Receiver, with no caching between
     * calls.
     */
    public Receiver createReceiver()
    {
        int i = 2 % 2;
        int i2 = sState + 115;
        sNext = i2 % 128;
        Receiver receiver;
        if(i2 % 2 == 0)
        {
            // The repository is fetched before the listener, following the argument order.
            receiver = newReceiver(repositoryProvider.get(), listenerProvider.get());
            int i3 = 36 / 0;
        }
        else
        {
            receiver = newReceiver(repositoryProvider.get(), listenerProvider.get());
        }
        int i4 = sNext + 31;
        sState = i4 % 128;
        if(i4 % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return receiver;
    }

    /**
     * Static counterpart of the constructor, taking the same two providers in the same order.
     */
    public static IAntChannelEventHandler create(Provider<Repository> provider, Provider<Listener> provider2)
    {
        int i = 2 % 2;
        IAntChannelEventHandler iAntChannelEventHandler = new IAntChannelEventHandler(provider, provider2);
        int i2 = sNext + 29;
        sState = i2 % 128;
        int i3 = i2 % 2;
        return iAntChannelEventHandler;
    }

    /**
     * Usable directly when a Repository and a Listener are already available, bypassing the
     * providers.
     */
    public static Receiver newReceiver(Repository repository, Listener listener)
    {
        int i = 2 % 2;
        Receiver receiver = new Receiver(repository, listener);
        int i2 = sState + 17;
        sNext = i2 % 128;
        int i3 = i2 % 2;
        return receiver;
    }

    private final Provider<Repository> repositoryProvider;
    private final Provider<Listener> listenerProvider;
    /**
     * Static, so every instance shares these counters.
     */
    private static int sNext = 1;
    private static int sState = 0;
}
