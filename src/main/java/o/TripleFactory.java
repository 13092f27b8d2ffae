/*
 * Supplies a Triple for injection by taking the value from a wrapped provider and passing it
 * through ScheduleFilterFragmentModule.Helpers.provide. get calls provideTriple, which calls
 * provider.get and hands the result to checkTriple, which runs the module helper and then
 * Checks.requireNonNull. create is the static way to build the factory, and checkTriple can also
 * be applied to a Triple that is already at hand. The two static counters are shared by all
 * instances.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFilterFragmentModule;
import javax.inject.Provider;

public final class TripleFactory implements dagger.internal.Factory
{
    // rolling counters changed on every call; their parity picks the guarded branches
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Resolved again on every provideTriple call; the factory keeps no Triple of its own.
     */
    private final Provider<Triple> provider;
    
    public TripleFactory(final Provider<Triple> provider) {
        this.provider = provider;
    }
    
    @Override
    public Object get() {
        final int zero = 2 % 2;
        final int before = flowCounter + 91;
        flowSeed = before % 128;
        final int beforeParity = before % 2;
        final Triple triple = this.provideTriple();
        final int after = flowCounter + 13;
        flowSeed = after % 128;
        final int afterParity = after % 2;
        return triple;
    }
    
    public Triple provideTriple() {
        final int zero = 2 % 2;
        final int before = flowSeed + 45;
        flowCounter = before % 128;
        final int beforeParity = before % 2;
        final Triple triple = checkTriple(this.provider.get());
        final int after = flowSeed + 55;
        flowCounter = after % 128;
        final int afterParity = after % 2;
        return triple;
    }
    
    public static TripleFactory create(final Provider<Triple> provider) {
        final int zero = 2 % 2;
        final TripleFactory factory = new TripleFactory(provider);
        final int after = flowSeed + 7;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }
    
    public static Triple checkTriple(final Triple instance) {
        final int zero = 2 % 2;
        final int before = flowSeed + 109;
        flowCounter = before % 128;
        final int beforeParity = before % 2;
        // The helper's return value, not the argument, is what gets checked and returned, so the
        // helper may substitute a different Triple for the one passed in.
        final Triple triple = Checks.requireNonNull(ScheduleFilterFragmentModule.Helpers.provide(instance));
        final int after = flowSeed + 5;
        flowCounter = after % 128;
        final int afterParity = after % 2;
        return triple;
    }
}
