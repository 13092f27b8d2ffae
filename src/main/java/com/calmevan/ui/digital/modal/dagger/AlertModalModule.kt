package com.calmevan.ui.digital.modal.dagger

import androidx.fragment.app.FragmentManager
import com.calmevan.ui.digital.modal.AlertModal
import common.ArgumentsReceiver
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.AlertModalPresenter
import o.InstanceProvider
import o.KPropertyImplAccessor
import o.isV1Bike

/**
 * The alert modal's injector, as the decompiled AlertModalModule_ContributesAlertModal
 * contributed it, with AlertModalPresenterModule. MainActivityModule
 * includes it (app.AlertModalLauncher shows the modal over the activity).
 */
@Module
abstract class AlertModalModule {

    @ContributesAndroidInjector(modules = [AlertModalPresenterModule::class])
    abstract fun contributesAlertModal(): AlertModal
}

/**
 * The alert modal's bindings, as AlertModalFragmentModule (kept out: it builds another version's
 * presenter from a factory, tracker and router that stand nowhere) provides them for the presenter
 * that builds (o.AlertModalPresenter): the presenter, a view model that reads its configuration from
 * the modal's arguments, kept in the modal's view-model store; and the manager that holds the modal,
 * which its result goes to (app.AlertModalResultSender).
 */
@Module
object AlertModalPresenterModule {

    @Provides
    fun providePresenter(
        fragment: AlertModal,
        provider: Provider<AlertModalPresenter>
    ): InstanceProvider<AlertModalPresenter> {
        // requireArguments() throws IllegalStateException when the modal was created without its
        // configuration.
        val bundle = fragment.requireArguments()
        val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
            override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                check(AlertModalPresenter::class.java.isAssignableFrom(modelClass)) {
                    "Cannot process request for $modelClass, this factory only supports ${AlertModalPresenter::class}"
                }
                @Suppress("UNCHECKED_CAST")
                return provider.get().apply { (this as ArgumentsReceiver).applyArguments(bundle) } as T
            }
        }
        val viewModels = isV1Bike(fragment, factory)
        return InstanceProvider { viewModels.accessgetALLcp(AlertModalPresenter::class.java) }
    }

    /** The manager that holds this modal, not its child manager. */
    @Provides
    fun provideFragmentManager(fragment: AlertModal): FragmentManager = fragment.parentFragmentManager
}
