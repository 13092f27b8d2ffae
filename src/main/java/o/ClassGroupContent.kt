/*
 * Immutable class-group value: title, instructor item, class items, slug and a wrapped extra
 * string.
 */
package o

data class ClassGroupContent(
    val title: String,
    val instructor: ClassGroupItem,
    val classes: List<ClassGroupItem>,
    val slug: String,
    val extra: ValueHolder<String>
) {
    /**
     * Prints fields in declaration order under labels unlike the property names.
     */
    override fun toString(): String =
        "CompletableDeferreddefault(accessgetALLcp=$title, findIgnoreUnknownProperties=$instructor, setIconSize=$classes, ProtoBufTypeBuilder=$slug, BuiltInFictitiousFunctionClassFactory=$extra)"
}
