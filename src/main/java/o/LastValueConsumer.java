/*
 * Consumer that keeps only the latest item it receives, cast to ConsumedItem, in a public field.
 * Each call replaces the previous item.
 */
package o;

public final class LastValueConsumer implements ThrowingConsumer {
    public ConsumedItem value;

    @Override
    public void accept(Object item) throws Exception {
        this.setValue((ConsumedItem) item);
    }

    public void setValue(ConsumedItem value) throws Exception {
        this.value = value;
    }
}
