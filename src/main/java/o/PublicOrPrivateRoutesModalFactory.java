/*
 * Supplies a ThrottlingProducer of RoutesModalViewModel. get calls create, which takes a fragment
 * from fragmentProvider and passes it with handlerProvider to provide. provide asks
 * PublicOrPrivateRoutesModalFragmentModule.Companion for the producer and passes it through
 * ArrayType.values. Static seed and counter, shared by every instance, are rewritten modulo 128 at
 * each step and choose the branches below by parity.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.PublicOrPrivateRoutesModalFragmentModule;
import com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment;

import javax.inject.Provider;

public final class PublicOrPrivateRoutesModalFactory implements ObjectSupplier {
    private Provider<RoutesModalViewModel> handlerProvider;
    private Provider<PublicOrPrivateRoutesModalFragment> fragmentProvider;
    // Control-flow state; some parity branches below throw on purpose.
    private static int seed = 1;
    private static int counter;

    @Override // o.ObjectSupplier
    public Object get() {
        int i = seed + 61;
        counter = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<RoutesModalViewModel> create = create();
        int i3 = seed + 51;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public ThrottlingProducer<RoutesModalViewModel> create() {
        int i = counter + 75;
        seed = i % 128;
        ThrottlingProducer<RoutesModalViewModel> producer;
        // From the starting values, get sets counter to 1 + 61 = 62, so i is 137, which is odd and
        // takes the second branch.
        if (i % 2 == 0) {
            producer = provide(this.fragmentProvider.get(), this.handlerProvider);
            int i1 = 18 / 0;
        } else {
            producer = provide(this.fragmentProvider.get(), this.handlerProvider);
        }
        int i2 = seed + 115;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return producer;
        }
        int i3 = 92 / 0;
        return producer;
    }

    public static ThrottlingProducer<RoutesModalViewModel> provide(PublicOrPrivateRoutesModalFragment fragment, Provider<RoutesModalViewModel> handlerProvider) {
        int i = counter + 33;
        seed = i % 128;
        ThrottlingProducer producer;
        // Called from create with counter 62, i is 95, which is odd. seed becomes 95 and counter
        // then 120. create's i2 is then 210, which is even, so create returns.
        if (i % 2 != 0) {
            producer = ArrayType.values(PublicOrPrivateRoutesModalFragmentModule.Companion.provideProducer(fragment, handlerProvider));
        } else {
            producer = ArrayType.values(PublicOrPrivateRoutesModalFragmentModule.Companion.provideProducer(fragment, handlerProvider));
            int length = ((Object[]) null).length;
        }
        int i2 = seed + 25;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return producer;
    }
}
