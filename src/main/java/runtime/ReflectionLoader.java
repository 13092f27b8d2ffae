package runtime;

import o.ReflectionCache;

/** The reflective runtime under the name that the callers here use. */
public class ReflectionLoader extends ReflectionCache {
}
