/*
 * Wraps a no-argument function as a ValueFactory by handing it straight to the superclass
 * constructor.
 */
package app

public class LambdaValueFactory<T>(
    function: () -> T
) : ValueFactory<T>(function)
