/*
 * Supplies, per the javax.inject.Provider contract, a new setOnShakeListener.setOverlayMode on
 * every get call, built from five values read off the enclosing setTranslationX object. get calls
 * createChannel and returns its result. Around that call, and inside createChannel, two static
 * counters are advanced modulo 128; all instances share them, and the built object does not use
 * them.
 */
package o;

import com.calmevan.profile.screen.dagger.LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release;

import javax.inject.Provider;

class TranslationXChannelProvider implements Provider {
    private static int sequence;
    private static int lastSequence = 1;
    final setOnShakeListener.setTranslationX outer;

    TranslationXChannelProvider(setOnShakeListener.setTranslationX outer) {
        this.outer = outer;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = sequence + 121;
        lastSequence = i % 128;
        LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release.values.INotificationSideChannel createChannel = createChannel();
        // opaque predicates; the counters never let these branches run
        if (i % 2 == 0) {
            int i2 = 17 / 0;
        }
        int i3 = sequence + 3;
        lastSequence = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return createChannel;
    }

    public LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release.values.INotificationSideChannel createChannel() {
        // Reads outer's cancel, valueOf, cancelAll, INotificationSideChannel and values, in that
        // order; TranslationXParamsProvider passes the same five to a different type.
        LikedSongsListFragmentModule_ContributesLikedSongCount$profile_screen_release.values.INotificationSideChannel channel = new setOnShakeListener.setOverlayMode(setOnShakeListener.setTranslationX.cancel(this.outer), setOnShakeListener.setTranslationX.valueOf(this.outer), setOnShakeListener.setTranslationX.cancelAll(this.outer), setOnShakeListener.setTranslationX.INotificationSideChannel(this.outer), setOnShakeListener.setTranslationX.values(this.outer));
        lastSequence = (sequence + 43) % 128;
        return channel;
    }
}
