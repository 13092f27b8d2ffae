/*
 * Supplies Dagger with a checkOffset for the MyTagsFragment's MyTagsViewModel. A factory that
 * accepts only that class gets its instances from the injected Provider and is paired with the
 * fragment in an isV1Bike. Each get() then requests the model from isV1Bike.
 */
package com.calmevan.tags.platform.digital.common.dagger

import com.calmevan.tags.platform.digital.common.mytags.MyTagsFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.Clearable
import o.KPropertyImplAccessor
import o.MyTagsViewModel
import o.Restorable
import o.checkOffset
import o.isV1Bike

@Module
abstract class MyTagsFragmentModule {
    @Module
    companion object {

        @Provides
        fun provideMyTagsViewModel(
            myTagsFragment: MyTagsFragment,
            viewModelProvider: Provider<MyTagsViewModel>,
        ): checkOffset<MyTagsViewModel> {
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    with(modelClass) {
                        // Any other requested class makes error() throw IllegalStateException.
                        if (!MyTagsViewModel::class.java.isAssignableFrom(this)) {
                            error("Cannot process request for $this, this factory only supports " + MyTagsViewModel::class.toString())
                        }
                    }

                    val viewModel: MyTagsViewModel = viewModelProvider.get()
                    (viewModel as? Restorable)?.restore(null)
                    (viewModel as? Clearable)?.clear()
                    return viewModel as T
                }
            }
            val viewModelFactory = isV1Bike(myTagsFragment, factory)
            return object : checkOffset<MyTagsViewModel> {
                override fun get() = viewModelFactory.accessgetALLcp(MyTagsViewModel::class.java)
            }
        }
    }
}
