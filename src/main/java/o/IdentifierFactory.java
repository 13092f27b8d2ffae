/*
 * Dagger factory that builds an Identifier from three providers and fetches a fresh value from
 * each on every call. get delegates to the instance createIdentifier, which calls the static
 * createIdentifier. Besides building the object, every method rewrites the static counters
 * sequence and lastSequence with fixed offsets modulo 128, and some of them branch on the parity
 * of the result.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class IdentifierFactory implements Factory {
    private final Provider<LegacyMethod> methodProvider;
    private final Provider<TabPool> tabPoolProvider;
    private final Provider<TextProvider> textProvider;
    /**
     * sequence and lastSequence start at 1 and 0, and all four methods update them in turn.
     */
    private static int sequence = 1;
    private static int lastSequence = 0;

    @Override
    public Object get() {
        int sequence = 2;
        sequence %= 2;
        int lastSequence = IdentifierFactory.lastSequence;
        lastSequence += 87;
        IdentifierFactory.sequence = (lastSequence % 128);
        lastSequence %= 2;
        Identifier identifier = this.createIdentifier();
        lastSequence = IdentifierFactory.lastSequence;
        lastSequence += 113;
        IdentifierFactory.sequence = (lastSequence % 128);
        // Continuing the trace: 26 + 113 = 139, sequence becomes 11, and 139 is odd, so this
        // branch is skipped.
        if (lastSequence % 2 == 0) {
            int trap = 32 / 0;
        }
        return identifier;
    }

    public IdentifierFactory(Provider<TextProvider> textProvider, Provider<TabPool> tabPoolProvider,
                             Provider<LegacyMethod> methodProvider) {
        this.textProvider = textProvider;
        this.tabPoolProvider = tabPoolProvider;
        this.methodProvider = methodProvider;
    }

    public Identifier createIdentifier() {
        int sequence = 2;
        sequence %= 2;
        int lastSequence = IdentifierFactory.lastSequence;
        lastSequence += 91;
        IdentifierFactory.sequence = (lastSequence % 128);
        // After create, lastSequence is 90, so 90 + 91 = 181 and sequence becomes 53. 181 is odd,
        // so execution reaches the normal build below.
        if ((lastSequence %= 2) == 0) {
            IdentifierFactory.createIdentifier(textProvider.get(), tabPoolProvider.get(), methodProvider.get());
            throw null;
        }
        // The static builder then sets lastSequence to (53 + 101) % 128 = 26.
        Identifier identifier = IdentifierFactory.createIdentifier(textProvider.get(), tabPoolProvider.get(), methodProvider.get());
        lastSequence = IdentifierFactory.lastSequence;
        lastSequence += 105;
        IdentifierFactory.sequence = (lastSequence % 128);
        sequence = (lastSequence % 2);
        // Here 26 + 105 = 131, so sequence becomes 3 and the parity is 1, which skips this branch.
        if (sequence == 0) {
            ((Object) null).hashCode();
        }
        return identifier;
    }

    public static IdentifierFactory create(Provider<TextProvider> textProvider, Provider<TabPool> tabPoolProvider,
                                           Provider<LegacyMethod> methodProvider) {
        int sequence = 2;
        sequence %= 2;
        IdentifierFactory identifierFactory = new IdentifierFactory(textProvider, tabPoolProvider, methodProvider);
        // From the initial sequence of 1, 1 + 89 = 90, which is stored as lastSequence. 90 is
        // even, so the branch below is skipped.
        sequence = IdentifierFactory.sequence;
        sequence += 89;
        IdentifierFactory.lastSequence = (sequence % 128);
        if (sequence % 2 != 0) {
            int trap = 81 / 0;
        }
        return identifierFactory;
    }

    public static Identifier createIdentifier(TextProvider textProvider, TabPool tabPool,
                                              LegacyMethod legacyMethod) {
        int sequence = 2;
        sequence %= 2;
        Identifier identifier = new Identifier(textProvider, tabPool, legacyMethod);
        sequence = IdentifierFactory.sequence;
        sequence += 101;
        IdentifierFactory.lastSequence = (sequence % 128);
        if (sequence % 2 != 0) {
            int trap = 42 / 0;
        }
        return identifier;
    }
}
