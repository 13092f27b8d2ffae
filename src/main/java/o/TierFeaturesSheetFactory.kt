/*
 * Supplies the tier features sheet's ViewModelProducer for injection, in the same way as for term
 * selection. The fragment is taken from its provider on each createProducer call, while the
 * view-model provider goes to the module as is, so obtaining the view model is left to the
 * producer. A null result from the module fails the non-null check.
 */
package o

import com.calmevan.membership.gating.dagger.TierFeaturesSheetFragmentModule
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel
import javax.inject.Provider

class TierFeaturesSheetFactory(
	private val fragmentProvider: Provider<TierFeaturesSheetFragment>,
	private val viewModelProvider: Provider<TierFeaturesSheetFragmentViewModel>
) : ObjectFactory<Any> {
	
	/**
	 * Hands back a new producer on each call, typed as Any for ObjectFactory<Any>.
	 */
	override fun get(): Any {
		return this.createProducer()
	}
	
	fun createProducer(): ViewModelProducer<TierFeaturesSheetFragmentViewModel> {
		return provideProducer(this.fragmentProvider.get(), this.viewModelProvider)
	}
	
	companion object {
		
		@JvmStatic
		fun create(fragmentProvider: Provider<TierFeaturesSheetFragment>, viewModelProvider: Provider<TierFeaturesSheetFragmentViewModel>): TierFeaturesSheetFactory {
			return TierFeaturesSheetFactory(fragmentProvider, viewModelProvider)
		}
		
		/**
		 * Usable without a factory instance when the fragment is already at hand.
		 */
		@JvmStatic
		fun provideProducer(fragment: TierFeaturesSheetFragment, viewModelProvider: Provider<TierFeaturesSheetFragmentViewModel>): ViewModelProducer<TierFeaturesSheetFragmentViewModel> {
			return ProvisionChecks.requireNonNull(TierFeaturesSheetFragmentModule.Companion.provideViewModelProducer(fragment, viewModelProvider))
		}
	}
}
