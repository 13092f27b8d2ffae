/*
 * Supplies ShareUrlHelper objects built from a FragmentActivity and a ShareUrlSource. get calls
 * provideInstance, which reads both providers and passes them to newInstance, where a new
 * ShareUrlHelper is constructed each time. create only builds the factory, and the methods also
 * update the shared static counters.
 */
package internal;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.schedule.core.details.utils.ShareUrlHelper;

import javax.inject.Provider;

public final class TypeSerializerProvider implements BindingFactory {

    private final Provider<ShareUrlSource> sourceProvider;
    private final Provider<FragmentActivity> activityProvider;

    @Override
    public final Object get() {
        int k;
        boolean flag;
        ShareUrlHelper helper;
        // From state 0, k is 119, so nextState becomes 119 and flag is true.
        k = TypeSerializerProvider.state + 119;
        TypeSerializerProvider.nextState = k % 128;
        if (k % 2 == 0) {
            flag = false;
        } else {
            flag = true;
        }
        if (!flag) {
            helper = provideInstance();
            int zero = 2 / 0;
        } else {
            helper = provideInstance();
        }
        return helper;
    }

    /**
     * The constructor takes the activity provider first, the reverse of the field order.
     */
    public TypeSerializerProvider(Provider<FragmentActivity> activityProvider, Provider<ShareUrlSource> sourceProvider) {
        this.activityProvider = activityProvider;
        this.sourceProvider = sourceProvider;
    }

    public final ShareUrlHelper provideInstance() {
        int i;
        ShareUrlHelper helper;
        i = TypeSerializerProvider.state + 43;
        TypeSerializerProvider.nextState = i % 128;
        int parity = i % 2;
        // activityProvider is read before sourceProvider, matching newInstance's parameter order.
        helper = newInstance(activityProvider.get(), sourceProvider.get());
        i = TypeSerializerProvider.state + 47;
        TypeSerializerProvider.nextState = i % 128;
        if (i % 2 == 0) {
            int j = 55 / 0;
        }
        return helper;
    }

    public static TypeSerializerProvider create(Provider<FragmentActivity> activityProvider, Provider<ShareUrlSource> sourceProvider) {
        TypeSerializerProvider typeserializerprovider = new TypeSerializerProvider(activityProvider, sourceProvider);
        int i = TypeSerializerProvider.state + 43;
        TypeSerializerProvider.nextState = i % 128;
        int parity = i % 2;
        return typeserializerprovider;
    }

    public static ShareUrlHelper newInstance(FragmentActivity activity, ShareUrlSource source) {
        // Each call constructs a fresh helper from exactly the values passed in.
        ShareUrlHelper shareurlhelper = new ShareUrlHelper(activity, source);
        int i = TypeSerializerProvider.state + 3;
        TypeSerializerProvider.nextState = i % 128;
        int parity = i % 2;
        return shareurlhelper;
    }

    // Call counters, updated on every call.
    private static int nextState = 1;
    private static int state = 0;
}
