package o;

/** The reflective runtime under the name that the callers here use. */
public class RuntimeLoader extends ReflectionCache {
}
