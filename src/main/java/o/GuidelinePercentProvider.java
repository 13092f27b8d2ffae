/*
 * Returns a new setOnShakeListener.setGuidelinePercent on each get call, built in createPercent
 * from what the static SearchAutoComplete.writeTypedObject and setFlags methods return for the
 * outer object; the two static counters are shared by all instances and any exception passes
 * through unchanged.
 */
package o;

import com.calmevan.preload.platform.digital.dagger.PreloadInjectorsModule_ContributePreloadClassThumbnail$preload_platform_digital_release;

import javax.inject.Provider;

class GuidelinePercentProvider implements Provider {
    // Counters driving the opaque branch predicates below
    private static int branchMirror;
    private static int branchCounter = 1;
    final setOnShakeListener.SearchAutoComplete outer;

    GuidelinePercentProvider(setOnShakeListener.SearchAutoComplete outer) {
        this.outer = outer;
    }

    public PreloadInjectorsModule_ContributePreloadClassThumbnail$preload_platform_digital_release.INotificationSideChannel.values createPercent() {
        try {
            setOnShakeListener.setGuidelinePercent percent = new setOnShakeListener.setGuidelinePercent(setOnShakeListener.SearchAutoComplete.writeTypedObject(this.outer), setOnShakeListener.SearchAutoComplete.setFlags(this.outer));
            int i = branchMirror + 109;
            branchCounter = i % 128;
            if (i % 2 != 0) {
                return percent;
            }
            int i2 = 19 / 0;
            return percent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        // branchCounter starts odd and is only set to the even branchMirror plus 109 or 27, so i
        // is even and the first branch runs; first call: 32, then createPercent gets 141, stores
        // 13 and returns early, and 32 + 27 = 59 ends in branchCounter.
        int i = branchCounter + 31;
        branchMirror = i % 128;
        PreloadInjectorsModule_ContributePreloadClassThumbnail$preload_platform_digital_release.INotificationSideChannel.values percent;
        if (i % 2 == 0) {
            percent = createPercent();
        } else {
            percent = createPercent();
            int i1 = 13 / 0;
        }
        int i2 = branchMirror + 27;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return percent;
    }
}
