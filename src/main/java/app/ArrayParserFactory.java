/*
 * Builds ArrayParser objects from three injected providers, taking a new fragment, name source and
 * serializer for each build. get() calls createParser(), which calls the static newParser(), and
 * the static create() builds the factory itself. Each method except the constructor rewrites the
 * two static counters shared by all instances, and the parity of a counter plus a constant picks
 * whether that method returns or throws.
 */
package app;

import com.calmevan.membership.onboarding.MembershipOnboardingFragment;

import javax.inject.Provider;

public final class ArrayParserFactory implements ObjectFactory {
    // State for the opaque branch checks below; their failing paths throw on purpose
    private static int lastMutation;
    /**
     * Every write to either counter is a non-negative sum modulo 128, so both stay between 0 and
     * 127.
     */
    private static int mutationIndex = 1;
    private final Provider<CollectionSerializer> serializer;
    private final Provider<MembershipOnboardingFragment> fragment;
    private final Provider<NameSource> name;

    @Override
    public Object get() {
        ArrayParser arrayParser;
        // Traced after create() has set mutationIndex to 91: step is 122, which is even, so the
        // else branch builds the parser. createParser leaves mutationIndex at 9, so nextStep is
        // 10, even stays true and the parser is returned.
        int step = mutationIndex + 31;
        lastMutation = step % 128;
        int parity = step % 2;
        boolean even = true;
        if (parity != 0) {
            arrayParser = this.createParser();
            int quotient = 17 / 0;
        } else {
            arrayParser = this.createParser();
        }
        int nextStep = mutationIndex + 1;
        lastMutation = nextStep % 128;
        if (nextStep % 2 != 0) {
            even = false;
        }
        if (even) return arrayParser;
        int quotient = 6 / 0;
        return arrayParser;
    }

    public ArrayParserFactory(Provider<MembershipOnboardingFragment> fragmentProvider, Provider<NameSource> nameProvider, Provider<CollectionSerializer> serializerProvider) {
        this.fragment = fragmentProvider;
        this.name = nameProvider;
        this.serializer = serializerProvider;
    }

    public ArrayParser createParser() {
        ArrayParser arrayParser;
        // Continuing that trace: step is 166 and lastMutation becomes 38, which is even, so
        // newParser runs in the else branch and sets mutationIndex to 5. Then nextStep is 38 plus
        // 99, which is 137, so mutationIndex becomes 9 and the odd sum returns the parser.
        int current = mutationIndex;
        int step = current + 75;
        lastMutation = step % 128;
        boolean odd = step % 2 != 0;
        if (odd) {
            arrayParser = ArrayParserFactory.newParser(this.fragment.get(), this.name.get(), this.serializer.get());
            int length = ((Object[])null).length;
        } else {
            arrayParser = ArrayParserFactory.newParser(this.fragment.get(), this.name.get(), this.serializer.get());
        }
        int last = lastMutation;
        int nextStep = last + 99;
        int next = nextStep % 128;
        mutationIndex = next;
        int nextParity = nextStep % 2;
        if (nextParity != 0) return arrayParser;
        Object absent = null;
        absent.hashCode();
        return arrayParser;
    }

    public static ArrayParserFactory create(Provider<MembershipOnboardingFragment> fragmentProvider, Provider<NameSource> nameProvider, Provider<CollectionSerializer> serializerProvider) {
        ArrayParserFactory arrayParserFactory = new ArrayParserFactory(fragmentProvider, nameProvider, serializerProvider);
        int step = lastMutation + 91;
        mutationIndex = step % 128;
        int parity = step % 2;
        return arrayParserFactory;
    }

    public static ArrayParser newParser(MembershipOnboardingFragment membershipOnboardingFragment, NameSource nameSource, CollectionSerializer collectionSerializer) {
        ArrayParser arrayParser = new ArrayParser(membershipOnboardingFragment, nameSource, collectionSerializer);
        // Reads the lastMutation its caller has just written. From 38, step is 133, so
        // mutationIndex becomes 5 and the odd step returns the new parser.
        int current = lastMutation;
        int step = current + 95;
        mutationIndex = step % 128;
        boolean even = step % 2 == 0;
        if (!even) return arrayParser;
        Object absent = null;
        absent.hashCode();
        return arrayParser;
    }
}
