/*
 * Supplies the term selection sheet's ViewModelProducer for injection. createProducer fetches the
 * fragment from its provider straight away but passes the view-model provider to the module
 * unopened, then checks the module's result is non-null. Every get goes through createProducer
 * again, so each call asks the module for a new producer.
 */
package o

import com.calmevan.membership.gating.dagger.TermSelectionSheetFragmentModule
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import javax.inject.Provider

class TermSelectionProducerFactory(
	private val fragmentProvider: Provider<TermSelectionSheetFragment>,
	private val viewModelProvider: Provider<TermSelectionSheetFragmentViewModel>
) : ObjectFactory<Any> {
	
	/**
	 * Returns the same producer as createProducer, typed as Any to satisfy ObjectFactory<Any>.
	 */
	override fun get(): Any {
		return this.createProducer()
	}
	
	fun createProducer(): ViewModelProducer<TermSelectionSheetFragmentViewModel> {
		return provideProducer(this.fragmentProvider.get(), this.viewModelProvider)
	}
	
	companion object {
		
		@JvmStatic
		fun create(fragmentProvider: Provider<TermSelectionSheetFragment>, viewModelProvider: Provider<TermSelectionSheetFragmentViewModel>): TermSelectionProducerFactory {
			return TermSelectionProducerFactory(fragmentProvider, viewModelProvider)
		}
		
		/**
		 * Can be called with an existing fragment and provider, with no factory instance; the null
		 * check applies here too.
		 */
		@JvmStatic
		fun provideProducer(fragment: TermSelectionSheetFragment, viewModelProvider: Provider<TermSelectionSheetFragmentViewModel>): ViewModelProducer<TermSelectionSheetFragmentViewModel> {
			return ProvisionChecks.requireNonNull(TermSelectionSheetFragmentModule.Companion.provideViewModelProducer(fragment, viewModelProvider))
		}
	}
}
