/*
 * Declares a single factory method that turns a JsonValueInstantiator into a Node.
 */
package o

interface JsonNaming {

   fun create(instantiator: JsonValueInstantiator): Node<*>
}
