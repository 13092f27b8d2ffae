/*
 * Builds two things for the tier features sheet: a navigator that hands each action to its host,
 * and a source of the sheet's view model backed by an androidx ViewModelProvider scoped to the
 * fragment. ViewModelProvider returns an instance already held in the fragment's ViewModelStore.
 * So the factory, and with it setArguments and clear(), runs only when no instance is stored yet.
 */
package com.calmevan.membership.gating.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel
import common.ArgumentsReceiver
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.InstanceSource
import shared.ClearableViewModel

@Module
internal abstract class TierFeaturesSheetFragmentModule {

    @Module
    companion object {
        /**
         * The sheet's navigator answers the screen that shows it (the parent fragment, else the
         * activity) as its TierFeaturesSheetListener: upgrading (or learning more about the upgrade)
         * is its primary action, closing its dismissal. Shown by neither, the sheet just closes.
         */
        @Provides
        fun provideNavigator(fragment: TierFeaturesSheetFragment): TierFeaturesSheetFragment.Navigator {
            // The parent fragment wins over the activity. When a listener exists, the elvis
            // fallback applies only if its call returns null, so the sheet leaves dismissing to
            // the listener. With no listener, each action just dismisses the sheet.
            val listener = fragment.parentFragment as? TierFeaturesSheetFragment.TierFeaturesSheetListener
                ?: fragment.activity as? TierFeaturesSheetFragment.TierFeaturesSheetListener
            return object : TierFeaturesSheetFragment.Navigator {
                override fun dismiss() = listener?.onDismiss() ?: fragment.dismiss()
                override fun showUpgrade() = listener?.onPrimaryAction() ?: fragment.dismiss()
                /**
                 * Learn more goes to the same onPrimaryAction as showUpgrade, so the listener
                 * cannot tell the two apart.
                 */
                override fun showLearnMore() = listener?.onPrimaryAction() ?: fragment.dismiss()
            }
        }

        // Hands the fragment's arguments to the view model as it is created
        @Provides
        fun provideViewModel(
            fragment: TierFeaturesSheetFragment,
            viewModelProvider: Provider<TierFeaturesSheetFragmentViewModel>,
        ): InstanceSource<TierFeaturesSheetFragmentViewModel> {
            // requireArguments() throws IllegalStateException if the sheet was created without
            // arguments, so this provider fails at once rather than passing null on.
            val arguments: Bundle = fragment.requireArguments()
            val viewModelFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (TierFeaturesSheetFragmentViewModel::class.java.isAssignableFrom(modelClass)) {
                        // Each creation takes a new instance from the Dagger Provider, and
                        // setArguments runs before clear().
                        return viewModelProvider.get().apply {
                            (this as? ArgumentsReceiver)?.setArguments(arguments)
                            (this as? ClearableViewModel)?.clear()
                        } as T
                    }
                    error(
                        "Cannot process request for $modelClass, this factory only supports ${
                            TierFeaturesSheetFragmentViewModel::class
                        }",
                    )
                }
            }
            val provider = ViewModelProvider(fragment, viewModelFactory)

            return object : InstanceSource<TierFeaturesSheetFragmentViewModel> {
                override fun get(): TierFeaturesSheetFragmentViewModel =
                    provider.get(TierFeaturesSheetFragmentViewModel::class.java)
            }
        }
    }
}
