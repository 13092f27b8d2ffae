/*
 * Provides INotificationSideChannel.Factory instances through javax.inject Provider: get calls
 * createItem, which constructs an AppComponent.MediaItem from the enclosing SearchAutoComplete's
 * writeTypedObject and setFlags results. Each branch of get calls createItem exactly once, so
 * every returned value is a freshly built MediaItem.
 */
package o;

import com.calmevan.browse.classes.digital.dagger.BrowseLibraryInjectorsModule_ContributeBrowseClassesNavigatorFragment$browse_classes_platform_digital_release.INotificationSideChannel;

import javax.inject.Provider;

class SearchFieldItemProvider implements Provider {
    // Counters that steer the opaque branches below; some branches throw on purpose.
    private static int flowSeed;
    private static int flowState = 1;
    final AppComponent.SearchAutoComplete outer;

    SearchFieldItemProvider(AppComponent.SearchAutoComplete outerVar) {
        this.outer = outerVar;
    }

    public INotificationSideChannel.Factory createItem() {
        INotificationSideChannel.Factory newItem = new AppComponent.MediaItem(AppComponent.SearchAutoComplete.writeTypedObject(this.outer), AppComponent.SearchAutoComplete.setFlags(this.outer));
        int i = flowSeed + 17;
        flowState = i % 128;
        if (i % 2 != 0) {
            return newItem;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return newItem;
    }

    @Override
    public Object get() {
        // First call: flowSeed 0 + 3 = 3 is odd, so the first branch runs; createItem then stores
        // 0 + 17 = 17 in flowState and returns early, and 17 + 39 = 56 goes into flowSeed.
        int i = flowSeed + 3;
        flowState = i % 128;
        INotificationSideChannel.Factory item;
        if (!(i % 2 == 0)) {
            item = createItem();
        } else {
            item = createItem();
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = flowState + 39;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return item;
    }
}
