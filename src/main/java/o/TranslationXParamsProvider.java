/*
 * Supplies, per the javax.inject.Provider contract, a new setOnShakeListener.LayoutParams_2 on
 * every get call, built from the same five setTranslationX accessors that
 * TranslationXChannelProvider uses. get calls createParams and returns its result. Both methods
 * also move two static counters, kept in 0..127 and shared by all instances, and the built object
 * does not depend on them.
 */
package o;

import com.calmevan.profile.screen.dagger.LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release;

import javax.inject.Provider;

class TranslationXParamsProvider implements Provider {
    private static int sequence;
    private static int lastSequence = 1;
    final setOnShakeListener.setTranslationX outer;

    TranslationXParamsProvider(setOnShakeListener.setTranslationX outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = sequence + 125;
        lastSequence = i % 128;
        LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release.values.valueOf createParams = createParams();
        // opaque predicate; the counters never let this branch run
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return createParams;
    }

    public LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release.values.valueOf createParams() {
        // Argument order matches createChannel in TranslationXChannelProvider: cancel, valueOf,
        // cancelAll, INotificationSideChannel, values.
        LikedSongsListFragmentModule_ContributesLikedSongItem$profile_screen_release.values.valueOf params = new setOnShakeListener.LayoutParams_2(setOnShakeListener.setTranslationX.cancel(this.outer), setOnShakeListener.setTranslationX.valueOf(this.outer), setOnShakeListener.setTranslationX.cancelAll(this.outer), setOnShakeListener.setTranslationX.INotificationSideChannel(this.outer), setOnShakeListener.setTranslationX.values(this.outer));
        sequence = (lastSequence + 73) % 128;
        return params;
    }
}
