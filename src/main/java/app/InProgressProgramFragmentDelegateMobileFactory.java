/*
 * Builds InProgressProgramFragmentDelegateMobile objects from seven injected providers, for the
 * adapter, analytics, repository, summary, domain transformer, filter and event dispatcher. create
 * wraps the providers in a factory, and get or createDelegate pulls one value from each provider
 * and hands them to build, which calls the delegate's constructor. Callers that already hold the
 * values can call build directly and skip the providers.
 */
package app;

import o.ThrottlingProducer;
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragmentDelegateMobile;

import javax.inject.Provider;

/**
 * The fields are listed alphabetically, while the constructor takes them in
 * repository-then-summary order, so the pairing is fixed only by the assignments below.
 */
public final class InProgressProgramFragmentDelegateMobileFactory implements ValueFactory {
    private final Provider<ThrottlingProducer<ListItem>> adapterProvider;
    private final Provider<ProgramAnalytics> analyticsProvider;
    private final Provider<DomainTransformer> domainTransformerProvider;
    private final Provider<EventDispatcher> eventDelegateProvider;
    private final Provider<ProgramFilter> filterProvider;
    private final Provider<InProgressProgramSummary> inProgressProgramSummaryProvider;
    private final Provider<InProgressProgramRepository> repositoryProvider;

    @Override
    public Object get() {
        return createDelegate();
    }

    /**
     * The parameter order is adapter, analytics, repository, summary, transformer, filter,
     * dispatcher; swapping two providers of the same kind would not be caught by the compiler only
     * if their types matched, which here they never do.
     */
    public InProgressProgramFragmentDelegateMobileFactory(Provider<ThrottlingProducer<ListItem>> provider, Provider<ProgramAnalytics> provider2, Provider<InProgressProgramRepository> provider3, Provider<InProgressProgramSummary> provider4, Provider<DomainTransformer> provider5, Provider<ProgramFilter> provider6, Provider<EventDispatcher> provider7) {
        this.adapterProvider = provider;
        this.analyticsProvider = provider2;
        this.repositoryProvider = provider3;
        this.inProgressProgramSummaryProvider = provider4;
        this.domainTransformerProvider = provider5;
        this.filterProvider = provider6;
        this.eventDelegateProvider = provider7;
    }

    public InProgressProgramFragmentDelegateMobile createDelegate() {
        // Every call asks each provider again, so each delegate gets whatever the providers return
        // at that moment rather than values cached in this factory.
        return build(this.adapterProvider.get(), this.analyticsProvider.get(), this.repositoryProvider.get(), this.inProgressProgramSummaryProvider.get(), this.domainTransformerProvider.get(), this.filterProvider.get(), this.eventDelegateProvider.get());
    }

    /**
     * Same argument order as the constructor; it only forwards to it.
     */
    public static InProgressProgramFragmentDelegateMobileFactory create(Provider<ThrottlingProducer<ListItem>> provider, Provider<ProgramAnalytics> provider2, Provider<InProgressProgramRepository> provider3, Provider<InProgressProgramSummary> provider4, Provider<DomainTransformer> provider5, Provider<ProgramFilter> provider6, Provider<EventDispatcher> provider7) {
        return new InProgressProgramFragmentDelegateMobileFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The argument order here must match the delegate constructor's order, since build passes them
     * through unchanged.
     */
    public static InProgressProgramFragmentDelegateMobile build(ThrottlingProducer<ListItem> iDiffer, ProgramAnalytics analytics, InProgressProgramRepository inProgressProgramRepository, InProgressProgramSummary inProgressProgramSummary, DomainTransformer domainTransformer, ProgramFilter filter, EventDispatcher dispatcher) {
        return new InProgressProgramFragmentDelegateMobile(iDiffer, analytics, inProgressProgramRepository, inProgressProgramSummary, domainTransformer, filter, dispatcher);
    }
}
