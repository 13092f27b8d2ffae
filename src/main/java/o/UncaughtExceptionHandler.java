/*
 * Two static helpers build RequestBuilderContentTypeOverridingRequestBody values typed to
 * withLogslambda6 from a base URL and an endpoint. buildRequest fixes the endpoint at call time.
 * buildRequestWithContext instead declares a Context dependency and works out the endpoint from
 * that Context inside a lambda.
 */
package o;

import android.content.Context;

public class UncaughtExceptionHandler {
    public interface Extractor<T> {
        String extract(T t);
    }
    public static RequestBuilderContentTypeOverridingRequestBody<?> buildRequest(String baseUrl, String endPoint) {
        return RequestBuilderContentTypeOverridingRequestBody.BuiltInFictitiousFunctionClassFactory(withLogslambda6.findIgnoreUnknownProperties(baseUrl, endPoint), withLogslambda6.class);
    }

    /**
     * The extractor is not called here; it runs only when the lambda receives the resolved
     * Context.
     */
    public static RequestBuilderContentTypeOverridingRequestBody<?> buildRequestWithContext(String baseUrl, Extractor<Context> endpoint) {
        return RequestBuilderContentTypeOverridingRequestBody.ProtoBufTypeBuilder(withLogslambda6.class)
                .findIgnoreUnknownProperties(DependencySpec.setIconSize(Context.class)).setIconSize((context) -> withLogslambda6.findIgnoreUnknownProperties(baseUrl, endpoint.extract(context.accessgetALLcp(Context.class)))).findIgnoreUnknownProperties();
    }
}
