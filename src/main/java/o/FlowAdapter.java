/*
 * Unknown-fields schema for FieldsMessage objects: it reads, replaces, merges, freezes and sizes
 * the UnknownFields attached to a message. Serialization through writeTo writes nothing.
 */
package o;

final class FlowAdapter extends UnknownFieldsSchema {
    FlowAdapter() {
    }

    @Override
    final void writeTo(Object obj, AccessibilityEventCompat accessibilityEventCompat) throws java.io.IOException {
    }

    @Override
    final void setFields(Object obj, Object obj2) {
        ((FieldsMessage) obj).unknownFields = (UnknownFields) obj2;
    }

    @Override
    final Object getFields(Object obj) {
        return ((FieldsMessage) obj).unknownFields;
    }

    /**
     * When obj2 equals the shared default, obj is returned untouched. When obj is the default, a
     * new merged set is built with mergeOf so the shared default itself is never changed.
     * Otherwise obj2 is merged into obj in place.
     */
    @Override
    final Object merge(Object obj, Object obj2) {
        if (!UnknownFields.getDefault().equals(obj2)) {
            if (UnknownFields.getDefault().equals(obj)) {
                obj = UnknownFields.mergeOf((UnknownFields) obj, (UnknownFields) obj2);
            } else {
                ((UnknownFields) obj).mergeFrom((UnknownFields) obj2);
            }
        }
        return obj;
    }

    @Override
    final void makeFieldsImmutable(Object obj) {
        ((FieldsMessage) obj).unknownFields.makeImmutable();
    }

    @Override
    final int getSerializedSizeOf(Object obj) {
        return ((UnknownFields) obj).getSerializedSize();
    }

    @Override
    final int getMessageSetSizeOf(Object obj) {
        return ((UnknownFields) obj).getMessageSetSize();
    }
}
