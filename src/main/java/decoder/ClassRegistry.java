package decoder;

/** The reflective runtime under the name that the callers here use. */
public class ClassRegistry extends o.ReflectionCache {
}
