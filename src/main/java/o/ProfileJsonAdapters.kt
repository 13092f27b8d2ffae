/*
 * Binds profile statistics to and from JSON. StatsAdapter handles three named fields and hands the
 * nested userStack value to NamedTreeAdapter. NamedTreeAdapter reads __typename, then rewinds so
 * TreeAdapter parses the rest of the same JSON object; on write it emits the tree's fields after
 * __typename in that one object. Neither adapter opens or closes a JSON object itself.
 */
package o

import o.StatsData.NamedTree
import o.TreeJsonAdapters.TreeAdapter

public object ProfileJsonAdapters {
  public object StatsAdapter : JsonBinding<StatsData> {
    /**
     * Order matters here, because readStats maps the index returned by selectName onto this list:
     * 0 is numClasses, 1 is totalTime and 2 is userStack.
     */
    public val fieldNames: List<String> = listOf("numClasses","totalTime","userStack")

    public override fun read(reader: JsonReader, ctx: JsonContext): StatsData = readStats(reader,
        ctx)

    public override fun write(
      writer: JsonWriter,
      ctx: JsonContext,
      `value`: StatsData,
    ): Unit = writeStats(writer, ctx, value)

    public fun readStats(reader: JsonReader, ctx: JsonContext): StatsData {
      var numClasses: Int? = null
      var totalTime: Int? = null
      var userStack: NamedTree? = null
      while (true) {
        // Any result other than a listed index ends the loop, so the fields may arrive in any
        // order.
        when (reader.selectName(fieldNames)) {
          0 -> {
            numClasses = BuiltInAdapters.intAdapter.read(reader, ctx)
          }
          1 -> {
            totalTime = BuiltInAdapters.intAdapter.read(reader, ctx)
          }
          2 -> {
            userStack = BuiltInAdapters.adapterOf(NamedTreeAdapter, true).read(reader,
                ctx)
          }
          else -> break
        }
      }
      // The !! checks throw NullPointerException if any of the three fields never appeared, so all
      // of them are required.
      return StatsData(
        numClasses = numClasses!!,
        totalTime = totalTime!!,
        userStack = userStack!!
      )
    }

    public fun writeStats(
      writer: JsonWriter,
      ctx: JsonContext,
      `value`: StatsData,
    ) {
      writer.name("numClasses")
      BuiltInAdapters.intAdapter.write(writer, ctx, value.numClasses)
      writer.name("totalTime")
      BuiltInAdapters.intAdapter.write(writer, ctx, value.totalTime)
      writer.name("userStack")
      BuiltInAdapters.adapterOf(NamedTreeAdapter, true).write(writer, ctx, value.userStack)
    }
  }

  public object NamedTreeAdapter : JsonBinding<NamedTree> {
    public val NAMES: List<String> = listOf("__typename")

    public override fun read(reader: JsonReader, ctx: JsonContext): NamedTree = readNamedTree(reader,
        ctx)

    public override fun write(
      writer: JsonWriter,
      ctx: JsonContext,
      `value`: NamedTree,
    ): Unit = writeNamedTree(writer, ctx, value)

    public fun readNamedTree(reader: JsonReader, ctx: JsonContext): NamedTree {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> {
            __typename = BuiltInAdapters.stringAdapter.read(reader, ctx)
          }
          else -> break
        }
      }
      // Read the same object again for the tree's own fields
      reader.rewind()
      val tree = TreeAdapter.fromJson(reader, ctx)
      return NamedTree(
        __typename = __typename!!,
        tree = tree
      )
    }

    public fun writeNamedTree(
      writer: JsonWriter,
      ctx: JsonContext,
      `value`: NamedTree,
    ) {
      writer.name("__typename")
      BuiltInAdapters.stringAdapter.write(writer, ctx, value.__typename)
      // The tree's fields are written straight after __typename with no nested name, matching how
      // the read side parses both from one object.
      TreeAdapter.toJson(writer, ctx, value.tree)
    }
  }
}
