/*
 * Implements a members injector for LikedMusicCardView whose static setDelegate writes the given
 * setupModule into the view's delegate field, advancing two static counters modulo 128 around the
 * assignment.
 */
package o;

import com.calmevan.profile.screen.overview.likedmusic.LikedMusicCardView;

public final class addBeanDeserializerModifier implements MembersInjector<LikedMusicCardView>
{
    // State for the branch-free checks below; it has no other use.
    private static int lastIndex;
    private static int nextIndex;
    
    static {
        addBeanDeserializerModifier.lastIndex = 0;
        addBeanDeserializerModifier.nextIndex = 1;
    }
    
    public static void setDelegate(final LikedMusicCardView likedMusicCardView, final setupModule delegate) {
        // From the initial nextIndex of 1, lastIndex becomes 4, and nextIndex later becomes 51;
        // the empty if blocks change nothing.
        addBeanDeserializerModifier.lastIndex = (addBeanDeserializerModifier.nextIndex + 3) % 128;
        if ((addBeanDeserializerModifier.nextIndex + 3) % 2 != 0) {}
        // A null delegate is stored as given, while a null view throws NullPointerException here.
        likedMusicCardView.delegate = delegate;
        addBeanDeserializerModifier.nextIndex = (addBeanDeserializerModifier.lastIndex + 47) % 128;
        if ((addBeanDeserializerModifier.lastIndex + 47) % 2 != 0) {}
    }
}
