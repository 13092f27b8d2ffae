/*
 * Converts the user activity feed response between JSON and FacebookDialog objects, with one
 * adapter object for each shape. UserActivityFeedAdapter reads the top-level data and hands
 * userActivityFeed to ActivityFeedResponseAdapter. That adapter reads __typename and then fills
 * whichever fragment applies: EdgesAdapter for paged edges or MessageAdapter for an error message.
 * EdgesAdapter reads each edge through ActivityFeedEventAdapter and the paging block through
 * PageInfoAdapter, and each edge's event goes through TypenameAdapter. The adapters hold no state
 * beyond their fixed names lists.
 */
package o

import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object `FacebookSdk$GraphRequestCreator` {
  public object TypenameAdapter : smoothScrollToPosition<FacebookDialog.ActivityFeedEvent> {
    @JvmField
    public val names = listOf("__typename")

    public override fun cancel(
      writer: JsonWriter,
      context: CustomScalarAdapters,
      value: FacebookDialog.ActivityFeedEvent,
    ) {
      writer.cancel("__typename")
      shouldMeasureTwice.`access$000`.cancel(writer, context, value.typename())
      // The event fields go into the same JSON object as __typename with no key of their own,
      // which is how valueOf reads them back after its rewind.
      EventFieldsAdapters.EventFieldsAdapter.INSTANCE.cancel(writer, context,
          value.eventFields())
    }

    public override fun valueOf(reader: JsonReader, context: CustomScalarAdapters):
        FacebookDialog.ActivityFeedEvent {
      var __typename: kotlin.String? = null

      // Only __typename is taken here; the loop ends at the first result other than 0, and the
      // rest of the object is left for the rewind below.
      while (reader.cancel(names) == 0) {
        __typename = shouldMeasureTwice.`access$000`.valueOf(reader, context)
      }

      // Rewinds the reader so the fragment adapter reads the whole object again.
      reader.RemoteActionCompatParcelizer()
      val eventFields = EventFieldsAdapters.EventFieldsAdapter.INSTANCE.valueOf(reader, context)
      // If the object had no __typename key, __typename!! throws a NullPointerException.
      return FacebookDialog.ActivityFeedEvent(__typename!!, eventFields)
    }
  }

  public object UserActivityFeedAdapter : smoothScrollToPosition<FacebookDialog.Data> {
    @JvmField
    public val names = listOf("userActivityFeed")

    public override fun cancel(
      writer: JsonWriter,
      context: CustomScalarAdapters,
      value: FacebookDialog.Data,
    ) {
      writer.cancel("userActivityFeed")
      // The feed adapter goes through shouldMeasureTwice.cancelAll with true, the same chain that
      // valueOf uses to read it.
      shouldMeasureTwice.cancelAll(ActivityFeedResponseAdapter, true).cancel(writer, context,
          value.userActivityFeed())
    }

    public override fun valueOf(reader: JsonReader, context: CustomScalarAdapters):
        FacebookDialog.Data {
      var userActivityFeed: FacebookDialog.UserActivityFeed? = null

      // The loop stops when reader.cancel no longer returns 0, the index of userActivityFeed.
      while (reader.cancel(names) == 0) {
        userActivityFeed = shouldMeasureTwice.cancelAll(ActivityFeedResponseAdapter,
            true).valueOf(reader, context)
      }

      // A response without userActivityFeed fails here with a NullPointerException.
      return FacebookDialog.Data(userActivityFeed!!)
    }
  }

  public object ActivityFeedEventAdapter : smoothScrollToPosition<FacebookDialog.Edge> {
    @JvmField
    public val names = listOf("activityFeedEvent",
        "cursor")

    public override fun cancel(
      writer: JsonWriter,
      context: CustomScalarAdapters,
      value: FacebookDialog.Edge,
    ) {
      writer.cancel("activityFeedEvent")
      shouldMeasureTwice.cancelAll(TypenameAdapter, true).cancel(writer, context,
          value.activityFeedEvent())
      writer.cancel("cursor")
      // The cursor uses the adapter that the context registers for CursorScalar.type, so its JSON
      // form follows that registration.
      context.values<kotlin.String>(CursorScalar.type).cancel(writer, context,
          value.cursor())
    }

    @Throws(IOException::class)
    public override fun valueOf(reader: JsonReader, context: CustomScalarAdapters):
        FacebookDialog.Edge {
      var activityFeedEvent: FacebookDialog.ActivityFeedEvent? = null
      var cursor: kotlin.String? = null

      while (true) {
        // Keys may arrive in either order: index 0 sets the event, 1 sets the cursor, and any
        // other result ends the object.
        when (reader.cancel(names)) {
          0 -> activityFeedEvent =
              shouldMeasureTwice.cancelAll(TypenameAdapter, true).valueOf(reader, context)
          1 -> cursor =
              context.values<kotlin.String>(CursorScalar.type).valueOf(reader,
                  context)
          else -> break
        }
      }

      // Both fields are required; for example, an edge with a cursor but no activityFeedEvent
      // throws at activityFeedEvent!!.
      return FacebookDialog.Edge(activityFeedEvent!!, cursor!!)
    }
  }

  public object MessageAdapter : smoothScrollToPosition<FacebookDialog.OnActivityFeedErrorResponse> {
    @JvmField
    public val names = listOf("message")

    @Throws(IOException::class)
    public override fun cancel(
      writer: JsonWriter,
      context: CustomScalarAdapters,
      value: FacebookDialog.OnActivityFeedErrorResponse,
    ) {
      writer.cancel("message")
      // Only message is written; this fragment has no __typename of its own because the feed
      // adapter writes it first.
      shouldMeasureTwice.`access$000`.cancel(writer, context, value.message())
    }

    public override fun valueOf(reader: JsonReader, context: CustomScalarAdapters):
        FacebookDialog.OnActivityFeedErrorResponse {
      var message: kotlin.String? = null

      while (reader.cancel(names) == 0) {
        message = shouldMeasureTwice.`access$000`.valueOf(reader, context)
      }

      // A missing message key throws a NullPointerException at message!!.
      return FacebookDialog.OnActivityFeedErrorResponse(message!!)
    }
  }

  public object EdgesAdapter :
      smoothScrollToPosition<FacebookDialog.OnActivityFeedEventPaginationResponse> {
    @JvmField
    public val names = listOf("edges",
        "pageInfo")

    public override fun cancel(
      writer: JsonWriter,
      context: CustomScalarAdapters,
      value: FacebookDialog.OnActivityFeedEventPaginationResponse,
    ) {
      writer.cancel("edges")
      // Each edge goes through ActivityFeedEventAdapter, wrapped by shouldMeasureTwice.valueOf and
      // then cancelAll, the same chain that valueOf uses when reading the list.
      shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(ActivityFeedEventAdapter,
          false, 1, null)).cancel(writer, context, value.edges())
      writer.cancel("pageInfo")
      // pageInfo is written with PageInfoAdapter wrapped by shouldMeasureTwice.valueOf, matching
      // the read at index 1.
      shouldMeasureTwice.valueOf(PageInfoAdapter, false, 1, null).cancel(writer, context,
          value.pageInfo())
    }

    public override fun valueOf(reader: JsonReader, context: CustomScalarAdapters):
        FacebookDialog.OnActivityFeedEventPaginationResponse {
      var edges: List<FacebookDialog.Edge>? = null
      var pageInfo: FacebookDialog.PageInfo? = null

      while (true) {
        when (reader.cancel(names)) {
          0 -> edges =
              shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(ActivityFeedEventAdapter,
              false, 1, null)).valueOf(reader, context)
          1 -> pageInfo =
              shouldMeasureTwice.valueOf(PageInfoAdapter, false, 1, null).valueOf(reader,
                  context)
          else -> break
        }
      }

      // Both edges and pageInfo must be present, or the !! checks throw.
      return FacebookDialog.OnActivityFeedEventPaginationResponse(edges!!, pageInfo!!)
    }
  }

  public object PageInfoAdapter : smoothScrollToPosition<FacebookDialog.PageInfo> {
    @JvmField
    public val names = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    public override fun cancel(
      writer: JsonWriter,
      context: CustomScalarAdapters,
      value: FacebookDialog.PageInfo,
    ) {
      writer.cancel("endCursor")
      // Both cursors use the context's CursorScalar adapter wrapped by shouldMeasureTwice.valueOf,
      // unlike the edge cursor, which uses the scalar adapter directly.
      shouldMeasureTwice.valueOf(context.values<kotlin.String>(CursorScalar.type)).cancel(writer,
          context, value.endCursor())
      writer.cancel("hasNextPage")
      // Both flags go through shouldMeasureTwice.cancel, the adapter valueOf also uses for indexes
      // 1 and 2.
      shouldMeasureTwice.cancel.cancel(writer, context, value.hasNextPage())
      writer.cancel("hasPreviousPage")
      shouldMeasureTwice.cancel.cancel(writer, context, value.hasPreviousPage())
      writer.cancel("startCursor")
      shouldMeasureTwice.valueOf(context.values<kotlin.String>(CursorScalar.type)).cancel(writer,
          context, value.startCursor())
    }

    public override fun valueOf(reader: JsonReader, context: CustomScalarAdapters):
        FacebookDialog.PageInfo {
      var endCursor: kotlin.String? = null
      var hasNextPage: kotlin.Boolean? = null
      var hasPreviousPage: kotlin.Boolean? = null
      var startCursor: kotlin.String? = null

      while (true) {
        // Indexes follow names: 0 is endCursor, 1 is hasNextPage, 2 is hasPreviousPage and 3 is
        // startCursor.
        when (reader.cancel(names)) {
          0 -> endCursor =
              shouldMeasureTwice.valueOf(context.values<kotlin.String>(CursorScalar.type)).valueOf(reader,
                  context)
          1 -> hasNextPage =
              shouldMeasureTwice.cancel.valueOf(reader, context)
          2 -> hasPreviousPage =
              shouldMeasureTwice.cancel.valueOf(reader, context)
          3 -> startCursor =
              shouldMeasureTwice.valueOf(context.values<kotlin.String>(CursorScalar.type)).valueOf(reader,
                  context)
          else -> break
        }
      }

      // Only the two flags are required. For {"hasNextPage":false,"hasPreviousPage":false},
      // endCursor and startCursor come back null, but leaving out hasNextPage throws at
      // hasNextPage!!.
      return FacebookDialog.PageInfo(endCursor, hasNextPage!!, hasPreviousPage!!,
          startCursor)
    }
  }

  public object ActivityFeedResponseAdapter : smoothScrollToPosition<FacebookDialog.UserActivityFeed> {
    @JvmField
    public val names = listOf("__typename")

    public override fun cancel(
      writer: JsonWriter,
      context: CustomScalarAdapters,
      value: FacebookDialog.UserActivityFeed,
    ) {
      writer.cancel("__typename")
      shouldMeasureTwice.`access$000`.cancel(writer, context, value.typename())
      // Each fragment that is present writes its fields straight after __typename in the same
      // object, so with both set the output holds __typename, edges, pageInfo and message.
      value.onActivityFeedEventPaginationResponse()?.apply {
        EdgesAdapter.cancel(writer, context, this)
      }
      value.onActivityFeedErrorResponse()?.apply {
        MessageAdapter.cancel(writer, context, this)
      }
    }

    public override fun valueOf(reader: JsonReader, context: CustomScalarAdapters):
        FacebookDialog.UserActivityFeed {
      var __typename: kotlin.String? = null

      // The loop stops when reader.cancel no longer returns 0, the index of __typename.
      while (reader.cancel(names) == 0) {
        __typename = shouldMeasureTwice.`access$000`.valueOf(reader, context)
      }

      // A missing __typename fails with an IllegalStateException carrying this message rather than
      // a NullPointerException, because the type checks below need the value.
      check(__typename != null) { "__typename was not found" }

      // Each fragment is read only when the concrete __typename matches its type condition.
      var activityfeedeventpaginationresponse:
          FacebookDialog.OnActivityFeedEventPaginationResponse? = null
      // The two checks are independent, so neither, one or both fragments may be filled; when none
      // matches, only __typename comes back.
      if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
              `LinearLayoutManager$SavedState`.cancel("ActivityFeedEventPaginationResponse"),
              context.valueOf().values(), __typename,
              context.valueOf(), null))
      {
        // Each fragment read begins with a rewind because the __typename loop, or the fragment
        // read before it, has already moved the reader past fields this fragment needs.
        reader.RemoteActionCompatParcelizer()
        activityfeedeventpaginationresponse = EdgesAdapter.valueOf(reader, context)
      }
      var activityfeederrorresponse: FacebookDialog.OnActivityFeedErrorResponse? = null
      if (`LinearLayoutManager$SavedState`.INotificationSideChannel(
              `LinearLayoutManager$SavedState`.cancel("ActivityFeedErrorResponse"),
              context.valueOf().values(), __typename,
              context.valueOf(), null))
      {
        reader.RemoteActionCompatParcelizer()
        activityfeederrorresponse = MessageAdapter.valueOf(reader, context)
      }

      // Fragments whose checks failed are passed as null, which is the case the writer skips
      // through its ?.apply calls.
      return FacebookDialog.UserActivityFeed(__typename,
          activityfeedeventpaginationresponse, activityfeederrorresponse)
    }
  }
}
