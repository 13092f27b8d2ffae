/*
 * Exposes one shared provider through `getInstance`, while each `get` or `create` call builds a
 * new `TestSize`.
 */
package o;

public final class TestSizeProvider implements ValueFactory {

    @Override
    public Object get() {
        return create();
    }

    public TestSize create() {
        return newTest();
    }

    public static TestSizeProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TestSize newTest() {
        return new TestSize();
    }

    /**
     * The holder is initialised only when `getInstance` first reads `INSTANCE`.
     */
    static final class InstanceHolder {

        private static final TestSizeProvider INSTANCE = new TestSizeProvider();
    }
}
