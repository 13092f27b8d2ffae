/*
 * Supplies the Dagger bindings for PostJWOSummaryFragment. The fragment is bound as a qualified
 * LifecycleOwner, whose lifecycleScope is then provided as a CoroutineScope. PostJWOView and
 * SummaryStatsView get generated injectors. The view model is handed out through a ModelLazy that
 * passes the view model class to isV1Bike, which was built from the fragment and a one-class
 * factory.
 */
package com.calmevan.postclass.dagger

import com.calmevan.postclass.summary.PostJWOSummaryFragment
import com.calmevan.postclass.summary.header.PostJWOView
import com.calmevan.postclass.summary.stats.SummaryStatsView
import common.ArgumentsAware
import common.Clearable
import common.BoundViewModelProvider as ModelLazy
import common.PostJWOSummaryViewModel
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
abstract class PostJWOSummaryFragmentModule {

    /**
     * Carries the same qualifier as the scope provider's parameter, so that parameter resolves to
     * this fragment.
     */
    @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "PostClassSummaryFragment")
    @Binds
    abstract fun bindLifecycleOwner(fragment: PostJWOSummaryFragment): LifecycleOwner

    @ContributesAndroidInjector
    abstract fun bindSummaryStats(): SummaryStatsView

    /**
     * Generates an AndroidInjector subcomponent so PostJWOView can be injected from this graph.
     */
    @ContributesAndroidInjector
    abstract fun bindJwoView(): PostJWOView

    companion object {
        /**
         * The fragment's lifecycleScope is cancelled when the fragment, not just its view, is
         * destroyed.
         */
        @Provides
        @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "PostClassSummaryFragment")
        fun provideLifecycleScope(
            @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "PostClassSummaryFragment") owner: LifecycleOwner
        ): CoroutineScope = owner.lifecycleScope

        // The view model is created through the fragment, and the factory hands it the fragment arguments.
        @Provides
        fun provideJwoViewModel(
            fragment: PostJWOSummaryFragment,
            provider: Provider<PostJWOSummaryViewModel>
        ): ModelLazy<PostJWOSummaryViewModel> {
            // This bundle reference is captured when the provider runs and reused for every
            // instance the factory creates.
            val arguments = fragment.arguments
            val bike = isV1Bike(fragment, object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : KPropertyImplAccessor?> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Only PostJWOSummaryViewModel or a subtype passes, so for example a request
                    // for any other view model class throws.
                    if (PostJWOSummaryViewModel::class.java.isAssignableFrom(modelClass)) {
                        // The arguments are applied before clear(), and the safe casts skip either
                        // call if the instance does not implement that interface.
                        val accessor = provider.get()
                        (accessor as? ArgumentsAware)?.applyArguments(arguments)
                        (accessor as? Clearable)?.clear()
                        return accessor as T
                    } else {
                        throw IllegalStateException("Cannot process request for ${modelClass.toString()}, " +
                                "this factory only supports ${PostJWOSummaryViewModel::class.toString()}")
                    }
                }
            })
            // Nothing is cached here; each get() asks bike again.
            return object : ModelLazy<PostJWOSummaryViewModel> {
                override fun get(): PostJWOSummaryViewModel =
                    bike.accessgetALLcp(PostJWOSummaryViewModel::class.java)
            }
        }
    }
}
