/*
 * Dagger factory that builds a PreferencesFragmentDelegateExternalSyntheticLambda0 from a
 * getDatafileDownloadInterval. get calls createLambda, which asks the provider for a value and
 * passes it to the static createLambda overload, so every get produces a new object. create wraps
 * a provider in a new factory. Each method also rewrites the static counters with a fixed addend
 * modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class KotlinJvmBinaryClassAnnotationArrayArgumentVisitor implements Factory {
    // Parity counters; their odd or even values gate the paths that throw.
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Queried once per get, so each built object receives whatever value the provider returns at
     * that moment.
     */
    private final javax.inject.Provider<getDatafileDownloadInterval> provider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i1 = primaryCounter + 117;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        PreferencesFragmentDelegateExternalSyntheticLambda0 lambda = createLambda();
        int i3 = primaryCounter + 101;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return lambda;
    }

    public final PreferencesFragmentDelegateExternalSyntheticLambda0 createLambda() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 17;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // This calls the static overload, not the method itself; the argument type selects it.
        PreferencesFragmentDelegateExternalSyntheticLambda0 lambda = createLambda(this.provider.get());
        int i3 = primaryCounter + 121;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return lambda;
    }

    public KotlinJvmBinaryClassAnnotationArrayArgumentVisitor(javax.inject.Provider<getDatafileDownloadInterval> provider) {
        this.provider = provider;
    }

    public static KotlinJvmBinaryClassAnnotationArrayArgumentVisitor create(javax.inject.Provider<getDatafileDownloadInterval> provider) {
        int i = 2 % 2;
        KotlinJvmBinaryClassAnnotationArrayArgumentVisitor visitor = new KotlinJvmBinaryClassAnnotationArrayArgumentVisitor(provider);
        // From the starting secondaryCounter of 0, the sum is 109 and primaryCounter becomes 109.
        int i1 = secondaryCounter + 109;
        primaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return visitor;
    }

    public static PreferencesFragmentDelegateExternalSyntheticLambda0 createLambda(getDatafileDownloadInterval interval) {
        int i = 2 % 2;
        // The object is constructed before the counter update that follows.
        PreferencesFragmentDelegateExternalSyntheticLambda0 lambda = new PreferencesFragmentDelegateExternalSyntheticLambda0(interval);
        int i1 = secondaryCounter + 83;
        primaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return lambda;
    }
}
