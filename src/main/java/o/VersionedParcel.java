/*
 * Base for field-keyed serializers. Subclasses supply the primitive readers and writers, and this
 * class layers field ids, defaults and nested objects on top. Each keyed write emits a field
 * header before the value, and each keyed read asks hasField first. A VersionedParcelable is
 * written as its parcelizer class name followed by a sub-parcel filled by that parcelizer's static
 * write; reading maps the name back to a static read. Three caches keep the reflective lookups
 * from repeating.
 */
package o;

import android.os.Parcelable;

public abstract class VersionedParcel {
    protected final CacheMap<String, Class> parcelizerCache;
    /**
     * Keyed by the parcelizer class name as read from the stream, since the read side has only
     * that string.
     */
    protected final CacheMap<String, java.lang.reflect.Method> readMethodCache;
    /**
     * Keyed by the value class's full name, not the parcelizer's, so a write can find its method
     * without building the parcelizer name.
     */
    protected final CacheMap<String, java.lang.reflect.Method> writeMethodCache;

    protected abstract boolean hasField(int field);

    /**
     * Base defaults: false here, and setFlags below does nothing; any other behavior comes from
     * subclasses overriding them.
     */
    public boolean isStream() {
        return false;
    }

    public void setFlags(boolean first, boolean second) {}

    protected abstract CharSequence readCharSequence();

    protected abstract byte[] readByteArray();

    protected abstract boolean readBoolean();

    protected abstract int readInt();

    protected abstract String readString();

    protected abstract void writeCharSequence(CharSequence value);

    protected abstract VersionedParcel createSubParcel();

    protected abstract void closeField();

    protected abstract <T extends Parcelable> T readParcelableValue();

    protected abstract void writeFieldHeader(int field);

    protected abstract void writeParcelableValue(Parcelable value);

    protected abstract void writeInt(int value);

    protected abstract void writeString(String value);

    protected abstract void writeByteArray(byte[] value);

    protected abstract void writeBoolean(boolean value);

    public VersionedParcel(CacheMap<String, java.lang.reflect.Method> readMethodCache,
            CacheMap<String, java.lang.reflect.Method> writeMethodCache, CacheMap<String, Class> parcelizerCache) {
        this.readMethodCache = readMethodCache;
        this.writeMethodCache = writeMethodCache;
        this.parcelizerCache = parcelizerCache;
    }

    public void writeBoolean(boolean value, int field) {
        // The header goes first so that a later read with the same field id finds this value. The
        // other keyed writes follow the same two-step order.
        writeFieldHeader(field);
        writeBoolean(value);
    }

    public void writeByteArray(byte[] value, int field) {
        writeFieldHeader(field);
        writeByteArray(value);
    }

    public void writeCharSequence(CharSequence value, int field) {
        writeFieldHeader(field);
        writeCharSequence(value);
    }

    public void writeInt(int value, int field) {
        writeFieldHeader(field);
        writeInt(value);
    }

    public void writeString(String value, int field) {
        writeFieldHeader(field);
        writeString(value);
    }

    public void writeParcelable(Parcelable value, int field) {
        writeFieldHeader(field);
        writeParcelableValue(value);
    }

    public boolean readBoolean(boolean defaultValue, int field) {
        // An absent field returns defaultValue without calling the underlying reader. The other
        // keyed reads below follow the same pattern, and a null default is passed back as is.
        if (!hasField(field)) {
            return defaultValue;
        }
        return readBoolean();
    }

    public int readInt(int defaultValue, int field) {
        if (!hasField(field)) {
            return defaultValue;
        }
        return readInt();
    }

    public String readString(String defaultValue, int field) {
        if (!hasField(field)) {
            return defaultValue;
        }
        return readString();
    }

    public byte[] readByteArray(byte[] defaultValue, int field) {
        if (!hasField(field)) {
            return defaultValue;
        }
        return readByteArray();
    }

    public <T extends Parcelable> T readParcelable(T defaultValue, int field) {
        if (!hasField(field)) {
            return defaultValue;
        }
        return readParcelableValue();
    }

    public CharSequence readCharSequence(CharSequence defaultValue, int field) {
        if (!hasField(field)) {
            return defaultValue;
        }
        return readCharSequence();
    }

    public void writeVersionedParcelable(VersionedParcelable value, int field) {
        writeFieldHeader(field);
        writeVersionedParcelable(value);
    }

    public void writeVersionedParcelable(VersionedParcelable value) {
        // A null value is encoded as a null class-name string. readVersionedParcelable treats a
        // null string as this marker and returns null.
        if (value == null) {
            writeString(null);
            return;
        }
        // The class name must come before the sub-parcel, because the read side reads the name
        // first to find its read method. The sub-parcel is closed only after the parcelizer has
        // written into it.
        writeClassName(value);
        VersionedParcel subParcel = createSubParcel();
        invokeWriteMethod(value, subParcel);
        subParcel.closeField();
    }

