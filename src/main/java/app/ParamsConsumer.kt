/*
 * Declares one callback that takes a ConsumerParams; each implementer decides what accept does.
 */
package app

interface ParamsConsumer {
    fun accept(params: ConsumerParams)
}
