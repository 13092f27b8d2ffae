/*
 * A generic single-method callback that receives one value of type O.
 */
package o

public interface HttpsURLConnectionExtension2<O> {
    public fun onActivityResult(o: O)
}
