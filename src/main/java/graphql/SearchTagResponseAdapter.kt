/*
 * Converts the searchTag query result between JSON and Result objects. Data reads or writes its
 * single searchTag field through SearchTag, which handles __typename itself and hands the rest of
 * the same object to SearchTagFragmentAdapter. Reading passes over the object twice, so the reader
 * must support rewind.
 */
package graphql

public object SearchTagResponseAdapter {
  public object SearchTag : Strategy<Result.SearchTag> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: Reader, cacheScope: Scope): Result.SearchTag {
      var __typename: String? = null
      while (true) {
        // selectName gives 0 for __typename, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = BuiltInAdapters.StringAdapter.fromJson(reader, cacheScope)
          else -> break
        }
      }
      // Reads the same object again for the fragment's fields.
      reader.rewind()
      val searchTagFragment = SearchTagFragmentAdapter.SearchTagFragment.fromJson(reader, cacheScope)
      // The !! throws if the object had no __typename.
      return Result.SearchTag(__typename!!, searchTagFragment)
    }

    override fun toJson(
      writer: Session,
      cacheScope: Scope,
      value: Result.SearchTag
    ) {
      writer.name("__typename")
      BuiltInAdapters.StringAdapter.toJson(writer, cacheScope, value.__typename)
      // The fragment's fields go into the same object, with no name of their own.
      SearchTagFragmentAdapter.SearchTagFragment.toJson(writer, cacheScope, value.searchTagFragment)
    }
  }

  public object Data : Strategy<Result.Data> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("searchTag")

    override fun fromJson(reader: Reader, cacheScope: Scope): Result.Data {
      var searchTag: Result.SearchTag? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> searchTag = BuiltInAdapters.obj(SearchTag, true).fromJson(reader,
              cacheScope)
          else -> break
        }
      }
      // This throws a NullPointerException if searchTag never appeared.
      return Result.Data(searchTag!!)
    }

    override fun toJson(
      writer: Session,
      cacheScope: Scope,
      value: Result.Data
    ) {
      writer.name("searchTag")
      BuiltInAdapters.obj(SearchTag, true).toJson(writer, cacheScope, value.searchTag)
    }
  }
}
