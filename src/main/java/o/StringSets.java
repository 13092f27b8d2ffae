/*
 * Holds one insertion-ordered set of strings for the whole process; getStrings returns that same
 * mutable set each time, not a copy.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Set;

public final class StringSets
{
    private static final Set<String> strings;
    
    static {
        strings = (Set)new LinkedHashSet();
    }
    
    public static final Set<String> getStrings() {
        return StringSets.strings;
    }
}
