/*
 * Builds an EditProfileUnitFragmentDelegate in two steps. The static create constructs it from a
 * FragmentManager, and then createDelegate passes the new delegate and a value from mapProvider to
 * createMaybeNavigableKeySet.setIconSize. get returns what createDelegate builds, and each method
 * also advances the static counters.
 */
package o;

import com.calmevan.profile.digital.edit.EditProfileUnitFragmentDelegate;

import javax.inject.Provider;
import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;

public final class EditProfileUnitDelegateFactory implements Factory {
    private Provider<FragmentManager> expressionProvider;
    private Provider<calculateHashCodeForMap> mapProvider;
    // Call counters kept modulo 128.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 11;
        primaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            createDelegate();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        EditProfileUnitFragmentDelegate delegate = createDelegate();
        int i2 = secondaryCounter + 11;
        primaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return delegate;
    }

    public EditProfileUnitFragmentDelegate createDelegate() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 13;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // Construction must come first because the setIconSize call receives the delegate. Each
        // call reads each provider once and yields a new delegate.
        EditProfileUnitFragmentDelegate delegate = create(this.expressionProvider.get());
        createMaybeNavigableKeySet.setIconSize(delegate, this.mapProvider.get());
        int i3 = primaryCounter + 85;
        secondaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return delegate;
    }

    /**
     * Only constructs the delegate and does not run the setIconSize step, so a caller using this
     * method alone gets a delegate without it.
     */
    public static EditProfileUnitFragmentDelegate create(FragmentManager circleStrokeColorAsExpression) {
        int i = 2 % 2;
        EditProfileUnitFragmentDelegate delegate = new EditProfileUnitFragmentDelegate(circleStrokeColorAsExpression);
        int i1 = secondaryCounter + 119;
        primaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return delegate;
    }
}
