/*
 * Base for named script values that carry a mutable, string-keyed property map. Properties are
 * read, written and iterated through that map. The conversions are fixed: the number value is NaN,
 * the boolean value is true and the string value is the name. equals and hashCode rest on the name
 * alone, so two instances with the same name but different properties compare equal. Subclasses
 * supply resolve.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class PropertyMapBase implements ScriptValue, PropertyContainer {
    protected final String name;
    /**
     * A HashMap, so the iteration order from propertyIterator is not defined and concurrent
     * writers need outside synchronization.
     */
    protected final Map<String, ScriptValue> properties = new HashMap();

    public abstract ScriptValue resolve(ScriptContext context, List list);

    public PropertyMapBase(String str) {
        this.name = str;
    }

    @Override
    public final boolean hasProperty(String str) {
        return this.properties.containsKey(str);
    }

    // Missing properties resolve to UNDEFINED.
    @Override
    public final ScriptValue getProperty(String str) {
        return this.properties.containsKey(str) ? this.properties.get(str) : UNDEFINED;
    }

    // A null value removes the property.
    @Override
    public final void setProperty(String str, ScriptValue value) {
        if (value == null) {
            this.properties.remove(str);
        } else {
            this.properties.put(str, value);
        }
    }

    @Override
    public final Iterator propertyIterator() {
        return ScriptValues.iterateKeys(this.properties);
    }

    // Only toString is answered here; other names go through the shared method dispatch.
    @Override
    public final ScriptValue invokeMethod(String str, ScriptContext context, List list) {
        return "toString".equals(str) ? new StringValue(this.name) : ScriptValues.callMethod(this, new StringValue(str), context, list);
    }

    @Override
    public final String stringValue() {
        return this.name;
    }

    @Override
    public ScriptValue copy() {
        return this;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final Double numberValue() {
        return Double.NaN;
    }

    @Override
    public final Boolean booleanValue() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyMapBase)) {
            return false;
        }
        String str = this.name;
        return str != null && str.equals(((PropertyMapBase) obj).name);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        return str != null ? str.hashCode() : 0;
    }
}
