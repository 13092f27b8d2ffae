/*
 * Abstract contract that gets field data from an object, tests type support and finishes an
 * object.
 */
package o;

abstract class SkyType {
    abstract FieldData getFieldData(Object obj);

    abstract boolean supports(MessageTypeInfo typeInfo);

    abstract void finish(Object obj);
}
