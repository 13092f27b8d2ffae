/*
 * Builds ApiClient instances from five injected providers, for request info, stop signal, protocol
 * type, error handler and task operation. The static create method and the constructor only store
 * the providers. Each get or newApiClient call resolves every provider at that moment and passes
 * the results, in constructor order, to the static builder. As a result, every call yields a new
 * client built from whatever the providers return at the time of the call.
 */
package o;

import javax.inject.Provider;

public final class ModelIdExpressionFactory implements ClientProvider {

    private static int sIndexA = 0;
    private static int sIndexB = 1;

    /**
     * The provider fields are set once in the constructor and are not resolved until a client is
     * built.
     */
    private final Provider<RequestInfo> infoProvider;
    private final Provider<StopSignal> stopProvider;
    private final Provider<ProtocolType> typeProvider;
    private final Provider<ErrorHandler> handlerProvider;
    private final Provider<TaskOperation> operationProvider;

    public ModelIdExpressionFactory(Provider<RequestInfo> information, Provider<StopSignal> halt,
            Provider<ProtocolType> type, Provider<ErrorHandler> handler, Provider<TaskOperation> operation) {
        super();
        infoProvider = information;
        stopProvider = halt;
        typeProvider = type;
        handlerProvider = handler;
        operationProvider = operation;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = (sIndexB + 107) % 128;
        sIndexA = step;
        int mod = step % 2;
        // get delegates to the instance builder, so the client handed out through ClientProvider
        // matches what newApiClient returns.
        ApiClient apiClient = newApiClient();
        int step2 = (sIndexB + 109) % 128;
        sIndexA = step2;
        int mod2 = step2 % 2;
        return apiClient;
    }

    public ApiClient newApiClient() {
        int zero = 2 % 2;
        int step = (sIndexB + 9) % 128;
        sIndexA = step;
        int mod = step % 2;
        // Calls each provider once per build, in the same order as the ApiClient constructor
        // parameters.
        ApiClient apiClient = newApiClient(
                infoProvider.get(), stopProvider.get(), typeProvider.get(),
                handlerProvider.get(), operationProvider.get());
        int step2 = (sIndexA + 9) % 128;
        sIndexB = step2;
        int mod2 = step2 % 2;
        return apiClient;
    }

    public static ModelIdExpressionFactory create(Provider<RequestInfo> information, Provider<StopSignal> halt,
            Provider<ProtocolType> type, Provider<ErrorHandler> handler, Provider<TaskOperation> operation) {
        int zero = 2 % 2;
        ModelIdExpressionFactory factory = new ModelIdExpressionFactory(
                information, halt, type, handler, operation);
        int step2 = (sIndexB + 97) % 128;
        sIndexA = step2;
        int mod2 = step2 % 2;
        return factory;
    }

    public static ApiClient newApiClient(RequestInfo information, StopSignal halt, ProtocolType type,
            ErrorHandler handler, TaskOperation operation) {
        int zero = 2 % 2;
        // Passes the already resolved dependencies straight to the ApiClient constructor.
        ApiClient apiClient = new ApiClient(information, halt, type, handler, operation);
        int step2 = (sIndexA + 19) % 128;
        sIndexB = step2;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return apiClient;
    }

}
