/*
 * Produces enableDefaultTyping instances from seven providers for dependency injection. The
 * constructor and createFactory store the providers. get() calls create(), which resolves every
 * provider immediately and passes the values to the static provide(), and provide() simply calls
 * the enableDefaultTyping constructor. The static counters stateA and stateB are advanced along
 * the way and steer which return branch runs.
 */
package o;

import com.calmevan.profile.screen.workouts.WorkoutListEpoxyController;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EnableDefaultTypingFactory implements Factory {
    // Counters whose parity decides which branch each call takes.
    private static int stateA = 0;
    private static int stateB = 1;
    private final Provider<WorkoutListEpoxyController> controllerProvider;
    private final Provider<readExternal> externalProvider;
    private final Provider<isCanonicalizing> canonicalizingProvider;
    private final Provider<getProgressMap> mapProvider;
    private final Provider<customSerializers> serializersProvider;
    private final Provider<ThrottlingProducer<findMixInClassFor>> producerProvider;
    private final Provider<findWrapperName> nameProvider;

    @Override
    public Object get() {
        int i = stateB + 91;
        stateA = i % 128;
        boolean odd = i % 2 != 0;
        enableDefaultTyping typing = create();
        int i2 = stateA + 13;
        stateB = i2 % 128;
        if ((i2 % 2 != 0 ? 'O' : '5') == 'O') {
            return typing;
        }
        int length = ((Object[]) null).length;
        return typing;
    }

    /**
     * Parameter order differs from field declaration order: producerProvider comes third here,
     * ahead of serializersProvider and nameProvider, with canonicalizingProvider and mapProvider
     * last. Callers must pass providers in this constructor order, not the order of the fields.
     */
    public EnableDefaultTypingFactory(Provider<WorkoutListEpoxyController> controllerProvider, Provider<readExternal> externalProvider, Provider<ThrottlingProducer<findMixInClassFor>> producerProvider, Provider<customSerializers> serializersProvider, Provider<findWrapperName> nameProvider, Provider<isCanonicalizing> canonicalizingProvider, Provider<getProgressMap> mapProvider) {
        this.controllerProvider = controllerProvider;
        this.externalProvider = externalProvider;
        this.producerProvider = producerProvider;
        this.serializersProvider = serializersProvider;
        this.nameProvider = nameProvider;
        this.canonicalizingProvider = canonicalizingProvider;
        this.mapProvider = mapProvider;
    }

    public enableDefaultTyping create() {
        int i = stateB + 105;
        stateA = i % 128;
        boolean even = i % 2 == 0;
        // All seven providers are queried on every call, so each create() yields a new
        // enableDefaultTyping built from whatever the providers return at that moment. The
        // arguments follow provide()'s parameter order.
        enableDefaultTyping provideSectionListener = provide(this.controllerProvider.get(), this.externalProvider.get(), this.producerProvider.get(), this.serializersProvider.get(), this.nameProvider.get(), this.canonicalizingProvider.get(), this.mapProvider.get());
        int i2 = stateA + 65;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return provideSectionListener;
    }

    /**
     * Static entry point that only wraps the constructor and keeps its parameter order, so the two
     * can be swapped without reordering arguments.
     */
    public static EnableDefaultTypingFactory createFactory(Provider<WorkoutListEpoxyController> controllerProvider, Provider<readExternal> externalProvider, Provider<ThrottlingProducer<findMixInClassFor>> producerProvider, Provider<customSerializers> serializersProvider, Provider<findWrapperName> nameProvider, Provider<isCanonicalizing> canonicalizingProvider, Provider<getProgressMap> mapProvider) {
        EnableDefaultTypingFactory create = new EnableDefaultTypingFactory(controllerProvider, externalProvider, producerProvider, serializersProvider, nameProvider, canonicalizingProvider, mapProvider);
        int i = stateB + 63;
        stateA = i % 128;
        if ((i % 2 != 0 ? '+' : '!') != '+') {
            return create;
        }
        int length = ((Object[]) null).length;
        return create;
    }

    public static enableDefaultTyping provide(WorkoutListEpoxyController controller, readExternal external, ThrottlingProducer<findMixInClassFor> producer, customSerializers serializers, findWrapperName name, isCanonicalizing canonicalizing, getProgressMap map) {
        // Arguments reach the constructor in the order received: controller, external, producer,
        // serializers, name, canonicalizing, map. Reordering either parameter list would silently
        // mismatch same-typed positions only if types coincide, so keep both lists aligned.
        enableDefaultTyping typing = new enableDefaultTyping(controller, external, producer, serializers, name, canonicalizing, map);
        int i = stateA + 99;
        stateB = i % 128;
        int i2 = i % 2;
        return typing;
    }
}
