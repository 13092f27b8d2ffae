/*
 * A modifier chain link that passes an inspector-info function to its InspectableLink base and
 * owns one NestedActionHost, which is a second link. Both classes implement then, foldWith and
 * allMatch by handing themselves to the shared ModifierDefaults and ModifierLinkDefaults helpers,
 * so chaining and traversal behave like any other link.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObservableActionHost extends InspectableLink implements ModifierChain.Link {
    /**
     * Created once per host and returned by getNestedHost, so repeated calls give the same
     * instance.
     */
    private final NestedActionHost nestedHost = new NestedActionHost();

    public ObservableActionHost(Function1<? super InspectionInfo, Unit> inspectorInfo) {
        super(inspectorInfo);
    }

    @Override
    public ModifierChain then(ModifierChain other) {
        return ModifierDefaults.then(this, other);
    }

    public final NestedActionHost getNestedHost() {
        return this.nestedHost;
    }

    @Override
    public Object foldWith(Object initial, Function2 operation) {
        return ModifierLinkDefaults.foldWith(this, initial, operation);
    }

    @Override
    public boolean allMatch(Function1 predicate) {
        return ModifierLinkDefaults.allMatch(this, predicate);
    }

    /**
     * As an inner class, each NestedActionHost holds a reference to its enclosing
     * ObservableActionHost.
     */
    public final class NestedActionHost implements ModifierChain.Link {
        public NestedActionHost() {
        }

        @Override
        public ModifierChain then(ModifierChain other) {
            return ModifierDefaults.then(this, other);
        }

        @Override
        public Object foldWith(Object initial, Function2 operation) {
            return ModifierLinkDefaults.foldWith(this, initial, operation);
        }

        @Override
        public boolean allMatch(Function1 predicate) {
            return ModifierLinkDefaults.allMatch(this, predicate);
        }
    }
}
