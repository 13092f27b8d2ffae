/*
 * Describes one field of a message schema: its kind, the reflective Field and the fields tied to
 * it, its slot and key, an accessor, and read and write flags. getFieldType picks the field's
 * declared type for message and group kinds, falling back to defaultClass, and gives listClass for
 * list kinds. Instances sort by priority.
 */
package o;

import java.lang.reflect.Field;

final class FieldInfo implements Comparable {
    private FieldType kind;
    private Class<?> defaultClass;
    private Class<?> listClass;
    private int priority;
    private Field field;
    private int slot;
    private Object key;
    private Field primaryField;
    private Field secondaryField;
    private FieldAccess.Accessor accessor;
    private AccessorInfo accessorInfo;
    private boolean readable;
    private boolean writable;

    @Override
    public int compareTo(Object any) {
        // The argument is cast to FieldInfo, so comparing against any other type throws
        // ClassCastException.
        return comparePriority((FieldInfo) any);
    }

    public int getPriority() {
        return priority;
    }

    public Field getField() {
        return field;
    }

    public FieldType getKind() {
        return kind;
    }

    public AccessorInfo getAccessorInfo() {
        return accessorInfo;
    }

    public FieldAccess.Accessor getAccessor() {
        return accessor;
    }

    public int comparePriority(FieldInfo fieldInfo) {
        // The sign of the difference gives the order; for example priorities 3 and 5 give −2, so
        // the first sorts earlier.
        return priority - fieldInfo.priority;
    }

    public Field getSecondaryField() {
        return secondaryField;
    }

    public Object getKey() {
        return key;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isReadable() {
        return readable;
    }

    public boolean isWritable() {
        return writable;
    }

    public Field getPrimaryField() {
        return primaryField;
    }

    public Class<?> getFieldType() {
        Field field;
        switch (kind) {
            case MESSAGE:
            case GROUP:
                field = getField();
                // When no Field is set, defaultClass supplies the message or group type.
                return field != null ? field.getType() : defaultClass;
            case MESSAGE_LIST:
            case GROUP_LIST:
                return listClass;
            default:
                // Scalar and other kinds have no message class, so null is returned.
                return null;
        }
    }
}
