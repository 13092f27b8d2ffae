/*
 * Supplies a new LiveClassThumbnailSubcomponentFactory on each get() call, built from the root and
 * own components of the held SearchAutoComplete. get() delegates the construction to
 * liveClassThumbnail().
 */
package o;

import com.calmevan.schedule.digital.thumbnail.LiveClassThumbnailInjectorsModule_ContributesLiveClassThumbnail$schedule_platform_digital_thumbnail_release;

import di.InjectorGraph.LiveClassThumbnailSubcomponentFactory;
import di.InjectorGraph.SearchAutoComplete;

import javax.inject.Provider;

class SearchLiveClassThumbnailProvider implements Provider {
    // call counters; their parity decides whether a call throws
    private static int counter = 1;
    /**
     * Never written in this class, so it holds 0 and every sum below is constant.
     */
    private static int epoch;
    final SearchAutoComplete outer;

    SearchLiveClassThumbnailProvider(SearchAutoComplete liveClassThumbnail) {
        this.outer = liveClassThumbnail;
    }

    @Override
    public Object get() {
        int i = epoch + 11;
        counter = i % 128;
        int i1 = i % 2;
        LiveClassThumbnailInjectorsModule_ContributesLiveClassThumbnail$schedule_platform_digital_thumbnail_release.LiveClassThumbnailSubcomponent.Factory liveClassThumbnail = liveClassThumbnail();
        int i2 = epoch + 47;
        counter = i2 % 128;
        // i2 is always 47, which is odd, so this return is the one taken.
        if (i2 % 2 != 0) {
            return liveClassThumbnail;
        }
        int i3 = 50 / 0;
        return liveClassThumbnail;
    }

    public LiveClassThumbnailInjectorsModule_ContributesLiveClassThumbnail$schedule_platform_digital_thumbnail_release.LiveClassThumbnailSubcomponent.Factory liveClassThumbnail() {
        // Each call makes a new factory instance; nothing is cached between calls.
        LiveClassThumbnailSubcomponentFactory factory = new LiveClassThumbnailSubcomponentFactory(SearchAutoComplete.rootComponent(this.outer), SearchAutoComplete.ownComponent(this.outer));
        int i = epoch + 91;
        counter = i % 128;
        // i is always 91, which is odd, so the final return is reached.
        if (i % 2 == 0) {
            int i1 = 16 / 0;
            return factory;
        }
        return factory;
    }
}
