/*
 * A ValueMapper that hands each input and the stored function to ListMappers.mapToList.
 */
package o

class ListTransformer(@JvmField val function: (Any?) -> Any?) : ValueMapper {
  override fun apply(o: Any?): Any = ListMappers.mapToList(function, o)
}
