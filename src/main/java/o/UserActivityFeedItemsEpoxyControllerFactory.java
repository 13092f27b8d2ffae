/*
 * Builds UserActivityFeedItemsEpoxyController instances for dependency injection from a
 * readExternal provider and a JsonFormatVisitorWrapper$Base provider. get() calls provide(), which
 * reads both providers and passes the values to the static newInstance(), where the controller
 * constructor runs. create() builds the factory itself. The static lastState and state counters
 * are shared by all instances and static methods. Each call stores (other counter + constant) %
 * 128 into one of them, and neither counter reaches the controller's constructor.
 */
package o;

import com.calmevan.useractivityfeed.core.epoxy.UserActivityFeedItemsEpoxyController;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserActivityFeedItemsEpoxyControllerFactory implements Factory {
    /**
     * Has no initializer, so it starts at Java's default 0, while state starts at 1.
     */
    private static int lastState;
    private static int state = 1;
    private final Provider<readExternal> intentProvider;
    private final Provider<JsonFormatVisitorWrapper$Base> urlProvider;

    @Override
    public Object get() {
        int i = (lastState + 3) % 128;
        state = i;
        boolean z = i % 2 != 0;
        UserActivityFeedItemsEpoxyController provide = provide();
        int i2 = (state + 51) % 128;
        lastState = i2;
        if (i2 % 2 == 0) {
            return provide;
        }
        ((Object) null).hashCode();
        return provide;
    }

    public UserActivityFeedItemsEpoxyControllerFactory(Provider<readExternal> provider, Provider<JsonFormatVisitorWrapper$Base> provider2) {
        this.intentProvider = provider;
        this.urlProvider = provider2;
    }

    public UserActivityFeedItemsEpoxyController provide() {
        try {
            int i = (state + 45) % 128;
            lastState = i;
            boolean z = i % 2 != 0;
            // readExternal is read before JsonFormatVisitorWrapper$Base, and each call constructs
            // a new controller, so no instance is cached here.
            UserActivityFeedItemsEpoxyController newInstance = newInstance(this.intentProvider.get(), this.urlProvider.get());
            if (z) {
                int length = ((Object[]) null).length;
            }
            int i2 = (lastState + 49) % 128;
            state = i2;
            int i3 = i2 % 2;
            return newInstance;
        } catch (Exception e) {
            throw e;
        }
    }

    public static UserActivityFeedItemsEpoxyControllerFactory create(Provider<readExternal> provider, Provider<JsonFormatVisitorWrapper$Base> provider2) {
        try {
            UserActivityFeedItemsEpoxyControllerFactory userActivityFeedItemsEpoxyControllerFactory = new UserActivityFeedItemsEpoxyControllerFactory(provider, provider2);
            int i = (lastState + 29) % 128;
            state = i;
            int i2 = i % 2;
            return userActivityFeedItemsEpoxyControllerFactory;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Lets callers build a controller directly, without a factory or providers.
     */
    public static UserActivityFeedItemsEpoxyController newInstance(readExternal readexternal, JsonFormatVisitorWrapper$Base jsonFormatVisitorWrapper$Base) {
        UserActivityFeedItemsEpoxyController userActivityFeedItemsEpoxyController = new UserActivityFeedItemsEpoxyController(readexternal, jsonFormatVisitorWrapper$Base);
        int i = (lastState + 49) % 128;
        state = i;
        boolean z = i % 2 != 0;
        return userActivityFeedItemsEpoxyController;
    }
}
