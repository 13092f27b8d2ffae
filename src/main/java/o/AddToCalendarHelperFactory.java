/*
 * Supplies AddToCalendarHelper instances under Dagger's Factory contract, each built from a
 * FragmentActivity and an app.ResourceProvider taken from two injected providers. create wraps the
 * two providers in a new factory, and get delegates to createHelper. createHelper reads each
 * provider once and passes both values to the static buildHelper, where the AddToCalendarHelper
 * constructor is called. Each method also steps the two static counters, which every instance
 * shares and which never feed into the returned helper.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.schedule.digital.common.util.AddToCalendarHelper;

import javax.inject.Provider;

public final class AddToCalendarHelperFactory implements dagger.internal.Factory {
    // Counters that only steer the branches in the methods below.
    private static int opaqueSeed = 1;
    private static int opaqueCounter = 0;
    /**
     * Read once per createHelper call, and the result is not cached, so each get builds a fresh
     * helper.
     */
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<app.ResourceProvider> serializerProvider;

    @Override
    public Object get() {
        int i = opaqueSeed + 45;
        opaqueCounter = i % 128;
        int i2 = i % 2;
        AddToCalendarHelper createHelper = createHelper();
        int i3 = opaqueSeed + 75;
        opaqueCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return createHelper;
        }
        Object obj = null;
        obj.hashCode();
        return createHelper;
    }

    public AddToCalendarHelperFactory(Provider<FragmentActivity> activityProvider, Provider<app.ResourceProvider> serializerProvider) {
        this.activityProvider = activityProvider;
        this.serializerProvider = serializerProvider;
    }

    public AddToCalendarHelper createHelper() {
        int i = opaqueSeed;
        int i2 = i + 63;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the activity provider is read before the
        // serializer provider.
        AddToCalendarHelper buildHelper = buildHelper(this.activityProvider.get(), this.serializerProvider.get());
        int i4 = opaqueCounter;
        int i5 = i4 + 91;
        opaqueSeed = i5 % 128;
        int i6 = i5 % 2;
        return buildHelper;
    }

    public static AddToCalendarHelperFactory create(Provider<FragmentActivity> activityProvider, Provider<app.ResourceProvider> serializerProvider) {
        AddToCalendarHelperFactory instance = new AddToCalendarHelperFactory(activityProvider, serializerProvider);
        int i = opaqueSeed;
        int i2 = i + 31;
        opaqueCounter = i2 % 128;
        if ((i2 % 2 == 0 ? '8' : 'X') != 'X') {
            return instance;
        }
        int i3 = 66 / 0;
        return instance;
    }

    /**
     * Lets a caller that already holds both values build a helper without a factory instance;
     * createHelper ends here too.
     */
    public static AddToCalendarHelper buildHelper(FragmentActivity context, app.ResourceProvider serializer) {
        AddToCalendarHelper addToCalendarHelper = new AddToCalendarHelper(context, serializer);
        int i = opaqueCounter + 73;
        opaqueSeed = i % 128;
        int i2 = i % 2;
        return addToCalendarHelper;
    }
}
