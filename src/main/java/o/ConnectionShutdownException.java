/*
 * Declares a reader contract whose methods all but one may throw IOException. The no-argument
 * methods each return one value: an int, long, float, double, boolean, String or MessageDialog1.
 * Most overloads that take a List of a matching element type return nothing. The generic reads
 * take either a Class or a MapboxMapExtKtgenericEvents1cancelable2 schema, together with a
 * getDayOfWeekMaxTextLength registry, and one overload reads into a Map using key/value metadata.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface ConnectionShutdownException {
    MessageDialog1 BuiltInFictitiousFunctionClassFactory() throws IOException;

    String LocationPuck3DCreator() throws IOException;

    /**
     * This is the one method here that declares no IOException, so callers need no handler for it.
     */
    int ProtoBufTypeBuilder();

    /**
     * This read is deprecated; setIconSize has the same Class and registry parameters and the same
     * return type, and is not deprecated.
     */
    @Deprecated
    <T> T accessgetALLcp(Class<T> cls, getDayOfWeekMaxTextLength registry) throws IOException;

    void getPurchaseDetailsMap(List<Float> list) throws IOException;

    int getPurchaseDetailsMap() throws IOException;

    boolean hasIncline() throws IOException;

    void registerStringToReplace(List<String> list) throws IOException;

    int updateHead() throws IOException;

    void updateHead(List<String> list) throws IOException;

    void BuiltInFictitiousFunctionClassFactory(List<Double> list) throws IOException;

    long printStackTrace() throws IOException;

    void readMillis(List<Integer> list) throws IOException;

    int ChannelKtcollect1() throws IOException;

    int OverwritingInputMerger() throws IOException;

    void ChannelKtcollect1(List<Long> list) throws IOException;

    void OverwritingInputMerger(List<Integer> list) throws IOException;

    void ClassifierNamePolicySHORT(List<Long> list) throws IOException;

    int ClassifierNamePolicySHORT() throws IOException;

    void ViewportPluginDefaultImpls(List<Long> list) throws IOException;

    long ViewportPluginDefaultImpls() throws IOException;

    void accessconstructMessage(List<Integer> list) throws IOException;

    long accessconstructMessage() throws IOException;

    void scheduleImpl(List<Long> list) throws IOException;

    long scheduleImpl() throws IOException;

    void getCertificatePinner(List<Integer> list) throws IOException;

    long getCertificatePinner() throws IOException;

    /**
     * This overload takes a list of Integer, while the generic overload of the same name takes a
     * list of T with a schema and a registry.
     */
    void ProtoBufTypeBuilder(List<Integer> list) throws IOException;

    <T> void ProtoBufTypeBuilder(List<T> list, MapboxMapExtKtgenericEvents1cancelable2<T> schema, getDayOfWeekMaxTextLength registry) throws IOException;

    void setIconSize(List<Integer> list) throws IOException;

    double setIconSize() throws IOException;

    <T> T setIconSize(Class<T> cls, getDayOfWeekMaxTextLength registry) throws IOException;

    float buildTransitiondefault() throws IOException;

    void buildTransitiondefault(List<Long> list) throws IOException;

    void findIgnoreUnknownProperties(List<Boolean> list) throws IOException;

    boolean findIgnoreUnknownProperties() throws IOException;

    int registerStringToReplace() throws IOException;

    <T> T BuiltInFictitiousFunctionClassFactory(MapboxMapExtKtgenericEvents1cancelable2<T> schema, getDayOfWeekMaxTextLength registry) throws IOException;

    /**
     * This read is deprecated; the BuiltInFictitiousFunctionClassFactory overload with the same
     * schema and registry parameters is not.
     */
    @Deprecated
    <T> T accessgetALLcp(MapboxMapExtKtgenericEvents1cancelable2<T> schema, getDayOfWeekMaxTextLength registry) throws IOException;

    <K, V> void accessgetALLcp(Map<K, V> map, getNestedScrollAxes.findIgnoreUnknownProperties<K, V> metadata, getDayOfWeekMaxTextLength registry) throws IOException;

    /**
     * This is the list counterpart of the no-argument BuiltInFictitiousFunctionClassFactory, which
     * returns a single MessageDialog1.
     */
    void accessgetALLcp(List<MessageDialog1> list) throws IOException;

    /**
     * This list read is deprecated; ProtoBufTypeBuilder has the same three parameters and is not
     * deprecated.
     */
    @Deprecated
    <T> void BuiltInFictitiousFunctionClassFactory(List<T> list, MapboxMapExtKtgenericEvents1cancelable2<T> schema, getDayOfWeekMaxTextLength registry) throws IOException;

    String getOperatorextension_style_release() throws IOException;

    int accessgetALLcp() throws IOException;
}
