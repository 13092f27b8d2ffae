/*
 * Package-private generic interface whose operations mostly take untyped Objects. It covers a
 * write of an instance to an AccessibilityEventCompat that may throw IOException, boolean and int
 * queries on one instance, a no-argument method returning an Object, a boolean test on two
 * objects, and an operation taking a target and a source.
 */
package o;

import java.io.IOException;

interface ReflectJavaAnnotationOwner<T> {
    void BuiltInFictitiousFunctionClassFactory(Object instance, AccessibilityEventCompat accessibilityEventCompat) throws IOException;

    boolean BuiltInFictitiousFunctionClassFactory(Object instance);

    void ProtoBufTypeBuilder(Object instance);

    int accessgetALLcp(Object instance);

    int findIgnoreUnknownProperties(Object instance);

    Object findIgnoreUnknownProperties();

    boolean findIgnoreUnknownProperties(Object first, Object second);

    void setIconSize(Object target, Object source);
}
