/*
 * Contract exposing a default ViewModelProvider.Factory and default CreationExtras.
 */
package app;

public interface ViewModelOwner {
    androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras();
}
