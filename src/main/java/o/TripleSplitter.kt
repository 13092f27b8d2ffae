/*
 * Adapts a nine-argument suspend function so it can be called with three Triples.
 */
package o

public class TripleSplitter {

    private val function: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?

    public constructor(function: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?) {
        this.function = function
    }

    /**
     * For example, (1,2,3), (4,5,6), (7,8,9) call function(1, 2, …, 9) in that order; the
     * arguments are untyped.
     */
    public suspend operator fun invoke(t1: Triple<*, *, *>, t2: Triple<*, *, *>, t3: Triple<*, *, *>): Any? {
        return this.function(t1.first, t1.second, t1.third, t2.first, t2.second, t2.third, t3.first, t3.second, t3.third)
    }
}
