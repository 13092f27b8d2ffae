/*
 * Registers Dagger Android injectors for three view types and binds the fragment and two epoxy
 * controllers to the Owner and ModelCollector interfaces that other code asks for. The service
 * binding wraps a ModelProvider tied to the fragment as a StoreOwner. Each call to the holder's
 * get() asks that provider for a LanguageService. When the factory has to build one, it takes a
 * new instance from the Dagger Provider, restores it from the fragment's arguments if it is
 * Restorable, and then clears it if it is Clearable.
 */
package com.calmevan.preferences.digital.dagger

import com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment
import com.calmevan.preferences.digital.classlanguage.epoxy.ClassLanguageEpoxyController
import com.calmevan.preferences.digital.classlanguage.epoxy.SubtitlesEpoxyController
import com.calmevan.preferences.digital.classlanguage.views.ClassSubtitleSelectionView
import com.calmevan.preferences.digital.classlanguage.views.LanguageInstructionView
import com.calmevan.preferences.digital.classlanguage.views.SubtitleSelectionView
import com.raltabex.dto.ClassLanguagePreference
import common.Accessor
import common.Clearable
import common.Extras
import common.Holder
import common.LanguageService
import common.ModelCollector
import common.ModelFactories
import common.ModelProvider
import common.Owner
import common.Restorable
import common.StoreOwner
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider

@Module
abstract class ClassLanguageFragmentModule {

    /**
     * Each injector method gets its own generated subcomponent, which can use the bindings
     * available where this module is installed.
     */
    @ContributesAndroidInjector
    abstract fun subtitleSelectionView(): SubtitleSelectionView

    @ContributesAndroidInjector
    abstract fun languageInstructionView(): LanguageInstructionView

    @ContributesAndroidInjector
    abstract fun classSubtitleSelectionView(): ClassSubtitleSelectionView

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun asOwner(classLanguageFragment: ClassLanguageFragment): Owner {
            // Binding the fragment itself means any Owner dependency resolves to this fragment
            // instance.
            return classLanguageFragment
        }

        @JvmStatic
        @Provides
        fun languageCollector(languageEpoxyController: ClassLanguageEpoxyController): ModelCollector<List<ClassLanguagePreference>> {
            // The language controller collects the whole preference list, while the subtitle
            // controller below takes one preference that may be null.
            return languageEpoxyController
        }

        @JvmStatic
        @Provides
        fun subtitleCollector(subtitlesEpoxyController: SubtitlesEpoxyController): ModelCollector<ClassLanguagePreference?> {
            return subtitlesEpoxyController
        }

        // Scopes the service to the fragment, building it from the injected provider with the fragment's arguments.
        @JvmStatic
        @Provides
        fun provideService(
            target: ClassLanguageFragment,
            serviceProvider: Provider<LanguageService?>
        ): Holder<LanguageService?> {
            // The arguments are read once, when this binding is provided, and the factory restores
            // every instance it builds from that same value.
            val arguments = target.arguments
            val delegate = ModelProvider(
                target as StoreOwner,
                object : ModelProvider.Factory {
                    override fun <T : Accessor?> create(requestedType: Class<T>): T {
                        // The requested class must be LanguageService or a subtype of it; a
                        // supertype or unrelated class throws IllegalStateException with this
                        // message.
                        check(
                            LanguageService::class.java.isAssignableFrom(
                                requestedType
                            )
                        ) { "Cannot process request for ${requestedType.toString()}, this factory only supports ${LanguageService::class.toString()}" }
                        // If the Provider returns null, the non-null cast to Accessor throws.
                        // State is restored before clear() is called on the same instance.
                        val result = (serviceProvider.get() as Accessor).apply {
                            (this as? Restorable)?.restoreState(arguments)
                        }
                        (result as? Clearable)?.clear()
                        // This unchecked cast holds only because of the check above.
                        return result as T
                    }

                    override fun <T : Accessor?> create(
                        requestedType: Class<T>,
                        extras: Extras
                    ): T {
                        // The extras variant passes this same factory to ModelFactories, so any
                        // build it triggers goes through the checked create above.
                        return ModelFactories.createWithExtras(this, requestedType, extras)
                    }
                }
            )

            return object : Holder<LanguageService?> {

                // The requested class is always LanguageService here, so the factory's type check
                // passes on this path.
                override fun get() = delegate.get(LanguageService::class.java)
            }
        }
    }
}
