/*
 * Supplies DecisionMetadataBuilder instances on request: get() goes through build(), which asks
 * each of the two injected providers for its current value and hands both to the static
 * newBuilder. That method constructs a new DecisionMetadataBuilder, so every call yields a
 * separate builder. The static create and newBuilder let callers make the factory or a builder
 * without calling through a factory instance.
 */
package o;

import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel;
import javax.inject.Provider;

public final class DecisionBuilderFactory implements ObjectFactory {
    private static int counter;
    private static int lastCounter = 1;
    /**
     * Queried on every build() call; its value becomes the builder's first constructor argument,
     * ahead of the text value.
     */
    private final Provider<ProvidedValue<ContainsLimitedOrExclusiveClassSheetFragmentViewModel>> offsetProvider;
    private final Provider<MessageHeaderText> textProvider;

    /**
     * Returns the result of build() typed as Object to match the overridden signature.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 67;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        DecisionMetadataBuilder build = build();
        int i4 = lastCounter + 51;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return build;
    }

    public DecisionBuilderFactory(Provider<ProvidedValue<ContainsLimitedOrExclusiveClassSheetFragmentViewModel>> offsetProvider, Provider<MessageHeaderText> textProvider) {
        this.offsetProvider = offsetProvider;
        this.textProvider = textProvider;
    }

    /**
     * Calls get() on both providers each time, offset first and then text, and caches nothing, so
     * two calls give two distinct builders.
     */
    public DecisionMetadataBuilder build() {
        int i = 2 % 2;
        int i2 = lastCounter + 121;
        counter = i2 % 128;
        int i3 = i2 % 2;
        DecisionMetadataBuilder newBuilder = newBuilder(this.offsetProvider.get(), this.textProvider.get());
        int i4 = counter + 47;
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        return newBuilder;
    }

    /**
     * Only wraps the two providers in a new factory; neither provider is queried until build() or
     * get() runs.
     */
    public static DecisionBuilderFactory create(Provider<ProvidedValue<ContainsLimitedOrExclusiveClassSheetFragmentViewModel>> offsetProvider, Provider<MessageHeaderText> textProvider) {
        int i = 2 % 2;
        DecisionBuilderFactory decisionBuilderFactory = new DecisionBuilderFactory(offsetProvider, textProvider);
        int i2 = counter + 81;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return decisionBuilderFactory;
        }
        Object obj = null;
        obj.hashCode();
        return decisionBuilderFactory;
    }

    /**
     * Builds directly from values already resolved, passing them to the constructor in the same
     * order.
     */
    public static DecisionMetadataBuilder newBuilder(ProvidedValue<ContainsLimitedOrExclusiveClassSheetFragmentViewModel> offsetProvider, MessageHeaderText textProvider) {
        int i = 2 % 2;
        DecisionMetadataBuilder decisionMetadataBuilder = new DecisionMetadataBuilder(offsetProvider, textProvider);
        int i2 = lastCounter + 111;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return decisionMetadataBuilder;
    }
}
