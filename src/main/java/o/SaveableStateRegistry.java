/*
 * Declares a registry contract: an Object looked up by String, a map of String keys to Object
 * lists, registration of a key with a Function0 supplier returning an Entry, and a boolean test on
 * an Object.
 */
package o;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface SaveableStateRegistry
{
    Object INotificationSideChannel(final String p0);
    
    Map<String, List<Object>> INotificationSideChannel();
    
    Entry cancelAll(final String p0, final Function0<? extends Object> p1);
    
    boolean cancelAll(final Object p0);
    
    public interface Entry
    {
        void valueOf();
    }
}
