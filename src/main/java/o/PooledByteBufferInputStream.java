/*
 * Supplies an ArrayIterator to Dagger, built by PlaybackTimeCommonModule from a value taken from
 * the injected provider. get() calls iterator(), which takes a value from the provider and passes
 * it with the module to the static provideIterator. There the module's ProtoBufTypeBuilder builds
 * the result, and Dagger checks it for null. The static counter and lastCounter fields are shared
 * by all instances. get, iterator, create and provideIterator rewrite them as sums reduced modulo
 * 128.
 */
package o;

import com.calmevan.playback.time.common.di.PlaybackTimeCommonModule;
import dagger.internal.Factory;

public final class PooledByteBufferInputStream implements Factory
{
    /**
     * Module whose ProtoBufTypeBuilder builds every iterator this factory returns; set once in the
     * constructor.
     */
    private final PlaybackTimeCommonModule module;
    /**
     * Read again on each iterator() call rather than stored as a value, so its scoping decides
     * whether calls share one argument.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider;

    /**
     * Each update adds a constant and keeps the remainder modulo 128, so a written value stays in
     * 0 to 127. For example, counter 1 plus 25 gives lastCounter 26.
     */
    private static int counter = 1;
    private static int lastCounter = 0;

    /**
     * Takes the provider's current value and builds the result through the static provideIterator.
     * Nothing is cached, so each call returns what the module builds for that value.
     */
    public ArrayIterator iterator() {
        int i = 2 % 2;
        int i2 = counter + 25;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        ArrayIterator provideIterator = provideIterator(this.module, this.provider.get());
        int i4 = counter + 125;
        lastCounter = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provideIterator;
    }

    /**
     * Returns the iterator() result as Object to satisfy Factory.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastCounter + 33;
        counter = i2 % 128;
        int i3 = i2 % 2;
        ArrayIterator iterator = iterator();
        int i4 = counter + 51;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return iterator;
    }

    /**
     * Stores both dependencies without checking them; a null shows up only when iterator() uses
     * it.
     */
    public PooledByteBufferInputStream(PlaybackTimeCommonModule playbackTimeCommonModule, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider) {
        this.module = playbackTimeCommonModule;
        this.provider = provider;
    }

    /**
     * Static entry point that wraps the two dependencies in a new factory; it does not call the
     * provider or the module.
     */
    public static PooledByteBufferInputStream create(PlaybackTimeCommonModule playbackTimeCommonModule, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider) {
        int i = 2 % 2;
        PooledByteBufferInputStream pooledByteBufferInputStream = new PooledByteBufferInputStream(playbackTimeCommonModule, provider);
        int i2 = lastCounter + 65;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return pooledByteBufferInputStream;
    }

    /**
     * The module is called directly, so a null module throws NullPointerException before
     * Preconditions is reached.
     */
    public static ArrayIterator provideIterator(PlaybackTimeCommonModule playbackTimeCommonModule, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges_platform_digital_release) {
        int i = 2 % 2;
        int i2 = lastCounter + 69;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Dagger's checkNotNullFromProvides throws NullPointerException when ProtoBufTypeBuilder
        // returns null, and otherwise returns the value unchanged.
        ArrayIterator iterator = dagger.internal.Preconditions.checkNotNullFromProvides(playbackTimeCommonModule.ProtoBufTypeBuilder(cardchallenges_platform_digital_release));
        int i4 = lastCounter + 39;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return iterator;
    }
}
