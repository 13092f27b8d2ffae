package app

public abstract class TextResolver<T : Resolvable>(
  private val source: TextSource,
  private val key: Any,
  private val mapper: TextMapper<T>,
) {

  /**
   * Maps the item and resolves its text from the source and key.
   */
  public fun resolve(item: T): String {
      val lang: String

      // The mapper converts the item first; source and key stay fixed from construction.
      lang = mapper.map(item)
      .resolveText(source, key)
    return lang
      }
}
