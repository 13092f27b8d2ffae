/*
 * Dagger factory for ErrorReportHandler$$ExternalSyntheticLambda2, built from an ErrorReporter
 * provider and an ImplHolder of HandlerImpl. get() forwards to create(), which hands both to the
 * static create overload that calls the constructor.
 */
package app;

import javax.inject.Provider;

public final class ErrorReportHandlerFactory implements dagger.internal.Factory {
    private final Provider<ErrorReporter> sourceProvider;
    private final Provider<ImplHolder<HandlerImpl>> implProvider;

    public ErrorReportHandlerFactory(Provider<ErrorReporter> source, Provider<ImplHolder<HandlerImpl>> impl) {
        this.sourceProvider = source;
        this.implProvider = impl;
    }

    @Override
    public Object get() {
        return create();
    }

    public static ErrorReportHandlerFactory of(Provider<ErrorReporter> source, Provider<ImplHolder<HandlerImpl>> impl) {
        return new ErrorReportHandlerFactory(source, impl);
    }

    public ErrorReportHandler$$ExternalSyntheticLambda2 create() {
        // Only the ImplHolder is resolved here. The ErrorReporter provider itself is passed on,
        // unresolved, rather than fetched now.
        return create(this.sourceProvider, this.implProvider.get());
    }

    public static ErrorReportHandler$$ExternalSyntheticLambda2 create(Provider<ErrorReporter> source, ImplHolder<HandlerImpl> impl) {
        return new ErrorReportHandler$$ExternalSyntheticLambda2(source, impl);
    }
}
