package runtime;

/** The reflective runtime under the name that the callers here use. */
public class ClassLookup extends o.ReflectionCache {
}
