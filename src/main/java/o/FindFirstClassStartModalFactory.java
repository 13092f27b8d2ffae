/*
 * Supplies a checked StartModalDependency for the find-first-class start modal. get hands off to
 * create, which pulls the fragment from fragmentProvider and passes it to the static provide along
 * with dependencyProvider itself, not a value taken from it. provide asks
 * FindFirstClassStartModule.Companion for the dependency and passes the result through
 * Checks.requireNonNull. counter and lastIndex are static, so every instance shares them.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule;
import com.calmevan.findfirstclass.startmodal.FindFirstClassStartModalFragment;

public final class FindFirstClassStartModalFactory implements ObjectProvider {
    // Counters driving the obfuscated parity checks below.
    private static int counter = 1;
    private static int lastIndex;
    private javax.inject.Provider<FindFirstClassStartModalFragment> fragmentProvider;
    private javax.inject.Provider<StartModalDependency> dependencyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 117;
        lastIndex = i1 % 128;
        // counter is never assigned, so it stays 1 and i1 is always 118; this branch never runs,
        // and neither do the ones in create and provide, whose sums are 22 and 58.
        if (i1 % 2 != 0) {
            create();
            ((Object) null).hashCode();
            throw null;
        }
        return create();
    }

    public Checked<StartModalDependency> create() {
        int i = 2 % 2;
        int i1 = counter + 21;
        lastIndex = i1 % 128;
        if (i1 % 2 != 0) {
            provide(this.fragmentProvider.get(), this.dependencyProvider);
            ((Object) null).hashCode();
            throw null;
        }
        Checked<StartModalDependency> provide = provide(this.fragmentProvider.get(), this.dependencyProvider);
        int i2 = counter + 47;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return provide;
    }

    public static Checked<StartModalDependency> provide(FindFirstClassStartModalFragment fragment,
            javax.inject.Provider<StartModalDependency> provider) {
        int i = 2 % 2;
        int i1 = counter + 33;
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
        Checked provided = Checks.requireNonNull(
                FindFirstClassStartModule.Companion.provideStartModalDependency(fragment, provider));
        int i3 = counter + 57;
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return provided;
    }
}