    private void writeClassName(VersionedParcelable value) {
        Class parcelizerClass;
        try {
            parcelizerClass = getParcelizerClass(value.getClass());
        } catch (ClassNotFoundException e) {
            // Reached when no <package>.<SimpleName>Parcelizer class is found; for example, a
            // value of class a.b.Item with no a.b.ItemParcelizer ends here.
            String simpleName = value.getClass().getSimpleName();
            throw new java.lang.RuntimeException(simpleName + " does not have a Parcelizer", e);
        }
        // The stored name is the parcelizer's, not the value class's, and getReadMethod later
        // loads that name.
        writeString(parcelizerClass.getName());
    }

    public <T extends VersionedParcelable> T readVersionedParcelable(T defaultValue, int field) {
        if (!hasField(field)) {
            return defaultValue;
        }
        return readVersionedParcelable();
    }

    public <T extends VersionedParcelable> T readVersionedParcelable() {
        String className = readString();
        if (className == null) {
            return null;
        }
        // The method is found through the parcelizer name just read, and it reads from a fresh
        // sub-parcel created here.
        return invokeReadMethod(className, createSubParcel());
    }

    protected <T extends VersionedParcelable> T invokeReadMethod(String className, VersionedParcel parcel) {
        try {
            // Invoking with a null receiver requires read to be a static method on the parcelizer
            // that takes a single VersionedParcel.
            return (T) getReadMethod(className).invoke(null, parcel);
        } catch (java.lang.IllegalAccessException e) {
            throw new java.lang.RuntimeException("VersionedParcel encountered IllegalAccessException", e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // A RuntimeException thrown inside read is rethrown unwrapped, so callers see the
            // original error; any other cause is wrapped.
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            }
            throw new java.lang.RuntimeException("VersionedParcel encountered InvocationTargetException", e);
        } catch (NoSuchMethodException e) {
            throw new java.lang.RuntimeException("VersionedParcel encountered NoSuchMethodException", e);
        } catch (ClassNotFoundException e) {
            throw new java.lang.RuntimeException("VersionedParcel encountered ClassNotFoundException", e);
        }
    }

    protected <T extends VersionedParcelable> void invokeWriteMethod(T value, VersionedParcel parcel) {
        try {
            // Calls the parcelizer's static write(value, parcel). Each checked reflection
            // exception below becomes a RuntimeException with the same message used on the read
            // side.
            getWriteMethod(value.getClass()).invoke(null, value, parcel);
            return;
        } catch (java.lang.IllegalAccessException e) {
            throw new java.lang.RuntimeException("VersionedParcel encountered IllegalAccessException", e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e.getCause();
            }
            throw new java.lang.RuntimeException("VersionedParcel encountered InvocationTargetException", e);
        } catch (NoSuchMethodException e) {
            throw new java.lang.RuntimeException("VersionedParcel encountered NoSuchMethodException", e);
        } catch (ClassNotFoundException e) {
            throw new java.lang.RuntimeException("VersionedParcel encountered ClassNotFoundException", e);
        }
    }

    private java.lang.reflect.Method getReadMethod(String className) throws java.lang.IllegalAccessException,
            NoSuchMethodException, ClassNotFoundException {
        java.lang.reflect.Method method = this.readMethodCache.get(className);
        if (method == null) {
            System.currentTimeMillis();
            // Loads and initializes the parcelizer through VersionedParcel's own class loader,
            // then caches the method so each name is resolved once per cache.
            method = Class.forName(className, true, VersionedParcel.class.getClassLoader())
                    .getDeclaredMethod("read", VersionedParcel.class);
            this.readMethodCache.put(className, method);
        }
        return method;
    }

    private java.lang.reflect.Method getWriteMethod(Class cls) throws java.lang.IllegalAccessException,
            NoSuchMethodException, ClassNotFoundException {
        java.lang.reflect.Method method = this.writeMethodCache.get(cls.getName());
        if (method == null) {
            Class parcelizerClass = getParcelizerClass(cls);
            System.currentTimeMillis();
            // getDeclaredMethod matches parameter types exactly, so write must declare the value's
            // exact class as its first parameter; one declared with a supertype parameter is not
            // found here.
            method = parcelizerClass.getDeclaredMethod("write", cls, VersionedParcel.class);
            this.writeMethodCache.put(cls.getName(), method);
        }
        return method;
    }

    // The parcelizer is looked up by convention as "<package>.<SimpleName>Parcelizer".
    private Class getParcelizerClass(Class<? extends VersionedParcelable> cls) throws ClassNotFoundException {
        Class parcelizerClass = this.parcelizerCache.get(cls.getName());
        if (parcelizerClass == null) {
            // Loaded without initialization through the value class's own loader. The result is
            // cached under the value class's name, so later writes skip this lookup.
            parcelizerClass = Class.forName(String.format("%s.%sParcelizer", cls.getPackage().getName(), cls.getSimpleName()), false,
                    cls.getClassLoader());
            this.parcelizerCache.put(cls.getName(), parcelizerClass);
        }
        return parcelizerClass;
    }
}
