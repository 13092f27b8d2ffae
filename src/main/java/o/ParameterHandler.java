/*
 * Works on a List-valued field found at a raw offset inside an object, reading and writing it
 * through minOf_J1ME1BU.setIconSize and accessgetALLcp. ProtoBufTypeBuilder replaces the stored
 * list with an unmodifiable form. accessgetALLcp appends a source object's list to a target
 * object's list, first putting a larger mutable list in place when the target is an unmodifiable
 * wrapper, an ActivityTrace, or an obtainController whose findIgnoreUnknownProperties returns
 * false.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ParameterHandler extends takeFirst {
    /**
     * Taken from a wrapped empty list; it lets isAssignableFrom spot lists already wrapped with
     * this class, so they are not wrapped again.
     */
    private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private ParameterHandler() {
        super(null);
    }

    // Replaces the list stored at the offset with an unmodifiable form of it.
    @Override
    final void ProtoBufTypeBuilder(Object target, long offset) {
        List list = (List) minOf_J1ME1BU.setIconSize(target, offset);
        // A RaltabexUser list supplies its own replacement. A list that is both a
        // BaseCardViewCompaniongetUriActionForCard1 and an obtainController is handled in place,
        // and its field is never rewritten. A list already of the wrapper class returns early.
        if (list instanceof RaltabexUser) {
            list = ((RaltabexUser) list).setIconSize();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            if ((list instanceof BaseCardViewCompaniongetUriActionForCard1) && (list instanceof obtainController)) {
                obtainController controller = (obtainController) list;
                if (controller.findIgnoreUnknownProperties()) {
                    controller.accessgetALLcp();
                    return;
                }
                return;
            }
            list = Collections.unmodifiableList(list);
        } else {
            return;
        }
        minOf_J1ME1BU.accessgetALLcp(target, offset, list);
    }

    // Appends the source's list to the target's list, first swapping in a mutable list where needed.
    @Override
    final void accessgetALLcp(Object target, Object source, long offset) {
        obtainController controller;
        // Both lists come from the same offset, one in source and one in target; the source list
        // itself is only read here.
        List other = (List) minOf_J1ME1BU.setIconSize(source, offset);
        int size = other.size();
        List current = (List) minOf_J1ME1BU.setIconSize(target, offset);
        // An empty target gets a new list with capacity for the source's size, of a kind that
        // matches the old one, and it is stored. Its size is still 0, so the final write stores
        // the source list in its place.
        if (current.isEmpty()) {
            if (current instanceof RaltabexUser) {
                current = new readStreamHeader(size);
            } else if ((current instanceof BaseCardViewCompaniongetUriActionForCard1) && (current instanceof obtainController)) {
                current = ((obtainController) current).ProtoBufTypeBuilder(size);
            } else {
                current = new ArrayList<>(size);
            }
            minOf_J1ME1BU.accessgetALLcp(target, offset, current);
        } else {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(current.getClass())) {
                ArrayList copy = new ArrayList(current.size() + size);
                copy.addAll(current);
                minOf_J1ME1BU.accessgetALLcp(target, offset, copy);
                current = copy;
            } else if (current instanceof ActivityTrace) {
                readStreamHeader merged = new readStreamHeader(current.size() + size);
                merged.addAll(merged.size(), (ActivityTrace) current);
                minOf_J1ME1BU.accessgetALLcp(target, offset, merged);
                current = merged;
            } else if ((current instanceof BaseCardViewCompaniongetUriActionForCard1) && (current instanceof obtainController) && !(controller = (obtainController) current).findIgnoreUnknownProperties()) {
                current = controller.ProtoBufTypeBuilder(current.size() + size);
                minOf_J1ME1BU.accessgetALLcp(target, offset, current);
            }
        }
        int currentSize = current.size();
        int otherSize = other.size();
        // Example: the target holds [a, b] and the source holds [c], so current becomes [a, b, c]
        // and is written back. If the target was empty, currentSize is 0, and the target field
        // then refers to the same list object as the source.
        if (currentSize > 0 && otherSize > 0) {
            current.addAll(other);
        }
        if (currentSize > 0) {
            other = current;
        }
        minOf_J1ME1BU.accessgetALLcp(target, offset, other);
    }

    /**
     * The setTextClassifier argument is ignored; this only delegates to the private constructor.
     */
    ParameterHandler(setTextClassifier settextclassifier) {
        this();
    }
}
