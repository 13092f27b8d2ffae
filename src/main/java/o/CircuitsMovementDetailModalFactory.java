/*
 * Dagger factory that builds a CircuitsMovementDetailModal. get calls getModal, which takes a
 * FragmentActivity from the injected provider and passes it to the static newInstance, where the
 * modal's constructor runs. create is the static way to build the factory around a provider. Each
 * method also steps the two static counters, which all instances share and which the modulo 128
 * keeps within 0..127.
 */
package o;

public final class CircuitsMovementDetailModalFactory implements dagger.internal.Factory {
    private static int counter = 0;
    private static int counterOther = 1;
    /**
     * Asked for an activity on each getModal call; the factory keeps no activity of its own.
     */
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    public CircuitsMovementDetailModalFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: with counter at 0 this gives 87, and counterOther becomes 87.
        int i2 = counter + 87;
        counterOther = i2 % 128;
        int i3 = i2 % 2;
        CircuitsMovementDetailModal modal = getModal();
        int i4 = counterOther + 5;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return modal;
    }

    public static CircuitsMovementDetailModalFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider) {
        int i = 2 % 2;
        CircuitsMovementDetailModalFactory factory = new CircuitsMovementDetailModalFactory(provider);
        int i2 = counterOther + 59;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    public CircuitsMovementDetailModal getModal() {
        int i = 2 % 2;
        int i2 = counter + 29;
        counterOther = i2 % 128;
        int i3 = i2 % 2;
        CircuitsMovementDetailModal modal = newInstance(this.activityProvider.get());
        int i4 = counterOther + 49;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            return modal;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static CircuitsMovementDetailModal newInstance(androidx.fragment.app.FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        CircuitsMovementDetailModal modal = new CircuitsMovementDetailModal(fragmentActivity);
        int i2 = counterOther + 35;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return modal;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
