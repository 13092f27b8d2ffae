/*
 * Package-private generic interface of nine operations on untyped Object values; the two that take
 * a SizeAnimationModifierElement, or a byte array with two ints and a setPreventCornerOverlap, may
 * throw IOException.
 */
package o;

import java.io.IOException;

interface aboveAll<T> {

    void BuiltInFictitiousFunctionClassFactory(Object obj);

    boolean BuiltInFictitiousFunctionClassFactory(Object obj, Object obj2);

    void ProtoBufTypeBuilder(Object obj, Object obj2);

    int accessgetALLcp(Object obj);

    void accessgetALLcp(Object obj, SizeAnimationModifierElement sizeAnimationModifierElement) throws IOException;

    void accessgetALLcp(Object obj, byte[] bArr, int i, int i2, setPreventCornerOverlap setpreventcorneroverlap) throws IOException;

    boolean findIgnoreUnknownProperties(Object obj);

    int setIconSize(Object obj);

    Object setIconSize();
}
