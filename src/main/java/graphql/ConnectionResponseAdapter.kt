/*
 * Reads and writes a paged connection as JSON: an object holding an edges list and page info,
 * where each edge wraps a node that carries a type name, an optional meta tag with a display name,
 * and attachment fields. Each nested object handles one type. Its valueOf delegates to read, and
 * its cancel delegates to write. EdgesField is the outermost handler and calls NodeField for each
 * list item and PageInfoField for the page info. NodeField calls MetaTagField, which in turn calls
 * DisplayNameField and AttachmentResponseAdapter.AttachmentAdapter. Alongside this work, the
 * methods advance their own object's two private counters modulo 128.
 */
package graphql

import o.CustomScalarAdapters as LayoutState
import o.shouldMeasureTwice
import o.smoothScrollToPosition
import o.cancel
import o.valueOf
import o.values
import o.RemoteActionCompatParcelizer
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Response adapters for a connection: its edges, nodes, meta tags and page info.
 *
 * Each object keeps two counters whose parities pick between equivalent branches;
 * while the parities hold, the branches that would throw are never taken.
 */
object ConnectionResponseAdapter {
	/**
	 * Each nested object declares its own counters with these same names, and those shadow these
	 * inside their bodies, so only this object's init block touches this pair.
	 */
	private var primaryCounter = 1

	private var secondaryCounter = 0

	/**
	 * Starting from primaryCounter 1, this sets secondaryCounter to (1 + 101) % 128 = 102; the
	 * modulo keeps every counter within 0..127.
	 */
	init {
		val i = primaryCounter + 101
		secondaryCounter = i % 128
		i % 2
	}

	/**
	 * Reads and writes one edge, whose only field is its node.
	 */
	object NodeField : smoothScrollToPosition<Connection.Edge> {
		private var primaryCounter = 1

		private var secondaryCounter = 0

		/**
		 * In read, index 0 from the reader means the name "node"; any other result ends the edge.
		 */
		@JvmField
		val nodeNames: List<String> = listOf("node")

		/**
		 * Field initializers run before init, so primaryCounter is 1 here and secondaryCounter
		 * becomes (1 + 41) % 128 = 42.
		 */
		init {
			val i = primaryCounter + 41
			secondaryCounter = i % 128
			i % 2
		}

		override fun cancel(message: JsonWriter, state: LayoutState, value: Connection.Edge) {
			val i = secondaryCounter + 7
			primaryCounter = i % 128
			i % 2
			write(message, state, value)
			val i2 = secondaryCounter + 119
			primaryCounter = i2 % 128
			i2 % 2
		}

		override fun valueOf(message: JsonReader, state: LayoutState): Connection.Edge {
			val i = secondaryCounter + 93
			primaryCounter = i % 128
			val edge: Connection.Edge
			if (i % 2 != 0) {
				edge = read(message, state)
			} else {
				edge = read(message, state)
				40 / 0
			}
			val i2 = primaryCounter + 31
			secondaryCounter = i2 % 128
			if (i2 % 2 != 0) {
				(null as Any?)!!.hashCode()
			}
			return edge
		}

		/**
		 * Builds an edge by reading a node each time the reader matches "node", using MetaTagField
		 * wrapped by shouldMeasureTwice.cancelAll with true. A repeated node field replaces the
		 * earlier one, and if no node field appears at all, node!! throws a NullPointerException.
		 */
		fun read(message: JsonReader, state: LayoutState): Connection.Edge {
			val i = secondaryCounter + 111
			primaryCounter = i % 128
			i % 2
			var node: Connection.Node? = null
			val i2 = primaryCounter + 3
			secondaryCounter = i2 % 128
			i2 % 2
			// Reads until the reader reports no further known field name
			while (message.cancel(nodeNames) == 0) {
				val i4 = primaryCounter + 105
				secondaryCounter = i4 % 128
				i4 % 2
				node = shouldMeasureTwice.cancelAll(MetaTagField, true).valueOf(message, state) as Connection.Node
			}
			return Connection.Edge(node!!)
		}

		/**
		 * Writes the "node" name, then the node through the same wrapped MetaTagField that read
		 * uses, so both directions share one node adapter.
		 */
		fun write(message: JsonWriter, state: LayoutState, value: Connection.Edge) {
			val i = secondaryCounter + 65
			primaryCounter = i % 128
			i % 2
			message.cancel("node")
			shouldMeasureTwice.cancelAll(MetaTagField, true).cancel(message, state, value.node)
			val i2 = secondaryCounter + 23
			primaryCounter = i2 % 128
			if (i2 % 2 == 0) {
				(null as Array<Any>?)!!.size
			}
		}
	}

