/*
 * Supplies ClassThumbnailSubcomponent factories through javax.inject Provider: get calls createTo,
 * which builds an AppComponent.ClassThumbnailSubcomponentFactory from the enclosing
 * SearchAutoComplete's writeTypedObject and setFlags results. createTo returns the same factory on
 * both branches, so only get's later parity test affects the control flow.
 */
package o;

import com.calmevan.classthumbnail.platform.digital.thumbnail.ClassThumbnailDigitalModule_ContributeClassThumbnail$class_thumbnail_platform_digital_thumbnail_release.ClassThumbnailSubcomponent;

import javax.inject.Provider;

class SearchFieldVolumeProvider implements Provider {
    // Counters that steer the opaque branches below; some branches throw on purpose.
    private static int flowSeed;
    private static int flowState = 1;
    final AppComponent.SearchAutoComplete outer;

    SearchFieldVolumeProvider(AppComponent.SearchAutoComplete outerVar) {
        this.outer = outerVar;
    }

    public ClassThumbnailSubcomponent.Factory createTo() {
        ClassThumbnailSubcomponent.Factory newTo = new AppComponent.ClassThumbnailSubcomponentFactory(AppComponent.SearchAutoComplete.writeTypedObject(this.outer), AppComponent.SearchAutoComplete.setFlags(this.outer));
        int i = flowState + 61;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            return newTo;
        }
        return newTo;
    }

    @Override
    public Object get() {
        int i = flowState + 87;
        flowSeed = i % 128;
        boolean z = !(i % 2 == 0);
        ClassThumbnailSubcomponent.Factory to = createTo();
        // First call: get stores 88 in flowSeed, createTo replaces it with 1 + 61 = 62, and 62 +
        // 109 = 171 leaves 43 in flowState; 171 is odd, so to is returned early.
        int i2 = flowSeed + 109;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            return to;
        }
        int i3 = 61 / 0;
        return to;
    }
}
