package app;

/**
 * Exposes the default view model factory and creation extras this owner supplies.
 */
public interface ViewModelOwner {
    ViewModelSupplier.Factory getDefaultViewModelProviderFactory();

    ViewModelCreationExtras getDefaultViewModelCreationExtras();
}