	/**
	 * Reads and writes the whole connection, which holds the edges list and the page info.
	 */
	object EdgesField : smoothScrollToPosition<Connection> {
		private var secondaryCounter = 0

		private var primaryCounter = 1

		/**
		 * In read, index 0 selects edges and index 1 selects pageInfo; any other index ends the
		 * object.
		 */
		@JvmField
		val edgeNames: List<String> = listOf("edges", "pageInfo")

		/**
		 * Here secondaryCounter is 0 when init runs, so primaryCounter becomes (0 + 79) % 128 =
		 * 79.
		 */
		init {
			val i = secondaryCounter + 79
			primaryCounter = i % 128
			i % 2
		}

		override fun cancel(message: JsonWriter, state: LayoutState, value: Connection) {
			val i = primaryCounter + 31
			secondaryCounter = i % 128
			i % 2
			write(message, state, value)
			val i1 = secondaryCounter + 43
			primaryCounter = i1 % 128
			if (i1 % 2 == 0) {
				(null as Any?)!!.hashCode()
			}
		}

		override fun valueOf(message: JsonReader, state: LayoutState): Connection {
			val i = secondaryCounter + 123
			primaryCounter = i % 128
			val connection = read(message, state)
			if (i % 2 == 0) {
				(null as Array<Any>?)!!.size
			}
			val i3 = secondaryCounter + 45
			primaryCounter = i3 % 128
			if (i3 % 2 != 0) {
				return connection
			}
			57 / 0
			return connection
		}

		fun read(message: JsonReader, state: LayoutState): Connection {
			val i = primaryCounter + 31
			secondaryCounter = i % 128
			if (i % 2 != 0) {
				(null as Any?)!!.hashCode()
			}
			// Both values stay null until their fields are read, and both are required by the !!
			// in the return, so a connection missing either one throws.
			var edges: List<Connection.Edge>? = null
			var pageInfo: Connection.PageInfo? = null
			while (true) {
				val index = message.cancel(edgeNames)
				if (index == 0) {
					// The edges list is read with NodeField, wrapped first by
					// shouldMeasureTwice.valueOf and then by cancelAll, and the cast expects every
					// item to be a Connection.Edge.
					edges = shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(NodeField, false, 1, null)).cancel(message, state) as List<Connection.Edge>
					val i1 = secondaryCounter + 19
					primaryCounter = i1 % 128
					i1 % 2
					continue
				}
				// Reaching any index other than 0 or 1 finishes the connection; fields may arrive
				// in either order, because each one is stored until this point.
				if (index != 1) {
					return Connection(edges!!, pageInfo!!)
				}
				// A later pageInfo field replaces an earlier one, in the same way as a repeated
				// edges field.
				pageInfo = shouldMeasureTwice.valueOf(PageInfoField, false, 1, null).valueOf(message, state) as Connection.PageInfo
			}
		}

