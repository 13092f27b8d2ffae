/*
 * Writes a CategoryRef to JSON as a categorySlug name followed by its slug, which SlugWriter
 * serializes; createAdapter and buildAdapter only throw IllegalStateException, so this object is
 * write-only.
 */
package app

public object CategorySlugAdapterFactory : JsonAdapterFactory {
  override fun createAdapter(type: ClassTypeRef, options: AdapterOptions): Any =
      buildAdapter(type, options)

  public fun buildAdapter(type: ClassTypeRef, options: AdapterOptions): CategoryRef {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The cast throws for null or for any value that is not a CategoryRef.
   */
  override fun write(
    writer: JsonWriterAdapter,
    options: AdapterOptions,
    `value`: Any?,
  ) = writeCategory(writer, options, value as CategoryRef)

  public fun writeCategory(
    writer: JsonWriterAdapter,
    options: AdapterOptions,
    `value`: CategoryRef,
  ) {
    writer.writeName("categorySlug")
    SlugWriter.write(writer, options, value.slug())
  }
}
