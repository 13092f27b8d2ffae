/*
 * Dagger members injector for BrowseClassesNavigatorFragment. Its static methods write the
 * navigator and initialTabStore fields directly on a fragment instance, so those fields hold
 * injected values only after these methods have run on it.
 */
package o;

import com.calmevan.browse.classes.digital.BrowseClassesNavigatorFragment;

public final class FacebookSDKJSInterface implements MembersInjector<BrowseClassesNavigatorFragment> {
    private static int counter = 1;

    private static int index;

    /**
     * Assigns navigator exactly as given, with no null check, so a null argument leaves the field
     * null.
     */
    public static void injectNavigator(BrowseClassesNavigatorFragment instance, access$jsonStringToBundle navigator) {
        int i = counter + 59;
        index = i % 128;
        if (!(i % 2 != 0)) {
            instance.navigator = navigator;
        } else {
            instance.navigator = navigator;
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = index + 13;
        counter = i2 % 128;
        if (!(i2 % 2 != 0)) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public static void injectInitialTabStore(BrowseClassesNavigatorFragment instance, AppEventsManager$start$1$$ExternalSyntheticLambda1 initialTabStore) {
        int i = index + 11;
        counter = i % 128;
        int i2 = i % 2;
        // Overwrites any earlier value, and the fragment keeps a reference to the same object that
        // was passed in.
        instance.initialTabStore = initialTabStore;
        int i3 = index + 125;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
