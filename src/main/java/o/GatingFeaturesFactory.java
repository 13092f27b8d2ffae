/*
 * Dagger factory that builds a JsonFormat$Features from a MembershipGatingFragment and a
 * NameSource. create wraps the two providers. get calls the instance createFeatures, which reads
 * one value from each provider. The static createFeatures then calls the constructor, so every get
 * builds a new object.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragment;

import javax.inject.Provider;

public final class GatingFeaturesFactory implements dagger.internal.Factory {
    // Counters that only feed the branch checks in this class.
    private static int flowState = 1;
    private static int flowStep;
    private final Provider<NameSource> nameProvider;
    private final Provider<MembershipGatingFragment> fragmentProvider;

    /**
     * Takes the fragment provider first and the name provider second; create keeps the same order.
     */
    public GatingFeaturesFactory(Provider<MembershipGatingFragment> provider, Provider<NameSource> provider2) {
        this.fragmentProvider = provider;
        this.nameProvider = provider2;
    }

    public JsonFormat$Features createFeatures() {
        int i = flowState + 73;
        flowStep = i % 128;
        boolean z = i % 2 != 0;
        // The fragment provider is read before the name provider, matching the constructor's
        // argument order.
        JsonFormat$Features createFeatures = createFeatures(this.fragmentProvider.get(), this.nameProvider.get());
        if (z) {
            ((Object) null).hashCode();
        }
        return createFeatures;
    }

    /**
     * Wraps the providers without reading them, so nothing is resolved until the first get.
     */
    public static GatingFeaturesFactory create(Provider<MembershipGatingFragment> provider, Provider<NameSource> provider2) {
        GatingFeaturesFactory gatingFeaturesFactory = new GatingFeaturesFactory(provider, provider2);
        int i = flowStep + 21;
        flowState = i % 128;
        if ((i % 2 == 0 ? 99 : 40) != 99) {
            return gatingFeaturesFactory;
        }
        int length = ((Object[]) null).length;
        return gatingFeaturesFactory;
    }

    /**
     * Does not check its arguments; null values reach the constructor unchanged.
     */
    public static JsonFormat$Features createFeatures(MembershipGatingFragment membershipGatingFragment, NameSource nameSource) {
        JsonFormat$Features jsonFormat$Features = new JsonFormat$Features(membershipGatingFragment, nameSource);
        int i = flowState + 45;
        flowStep = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return jsonFormat$Features;
        }
        int i1 = 43 / 0;
        return jsonFormat$Features;
    }

    @Override // o.ValueSupplier
    public Object get() {
        int i = flowStep + 21;
        flowState = i % 128;
        JsonFormat$Features features;
        if ((i % 2 == 0 ? 9 : 37) != 37) {
            features = createFeatures();
            int i1 = 40 / 0;
        } else {
            features = createFeatures();
        }
        return features;
    }
}
