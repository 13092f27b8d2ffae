package o;

import com.calmevan.schedule.digital.thumbnail.LiveClassThumbnailInjectorsModule_ContributesLiveClassThumbnail$schedule_platform_digital_thumbnail_release;
import javax.inject.Provider;

/**
 * Returns, through get, a new ForwardingMultiset.hasIsInstanceType typed as the
 * LiveClassThumbnailSubcomponent.Factory, made by create from the held component. The class writes
 * only lastCounter, always from counter, so counter stays at its initial 1.
 */
class LiveClassThumbnailProvider implements Provider {
    // Counters that drive the opaque branches below.
    private static int counter = 1;
    private static int lastCounter;
    final ForwardingMultiset.rotateBy component;

    @Override
    public Object get() {
        int state = 2 % 2;
        state = counter;
        state += 15;
        // With counter fixed at 1, this stores 16.
        lastCounter = state % 128;
        state %= 2;
        LiveClassThumbnailInjectorsModule_ContributesLiveClassThumbnail$schedule_platform_digital_thumbnail_release.LiveClassThumbnailSubcomponent.Factory factory = create();
        state = counter;
        state += 109;
        // Here 1 + 109 = 110, the same value create stored. Because 110 is even, the division by
        // zero on an odd sum is skipped.
        lastCounter = state % 128;
        if (state % 2 != 0) {
            int unused = 72 / 0;
        }
        return factory;
    }

    public LiveClassThumbnailInjectorsModule_ContributesLiveClassThumbnail$schedule_platform_digital_thumbnail_release.LiveClassThumbnailSubcomponent.Factory create() {
        int state = 2 % 2;
        ForwardingMultiset.hasIsInstanceType factory = new ForwardingMultiset.hasIsInstanceType(ForwardingMultiset.rotateBy.access$50700(component), ForwardingMultiset.rotateBy.ReadonlyStateFlow(component));
        int base = counter;
        state = base + 109;
        lastCounter = state % 128;
        base = state % 2;
        return factory;
    }

    LiveClassThumbnailProvider(ForwardingMultiset.rotateBy component) {
        this.component = component;
    }
}
