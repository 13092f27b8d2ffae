/*
 * Dagger factory that builds a getMinZoom from three providers: a MembershipModalParentFragment, a
 * FragmentManager and a FragmentActivity. The static create builds the factory, get calls the
 * instance create, and that method reads each provider once and passes the values to the static
 * createZoom. createZoom is the plain constructor path and needs no factory. Each method also
 * updates the static counters sequence and previousSequence, which the modulo 128 step keeps in
 * 0..127.
 */
package o;

import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragment;
import androidx.fragment.app.FragmentManager;

public final class ActivityItem implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int previousSequence;
    private final javax.inject.Provider<MembershipModalParentFragment> fragmentProvider;
    /**
     * Supplies the FragmentManager that becomes the second argument to getMinZoom.
     */
    private final javax.inject.Provider<FragmentManager> expressionProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = previousSequence + 39;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            create();
            throw null;
        }
        getMinZoom create = create();
        int i3 = previousSequence + 105;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 29 / 0;
        }
        return create;
    }

    public ActivityItem(javax.inject.Provider<MembershipModalParentFragment> provider, javax.inject.Provider<FragmentManager> provider2, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider3) {
        this.fragmentProvider = provider;
        this.expressionProvider = provider2;
        this.activityProvider = provider3;
    }

    /**
     * No-argument overload, separate from the static create that takes providers; it reads the
     * providers on every call, so each call builds a new getMinZoom.
     */
    public getMinZoom create() {
        int i = 2 % 2;
        int i2 = sequence + 33;
        previousSequence = i2 % 128;
        int i3 = i2 % 2;
        getMinZoom createZoom = createZoom(this.fragmentProvider.get(), this.expressionProvider.get(), this.activityProvider.get());
        int i4 = previousSequence + 73;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 69 / 0;
        }
        return createZoom;
    }

    public static ActivityItem create(javax.inject.Provider<MembershipModalParentFragment> provider, javax.inject.Provider<FragmentManager> provider2, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider3) {
        int i = 2 % 2;
        ActivityItem activityItem = new ActivityItem(provider, provider2, provider3);
        int i2 = sequence + 41;
        previousSequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 77 / 0;
        }
        return activityItem;
    }

    /**
     * Counter example: previousSequence 31 gives 31 + 97 = 128, so sequence wraps to 0.
     */
    public static getMinZoom createZoom(MembershipModalParentFragment membershipModalParentFragment, FragmentManager expression, androidx.fragment.app.FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        getMinZoom zoom = new getMinZoom(membershipModalParentFragment, expression, fragmentActivity);
        int i2 = previousSequence + 97;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 20 / 0;
        }
        return zoom;
    }
}
