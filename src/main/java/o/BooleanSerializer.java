package o;

public final class BooleanSerializer implements okNameForSetter {
    @Override
    public final Object valueOf(Object first, Object second) {
        // Both arguments are cast unchecked; any other type throws ClassCastException.
        return _customTypeId.cancel((findSerializerByAnnotations) first, (findSerializerByAnnotations) second);
    }
}
