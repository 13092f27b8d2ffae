/*
 * Merges and freezes list fields that are addressed by a raw field offset, through FieldAccess.
 */
package o;

final class ListMergeCallback extends ListFieldMerger {
    private ListMergeCallback() {
        super(null);
    }

    /**
     * If both lists are non-empty, obj's list gets other's appended, after a copy with room for
     * both if it is not modifiable. If only obj's list is non-empty, it stays. Otherwise obj's
     * field takes other's list itself; for example, sizes 0 and 3 store other's list.
     */
    @Override
    final void mergeListsAt(Object obj, Object obj2, long j) {
        MergeableList list = (MergeableList) FieldAccess.getObject(obj, j);
        MergeableList other = (MergeableList) FieldAccess.getObject(obj2, j);
        int size = list.size();
        int size2 = other.size();
        if (size > 0 && size2 > 0) {
            if (!list.isModifiable()) {
                list = list.copyWithCapacity(size + size2);
            }
            list.addAll(other);
        }
        if (size > 0) {
            other = list;
        }
        FieldAccess.putObject(obj, j, other);
    }

    @Override
    final void freezeListAt(Object obj, long j) {
        ((MergeableList) FieldAccess.getObject(obj, j)).freeze();
    }

    ListMergeCallback(ListMergeAccess access) {
        super(null);
    }
}
