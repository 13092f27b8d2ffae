/*
 * Supplies a DigitalPlaybackTimeDatabase for injection. get() calls createDatabase(), which reads
 * a Context from the injected provider and passes it with the module to the static
 * provideDatabase(). That method asks the module for a database builder and hands the builder to
 * DatabaseFactory.create. The static create() builds the provider from a module and a Context
 * provider.
 */
package o;

import android.content.Context;

import com.calmevan.playback.time.digital.cache.DigitalPlaybackTimeDatabase;
import com.calmevan.playback.time.digital.dagger.PlaybackTimeInjectorsModule;

import javax.inject.Provider;

public final class PlaybackTimeDatabaseProvider implements ObjectProvider
{
    private static int sequenceA;
    private static int sequenceB;
    /**
     * The module supplies the builder configuration and is passed unchanged into every build.
     */
    private final PlaybackTimeInjectorsModule module;
    /**
     * The Context is held behind a provider and is read only when a database is requested.
     */
    private final Provider<Context> contextProvider;
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        PlaybackTimeDatabaseProvider.sequenceA = (PlaybackTimeDatabaseProvider.sequenceB + 59) % 128;
        DigitalPlaybackTimeDatabase digitalPlaybackTimeDatabase;
        if (PlaybackTimeDatabaseProvider.sequenceA % 2 != 0) {
            digitalPlaybackTimeDatabase = this.createDatabase();
            final int n2 = 41 / 0;
        } else {
            digitalPlaybackTimeDatabase = this.createDatabase();
        }
        PlaybackTimeDatabaseProvider.sequenceB = (PlaybackTimeDatabaseProvider.sequenceA + 71) % 128;
        final int n3 = PlaybackTimeDatabaseProvider.sequenceB % 2;
        return digitalPlaybackTimeDatabase;
    }
    
    public PlaybackTimeDatabaseProvider(final PlaybackTimeInjectorsModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    /**
     * Each call reads the Context again and repeats the full build path through provideDatabase.
     */
    public DigitalPlaybackTimeDatabase createDatabase() {
        final int n = 2 % 2;
        PlaybackTimeDatabaseProvider.sequenceA = (PlaybackTimeDatabaseProvider.sequenceB + 15) % 128;
        if (PlaybackTimeDatabaseProvider.sequenceA % 2 != 0) {
            provideDatabase(this.module, this.contextProvider.get());
            throw null;
        }
        final DigitalPlaybackTimeDatabase digitalPlaybackTimeDatabase = provideDatabase(this.module, this.contextProvider.get());
        PlaybackTimeDatabaseProvider.sequenceB = (PlaybackTimeDatabaseProvider.sequenceA + 103) % 128;
        if (PlaybackTimeDatabaseProvider.sequenceB % 2 == 0) {
            throw null;
        }
        return digitalPlaybackTimeDatabase;
    }
    
    /**
     * Stores the module and the Context provider unchanged; no database is built here.
     */
    public static PlaybackTimeDatabaseProvider create(final PlaybackTimeInjectorsModule playbackTimeInjectorsModule, final Provider<Context> provider) {
        final int n = 2 % 2;
        final PlaybackTimeDatabaseProvider playbackTimeDatabaseProvider = new PlaybackTimeDatabaseProvider(playbackTimeInjectorsModule, provider);
        PlaybackTimeDatabaseProvider.sequenceA = (PlaybackTimeDatabaseProvider.sequenceB + 17) % 128;
        if (PlaybackTimeDatabaseProvider.sequenceA % 2 != 0) {
            throw null;
        }
        return playbackTimeDatabaseProvider;
    }
    
    /**
     * Being static, this lets callers build the database from a module and a Context without a
     * provider instance.
     */
    public static DigitalPlaybackTimeDatabase provideDatabase(final PlaybackTimeInjectorsModule playbackTimeInjectorsModule, final Context context) {
        final int n = 2 % 2;
        PlaybackTimeDatabaseProvider.sequenceA = (PlaybackTimeDatabaseProvider.sequenceB + 31) % 128;
        final int n2 = PlaybackTimeDatabaseProvider.sequenceA % 2;
        // The builder comes from the module before DatabaseFactory runs, so an exception from
        // either one leaves this method without a database.
        final DigitalPlaybackTimeDatabase digitalPlaybackTimeDatabase = DatabaseFactory.create(playbackTimeInjectorsModule.provideTimeDatabaseBuilder(context));
        if (n2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return digitalPlaybackTimeDatabase;
    }
    
    static {
        PlaybackTimeDatabaseProvider.sequenceB = 1;
    }
}
