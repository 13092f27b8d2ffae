/*
 * Operates on a ProtoList stored in a message at a raw field offset, reading and writing it
 * through UnsafeAccess.
 */
package o;

final class MovementStub extends ListFieldAccessor
{
    private MovementStub() {
        super(null);
    }
    
    @Override
    final void makeImmutableListAt(final Object message, final long offset) {
        ((ProtoList)UnsafeAccess.getObject(message, offset)).makeImmutable();
    }
    
    @Override
    final void mergeListsAt(final Object message, final Object other, final long offset) {
        ProtoList list = (ProtoList)UnsafeAccess.getObject(message, offset);
        final ProtoList otherList = (ProtoList)UnsafeAccess.getObject(other, offset);
        final int size = list.size();
        final int otherSize = otherList.size();
        // Lists are merged only when both are non-empty, and an unmodifiable target is first
        // replaced by a mutable copy sized for both.
        if (size > 0 && otherSize > 0) {
            if (!list.isModifiable()) {
                list = list.mutableCopyWithCapacity(otherSize + size);
            }
            list.addAll(otherList);
        }
        // With sizes 0 and 3 the other message's list object itself is stored, so both messages
        // then hold the same list; with sizes 2 and 0 the original list stays in place.
        UnsafeAccess.putObject(message, offset, size > 0 ? list : otherList);
    }
    
    MovementStub(final SyntheticMarker marker) {
        super(null);
    }
}
