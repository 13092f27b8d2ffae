/*
 * Builds a RequestListener from six dependencies, each fetched from its own Provider on every
 * call. get delegates to create, which calls each provider once and passes the results in a fixed
 * order to build, which constructs the listener. The static method of is a shortcut for the
 * constructor. Two static counters, shared by every instance and not synchronized, are advanced
 * modulo 128 at each step.
 */
package o;

import java.util.Set;

import javax.inject.Provider;

public final class RequestListenerFactory implements InstanceFactory {

    // Counters driving the control-flow checks below
    private static int flowCounter = 1;
    private static int flowState;
    private final Provider<ErrorReportHandler$$ExternalSyntheticLambda1> firstLambdaProvider;
    private final Provider<ErrorReportHandler$$ExternalSyntheticLambda2> secondLambdaProvider;
    private final Provider<ActivityLauncher> sessionProvider;
    private final Provider<ValueSerializer> serializerProvider;
    private final Provider<ExclusionFilter> filterProvider;
    /**
     * Supplies the set of strings that is passed last to the listener; it is fetched again on each
     * create.
     */
    private final Provider<Set<String>> namesProvider;

    @Override
    public Object get() {
        int next = flowCounter + 117;
        flowState = next % 128;
        next %= 2;
        RequestListener listener = create();
        // Tracing from the initial counters: get sets flowState to 118, and create then sets
        // flowCounter to 17 and flowState to 10. So check is 26, which is even, even becomes true,
        // and the listener is returned.
        int check = flowCounter + 9;
        flowState = check % 128;
        boolean even;
        if (check % 2 == 0) {
            even = true;
        } else {
            even = false;
        }

        if (even != true) {
            Object empty = null;
            empty.hashCode();
        }

        return listener;
    }

    public RequestListener create() {
        int next = flowState + 27;
        flowCounter = next % 128;
        next %= 2;
        // Each provider is called exactly once per create, so providers that return new objects
        // give each listener its own dependencies.
        RequestListener listener = build(this.firstLambdaProvider.get(), this.secondLambdaProvider.get(), this.sessionProvider.get(), this.serializerProvider.get(), this.filterProvider.get(), this.namesProvider.get());
        next = flowCounter + 121;
        flowState = next % 128;
        next %= 2;
        return listener;
    }

    public RequestListenerFactory(Provider<ErrorReportHandler$$ExternalSyntheticLambda1> firstLambdaProvider, Provider<ErrorReportHandler$$ExternalSyntheticLambda2> secondLambdaProvider, Provider<ActivityLauncher> sessionProvider, Provider<ValueSerializer> serializerProvider, Provider<ExclusionFilter> filterProvider, Provider<Set<String>> namesProvider) {
        this.firstLambdaProvider = firstLambdaProvider;
        this.secondLambdaProvider = secondLambdaProvider;
        this.sessionProvider = sessionProvider;
        this.serializerProvider = serializerProvider;
        this.filterProvider = filterProvider;
        this.namesProvider = namesProvider;
    }

    public static RequestListenerFactory of(Provider<ErrorReportHandler$$ExternalSyntheticLambda1> firstLambdaProvider, Provider<ErrorReportHandler$$ExternalSyntheticLambda2> secondLambdaProvider, Provider<ActivityLauncher> sessionProvider, Provider<ValueSerializer> serializerProvider, Provider<ExclusionFilter> filterProvider, Provider<Set<String>> namesProvider) {
        RequestListenerFactory factory = new RequestListenerFactory(firstLambdaProvider, secondLambdaProvider, sessionProvider, serializerProvider, filterProvider, namesProvider);
        int next = flowState + 53;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            Object empty = null;
            empty.hashCode();
        }

        return factory;
    }

    public static RequestListener build(ErrorReportHandler$$ExternalSyntheticLambda1 firstLambda, ErrorReportHandler$$ExternalSyntheticLambda2 secondLambda, ActivityLauncher session, ValueSerializer serializer, ExclusionFilter filter, Set<String> names) {
        // build is static, so callers that already hold the six values can make a listener without
        // a factory or providers.
        RequestListener listener = new RequestListener(firstLambda, secondLambda, session, serializer, filter, names);
        int next = flowState + 43;
        flowCounter = next % 128;
        next %= 2;
        return listener;
    }
}
