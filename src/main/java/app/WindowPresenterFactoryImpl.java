/*
 * Adapts a WindowPresenterDelegateFactory to the WindowPresenterFactory interface. createForWindow
 * passes its window and string arguments, unchanged, to the delegate's createPresenter. The static
 * create builds one instance around a delegate and wraps it with InstanceProviders.of for
 * injection.
 */
package app;

import android.view.Window;

public final class WindowPresenterFactoryImpl implements WindowPresenterFactory {
    // Counters for the generated branch checks below.
    private static int branchSeed = 1;
    private static int branchCounter = 0;
    private final WindowPresenterDelegateFactory delegateFactory;

    /**
     * Package-private, so code outside the app package reaches this type through create.
     */
    WindowPresenterFactoryImpl(WindowPresenterDelegateFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public WindowPresenter createForWindow(Window window, String str) {
        int i = 2 % 2;
        int i1 = branchCounter + 57;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            this.delegateFactory.createPresenter(window, str);
            throw null;
        }
        // The presenter is returned exactly as the delegate made it; no null check or caching
        // happens here.
        WindowPresenter presenter = this.delegateFactory.createPresenter(window, str);
        int i2 = branchCounter + 33;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return presenter;
    }

    public static javax.inject.Provider<WindowPresenterFactory> create(WindowPresenterDelegateFactory delegateFactory) {
        int i = 2 % 2;
        ProviderFactory provider = InstanceProviders.of(new WindowPresenterFactoryImpl(delegateFactory));
        int i1 = branchSeed + 47;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return provider;
    }
}
