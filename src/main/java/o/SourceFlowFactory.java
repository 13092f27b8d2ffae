/*
 * Builds SourceFlow objects for dependency injection. The get method calls buildFlow, which takes
 * one value from each of the four providers and passes them to createFlow, which constructs the
 * flow. The static create method wraps four providers in a new factory. Each method except the
 * constructor also rewrites the static state field, which all instances share.
 */
package o;

import javax.inject.Provider;

public final class SourceFlowFactory implements dagger.internal.Factory {
    // Used only by the guard arithmetic in this class
    private static int counter;
    private static int state = 1;
    private final Provider<TextSource> textProvider;
    private final Provider<UriSource> uriProvider;
    private final Provider<EventUtils> utilsProvider;
    private final Provider<TagSource> tagtimberProvider;

    /**
     * Only stores the providers; nothing is fetched until buildFlow runs.
     */
    public SourceFlowFactory(Provider<TextSource> textProvider2, Provider<EventUtils> utilsProvider2, Provider<UriSource> uriProvider2, Provider<TagSource> tagtimberProvider2) {
        this.textProvider = textProvider2;
        this.utilsProvider = utilsProvider2;
        this.uriProvider = uriProvider2;
        this.tagtimberProvider = tagtimberProvider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // With counter at its initial 0, i2 is 79, state becomes 79 and i3 is 1.
        int i2 = counter + 79;
        state = i2 % 128;
        int i3 = i2 % 2;
        SourceFlow flow = buildFlow();
        if (i3 == 0) {
            int i4 = 11 / 0;
        }
        return flow;
    }

    public SourceFlow buildFlow() {
        int i = 2 % 2;
        int i2 = counter + 83;
        state = i2 % 128;
        int i3 = i2 % 2;
        // Each call queries every provider again, in createFlow's parameter order.
        SourceFlow newInstance = createFlow(this.textProvider.get(), this.utilsProvider.get(), this.uriProvider.get(), this.tagtimberProvider.get());
        int i4 = state + 15;
        // buildFlow is the only method here that writes counter; the others just read it.
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance;
    }

    /**
     * Does no provider lookups.
     */
    public static SourceFlowFactory create(Provider<TextSource> textProvider2, Provider<EventUtils> utilsProvider2, Provider<UriSource> uriProvider2, Provider<TagSource> tagtimberProvider2) {
        int i = 2 % 2;
        SourceFlowFactory factory = new SourceFlowFactory(textProvider2, utilsProvider2, uriProvider2, tagtimberProvider2);
        int i2 = counter + 81;
        state = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Static, so a flow can be built from plain values without providers.
     */
    public static SourceFlow createFlow(TextSource text, EventUtils utils, UriSource uri, TagSource tag) {
        int i = 2 % 2;
        SourceFlow flow = new SourceFlow(text, utils, uri, tag);
        int i2 = counter + 9;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flow;
    }
}
