/*
 * Builds one UserRowModel per user entry and handles the row actions that change those rows. Each
 * build takes the relationship label from the follow-list controller first, then from the entry,
 * and otherwise from a string produced by the companion's decode helper. The shared userId field
 * links the action listener to later builds: accepting stores the id and forces a rebuild, so that
 * row is flagged, while remove and ignore clear it. viewType reports the rowLimit passed to the
 * constructor.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.userlist.core.UserFollowListController
import com.calmevan.userlist.core.UserListClassParam

class UserListViewTypeStorage
    (
    private val relationshipStore: RelationshipStore,
    private val rowBuilder: UserRowModel.RowBuilder,
    private val followListController: UserFollowListController,
    private val ignoreUnknownProperties: Boolean,
    private val valueSource: RowValueSource,
    private val decoder: StringDecoder,
    private val iconSize: Int,
    private val rowLimit: Int
) : ListRowStorage() {
    // Written only by actionListener and read by buildModel; starts as null, so no accepted row is
    // flagged until onUserAccept runs.
    private var userId: String? = null

    // A null type or label is accepted and simply makes both the Facebook flag and the followers
    // flag false.
    fun buildModel(entry: UserEntry, type: UserListClassParam.ListType?, label: String?): UserRowModel {
        val isFacebook: Boolean
        if (type == UserListClassParam.ListType.FACEBOOK) {
            isFacebook = true
        } else {
            isFacebook = false
        }
        // The controller's value wins because onRelationshipUpdate writes there, so a local change
        // shows on the next build even if the entry still carries an older relationship.
        var accessModifier = followListController.getRelationshipMeToUser(entry.userId())
        if (accessModifier == null) {
            accessModifier = entry.relationship()
            if (accessModifier == null) {
                // decode returns nothing and instead writes its String into element 0 of this
                // one-slot array.
                val decoded = arrayOfNulls<Any>(1)
                // The byte path of decode is the one taken, and the offset argument is added to
                // each byte before it indexes the table.
                decode(null, byteArrayOf(-125, -127, -126, -127), KeyEvent.normalizeMetaState(0) + 127, null, decoded)
                // Interning makes equal fallback strings share one instance across builds.
                accessModifier = (decoded[0] as String).intern()
            }
        }
        val extras = RowExtrasFactory.create(entry, relationshipStore)
        // The row id is the entry's hash code as text, so entries with equal hash codes get the
        // same id; the selected flag is true only for the entry whose id equals the stored userId.
        return UserRowModel(entry.hashCode().toString(), ignoreUnknownProperties, isFacebook, valueSource, entry,
            actionListener, accessModifier, followListController.isAcceptedLocally(entry.userId()), entry.userId() == userId,
            UserIdMatcher.matches(relationshipStore, entry.userId()), isFollowers(type, label), rowBuilder, decoder,
            iconSize = iconSize, extras = extras)
    }

    // Both conditions must hold: the label must match through UserIdMatcher and the list type must
    // be FOLLOWERS.
    private fun isFollowers(type: UserListClassParam.ListType?, label: String?): Boolean {
        if (UserIdMatcher.matches(relationshipStore, label)) {
            if (type == UserListClassParam.ListType.FOLLOWERS) {
                return true
            }
        }
        return false
    }

    // Returns the constructor's rowLimit unchanged, whatever the rows contain.
    override fun viewType(): Int {
        return rowLimit
    }

    // Initialised during construction, before any buildModel call can run, and handed to every
    // model built here.
    private val actionListener: UserRowModel.ActionListener = object : UserRowModel.ActionListener {

        // The id is stored before the rebuild, so the forced rebuild already flags that row.
        override fun onUserAccept(userId: String) {
            this@UserListViewTypeStorage.userId = userId
            followListController.requestForcedModelBuild()
        }

        // Removal goes through the controller and, unlike the other actions, no forced rebuild is
        // requested here.
        override fun onUserRemove(userId: String) {
            this@UserListViewTypeStorage.userId = null
            followListController.removeUserById(userId)
        }

        override fun onUserIgnore(userId: String) {
            this@UserListViewTypeStorage.userId = null
            followListController.requestForcedModelBuild()
        }

        // userId is left as it is; the rebuild lets isAcceptedLocally report the new state for
        // this user.
        override fun onUserAcceptLocally(userId: String) {
            followListController.acceptUserLocally(userId)
            followListController.requestForcedModelBuild()
        }

        // The new label is read back first by buildModel's fallback chain on the forced rebuild.
        override fun onRelationshipUpdate(userId: String, label: String) {
            followListController.updateRelationshipMeToUser(userId, label)
            followListController.requestForcedModelBuild()
        }
    }

    companion object {
        /**
         * The table is mapped character by character into a local copy on every decode call; this
         * field itself is never reassigned.
         */
        private var decodeTable: CharArray? = charArrayOf('\u18d0', '\u18d7', '\u18d9')
        /**
         * Neither flag is assigned anywhere in this code, and with byteInput true decode always
         * reads the byte array.
         */
        private var byteInput = true
        private var decodeKey = 42539174
        private var charInput = true

        // Decodes an encoded string with helpers looked up by reflection; the result is put into out[0].
        @JvmStatic
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // The cursor carries the current index and the input length through the decode loops.
            val cursor = DecodeCursor()
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val value: Char
                    try {
                        // Each reflective method is looked up once and kept in ReflectionCache
                        // under its integer key, so later calls skip the class loading.
                        var method = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            val classStart = TextUtils.indexOf("", "", 0, 0)
                            val scale = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(classStart,
                                (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 16,
                                (TextUtils.indexOf("", '0', 0) + 58395).toChar()) as Class<*>)
                                .getMethod("z", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        value = (method as java.lang.reflect.Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the underlying cause when there is one, so a failure inside the
                        // invoked method surfaces as its own exception rather than a wrapper.
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                }
                table = mapped
            }
            val key: Int
            try {
                var method = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() shr 16,
                        16 - View.resolveSizeAndState(0, 0, 0), (58394 - Color.green(0)).toChar()) as Class<*>)
                        .getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                // The key subtracted from every output character is computed once per call from
                // decodeKey.
                key = (method as java.lang.reflect.Method).invoke(null, decodeKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!byteInput) {
                if (charInput) {
                    cursor.length = chars!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Input is read in reverse: output position i takes input position
                        // length-1-i, minus offset, as an index into the mapped table, then the
                        // key is subtracted.
                        decoded[cursor.index] =
                            (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                        try {
                            var method = ReflectionCache.methods.get(1773517707)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                                    16 - ExpandableListView.getPackedPositionType(0L),
                                    ((ViewConfiguration.getScrollBarSize() shr 8) + 58394).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1773517707, method)
                            }
                            (method as java.lang.reflect.Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                // The int path subtracts the offset like the char path but advances the index
                // directly.
                cursor.length = ints!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    cursor.index++
                }
                out[0] = String(decoded)
                return
            }
            cursor.length = bytes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // Here the offset is added to the signed byte. With four input bytes, decoded[0]
                // comes from bytes[3] and decoded[3] from bytes[0].
                decoded[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                try {
                    var method = ReflectionCache.methods.get(1773517707)
                    if (method == null) {
                        val classStart = -1 - TextUtils.indexOf("", '0')
                        val classLength = 16 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(classStart, classLength,
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 58393).toChar()) as Class<*>)
                            .getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1773517707, method)
                    }
                    (method as java.lang.reflect.Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The finished characters become a new String in out[0], the only result the caller
            // receives.
            out[0] = String(decoded)
        }
    }
}
