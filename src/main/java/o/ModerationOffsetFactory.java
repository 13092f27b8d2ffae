/*
 * Supplies ModerationOffset<ModerationItem> values built from a ContentModerationModalFragment and
 * a provider of ModerationItem. get goes through createOffset, which takes a fragment from
 * fragmentProvider. It passes that fragment, along with indexProvider itself, to the static
 * offsetFor. offsetFor gets the offset from
 * ContentModerationModalFragmentModule.Providers.provideOffset and returns it through
 * ProvisionChecks.requireProvided.
 */
package o;

import com.calmevan.moderation.ContentModerationModalFragment;
import com.calmevan.moderation.dagger.ContentModerationModalFragmentModule;

public final class ModerationOffsetFactory implements dagger.internal.Factory {

    // Parity counters; the branches that test them are never taken.
    private static int sequence = 1;

    private static int savedSequence;

    private javax.inject.Provider<ContentModerationModalFragment> fragmentProvider;

    private javax.inject.Provider<ModerationItem> indexProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = savedSequence + 93;
        sequence = next % 128;
        if (next % 2 == 0) {
            createOffset();
            throw null;
        }
        ModerationOffset<ModerationItem> offset = createOffset();
        int after = savedSequence + 29;
        sequence = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }

    public ModerationOffset<ModerationItem> createOffset() {
        int zero = 2 % 2;
        int next = sequence + 73;
        savedSequence = next % 128;
        if (next % 2 != 0) {
            offsetFor(this.fragmentProvider.get(), this.indexProvider);
            throw null;
        }
        // The fragment is resolved once per call. The item provider is handed on unresolved, not
        // as an item taken from it.
        ModerationOffset<ModerationItem> offset = offsetFor(this.fragmentProvider.get(), this.indexProvider);
        int after = sequence + 5;
        savedSequence = after % 128;
        int afterParity = after % 2;
        return offset;
    }

    public static ModerationOffset<ModerationItem> offsetFor(ContentModerationModalFragment fragment,
                                                             javax.inject.Provider<ModerationItem> provider) {
        int zero = 2 % 2;
        int next = sequence + 83;
        savedSequence = next % 128;
        int parity = next % 2;
        // The raw ModerationOffset result is returned as ModerationOffset<ModerationItem> through
        // an unchecked conversion.
        ModerationOffset offset = ProvisionChecks.requireProvided(
                ContentModerationModalFragmentModule.Providers.provideOffset(fragment, provider));
        int after = sequence + 55;
        savedSequence = after % 128;
        int afterParity = after % 2;
        return offset;
    }
}
