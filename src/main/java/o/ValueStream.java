/*
 * Declares a reader that pulls typed values from an input one at a time. Scalar methods return the
 * value they read. List methods return nothing and deliver their results only through the list
 * passed in. Object, merge and map methods take a codec, class or entry type together with an
 * options object. Each method except currentInt declares IOException, so any read can fail partway
 * through.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface ValueStream {
    copy_RFiDyg4default readMessage() throws IOException;

    <T> void readInto(T target, setBoxStrokeWidthFocusedResource<T> codec, WatchfaceSettingsMesg options)
            throws IOException;

    void readMessageList(List<copy_RFiDyg4default> list) throws IOException;

    /**
     * readInt, readIntValue, readIntField, readIntEntry, readIntElement, readIntItem and
     * readIntToken share one signature, so the compiler cannot catch a call to the wrong variant.
     */
    int readInt() throws IOException;

    void readFloatList(List<Float> list) throws IOException;

    int readIntValue() throws IOException;

    void readIntList(List<Integer> list) throws IOException;

    /**
     * The long readers likewise differ only by name.
     */
    long readLong() throws IOException;

    int readIntField() throws IOException;

    void readIntValueList(List<Integer> list) throws IOException;

    /**
     * Deprecated; readObject takes the same arguments.
     */
    @Deprecated
    <T> T readObjectLegacy(Class<T> type, WatchfaceSettingsMesg options) throws IOException;

    void readIntFieldList(List<Integer> list) throws IOException;

    boolean readBoolean() throws IOException;

    int readIntEntry() throws IOException;

    void readLongList(List<Long> list) throws IOException;

    int readIntElement() throws IOException;

    void readStringList(List<String> list) throws IOException;

    int readIntItem() throws IOException;

    void readBooleanList(List<Boolean> list) throws IOException;

    <T> void readObjectList(List<T> list, setBoxStrokeWidthFocusedResource<T> codec, WatchfaceSettingsMesg options)
            throws IOException;

    float readFloat() throws IOException;

    void readLongValueList(List<Long> list) throws IOException;

    /**
     * The only method without IOException, so callers need not handle a read failure here.
     */
    int currentInt();

    void readDoubleList(List<Double> list) throws IOException;

    /**
     * Deprecated; takes the same arguments as readObjectList.
     */
    @Deprecated
    <T> void readObjectListLegacy(List<T> list, setBoxStrokeWidthFocusedResource<T> codec,
            WatchfaceSettingsMesg options) throws IOException;

    <K, V> void readMap(Map<K, V> map, getDescriptionBytes.findIgnoreUnknownProperties<K, V> entryType,
            WatchfaceSettingsMesg options) throws IOException;

    int readIntToken() throws IOException;

    void readLongFieldList(List<Long> list) throws IOException;

    /**
     * readString and readStringValue also share one signature.
     */
    String readString() throws IOException;

    long readLongValue() throws IOException;

    void readIntEntryList(List<Integer> list) throws IOException;

    String readStringValue() throws IOException;

    void readLongEntryList(List<Long> list) throws IOException;

    boolean readBooleanValue() throws IOException;

    long readLongField() throws IOException;

    void readStringValueList(List<String> list) throws IOException;

    long readLongEntry() throws IOException;

    void readLongElementList(List<Long> list) throws IOException;

    double readDouble() throws IOException;

    <T> T readObject(Class<T> type, WatchfaceSettingsMesg options) throws IOException;

    <T> void mergeInto(T target, setBoxStrokeWidthFocusedResource<T> codec, WatchfaceSettingsMesg options)
            throws IOException;

    void readIntElementList(List<Integer> list) throws IOException;

    long readLongElement() throws IOException;

    void readIntItemList(List<Integer> list) throws IOException;
}
