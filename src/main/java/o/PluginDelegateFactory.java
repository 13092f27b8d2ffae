/*
 * Dependency-injection factory for PluginDelegate. It stores eight providers, and get() goes
 * through createDelegate(), which calls get() on every provider and hands the values to the static
 * newInstance(), where the PluginDelegate constructor runs. The static create() builds a factory
 * from the same eight providers, in the constructor's order. Every method except the constructor
 * reassigns one of two static counters from the other modulo 128. These counters are shared by all
 * instances, so their values depend on the overall order of calls.
 */
package o;

import com.calmevan.billing.googleplay.clientmanager.BillingClientManager;

import javax.inject.Provider;

public final class PluginDelegateFactory implements FactoryProvider {
	// Branch counters updated on every call.
	private static   int primaryCounter = 1;
	private static   int secondaryCounter = 0;
	/**
	 * Providers are kept instead of their values, so each createDelegate() call asks every
	 * provider again.
	 */
	private  final Provider<ActionHandler>               actionHandlerProvider         ;
	private  final Provider<ApplicationStatus>           applicationStatusProvider     ;
	private  final Provider<BillingClientManager>        billingProvider               ;
	private  final Provider<ColorSource>                 colorSourceProvider           ;
	private  final Provider<ComparisonView>              comparisonViewProvider        ;
	private  final Provider<FreeTrialEligibilityChecker> freeTrialProvider             ;
	private  final Provider<PackedListDecoder>           packedListDecoderProvider     ;
	private  final Provider<PowerPhase>                  powerPhaseProvider            ;

	@Override
	public Object get() {
		int zero = 2 % 2;
		// With secondaryCounter at 0, next is 73 and primaryCounter becomes 73. The delegate from
		// createDelegate is then returned typed as Object.
		int next = secondaryCounter + 73;
		primaryCounter = next % 128;
		int parity = next % 2;
		PluginDelegate delegate = this.createDelegate();
		if (parity == 0) {
			int trap = 51 / 0;
		}
		return delegate;
	}

	/**
	 * The parameter order differs from the field declaration order. Callers, create() included,
	 * must pass the color source first and the power phase last, as in this signature.
	 */
	public PluginDelegateFactory(
		Provider<ColorSource>                                  colorSourceProvider     ,
		Provider<ComparisonView>                               comparisonViewProvider     ,
		Provider<ActionHandler>                                actionHandlerProvider     ,
		Provider<FreeTrialEligibilityChecker>                  freeTrialProvider     ,
		Provider<BillingClientManager>                         billingProvider    ,
		Provider<ApplicationStatus>                            applicationStatusProvider    ,
		Provider<PackedListDecoder>                            packedListDecoderProvider ,
		Provider<PowerPhase>                                   powerPhaseProvider){
		this.colorSourceProvider = colorSourceProvider;
		this.comparisonViewProvider = comparisonViewProvider;
		this.actionHandlerProvider = actionHandlerProvider;
		this.freeTrialProvider = freeTrialProvider;
		this.billingProvider = billingProvider;
		this.applicationStatusProvider = applicationStatusProvider;
		this.packedListDecoderProvider = packedListDecoderProvider;
		this.powerPhaseProvider = powerPhaseProvider;
	};

	public PluginDelegate createDelegate(){
		int zero = 2 % 2;
		// Worked example: with secondaryCounter at 0, next is 5, so primaryCounter becomes 5. The
		// later step then gives after = 5 + 29 = 34, and secondaryCounter becomes 34.
		int next = secondaryCounter + 5;
		primaryCounter = next % 128;
		int parity = next % 2;
		// Java evaluates arguments left to right, so the color source provider is called first and
		// the power phase provider last. Any side effects of those get() calls happen in that
		// order.
		PluginDelegate delegate = PluginDelegateFactory.newInstance(colorSourceProvider.get(), comparisonViewProvider.get(),
						actionHandlerProvider.get(), freeTrialProvider.get(), billingProvider.get(), applicationStatusProvider.get(), packedListDecoderProvider.get(),
						powerPhaseProvider.get());
		int after = primaryCounter + 29;
		secondaryCounter = after % 128;
		if (after % 2 != 0) {
			int trap = 76 / 0;
		}
		return delegate;
	}

	public  static PluginDelegateFactory create(
		Provider<ColorSource>                                  colorSourceProvider     ,
		Provider<ComparisonView>                               comparisonViewProvider     ,
		Provider<ActionHandler>                                actionHandlerProvider     ,
		Provider<FreeTrialEligibilityChecker>                  freeTrialProvider     ,
		Provider<BillingClientManager>                         billingProvider    ,
		Provider<ApplicationStatus>                            applicationStatusProvider    ,
		Provider<PackedListDecoder>                            packedListDecoderProvider ,
		Provider<PowerPhase>                                   powerPhaseProvider){
		int zero = 2 % 2;
		// This only stores the providers; none of them is called until get() or createDelegate()
		// runs.
		PluginDelegateFactory factory = new PluginDelegateFactory(colorSourceProvider, comparisonViewProvider, actionHandlerProvider,
			freeTrialProvider, billingProvider, applicationStatusProvider, packedListDecoderProvider, powerPhaseProvider);
		int next = primaryCounter + 1;
		secondaryCounter = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return factory;
	}

	public  static PluginDelegate newInstance(
		ColorSource              colorSource     ,
		ComparisonView            comparisonView    ,
		ActionHandler           actionHandler     ,
		FreeTrialEligibilityChecker                 freeTrialChecker    ,
		BillingClientManager billingClientManager    ,
		ApplicationStatus           applicationStatus    ,
		PackedListDecoder           packedListDecoder,
		PowerPhase                  powerPhase){
		int zero = 2 % 2;
		// Builds the delegate straight from plain values without a factory instance;
		// createDelegate reaches this after resolving its providers.
		PluginDelegate delegate = new PluginDelegate(colorSource, comparisonView, actionHandler, freeTrialChecker,
			billingClientManager, applicationStatus, packedListDecoder, powerPhase);
		int next = secondaryCounter + 77;
		primaryCounter = next % 128;
		int parity = next % 2;
		return delegate;

	}


}
