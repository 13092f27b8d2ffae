/*
 * Supplies a ThrottlingProducer of ClassWorkoutDependency built for a class-workout fragment.
 * Either the constructor or the static create method stores a fragment provider and an observer
 * provider. get() forwards to createProducer, which resolves the fragment at call time and passes
 * the observer provider, unresolved, to the static provideProducer. provideProducer calls
 * ClassWorkoutFragmentModule.Companion.provideProducer and passes the result through
 * ArrayType.values. The static counters flowMark and flowState are shared across all instances and
 * updated on every call.
 */
package common;

import com.calmevan.inclass.core.dagger.ClassWorkoutFragmentModule;
import com.calmevan.inclass.instructed.ClassWorkoutFragment;

import javax.inject.Provider;

import o.ArrayType;
import o.ThrottlingProducer;

public final class ClassWorkoutProducerFactory implements BindingFactory
{
    // Rolling counters; their parity selects the branches below.
    private static int flowMark;
    private static int flowState = 1;
    private final Provider<ClassWorkoutFragment> fragmentProvider;
    private final Provider<ClassWorkoutDependency> observerProvider;
    
    @Override
    public Object get() {
        int next = flowMark + 35;
        flowState = next % 128;
        ThrottlingProducer<ClassWorkoutDependency> producer = this.createProducer();
        int after = flowMark + 49;
        flowState = after % 128;
        return producer;
    }
    
    public ClassWorkoutProducerFactory(final Provider<ClassWorkoutFragment> fragmentProvider, final Provider<ClassWorkoutDependency> observerProvider) {
        this.fragmentProvider = fragmentProvider;
        this.observerProvider = observerProvider;
    }
    
    public ThrottlingProducer<ClassWorkoutDependency> createProducer() {
        int next = flowMark + 25;
        flowState = next % 128;
        // A fragment is fetched from fragmentProvider on every call. observerProvider goes on as a
        // Provider, so when or whether an observer is obtained is left to
        // ClassWorkoutFragmentModule.
        ThrottlingProducer<ClassWorkoutDependency> producer = provideProducer(this.fragmentProvider.get(), this.observerProvider);
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return producer;
    }
    
    /**
     * Static creation path that makes the same two field assignments as the constructor; the only
     * other thing it does is update the counter.
     */
    public static ClassWorkoutProducerFactory create(final Provider<ClassWorkoutFragment> provider, final Provider<ClassWorkoutDependency> provider2) {
        ClassWorkoutProducerFactory factory = new ClassWorkoutProducerFactory(provider, provider2);
        int next = flowMark + 121;
        flowState = next % 128;
        return factory;
    }
    
    /**
     * Static, so a caller that already holds a fragment and an observer provider can build the
     * producer without going through the factory's fields.
     */
    public static ThrottlingProducer<ClassWorkoutDependency> provideProducer(final ClassWorkoutFragment fragment, final Provider<ClassWorkoutDependency> provider) {
        int next = flowMark + 53;
        flowState = next % 128;
        ThrottlingProducer producer = ArrayType.values(ClassWorkoutFragmentModule.Companion.provideProducer(fragment, provider));
        int check = flowState + 115;
        flowMark = check % 128;
        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return producer;
    }
}
