/*
 * Builds an Offset of CadenceKey for dependency injection. get delegates to createOffset, which
 * resolves the setup fragment from its provider on each call but passes the CadenceKey provider on
 * to newOffset unresolved. newOffset gets the offset from the module companion's cadenceOffset and
 * returns it through OffsetUtils.unwrap. The static create and newOffset let generated code build
 * the factory or the value without an instance, and each method except the constructor steps the
 * two shared static counters.
 */
package o;

import com.calmevan.audiocues.AudioCuesSetupFragment;
import com.calmevan.audiocues.AudioCuesSetupModule;

public final class OffsetFactory implements dagger.internal.Factory {
    // Counters driving the opaque branch predicates
    private static int flowCounter;
    private static int flowState = 1;
    private final javax.inject.Provider<CadenceKey> cadenceProvider;
    private final javax.inject.Provider<AudioCuesSetupFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // The modulo keeps each counter within 0 to 127; starting from the initial flowState of 1,
        // this sets flowCounter to 108.
        int i2 = flowState + 107;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        Offset<CadenceKey> offset = createOffset();
        int i4 = flowCounter + 125;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return offset;
    }

    public OffsetFactory(javax.inject.Provider<AudioCuesSetupFragment> provider, javax.inject.Provider<CadenceKey> provider2) {
        this.fragmentProvider = provider;
        this.cadenceProvider = provider2;
    }

    public Offset<CadenceKey> createOffset() {
        int i = 2 % 2;
        int i2 = flowCounter + 115;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // Only the fragment is fetched here; the CadenceKey provider is forwarded as is, so this
        // method obtains no key itself.
        Offset<CadenceKey> newOffset = newOffset(this.fragmentProvider.get(), this.cadenceProvider);
        int i4 = flowState + 125;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return newOffset;
    }

    public static OffsetFactory create(javax.inject.Provider<AudioCuesSetupFragment> provider, javax.inject.Provider<CadenceKey> provider2) {
        int i = 2 % 2;
        OffsetFactory offsetFactory = new OffsetFactory(provider, provider2);
        int i2 = flowState + 17;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return offsetFactory;
    }

    public static Offset<CadenceKey> newOffset(AudioCuesSetupFragment audioCuesSetupFragment, javax.inject.Provider<CadenceKey> provider) {
        int i = 2 % 2;
        int i2 = flowCounter + 67;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        Offset offset = AudioCuesSetupModule.Companion.cadenceOffset(audioCuesSetupFragment, provider);
        if (i3 == 0) {
            Offset unwrap = OffsetUtils.unwrap(offset);
            throw null;
        }
        return OffsetUtils.unwrap(offset);
    }
}
