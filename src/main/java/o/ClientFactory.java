/*
 * Builds Client objects for dependency injection from three providers: a Cache, a SongsSource of
 * playlist-song lists and a WebSocketProtocol. get() meets the Factory contract by returning
 * createClient(). createClient asks each provider for one value and passes them to the static
 * newClient, which is where the Client constructor is called. The static create is another way to
 * build the factory from the same providers. Every method also rewrites the two static counters,
 * which all instances share.
 */
package o;

import com.raltabex.dto.music.PlaylistSong;

import java.util.List;
import dagger.internal.Factory;

public final class ClientFactory implements Factory {
    private final javax.inject.Provider<Cache> cacheProvider;
    private final javax.inject.Provider<SongsSource<List<PlaylistSong>>> songsProvider;
    private final javax.inject.Provider<WebSocketProtocol> protocolProvider;
    // Counters that only steer control flow; they take no part in the results.
    private static int flowCounter;
    private static int flowSeed = 1;

    public ClientFactory(
            javax.inject.Provider<Cache> cacheProvider,
            javax.inject.Provider<SongsSource<List<PlaylistSong>>> songsProvider,
            javax.inject.Provider<WebSocketProtocol> protocolProvider) {
        this.cacheProvider = cacheProvider;
        this.songsProvider = songsProvider;
        this.protocolProvider = protocolProvider;
    }

    public Client createClient() {
        int unused = 2 % 2;
        int step = flowSeed + 27;
        flowCounter = step % 128;
        int parity = step % 2;
        // Each provider is read once per call, in parameter order. Whether two clients share a
        // cache, songs source or protocol therefore depends only on how those providers scope
        // their values.
        Client client = newClient(cacheProvider.get(),
                songsProvider.get(), protocolProvider.get());
        int nextStep = flowSeed + 31;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return client;
    }

    /**
     * Returns Object as Factory requires. createClient gives the typed result.
     */
    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = flowSeed + 43;
        flowCounter = step % 128;
        int parity = step % 2;
        Client client = createClient();
        int nextStep = flowCounter + 5;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return client;
    }

    public static ClientFactory create(
            javax.inject.Provider<Cache> cacheProvider,
            javax.inject.Provider<SongsSource<List<PlaylistSong>>> songsProvider,
            javax.inject.Provider<WebSocketProtocol> protocolProvider) {
        int unused = 2 % 2;
        ClientFactory factory = new ClientFactory(cacheProvider, songsProvider, protocolProvider);
        int step = flowCounter + 7;
        flowSeed = step % 128;
        int parity = step % 2;
        return factory;
    }

    /**
     * Lets code that already holds the three dependencies build a Client directly, without any
     * providers.
     */
    public static Client newClient(Cache cache,
            SongsSource<List<PlaylistSong>> songsSource,
            WebSocketProtocol protocol) {
        int unused = 2 % 2;
        Client client = new Client(cache, songsSource, protocol);
        int step = flowCounter + 23;
        flowSeed = step % 128;
        int parity = step % 2;
        return client;
    }
}
