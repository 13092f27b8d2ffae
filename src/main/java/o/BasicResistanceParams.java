/*
 * Holds one resistance setting as typed core fields (type, level, source, duration, timestamp)
 * plus a free-form map of string values that typed readers parse when asked. Builders store ints
 * and longs as their decimal strings, so getInt and getLong read back what putInt and putLong
 * wrote. toBuilder copies every core field and a new copy of the value map into a fresh concrete
 * builder, so edits made through it leave this instance's map untouched. empty starts from a blank
 * map.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class BasicResistanceParams {
    protected abstract Map<String, String> getValues();

    public abstract long getDuration();

    public abstract Integer getLevel();

    public abstract ResistanceSource getSource();

    public abstract long getTimestamp();

    public abstract String getType();

    /**
     * The view wraps the live map, so later changes to it still show through, but callers cannot
     * write through it.
     */
    public final Map<String, String> getUnmodifiableValues() {
        return Collections.unmodifiableMap(getValues());
    }

    public final int getInt(String key) {
        String value = getValues().get(key);
        // A missing key reads as 0 rather than failing; a present value must parse as a decimal
        // int, so "12" gives 12 while "1.5" throws NumberFormatException.
        if (value == null) {
            return 0;
        }
        return Integer.valueOf(value).intValue();
    }

    public final long getLong(String key) {
        String value = getValues().get(key);
        if (value == null) {
            return 0L;
        }
        return Long.valueOf(value).longValue();
    }

    public final String getString(String key) {
        String value = getValues().get(key);
        // Missing keys read as the empty string, never null.
        return value == null ? "" : value;
    }

    public Builder toBuilder() {
        return new BasicResistanceParamsImpl.Builder().setType(getType()).setLevel(getLevel()).setSource(getSource()).setDuration(getDuration()).setTimestamp(getTimestamp()).setValues(new HashMap(getValues()));
    }

    public static Builder empty() {
        // Only the value map is set here; every other field keeps whatever default the concrete
        // builder starts with.
        return new BasicResistanceParamsImpl.Builder().setValues(new HashMap());
    }

    public static abstract class Builder {
        protected abstract Map<String, String> getValues();

        protected abstract Builder setValues(Map<String, String> values);

        public abstract Builder setSource(ResistanceSource source);

        public abstract BasicResistanceParams build();

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setDuration(long duration);

        public abstract Builder setLevel(Integer level);

        public abstract Builder setType(String type);

        public final Builder putInt(String key, int value) {
            getValues().put(key, String.valueOf(value));
            return this;
        }

        public final Builder putLong(String key, long value) {
            getValues().put(key, String.valueOf(value));
            return this;
        }

        /**
         * Stores the value as given; a null, if the map accepts it, later reads back as "" or 0,
         * the same as a missing key.
         */
        public final Builder putString(String key, String value) {
            getValues().put(key, value);
            return this;
        }
    }
}
