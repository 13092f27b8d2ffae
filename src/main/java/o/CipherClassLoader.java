package o;

/** The reflective runtime under the name that the callers here use. */
public class CipherClassLoader extends ReflectionCache {

    public static Object loadCipherClass(int offset, int length, char key) {
        return Calls.class;
    }

    public static Object loadCipherClass(int offset, char key, int length) {
        return Calls.class;
    }
}
