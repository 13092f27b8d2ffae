/*
 * Declares a sink that writes values keyed by an int field number: floats, doubles, ints, longs,
 * booleans, strings, getTempNestedScrollConsumed values, objects paired with a
 * ReflectJavaAnnotationOwner, and lists. Every call can throw IOException.
 */
package o;

import java.io.IOException;
import java.util.List;

interface AccessibilityEventCompat {
    /**
     * Java picks among same-named overloads by argument type. An int literal meant for a long
     * write therefore calls the int version unless it is cast or suffixed with L.
     */
    void BuiltInFictitiousFunctionClassFactory(int field, float value) throws IOException;

    void BuiltInFictitiousFunctionClassFactory(int field, int value) throws IOException;

    void BuiltInFictitiousFunctionClassFactory(int field, long value) throws IOException;

    void BuiltInFictitiousFunctionClassFactory(int field, Object value, ReflectJavaAnnotationOwner type) throws IOException;

    /**
     * List overloads carry a boolean flag whose effect the interface leaves to each
     * implementation. All of them take a raw List, so the method name, not the element type, picks
     * the method.
     */
    void BuiltInFictitiousFunctionClassFactory(int field, List values, boolean flag) throws IOException;

    void BuiltInFictitiousFunctionClassFactory(int field, getTempNestedScrollConsumed value) throws IOException;

    void BuiltInFictitiousFunctionClassFactory(int field, boolean value) throws IOException;

    void ChannelKtcollect1(int field, List values, boolean flag) throws IOException;

    void OverwritingInputMerger(int field, List values, boolean flag) throws IOException;

    void ProtoBufTypeBuilder(int field, double value) throws IOException;

    void ProtoBufTypeBuilder(int field, int value) throws IOException;

    void ProtoBufTypeBuilder(int field, long value) throws IOException;

    /**
     * Deprecated; it takes the same arguments as BuiltInFictitiousFunctionClassFactory(int,
     * Object, ReflectJavaAnnotationOwner).
     */
    @java.lang.Deprecated
    void ProtoBufTypeBuilder(int field, Object value, ReflectJavaAnnotationOwner type) throws IOException;

    void ProtoBufTypeBuilder(int field, List values, boolean flag) throws IOException;

    void accessconstructMessage(int field, List values, boolean flag) throws IOException;

    void accessgetALLcp(int field, int value) throws IOException;

    void accessgetALLcp(int field, long value) throws IOException;

    /**
     * accessgetALLcp and findIgnoreUnknownProperties are the only names that also take a List
     * without the flag.
     */
    void accessgetALLcp(int field, List values) throws IOException;

    void accessgetALLcp(int field, List values, boolean flag) throws IOException;

    void buildTransitiondefault(int field, List values, boolean flag) throws IOException;

    void findIgnoreUnknownProperties(int field, int value) throws IOException;

    void findIgnoreUnknownProperties(int field, long value) throws IOException;

    void findIgnoreUnknownProperties(int field, List values) throws IOException;

    void findIgnoreUnknownProperties(int field, List values, boolean flag) throws IOException;

    void getCertificatePinner(int field, int value) throws IOException;

    void getCertificatePinner(int field, List values, boolean flag) throws IOException;

    void getPurchaseDetailsMap(int field, List values, boolean flag) throws IOException;

    void registerStringToReplace(int field, List values, boolean flag) throws IOException;

    void scheduleImpl(int field, List values, boolean flag) throws IOException;

    void setIconSize(int field, int value) throws IOException;

    void setIconSize(int field, long value) throws IOException;

    /**
     * Strings have this single overload.
     */
    void setIconSize(int field, String value) throws IOException;

    void setIconSize(int field, List values, boolean flag) throws IOException;

    void updateHead(int field, List values, boolean flag) throws IOException;
}
