package o;

/** The reflective runtime under the name that the callers here use. */
public class getStacks extends ReflectionCache {

    public static Object accessgetALLcp(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object accessgetALLcp(int offset, char key, int length) {
        return Calls.class;
    }
}
