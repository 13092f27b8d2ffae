/*
 * Declares one method that turns an item request and a reorderer into a flow.
 */
package o;

public interface ItemFlowSource
{
     <D extends ItemSource.Item> kotlinx.coroutines.flow.Flow<LinearLayoutManager$AnchorInfo<D>> observe(final ItemRequest<D> request, final OpReorderer reorderer);
}
