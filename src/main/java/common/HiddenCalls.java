package common;

import o.ReflectionCache;

/** The reflective runtime under the name that the callers here use. */
public class HiddenCalls extends ReflectionCache {
}
