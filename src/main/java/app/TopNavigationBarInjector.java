/*
 * Assigns dependencies into a TopNavigationBar's fields, one static method per field, writing
 * directly with no checks.
 */
package app;

import com.calmevan.topnavigation.digital.TopNavigationBar;

public final class TopNavigationBarInjector implements Injector<TopNavigationBar> {
    public static void injectDelegate(TopNavigationBar topNavigationBar, TopNavigationDelegate topNavigationBarViewContract) {
        // Any earlier delegate is overwritten, and a null argument is stored as given.
        topNavigationBar.delegate = topNavigationBarViewContract;
    }

    public static void injectDigitalToggleRepository(TopNavigationBar topNavigationBar, o.FeatureToggles digitalToggleRepository) {
        topNavigationBar.digitalToggleRepository = digitalToggleRepository;
    }
}
