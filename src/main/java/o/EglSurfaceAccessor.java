/*
 * State accessor for StateHolder targets: hasState accepts only StateHolder sources, and the other
 * methods cast their target and read its state field.
 */
package o;

final class EglSurfaceAccessor extends StateAccessor {
    @Override
    final void processState(Object target) {
        HolderState state = ((StateHolder) target).state;
        throw null;
    }

    @Override
    final HolderState getState(Object target) {
        HolderState state = ((StateHolder) target).state;
        throw null;
    }

    @Override
    final boolean hasState(StateSource source) {
        return source instanceof StateHolder;
    }
}
