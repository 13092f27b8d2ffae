/*
 * A map entry with a Comparable key, ordered by that key alone so entries can be sorted or
 * searched by key. Equality and hashing follow the Map.Entry rules, comparing key and value with
 * null-tolerant checks, so it equals any other Map.Entry holding the same pair. Replacing the
 * value first calls checkMutable on the owning EntryMap.
 */
package app;

import java.util.Map;

final class SortedEntry implements Map.Entry, Comparable {

    /**
     * Two nulls are equal and a null never equals a non-null; otherwise obj.equals decides.
     */
    private static final boolean equal(Object obj, Object obj1)
    {
        boolean flag1 = false;
        boolean flag;
        if(obj == null)
        {
            flag = flag1;
            if(obj1 == null)
            {
                flag = true;
            }
        } else
        {
            flag = obj.equals(obj1);
        }
        return flag;
    }

    @Override
    public final int compareTo(Object obj)
    {
        obj = (SortedEntry)obj;
        // Throws ClassCastException unless obj is a SortedEntry, and NullPointerException if this
        // key is null; the value plays no part in ordering.
        return key.compareTo(((SortedEntry) (obj)).key);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        if(!(obj instanceof java.util.Map.Entry))
        {
            return false;
        } else
        {
            obj = (java.util.Map.Entry)obj;
            return equal(key, ((java.util.Map.Entry) (obj)).getKey()) && equal(value, ((java.util.Map.Entry) (obj)).getValue());
        }
    }

    @Override
    public final int hashCode()
    {
        int i;
        if(key == null)
        {
            i = 0;
        } else
        {
            i = key.hashCode();
        }
        if(value != null)
        {
            // The key and value hashes are XORed, with null counting as 0. For example, key hash 6
            // and value hash 3 give 5.
            return i ^ value.hashCode();
        } else
        {
            return i;
        }
    }

    @Override
    public final Object setValue(Object obj)
    {
        pattern.checkMutable();
        Object obj1 = value;
        value = obj;
        return obj1;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder()).append(key).append("=").append(value).toString();
    }

    public final Comparable keyComparable()
    {
        return key;
    }

    @Override
    public final Object getValue()
    {
        return value;
    }

    @Override
    public final Object getKey()
    {
        return key;
    }

    final EntryMap pattern;
    private final Comparable key;
    private Object value;

    SortedEntry(EntryMap entryMap, Comparable comparable, Object obj)
    {
        pattern = entryMap;
        key = comparable;
        value = obj;
    }
}
