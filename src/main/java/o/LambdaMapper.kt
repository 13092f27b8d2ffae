/*
 * Wraps a one-argument function as a Mapper; apply hands it and the value to Mapping.map.
 */
package o

class LambdaMapper(val mapper: Function1<Any?, Any?>) : Mapper {

    override fun apply(value: Any?): MappedValue {
        val result = Mapping.map(mapper, value)
        return result
    }

}
