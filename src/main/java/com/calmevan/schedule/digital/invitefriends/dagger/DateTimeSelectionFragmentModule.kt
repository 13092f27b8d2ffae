/*
 * Supplies the date and time selection screen with its DateTimeSelectionViewModel through the
 * AndroidX ViewModelProvider. provide wraps the injected Provider in ViewModelFactory, scopes a
 * ViewModelProvider to the given fragment, and returns ViewModelSupplierImpl. The factory runs
 * only while that fragment's ViewModelStore holds no model yet.
 */
package com.calmevan.schedule.digital.invitefriends.dagger

import android.os.Bundle
import com.calmevan.schedule.digital.invitefriends.datetimeselection.InviteFriendsDateTimeSelectionFragmentDigital
import javax.inject.Provider
import o.CloseableViewModel
import o.DateTimeSelectionViewModel
import o.SavedStateRestorable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import common.ViewModelSupplier

abstract class DateTimeSelectionFragmentModule {

    companion object ViewModelBinder {
        /**
         * Builds the model for ViewModelProvider on demand. The bundle is the saved state handed
         * to restoreState, and it is null here because provide passes none.
         */
        class ViewModelFactory(
            private val provider: Provider<DateTimeSelectionViewModel>,
            private val bundle: Bundle?
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(models: Class<T>): T {
                // Kotlin's check throws IllegalStateException for any requested class other than
                // DateTimeSelectionViewModel or a subclass of it.
                check(DateTimeSelectionViewModel::class.java.isAssignableFrom(models)) {
                    "Cannot process request for $models, this factory only supports ${DateTimeSelectionViewModel::class}"
                }
                return provider.get().apply {
                    (this as? SavedStateRestorable)?.restoreState(bundle)
                    (this as? CloseableViewModel)?.close()
                } as T
            }
        }

        fun provide(
            activity: InviteFriendsDateTimeSelectionFragmentDigital,
            provider: Provider<DateTimeSelectionViewModel>,
        ): ViewModelSupplier<DateTimeSelectionViewModel> {
            val factory = ViewModelFactory(provider, null)
            val provisioner = ViewModelProvider(activity, factory)
            return ViewModelSupplierImpl(provisioner)
        }

        class ViewModelSupplierImpl(
            private val viewModelProvider: ViewModelProvider
        ) : ViewModelSupplier<DateTimeSelectionViewModel> {
            /**
             * Repeated calls return the stored instance for as long as the fragment's
             * ViewModelStore keeps it.
             */
            override fun get(): DateTimeSelectionViewModel = viewModelProvider.get(DateTimeSelectionViewModel::class.java)
        }
    }
}
