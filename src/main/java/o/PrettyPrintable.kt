package o

interface PrettyPrintable {
    /**
     * Implementations write into the supplied printer instead of returning text.
     */
    fun prettyPrint(printer: DefaultPrettyPrinter)
}
