/*
 * Produces an augmentWebView from a FragmentActivity and a setPushNotificationsRegistrationId as a
 * Dagger factory, reading each value from its provider when get runs. get goes through
 * createView(), which fetches both values and hands them to the static createView, and that method
 * constructs a new augmentWebView every time. Two static counters are stepped along the way.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WebViewFactory implements Factory {
    private static int sSeed = 1;
    private static int sCounter;
    /**
     * Both providers are queried only inside createView(), never in the constructor or in create.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<setPushNotificationsRegistrationId> idProvider;

    public WebViewFactory(Provider<FragmentActivity> activityProvider, Provider<setPushNotificationsRegistrationId> idProvider) {
        try {
            this.activityProvider = activityProvider;
            this.idProvider = idProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    public augmentWebView createView() {
        int i = sSeed + 31;
        sCounter = i % 128;
        boolean z = i % 2 != 0;
        augmentWebView view = createView(this.activityProvider.get(), this.idProvider.get());
        if (z) {
            int i1 = 43 / 0;
        }
        int i2 = sSeed + 87;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }

    @Override
    public Object get() {
        int i = sCounter + 17;
        sSeed = i % 128;
        boolean z = i % 2 == 0;
        augmentWebView view = createView();
        if (z) {
            int i1 = 40 / 0;
        }
        int i2 = sSeed + 19;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        return view;
    }

    /**
     * Only wraps the constructor; neither provider is read here.
     */
    public static WebViewFactory create(Provider<FragmentActivity> activityProvider, Provider<setPushNotificationsRegistrationId> idProvider) {
        WebViewFactory webViewFactory = new WebViewFactory(activityProvider, idProvider);
        int i = sCounter + 79;
        sSeed = i % 128;
        int i2 = i % 2;
        return webViewFactory;
    }

    /**
     * Builds a fresh augmentWebView on each call; nothing is cached between calls.
     */
    public static augmentWebView createView(FragmentActivity activity, setPushNotificationsRegistrationId pushNotificationV2RegistrationManager) {
        augmentWebView view = new augmentWebView(activity, pushNotificationV2RegistrationManager);
        int i = sCounter + 65;
        sSeed = i % 128;
        int i2 = i % 2;
        return view;
    }
}
