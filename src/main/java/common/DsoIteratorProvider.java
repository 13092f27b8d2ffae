/*
 * Hands out a new ExtractFromZipSoSource$ZipUnpacker$ZipBackedInputDsoIterator for every request.
 * get() goes through createIterator to the static newIterator, which constructs one with no
 * arguments on each call, so callers never share an iterator. The factory itself is a single
 * instance reached through instance(), which reads it from the nested Holder. The outer class and
 * Holder each keep their own flowMark and flowState counters.
 */
package common;

import o.ExtractFromZipSoSource$ZipUnpacker$ZipBackedInputDsoIterator;

public final class DsoIteratorProvider implements BindingFactory
{
    // Rolling counters; their parity selects the branches below.
    private static int flowMark;
    private static int flowState = 1;
    
    @Override
    public Object get() {
        int next = flowMark + 69;
        flowState = next % 128;
        ExtractFromZipSoSource$ZipUnpacker$ZipBackedInputDsoIterator iterator = this.createIterator();
        if (next % 2 == 0) {
            int unused = 78 / 0;
        }
        int check = flowState + 73;
        flowMark = check % 128;
        if (check % 2 != 0) {
            int unused = 8 / 0;
        }
        return iterator;
    }
    
    public ExtractFromZipSoSource$ZipUnpacker$ZipBackedInputDsoIterator createIterator() {
        int next = flowMark + 107;
        flowState = next % 128;
        ExtractFromZipSoSource$ZipUnpacker$ZipBackedInputDsoIterator iterator = newIterator();
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return iterator;
    }
    
    /**
     * Returns the same DsoIteratorProvider object on every call, because it only reads
     * Holder.INSTANCE.
     */
    public static DsoIteratorProvider instance() {
        int next = flowMark + 19;
        flowState = next % 128;
        DsoIteratorProvider provider = Holder.get();
        int after = flowMark + 21;
        flowState = after % 128;
        return provider;
    }
    
    public static ExtractFromZipSoSource$ZipUnpacker$ZipBackedInputDsoIterator newIterator() {
        // Nothing is cached, so each call returns a distinct object.
        ExtractFromZipSoSource$ZipUnpacker$ZipBackedInputDsoIterator iterator = new ExtractFromZipSoSource$ZipUnpacker$ZipBackedInputDsoIterator();
        int next = flowState + 101;
        flowMark = next % 128;
        return iterator;
    }
    
    /**
     * INSTANCE is created in Holder's static initializer. The JVM runs that initializer once,
     * under its class-initialization lock, the first time Holder.get is called, not when the outer
     * class loads.
     */
    static final class Holder
    {
        private static int flowState = 1;
        private static final DsoIteratorProvider INSTANCE;
        private static int flowMark;
        
        static {
            INSTANCE = new DsoIteratorProvider();
            int next = flowState + 101;
            flowMark = next % 128;
        }
        
        static DsoIteratorProvider get() {
            int next = flowState + 71;
            flowMark = next % 128;
            DsoIteratorProvider instance = Holder.INSTANCE;
            int after = flowState + 125;
            flowMark = after % 128;
            return instance;
        }
    }
}
