/*
 * Implementers provide a prettyPrint method that receives a Jackson DefaultPrettyPrinter.
 */
package o

import com.fasterxml.jackson.core.util.DefaultPrettyPrinter
interface PrettyPrintable {
    fun prettyPrint(printer: DefaultPrettyPrinter)
}
