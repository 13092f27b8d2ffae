/*
 * Looks up ClassInfo for a class and reports whether the class is supported.
 */
package common;

import app.ClassInfo;

interface ClassLookup {
    ClassInfo getMethod(Class cls);

    boolean isSupported(Class cls);
}
