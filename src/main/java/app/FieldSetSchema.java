/*
 * Abstract operations on untyped objects: reading tag, value, builder and size; setting, merging
 * and freezing them; and writing them to a HardwareSettings target.
 */
package app;

import com.raltabex.dto.HardwareSettings;
import java.io.IOException;

abstract class FieldSetSchema {
    abstract Object getBuilder(Object obj);

    abstract int getSerializedSize(Object obj);

    abstract int getTag(Object obj);

    abstract Object getValue(Object obj);

    abstract Object merge(Object obj, Object obj2);

    abstract void makeImmutable(Object obj);

    abstract void putLong(Object obj, int i, long j);

    abstract void setValue(Object obj, Object obj2);

    abstract void writeTo(Object obj, HardwareSettings hardwareSettings) throws IOException;
}
