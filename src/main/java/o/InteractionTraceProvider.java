/*
 * Builds InteractionTrace objects from four injected providers. get() calls createTrace(), which
 * takes one value from each provider and passes all four to the static newInteractionTrace, which
 * calls the constructor. The static create method builds the factory itself. Every method also
 * advances the two static counters, which all instances share.
 */
package o;

import android.view.inputmethod.InputMethodManager;

public final class InteractionTraceProvider implements Factory {
    // Counters for the opaque branch checks in the methods below.
    private static int sequence = 1;
    /**
     * Both counters are only ever assigned a sum of non-negative values taken modulo 128, so they
     * stay within 0 to 127; for example 126 + 3 gives 1.
     */
    private static int lastSequence;
    /**
     * The providers are kept rather than their values, so each createTrace call runs get() on
     * every one of them again.
     */
    private final javax.inject.Provider<HandlerInstantiator> instantiator;
    private final javax.inject.Provider<InputMethodManager> manager;
    private final javax.inject.Provider<ContentAvailability> availability;
    private final javax.inject.Provider<MessageHeaderText> text;

    @Override
    public Object get() {
        int length = 2 % 2;
        int num2 = lastSequence + 3;
        sequence = num2 % 128;
        num2 %= 2;
        InteractionTrace obj = createTrace();
        int num3 = sequence + 45;
        lastSequence = num3 % 128;
        if (num3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    public InteractionTraceProvider(javax.inject.Provider<HandlerInstantiator> provider,
            javax.inject.Provider<InputMethodManager> provider2,
            javax.inject.Provider<ContentAvailability> provider3,
            javax.inject.Provider<MessageHeaderText> provider4) {
        this.instantiator = provider;
        this.manager = provider2;
        this.availability = provider3;
        this.text = provider4;
    }

    public InteractionTrace createTrace() {
        int length = 2 % 2;
        int num2 = sequence + 35;
        lastSequence = num2 % 128;
        num2 %= 2;
        // The arguments follow the constructor order of InteractionTrace: instantiator, manager,
        // availability, text.
        InteractionTrace obj = newInteractionTrace(this.instantiator.get(), this.manager.get(), this.availability.get(),
                this.text.get());
        int num3 = sequence + 57;
        lastSequence = num3 % 128;
        num3 %= 2;
        return obj;
    }

    public static InteractionTraceProvider create(javax.inject.Provider<HandlerInstantiator> provider,
            javax.inject.Provider<InputMethodManager> provider2,
            javax.inject.Provider<ContentAvailability> provider3,
            javax.inject.Provider<MessageHeaderText> provider4) {
        int length = 2 % 2;
        InteractionTraceProvider traceProvider = new InteractionTraceProvider(provider, provider2, provider3, provider4);
        int num2 = lastSequence + 43;
        sequence = num2 % 128;
        num2 %= 2;
        return traceProvider;
    }

    public static InteractionTrace newInteractionTrace(HandlerInstantiator instantiator,
            InputMethodManager manager, ContentAvailability availability, MessageHeaderText text) {
        int length = 2 % 2;
        InteractionTrace value = new InteractionTrace(instantiator, manager, availability, text);
        int num2 = lastSequence + 1;
        sequence = num2 % 128;
        if (num2 % 2 == 0) {
            int num3 = 99 / 0;
        }
        return value;
    }
}
