/*
 * Supplies the Dagger bindings for PostClassSummaryFragment. The fragment is bound as a qualified
 * LifecycleOwner, and that owner's lifecycleScope becomes the qualified CoroutineScope. The view
 * model is reached through a ModelLazy, which asks isV1Bike, built from the fragment and a factory
 * over the Provider, for the model class.
 */
package com.calmevan.postclass.dagger

import com.calmevan.postclass.summary.PostClassSummaryFragment
import com.calmevan.postclass.summary.header.PostClassHeaderView
import com.calmevan.postclass.summary.stats.SummaryStatsView
import common.ArgumentsAware
import common.Clearable
import common.BoundViewModelProvider as ModelLazy
import common.PostClassSummaryViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import o.DigitalPlaybackTimeDatabase_Impl
import o.KPropertyImplAccessor
import o.isV1Bike
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
@Module
abstract class PostClassSummaryFragmentModule {

    /**
     * The qualifier matches the one on provideLifecycleScope's parameter, so that provider
     * receives this fragment and not another LifecycleOwner.
     */
    @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "PostClassSummaryFragment")
    @Binds
    abstract fun bindLifecycleOwner(fragment: PostClassSummaryFragment): LifecycleOwner

    /**
     * Generates an AndroidInjector subcomponent so SummaryStatsView can be injected from this
     * graph.
     */
    @ContributesAndroidInjector
    abstract fun bindSummaryStats(): SummaryStatsView

    @ContributesAndroidInjector
    abstract fun bindHeaderView(): PostClassHeaderView

    companion object {
        /**
         * The scope follows the fragment's own lifecycle, so coroutines launched in it are
         * cancelled when the fragment is destroyed.
         */
        @Provides
        @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "PostClassSummaryFragment")
        fun provideLifecycleScope(
            @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "PostClassSummaryFragment") owner: LifecycleOwner
        ): CoroutineScope = owner.lifecycleScope

        // The view model is created through the fragment, and the factory hands it the fragment arguments.
        @Provides
        fun provideSummaryViewModel(
            fragment: PostClassSummaryFragment,
            provider: Provider<PostClassSummaryViewModel>
        ): ModelLazy<PostClassSummaryViewModel> {
            // Read once here and captured by the factory, so a bundle set on the fragment later is
            // not seen.
            val arguments = fragment.arguments
            val bike = isV1Bike(fragment, object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : KPropertyImplAccessor?> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Asking for PostClassSummaryViewModel::class.java passes this check, while an
                    // unrelated class reaches the exception below.
                    if (PostClassSummaryViewModel::class.java.isAssignableFrom(modelClass)) {
                        // A new instance gets the arguments before clear() runs, and either step
                        // is skipped if the instance lacks that interface.
                        val accessor = provider.get()
                        (accessor as? ArgumentsAware)?.applyArguments(arguments)
                        (accessor as? Clearable)?.clear()
                        return accessor as T
                    } else {
                        throw IllegalStateException("Cannot process request for ${modelClass.toString()}, " +
                                "this factory only supports ${PostClassSummaryViewModel::class.toString()}")
                    }
                }
            })
            // The wrapper holds no instance, and every get() goes back through bike with the
            // class.
            return object : ModelLazy<PostClassSummaryViewModel> {
                override fun get(): PostClassSummaryViewModel =
                    bike.accessgetALLcp(PostClassSummaryViewModel::class.java)
            }
        }
    }
}
