/*
 * Declares a single generic method that turns a LoadRequest for items of type D into a
 * ListAdapter.
 */
package o;

public interface MainThreadProxy {

    public <D extends AdapterSource.Item> ListAdapter load(LoadRequest<D> request);

}
