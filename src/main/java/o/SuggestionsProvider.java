/*
 * A Dagger factory that builds Suggestions from twelve injected providers. get calls
 * createSuggestions(), which takes one value from each provider and hands them to the static
 * create overload that constructs Suggestions. The other static create overload wraps twelve
 * providers in a new factory. Each method also advances the static cursor and sequence counters
 * shared by all instances.
 */
package o;

import javax.inject.Provider;

public final class SuggestionsProvider implements dagger.internal.Factory {
    // Counters stepped on every call; their parity selects the branches below.
    private static int cursor = 0;
    private static int sequence = 1;
    /**
     * Field names do not describe their types; match each field by its type and constructor
     * position, not by its name.
     */
    private final Provider<LoginFragmentCompanion> accessTokenCacheProvider;
    private final Provider<JacksonFeature> accessTokenChangeReceiverProvider;
    private final Provider<AuthorizationLogger> followerProvider;
    private final Provider<ArraySerializerBuilder> logServiceProvider;
    private final Provider<JsonFormatVisitorAcceptor> mediaIdCacheProvider;
    private final Provider<CallbackRegistry> mentionCacheProvider;
    private final Provider<FormatSpec> networkClientProvider;
    private final Provider<LastTimestamp> scheduledExecutorServiceProvider;
    private final Provider<SpinnerController> schedulerExecutorProvider;
    private final Provider<TimestampFormat> securityClientProvider;
    private final Provider<Destination> tagCacheProvider;
    private final Provider<AppGroupPrivacy> traceServiceProvider;

    @Override
    public Object get() {
        // Worked example: with sequence at 1, step is 66, cursor becomes 66, and the even step
        // takes the second branch; both branches build the result the same way.
        int step = sequence + 65;
        cursor = step % 128;
        Suggestions createSuggestions;
        if (step % 2 != 0) {
            createSuggestions = createSuggestions();
            Object obj = null;
            obj.hashCode();
        } else {
            createSuggestions = createSuggestions();
        }
        // cursor is whatever the nested calls left: starting from sequence 1, create sets it to
        // 108, so next is 137 and sequence becomes 9.
        int next = cursor + 29;
        sequence = next % 128;
        if (next % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return createSuggestions;
    }

    /**
     * Argument positions decide the fields as written here, and createSuggestions() reads them
     * back in the same positional order.
     */
    public SuggestionsProvider(Provider<LoginFragmentCompanion> provider, Provider<JacksonFeature> provider2, Provider<AuthorizationLogger> provider3, Provider<SpinnerController> provider4, Provider<ArraySerializerBuilder> provider5, Provider<FormatSpec> provider6, Provider<TimestampFormat> provider7, Provider<Destination> provider8, Provider<JsonFormatVisitorAcceptor> provider9, Provider<CallbackRegistry> provider10, Provider<AppGroupPrivacy> provider11, Provider<LastTimestamp> provider12) {
        this.accessTokenCacheProvider = provider;
        this.accessTokenChangeReceiverProvider = provider2;
        this.followerProvider = provider3;
        this.schedulerExecutorProvider = provider4;
        this.logServiceProvider = provider5;
        this.networkClientProvider = provider6;
        this.securityClientProvider = provider7;
        this.tagCacheProvider = provider8;
        this.mediaIdCacheProvider = provider9;
        this.mentionCacheProvider = provider10;
        this.traceServiceProvider = provider11;
        this.scheduledExecutorServiceProvider = provider12;
    }

    public Suggestions createSuggestions() {
        int step = sequence + 25;
        cursor = step % 128;
        int parity = step % 2;
        // Each provider is queried once per call, left to right, in the Suggestions constructor's
        // argument order.
        Suggestions create = create(this.accessTokenCacheProvider.get(), this.accessTokenChangeReceiverProvider.get(), this.followerProvider.get(), this.schedulerExecutorProvider.get(), this.logServiceProvider.get(), this.networkClientProvider.get(), this.securityClientProvider.get(), this.tagCacheProvider.get(), this.mediaIdCacheProvider.get(), this.mentionCacheProvider.get(), this.traceServiceProvider.get(), this.scheduledExecutorServiceProvider.get());
        // Uses the cursor set by create, so the counters advance in call order: from sequence 1,
        // cursor is 108 and sequence becomes 103.
        int next = cursor + 123;
        sequence = next % 128;
        int nextParity = next % 2;
        return create;
    }

    /**
     * Overloaded with the value-taking create below; the parameter types, providers or resolved
     * values, decide which one runs.
     */
    public static SuggestionsProvider create(Provider<LoginFragmentCompanion> provider, Provider<JacksonFeature> provider2, Provider<AuthorizationLogger> provider3, Provider<SpinnerController> provider4, Provider<ArraySerializerBuilder> provider5, Provider<FormatSpec> provider6, Provider<TimestampFormat> provider7, Provider<Destination> provider8, Provider<JsonFormatVisitorAcceptor> provider9, Provider<CallbackRegistry> provider10, Provider<AppGroupPrivacy> provider11, Provider<LastTimestamp> provider12) {
        SuggestionsProvider suggestionsProvider = new SuggestionsProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
        int step = sequence + 31;
        cursor = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return suggestionsProvider;
    }

    /**
     * Constructs a new Suggestions from resolved values, passing all twelve through unchanged in
     * parameter order.
     */
    public static Suggestions create(LoginFragmentCompanion companion, JacksonFeature jacksonFeature, AuthorizationLogger authorizationLogger, SpinnerController spinnerController, ArraySerializerBuilder serializerBuilder, FormatSpec formatSpec, TimestampFormat timestampFormat, Destination destination, JsonFormatVisitorAcceptor visitorAcceptor, CallbackRegistry callbackRegistry, AppGroupPrivacy appGroupPrivacy, LastTimestamp lastTimestamp) {
        Suggestions suggestions = new Suggestions(companion, jacksonFeature, authorizationLogger, spinnerController, serializerBuilder, formatSpec, timestampFormat, destination, visitorAcceptor, callbackRegistry, appGroupPrivacy, lastTimestamp);
        int step = sequence + 107;
        cursor = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return suggestions;
    }
}
