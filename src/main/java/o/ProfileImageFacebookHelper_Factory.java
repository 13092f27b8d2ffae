/*
 * Dagger factory that, on each get, builds the profile image helper from ProfileImageModule using
 * the stored context.
 */
package o;

import android.content.Context;

public final class ProfileImageFacebookHelper_Factory implements dagger.internal.Factory {
    public final Context context;

    @Override
    public final Object get() {
        final int counter = ModuleState.counter;
        return ProfileImageModule.provideProfileImageFacebookHelper(this.context);
    }

    public ProfileImageFacebookHelper_Factory(final Context context) {
        super();
        this.context = context;
    }
}
