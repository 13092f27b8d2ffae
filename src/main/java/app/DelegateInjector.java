package app;

import com.calmevan.navigation.digital.tv.NavigationSidebar;

public final class DelegateInjector implements FieldInjector<NavigationSidebar> {
    // Counters that decide when the guard check below throws.
    private static int counter = 0;
    private static int seed = 1;

    /**
     * The delegate is written to the sidebar before the parity test, so the field is set even when
     * counter + 117 is even and the call throws.
     */
    public static void injectDelegate(NavigationSidebar navigationSidebar, SidebarDelegate delegate) {
        int i = counter + 117;
        seed = i % 128;
        navigationSidebar.delegate = delegate;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
