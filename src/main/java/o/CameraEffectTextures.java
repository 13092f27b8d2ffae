/*
 * Holds reflective metadata for one message field: its field type, number, backing Java fields,
 * required and packed flags and default value, all exposed through getters. Instances order by an
 * integer sort key, and getValueClass picks the element class for message-valued fields.
 */
package o;

import java.lang.reflect.Field;

final class CameraEffectTextures implements Comparable {
    private int sortKey;
    private ProtoFieldType type;
    private Class<?> messageClass;
    private FieldAnnotationInfo annotationInfo;
    private Class<?> valueType;
    private int number;
    private Field field;
    private FieldKinds.Kind fieldKind;
    private boolean isRequired;
    private Object defaultValue;
    private Field repeatedField;
    private Field defaultField;
    private boolean isPacked;

    @Override
    public int compareTo(Object other) {
        // The cast means comparing against an object of any other class throws ClassCastException.
        return compareSortKey((CameraEffectTextures) other);
    }

    public int compareSortKey(CameraEffectTextures textures) {
        // The result is negative, zero or positive as this key is below, equal to or above the
        // other; keys 3 and 7 give -4.
        return sortKey - textures.sortKey;
    }

    public Class<?> getValueClass() {
        switch (type) {
            case GROUP:
            case MESSAGE:
                // Singular message or group fields report the reflected field's declared type,
                // falling back to messageClass when no field is set.
                return field != null ? field.getType() : messageClass;
            case GROUP_LIST:
            case MESSAGE_LIST:
                // List kinds report the separately held valueType; every other field type yields
                // null.
                return valueType;
            default:
                return null;
        }
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isPacked() {
        return isPacked;
    }

    public ProtoFieldType getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }

    public Field getDefaultField() {
        return defaultField;
    }

    public FieldAnnotationInfo getAnnotationInfo() {
        return annotationInfo;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public int getSortKey() {
        return this.sortKey;
    }

    public Field getField() {
        return field;
    }

    public FieldKinds.Kind getFieldKind() {
        return fieldKind;
    }

    public Field getRepeatedField() {
        return repeatedField;
    }
}
