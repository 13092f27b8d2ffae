package o;

/** The reflective runtime under the name that the callers here use. */
public class DecryptRuntime extends ReflectionCache {
}
