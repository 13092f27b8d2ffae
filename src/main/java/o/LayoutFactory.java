/*
 * Dagger factory that builds a new doOnLayout from the provided
 * CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0 on each get() call, going
 * through buildLayout and the static createLayout.
 */
package o;

import dagger.internal.Factory;

public final class LayoutFactory implements Factory {
    private final javax.inject.Provider<CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0> provider;

    public LayoutFactory(javax.inject.Provider<CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return buildLayout();
    }

    /**
     * Asks the provider for a value on every call, so each call returns a separate doOnLayout
     * instance.
     */
    public doOnLayout buildLayout() {
        return createLayout(provider.get());
    }

    public static LayoutFactory create(javax.inject.Provider<CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0> provider) {
        return new LayoutFactory(provider);
    }

    public static doOnLayout createLayout(CircuitsMovementRoundsAddRoundEpoxyModelExternalSyntheticLambda0 imageTool) {
        return new doOnLayout(imageTool);
    }
}