		/**
		 * Writes edges first and pageInfo second, using the same wrapped adapters that read uses,
		 * so the output round-trips through read.
		 */
		fun write(message: JsonWriter, state: LayoutState, value: Connection) {
			val i = primaryCounter + 57
			secondaryCounter = i % 128
			i % 2
			message.cancel("edges")
			shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(NodeField, false, 1, null)).cancel(message, state, value.edges)
			message.cancel("pageInfo")
			shouldMeasureTwice.valueOf(PageInfoField, false, 1, null).cancel(message, state, value.pageInfo)
			val i2 = primaryCounter + 121
			secondaryCounter = i2 % 128
			if (i2 % 2 == 0) {
				return
			}
			39 / 0
		}
	}

	/**
	 * Reads and writes a node: its __typename, an optional metaTag, and the attachment fields that
	 * sit beside them in the same object.
	 */
	object MetaTagField : smoothScrollToPosition<Connection.Node> {
		private var secondaryCounter = 0

		private var primaryCounter = 1

		/**
		 * In read, index 0 selects __typename and index 1 selects metaTag; any other index moves
		 * on to the attachment part.
		 */
		@JvmField
		val metaTagNames: List<String> = listOf("__typename", "metaTag")

		init {
			val i = secondaryCounter + 67
			primaryCounter = i % 128
			if (i % 2 == 0) {
				(null as Any?)!!.hashCode()
			}
		}

		override fun cancel(message: JsonWriter, state: LayoutState, value: Connection.Node) {
			val i = primaryCounter + 13
			secondaryCounter = i % 128
			if (i % 2 != 0) {
				write(message, state, value)
				(null as Array<Any>?)!!.size
			} else {
				write(message, state, value)
			}
			val i1 = secondaryCounter + 115
			primaryCounter = i1 % 128
			if (i1 % 2 != 0) {
				return
			}
			93 / 0
		}

		override fun valueOf(message: JsonReader, state: LayoutState): Connection.Node {
			val i = secondaryCounter + 23
			primaryCounter = i % 128
			val node: Connection.Node
			if (i % 2 == 0) {
				node = read(message, state)
				(null as Any?)!!.hashCode()
			} else {
				node = read(message, state)
			}
			val i1 = primaryCounter + 119
			secondaryCounter = i1 % 128
			i1 % 2
			return node
		}

		fun read(message: JsonReader, state: LayoutState): Connection.Node {
			val i = secondaryCounter + 71
			primaryCounter = i % 128
			if (i % 2 == 0) {
				3 / 0
			}
			// The typename is required by the !! when the node is built, while metaTag may stay
			// null because it is passed on unchecked.
			var typename: String? = null
			var metaTag: Connection.MetaTag? = null
			while (true) {
				val index = message.cancel(metaTagNames)
				if (index == 0) {
					// __typename is read as a string through shouldMeasureTwice.`access$000`, the
					// same adapter that DisplayNameField uses for displayName.
					typename = shouldMeasureTwice.`access$000`.valueOf(message, state)
					continue
				}
				val i1 = secondaryCounter + 55
				primaryCounter = i1 % 128
				i1 % 2
				// Once neither known name matches, the node's own fields are done, and the
				// remaining content is handed to the attachment adapter.
				if (index != 1) {
					// The attachment fragment is read from the start of the object again
					message.RemoteActionCompatParcelizer()
					val attachment = AttachmentResponseAdapter.AttachmentAdapter.read(message, state)
					return Connection.Node(typename!!, metaTag, attachment)
				}
				// metaTag is read with DisplayNameField wrapped twice by
				// shouldMeasureTwice.valueOf, and the nullable cast keeps a null result.
				metaTag = shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(DisplayNameField, false, 1, null)).valueOf(message, state) as Connection.MetaTag?
				val i3 = secondaryCounter + 81
				primaryCounter = i3 % 128
				i3 % 2
			}
		}

		/**
		 * Writes __typename, then metaTag, then the attachment, mirroring the order in which read
		 * consumes them.
		 */
		fun write(message: JsonWriter, state: LayoutState, value: Connection.Node) {
			val i = primaryCounter + 75
			secondaryCounter = i % 128
			i % 2
			message.cancel("__typename")
			shouldMeasureTwice.`access$000`.cancel(message, state, value.__typename)
			message.cancel("metaTag")
			shouldMeasureTwice.valueOf(shouldMeasureTwice.valueOf(DisplayNameField, false, 1, null)).cancel(message, state, value.metaTag)
			// No field name is written before the attachment, so its output lands in the same
			// object as __typename and metaTag.
			AttachmentResponseAdapter.AttachmentAdapter.write(message, state, value.attachment)
			val i2 = secondaryCounter + 75
			primaryCounter = i2 % 128
			i2 % 2
		}
	}

	/**
	 * Reads and writes a meta tag, which holds a single required displayName string.
	 */
	object DisplayNameField : smoothScrollToPosition<Connection.MetaTag> {
		private var secondaryCounter = 0

		private var primaryCounter = 1

		@JvmField
		val displayNames: List<String> = listOf("displayName")

		init {
			val i = secondaryCounter + 47
			primaryCounter = i % 128
			i % 2
		}

		override fun cancel(message: JsonWriter, state: LayoutState, value: Connection.MetaTag) {
			val i = secondaryCounter + 95
			primaryCounter = i % 128
			if (i % 2 == 0) {
				write(message, state, value)
				(null as Array<Any>?)!!.size
			} else {
				write(message, state, value)
			}
		}

		override fun valueOf(message: JsonReader, state: LayoutState): Connection.MetaTag {
			val i = secondaryCounter + 21
			primaryCounter = i % 128
			i % 2
			val metaTag = read(message, state)
			val i2 = primaryCounter + 121
			secondaryCounter = i2 % 128
			i2 % 2
			return metaTag
		}

		fun read(message: JsonReader, state: LayoutState): Connection.MetaTag {
			val i = primaryCounter + 71
			secondaryCounter = i % 128
			var displayName: String? = null
			if (i % 2 != 0) {
				(null as Array<Any>?)!!.size
			}
			// Loops while the reader matches displayName. A second occurrence overwrites the
			// first, and if none appears, the !! in the return throws.
			while (message.cancel(displayNames) == 0) {
				displayName = shouldMeasureTwice.`access$000`.valueOf(message, state)
				val i2 = primaryCounter + 97
				secondaryCounter = i2 % 128
				i2 % 2
			}
			return Connection.MetaTag(displayName!!)
		}

		/**
		 * Writes the displayName name and its string value through
		 * shouldMeasureTwice.`access$000`.
		 */
		fun write(message: JsonWriter, state: LayoutState, value: Connection.MetaTag) {
			val i = primaryCounter + 109
			secondaryCounter = i % 128
			if (i % 2 == 0) {
				message.cancel("displayName")
				shouldMeasureTwice.`access$000`.cancel(message, state, value.displayName)
			} else {
				message.cancel("displayName")
				shouldMeasureTwice.`access$000`.cancel(message, state, value.displayName)
				(null as Any?)!!.hashCode()
			}
			val i3 = primaryCounter + 107
			secondaryCounter = i3 % 128
			if (i3 % 2 != 0) {
				85 / 0
			}
		}
	}

	/**
	 * Reads and writes page info: a required hasNextPage flag and an optional endCursor.
	 */
	object PageInfoField : smoothScrollToPosition<Connection.PageInfo> {
		private var secondaryCounter = 0

		private var primaryCounter = 1

		/**
		 * In read, index 0 is hasNextPage and index 1 is endCursor; any other index ends the page
		 * info.
		 */
		@JvmField
		val pageInfoNames: List<String> = listOf("hasNextPage", "endCursor")

		init {
			val i = secondaryCounter + 121
			primaryCounter = i % 128
			if (i % 2 == 0) {
				4 / 0
			}
		}

		override fun cancel(message: JsonWriter, state: LayoutState, value: Connection.PageInfo) {
			val i = secondaryCounter + 15
			primaryCounter = i % 128
			i % 2
			write(message, state, value)
			val i3 = primaryCounter + 43
			secondaryCounter = i3 % 128
			if (i3 % 2 == 0) {
				return
			}
			(null as Any?)!!.hashCode()
		}

		override fun valueOf(message: JsonReader, state: LayoutState): Connection.PageInfo {
			val i = primaryCounter + 75
			secondaryCounter = i % 128
			i % 2
			val pageInfo = read(message, state)
			val i2 = primaryCounter + 107
			secondaryCounter = i2 % 128
			i2 % 2
			return pageInfo
		}

		fun read(message: JsonReader, state: LayoutState): Connection.PageInfo {
			val i = secondaryCounter + 51
			primaryCounter = i % 128
			var hasNextPage: Boolean? = null
			if (i % 2 == 0) {
				(null as Array<Any>?)!!.size
			}
			var endCursor: String? = null
			while (true) {
				// Each pass stores one matched field, so the two fields may come in any order
				// before the object ends.
				val index = message.cancel(pageInfoNames)
				if (index == 0) {
					// hasNextPage is read through shouldMeasureTwice.cancel and must be present,
					// because the return applies !! to it.
					hasNextPage = shouldMeasureTwice.cancel.valueOf(message, state)
					val i2 = secondaryCounter + 31
					primaryCounter = i2 % 128
					i2 % 2
					continue
				}
				if (index != 1) {
					return Connection.PageInfo(hasNextPage!!, endCursor)
				}
				// endCursor uses the adapter that state.values gives for CursorType.type, wrapped
				// by shouldMeasureTwice.valueOf. The cast allows null, so a page with no cursor is
				// still built.
				endCursor = shouldMeasureTwice.valueOf(state.values(CursorType.type)).valueOf(message, state) as String?
			}
		}

		/**
		 * Writes hasNextPage and then endCursor, taking the cursor adapter from state in the same
		 * way read does, so custom cursor handling applies in both directions.
		 */
		fun write(message: JsonWriter, state: LayoutState, value: Connection.PageInfo) {
			val i = primaryCounter + 5
			secondaryCounter = i % 128
			i % 2
			message.cancel("hasNextPage")
			shouldMeasureTwice.cancel.cancel(message, state, value.hasNextPage)
			message.cancel("endCursor")
			shouldMeasureTwice.valueOf(state.values(CursorType.type)).cancel(message, state, value.endCursor)
			val i2 = secondaryCounter + 89
			primaryCounter = i2 % 128
			if (i2 % 2 != 0) {
				return
			}
			(null as Array<Any>?)!!.size
		}
	}
}
