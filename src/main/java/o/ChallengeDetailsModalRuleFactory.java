/*
 * Supplies ChallengeDetailsModalRule instances, each built from a ChallengeDetailsModalFragment
 * taken from an injected javax.inject Provider. create wraps a provider in a new factory. get
 * delegates to the instance createRule, which asks the provider for a fragment on every call and
 * passes it to the static createRule that constructs the rule. Each of these methods also updates
 * two static counters shared by all instances of the class.
 */
package o;

import com.calmevan.challenges.platform.digital.details.challengeDetailsModalFragmentContainer.ChallengeDetailsModalFragment;

public final class ChallengeDetailsModalRuleFactory implements InstanceFactory {
    // Counters that drive the opaque branches below.
    private static int flowCounter = 0;
    private static int flowToggle = 1;
    /**
     * Queried once per instance createRule call and never cached, so each rule receives whatever
     * fragment the provider returns at that moment.
     */
    private final javax.inject.Provider<ChallengeDetailsModalFragment> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowToggle;
        int i3 = i2 + 41;
        flowCounter = i3 % 128;
        int parity = i3 % 2;
        ChallengeDetailsModalRule rule = createRule();
        int i4 = flowCounter + 103;
        flowToggle = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rule;
    }

    public ChallengeDetailsModalRuleFactory(javax.inject.Provider<ChallengeDetailsModalFragment> provider) {
        this.provider = provider;
    }

    public ChallengeDetailsModalRule createRule() {
        int i = 2 % 2;
        int i2 = flowCounter;
        int i3 = i2 + 99;
        flowToggle = i3 % 128;
        if (i3 % 2 == 0) {
            createRule(this.provider.get());
            throw null;
        }
        return createRule(this.provider.get());
    }

    public static ChallengeDetailsModalRuleFactory create(javax.inject.Provider<ChallengeDetailsModalFragment> provider) {
        int i = 2 % 2;
        ChallengeDetailsModalRuleFactory type = new ChallengeDetailsModalRuleFactory(provider);
        int i2 = flowCounter;
        int i3 = i2 + 21;
        flowToggle = i3 % 128;
        if (i3 % 2 != 0) {
            return type;
        }
        throw null;
    }

    /**
     * Builds a rule directly around a fragment the caller already holds, without consulting any
     * provider or factory instance.
     */
    public static ChallengeDetailsModalRule createRule(ChallengeDetailsModalFragment fragment) {
        int i = 2 % 2;
        ChallengeDetailsModalRule rule = new ChallengeDetailsModalRule(fragment);
        int i2 = flowToggle;
        int i3 = i2 + 41;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 28 / 0;
        }
        return rule;
    }
}
