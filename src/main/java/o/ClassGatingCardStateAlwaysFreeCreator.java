/*
 * Works on list fields read from an object at a raw field offset through
 * accessupdateHeartRateTimeOutCheck, using setIconSize to read and ProtoBufTypeBuilder to write
 * back. The two-argument mergeFrom makes the stored list unmodifiable, in place or by wrapping it;
 * the three-argument one appends a source object's list to the target's, first swapping in a
 * growable list when needed. Each step picks its handling by the list's concrete kind.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;

final class ClassGatingCardStateAlwaysFreeCreator extends registerOverlay {
    /**
     * Class of the JDK wrapper for an unmodifiable empty list; lists of this class or a subclass
     * are taken as already frozen and left alone.
     */
    private static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private ClassGatingCardStateAlwaysFreeCreator() {
        super(null);
    }

    // Replaces the list stored at the offset with an immutable one.
    @Override
    final void mergeFrom(Object object, long offset) {
        final java.util.List list = (java.util.List) accessupdateHeartRateTimeOutCheck.setIconSize(object, offset);
        java.util.List toSubmit;
        if (list instanceof setDimensionsInfo) {
            toSubmit = ((setDimensionsInfo) list).BuiltInFictitiousFunctionClassFactory();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else if (list instanceof SpecializedList && (list instanceof ProtobufList)) {
            ProtobufList threshold = (ProtobufList) list;
            if (threshold.accessgetALLcp()) threshold.findIgnoreUnknownProperties();
            return;
        } else {
            toSubmit = Collections.unmodifiableList(list);
        }
        accessupdateHeartRateTimeOutCheck.ProtoBufTypeBuilder(object, offset, toSubmit);
    }

    // Appends the source's list at the offset to the target's list, copying the target's list when it cannot grow.
    @Override
    final void mergeFrom(Object target, Object fromObject, long offset) {
        final java.util.List fromList = (java.util.List) accessupdateHeartRateTimeOutCheck.setIconSize(fromObject, offset);
        final int noOfItems = fromList.size();
        java.util.List list = (java.util.List) accessupdateHeartRateTimeOutCheck.setIconSize(target, offset);
        // An empty target is replaced by a new empty list sized for the source, of the same kind
        // where possible.
        if (list.isEmpty()) {
            if (list instanceof setDimensionsInfo) list = new withTimeout(noOfItems);
            else if (list instanceof SpecializedList && (list instanceof ProtobufList))
                list = ((ProtobufList) list).accessgetALLcp(noOfItems);
            else list = new ArrayList(noOfItems);
            accessupdateHeartRateTimeOutCheck.ProtoBufTypeBuilder(target, offset, list);
        } else {
            java.util.List page;
            if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                // An unmodifiable target cannot take addAll, so its items are copied into a new
                // ArrayList with room for both lists.
                page = new ArrayList(list.size() + noOfItems);
                page.addAll(list);
                list = page;
                accessupdateHeartRateTimeOutCheck.ProtoBufTypeBuilder(target, offset, list);
            } else if (list instanceof enterWhen) {
                page = new withTimeout(list.size() + noOfItems);
                page.addAll(page.size(), (enterWhen) list);
                list = page;
                accessupdateHeartRateTimeOutCheck.ProtoBufTypeBuilder(target, offset, list);
            } else if (list instanceof SpecializedList && (list instanceof ProtobufList)) {
                ProtobufList threshold = (ProtobufList) list;
                if (!threshold.accessgetALLcp()) {
                    list = threshold.accessgetALLcp(list.size() + noOfItems);
                    accessupdateHeartRateTimeOutCheck.ProtoBufTypeBuilder(target, offset, list);
                }
            }
        }
        // If only one side has items, the field ends up holding that list; with an empty target
        // and a non-empty source, the target field holds the same list object as the source, not a
        // copy.
        final int deadCount = list.size();
        final int fromCount = fromList.size();
        java.util.List target2;
        if (deadCount > 0 && fromCount > 0) {
            list.addAll(fromList);
            target2 = list;
        } else {
            target2 = deadCount > 0 ? list : fromList;
        }
        accessupdateHeartRateTimeOutCheck.ProtoBufTypeBuilder(target, offset, target2);
    }

    ClassGatingCardStateAlwaysFreeCreator(hasSwiftPrefix prefix) {
        super(null);
    }
}
