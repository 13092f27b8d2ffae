package o;

import java.util.Map;

/** The reflective runtime under the names that its caller (gson's SqlDateTypeAdapter copy) uses. */
public class POJOPropertyBuilder$MemberIterator extends ReflectionCache {

    public static final Map<Integer, Object> RemoteActionCompatParcelizer = methods;

    public static Object value(int offset, int length, char key) {
        return loadClass(offset, length, key);
    }
}
