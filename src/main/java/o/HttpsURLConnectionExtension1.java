/*
 * Abstract consumer of values of type I, with optional Options and a delegate Handler.
 */
package o;

public abstract class HttpsURLConnectionExtension1<I>
{

    public abstract void accept(I i, Options options);

    public void accept(I i)
    {
        accept(i, null);
    }

    public abstract void flush();

    public abstract Handler<I, ?> delegate();
}
