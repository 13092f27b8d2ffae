/*
 * An abstract, package-private contract for operations on opaque Object targets. It covers reading
 * counts and fields, merging two objects, setting values, sizing, finishing, and writing to a
 * SizeAnimationModifierElement. Each subclass decides the real types.
 */
package o;

abstract class BatteryMonitorObserverNative {
    abstract int getCount(Object obj);

    abstract Object getField(Object obj);

    abstract Object getMutable(Object obj);

    abstract int getSerializedSize(Object obj);

    abstract Object mergeFrom(Object obj, Object other);

    abstract void putLong(Object obj, int index, long value);

    abstract void setField(Object obj, Object value);

    abstract void finish(Object obj);

    abstract void writeTo(Object obj, SizeAnimationModifierElement sizeAnimationModifierElement) throws java.io.IOException;
}
