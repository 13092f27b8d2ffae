/*
 * Serves items by integer position. A subclass implements one load for the first block and one for
 * a range, and returns items through callback objects that the final dispatch methods build around
 * a receiver. findIgnoreUnknownProperties() wraps the source in an adapter whose key is the item
 * position. That adapter turns initial, append and prepend requests into start-and-size ranges. A
 * zero-size range is answered with an empty list without calling the subclass.
 */
package o;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class AccessibilityDelegateCompatApi16Impl<T> extends BitwiseOperationsKt<Integer, T> {

    /**
     * The callback is built first, so a pageSize below 1 throws before the subclass runs.
     * mainThreadExecutor reaches the callback's holder only after the abstract load returns.
     */
    final void BuiltInFictitiousFunctionClassFactory(boolean countingEnabled, int startPosition, int loadSize, int pageSize, Executor mainThreadExecutor, isSafe.accessgetALLcp<T> receiver) {
        AccessibilityDelegateCompatApi16Impl.setIconSize initialLoader = new AccessibilityDelegateCompatApi16Impl.setIconSize<>(this, countingEnabled, pageSize, receiver);
        findIgnoreUnknownProperties(new BuiltInFictitiousFunctionClassFactory(startPosition, loadSize, pageSize, countingEnabled), initialLoader);
        initialLoader.setIconSize.BuiltInFictitiousFunctionClassFactory(mainThreadExecutor);
    }

    final void BuiltInFictitiousFunctionClassFactory(int resultType, int startPosition, int loadSize, Executor mainThreadExecutor, isSafe.accessgetALLcp<T> receiver) {
        AccessibilityDelegateCompatApi16Impl.accessgetALLcp rangeLoader = new getPurchaseDetailsMap<>(this, resultType, startPosition, mainThreadExecutor, receiver);
        // Prepending from position 0 arrives here with size 0 and is answered with an empty list,
        // so the subclass never gets a zero-size range.
        if (loadSize == 0) {
            rangeLoader.ProtoBufTypeBuilder(Collections.emptyList());
        } else {
            BuiltInFictitiousFunctionClassFactory(new OverwritingInputMerger(startPosition, loadSize), rangeLoader);
        }
    }

    setMediaButtonReceiver<Integer, T> findIgnoreUnknownProperties() {
        return new findIgnoreUnknownProperties<>(this);
    }

    public abstract void BuiltInFictitiousFunctionClassFactory(OverwritingInputMerger params, AccessibilityDelegateCompatApi16Impl.accessgetALLcp<T> callback);

    public abstract void findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory params, AccessibilityDelegateCompatApi16Impl.ProtoBufTypeBuilder<T> callback);

    /**
     * Its only state is the wrapped source. The two no-argument methods forward to it, and each
     * load is rewritten into its dispatch methods.
     */
    static class findIgnoreUnknownProperties<Value> extends setMediaButtonReceiver {

        final AccessibilityDelegateCompatApi16Impl<Value> setIconSize;

        findIgnoreUnknownProperties(AccessibilityDelegateCompatApi16Impl<Value> dataSource) {
            setIconSize = dataSource;
        }

        @Override
        Object BuiltInFictitiousFunctionClassFactory(int position, Object item) {
            return accessgetALLcp(position, (Value) item);
        }

        @Override
        void findIgnoreUnknownProperties(Object key, int initialLoadSize, int pageSize, boolean lockBoundaries, Executor mainThreadExecutor, isSafe.accessgetALLcp receiver) {
            ProtoBufTypeBuilder((Integer) key, initialLoadSize, pageSize, lockBoundaries, mainThreadExecutor, receiver);
        }

        @Override
        public void BuiltInFictitiousFunctionClassFactory() {
            setIconSize.BuiltInFictitiousFunctionClassFactory();
        }

        @Override
        public boolean ProtoBufTypeBuilder() {
            return setIconSize.ProtoBufTypeBuilder();
        }

        void ProtoBufTypeBuilder(Integer key, int initialLoadSize, int pageSize, boolean lockBoundaries, Executor mainThreadExecutor, isSafe.accessgetALLcp<Value> receiver) {
            Integer initLoadPos;
            // A null key starts at 0 and keeps the requested size, which then need not be whole
            // pages.
            if (key == null) {
                initLoadPos = 0;
            } else {
                // Centre the initial load on the key, aligned to whole pages.
                initialLoadSize = Math.max(initialLoadSize / pageSize, 2) * pageSize;
                // Example: key 50, size 30, page 10 keeps 3 pages (30) and starts at (50 - 15) /
                // 10 * 10 = 30, while key 5 gives -10, clamped to 0. A size under two pages grows
                // to two, so 15 becomes 20. A pageSize of 0 throws ArithmeticException here.
                initLoadPos = Math.max(0, (key.intValue() - initialLoadSize / 2) / pageSize * pageSize);
            }
            setIconSize.BuiltInFictitiousFunctionClassFactory(false, initLoadPos.intValue(), initialLoadSize, pageSize, mainThreadExecutor, receiver);
        }

        @Override
        void ProtoBufTypeBuilder(int currentEndIndex, Object currentEndItem, int pageSize, Executor mainThreadExecutor, isSafe.accessgetALLcp receiver) {
            // Result type 1; the load starts one past the last loaded position and asks for one
            // page.
            setIconSize.BuiltInFictitiousFunctionClassFactory(1, currentEndIndex + 1, pageSize, mainThreadExecutor, receiver);
        }

        @Override
        void setIconSize(int currentBeginIndex, Object currentBeginItem, int pageSize, Executor mainThreadExecutor, isSafe.accessgetALLcp receiver) {
            int startIndex = currentBeginIndex - 1;
            // Begin index 0 leaves nothing before it, so the call goes out with size 0 and takes
            // the empty-list path.
            if (startIndex < 0) {
                setIconSize.BuiltInFictitiousFunctionClassFactory(2, startIndex, 0, mainThreadExecutor, receiver);
            } else {
                // Example: begin 25 with page 10 loads 15 to 24, and begin 4 loads 0 to 3, so the
                // start never goes below 0.
                int loadSize = Math.min(pageSize, currentBeginIndex);
                setIconSize.BuiltInFictitiousFunctionClassFactory(2, startIndex - loadSize + 1, loadSize, mainThreadExecutor, receiver);
            }
        }

        /**
         * The key is the position; the item is not read.
         */
        Integer accessgetALLcp(int position, Value item) {
            return position;
        }
    }

    public abstract static class ProtoBufTypeBuilder<T> {}

    static class setIconSize<T> extends AccessibilityDelegateCompatApi16Impl.ProtoBufTypeBuilder<T> {

        final BitwiseOperationsKt.ProtoBufTypeBuilder<T> setIconSize;

        private final boolean ProtoBufTypeBuilder;

        private final int findIgnoreUnknownProperties;

        /**
         * Its holder gets result type 0 and a null executor, whereas range callbacks pass their
         * own. The fields are set before the check, which rejects a pageSize below 1.
         */
        setIconSize(AccessibilityDelegateCompatApi16Impl dataSource, boolean countingEnabled, int pageSize, isSafe.accessgetALLcp<T> receiver) {
            setIconSize = new BitwiseOperationsKt.ProtoBufTypeBuilder<>(dataSource, 0, null, receiver);
            ProtoBufTypeBuilder = countingEnabled;
            findIgnoreUnknownProperties = pageSize;
            if (pageSize < 1) {
                throw new IllegalArgumentException("Page size must be non-negative");
            }
        }
    }

    /**
     * Request for the first block: setIconSize is the start, accessgetALLcp the size,
     * ProtoBufTypeBuilder the page size and findIgnoreUnknownProperties the counting flag.
     */
    public static class BuiltInFictitiousFunctionClassFactory {

        public final int setIconSize;

        public final int accessgetALLcp;

        public final int ProtoBufTypeBuilder;

        public final boolean findIgnoreUnknownProperties;

        public BuiltInFictitiousFunctionClassFactory(int requestedStartPosition, int requestedLoadSize, int pageSize, boolean placeholdersEnabled) {
            setIconSize = requestedStartPosition;
            accessgetALLcp = requestedLoadSize;
            ProtoBufTypeBuilder = pageSize;
            findIgnoreUnknownProperties = placeholdersEnabled;
        }
    }

    public abstract static class accessgetALLcp<T> {
        public abstract void ProtoBufTypeBuilder(List<T> list);
    }

    static class getPurchaseDetailsMap<T> extends AccessibilityDelegateCompatApi16Impl.accessgetALLcp<T> {

        private BitwiseOperationsKt.ProtoBufTypeBuilder<T> findIgnoreUnknownProperties;

        private final int accessgetALLcp;

        getPurchaseDetailsMap(AccessibilityDelegateCompatApi16Impl dataSource, int resultType, int startPosition, Executor mainThreadExecutor, isSafe.accessgetALLcp<T> receiver) {
            findIgnoreUnknownProperties = new BitwiseOperationsKt.ProtoBufTypeBuilder<>(dataSource, resultType, mainThreadExecutor, receiver);
            accessgetALLcp = startPosition;
        }

        @Override
        public void ProtoBufTypeBuilder(List<T> list) {
            // Items are handed on only while the holder's no-argument check returns false, wrapped
            // with the stored start position; otherwise the list is dropped.
            if (!findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory()) {
                findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory(new isSafe(list, 0, 0, accessgetALLcp));
            }
        }
    }

    /**
     * Range request: accessgetALLcp is the first position and findIgnoreUnknownProperties the item
     * count.
     */
    public static class OverwritingInputMerger {

        public final int accessgetALLcp;

        public final int findIgnoreUnknownProperties;

        public OverwritingInputMerger(int startIndex, int loadSize) {
            accessgetALLcp = startIndex;
            findIgnoreUnknownProperties = loadSize;
        }
    }
}
