/*
 * Wires the font demo dev screen into Dagger. The fragment is bound as a plain Fragment. Its view
 * model is supplied lazily through a ModelProvider built over the fragment and a factory. The
 * controller is exposed as the consumer of font demo item lists.
 */
package com.calmevan.dev.menu.dagger

import androidx.fragment.app.Fragment
import com.calmevan.dev.menu.digital.fontdemo.FontDemoController
import com.calmevan.dev.menu.digital.fontdemo.FontDemoDevFragment
import common.DataConsumer
import common.FontDemoItem
import common.FontDemoViewModel
import common.LazyProvider
import common.ModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class FontDemoDevFragmentModule {

    @Binds
    abstract fun provideFragment(fragment: FontDemoDevFragment): Fragment

    companion object {
        @Provides
        fun provideViewModel(
            fragment: FontDemoDevFragment,
            provider: Provider<FontDemoViewModel>
        ): LazyProvider<FontDemoViewModel> {
            // The bundle is null here, so any view model that is StateRestorable gets
            // restoreState(null).
            val factory = FontDemoViewModelFactory(provider, null)
            return FontDemoViewModelProvider(ModelProvider(fragment, factory))
        }

        @Provides
        fun consumerOf(controller: FontDemoController): DataConsumer<List<FontDemoItem>> {
            return controller
        }
    }
}
