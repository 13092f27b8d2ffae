/*
 * Turns user domain objects into list item models and removes users from a follower list, both
 * locally and through FollowersRepository. Item models come from one UserListModelGenerator
 * created in the constructor. A removal first finds the shown user among the adapter's current
 * models, records its ID in removedUserIds and requests a rebuild, then starts the repository
 * call, whose subscription goes into a container that destroy disposes; on failure the ID is taken
 * out again and the list rebuilt. The companion object turns a byte table into a String through
 * reflectively loaded methods, and removeUserById uses that String to choose between two removal
 * helpers.
 */
package com.calmevan.userlist.core

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.AtmosphereDslReceiverDefaultImpls
import o.CircularRevealFrameLayout
import o.CollectionsListResponse
import o.FieldProperty
import o.FollowersRepository
import o.ParameterHandlerFieldMap
import o.PropertyValueAny
import o.ReflectionCache
import o.SelectionChangedListener
import o.UserItemModel
import o.UserListItem
import o.UserListModelGenerator
import o.saveSpanReferenceLines
import o.setAvgLeftPedalSmoothness
import timber.log.Timber

/**
 * This controller takes care of processing user domain models into UI models as well as performing
 * remove operations through the followers repository. A removed user is recorded locally and a
 * model rebuild is requested right away.
 *
 * Modification operations in the scope of this class only use user ID as parameter, therefore this
 * controller keeps the relationships between the logged in user and the users that are processed in it.
 */
class UserFollowListController(
    name: FieldProperty,
    presenter: UserListItem.Presenter,
    private val followersRepository: FollowersRepository,
    private val dataType: UserListClassParam.DataType?,
    private val currentUserId: String?,
    selectable: Boolean,
    selectionChangedListener: SelectionChangedListener,
    reversed: CircularRevealFrameLayout,
    dimensionValuePixels: Int,
    dimensionValuePixels2: Int
) :
    UserListController() {
    /**
     * Created once per controller and returned by getModelGenerator, so every buildItemModel call
     * uses this same generator.
     */
    private val modelGenerator: UserListModelGenerator = UserListModelGenerator(
        name,
        presenter,
        this,
        selectable,
        selectionChangedListener,
        reversed,
        dimensionValuePixels,
        dimensionValuePixels2
    )

    /**
     * Adding an ID twice keeps one entry, and nothing in this class removes IDs, so they stay for
     * the controller's lifetime.
     */
    private val acceptedUserIds: MutableSet<String> = HashSet()
    private val relationshipMeToUsersMap: MutableMap<String, String> = HashMap()
    /**
     * Holds the subscriptions handed over in postRemove's onSubscribe until destroy disposes it.
     */
    private val compositeDisposable = AtmosphereDslReceiverDefaultImpls()

    init {
        // Set once in init and never changed again by this class.
        filterDuplicates = true
    }

    override fun buildItemModel(position: Int, item: Any?): CollectionsListResponse<*> {
        // The cast lets null through to the typed overload, but a non-null item of any other type
        // throws ClassCastException here.
        return buildItemModel(position, item as PropertyValueAny?)
    }

    fun buildItemModel(position: Int, item: PropertyValueAny?): CollectionsListResponse<*> {
        // A null item fails at item!! with NullPointerException; otherwise the shared generator
        // builds the model from the item plus this controller's dataType and currentUserId, either
        // of which may be null.
        return getModelGenerator().buildModel(item!!, dataType, currentUserId) as CollectionsListResponse<*>
    }

    override fun destroy() {
        // Base-class teardown runs first, then the container of pending removal subscriptions is
        // disposed.
        super.destroy()
        compositeDisposable.dispose()
    }

    /**
     * This method stores the state of the relationship between the logged in user and the given [userId] user.
     *
     * @param userId       the user ID
     * @param relationship the relationship string
     */
    fun updateRelationshipMeToUser(userId: String, relationship: String) {
        // put replaces any earlier value, so storing A and then B for the same ID makes
        // getRelationshipMeToUser return B.
        relationshipMeToUsersMap.put(userId, relationship)
    }

    /**
     * Returns the stored relationship between the logged in user and the [userId] user, or null if none is stored.
     *
     * @param userId the user ID
     */
    fun getRelationshipMeToUser(userId: String): String? {
        return relationshipMeToUsersMap.get(userId)
    }

    fun acceptUserLocally(userId: String) {
        // Only records the ID in memory; no repository call is made and no rebuild is requested.
        acceptedUserIds.add(userId)
    }

    fun isAcceptedLocally(userId: String): Boolean {
        return acceptedUserIds.contains(userId)
    }

    fun removeUserById(userId: String) {
        try {
            // Local removal comes first and throws if the user is not among the current models, so
            // no repository call is made. Every exception below is caught and logged; if a step
            // throws after this line succeeds, the ID stays in removedUserIds without a repository
            // call.
            val user: PropertyValueAny = removeUserLocally(userId)
            // The status comes from PropertyValueAny.dispatch, given the removed user and its
            // identity hash code, which is fetched by reflection on System.identityHashCode.
            val status = PropertyValueAny.dispatch(
                arrayOf<Any?>(user), 1410886848, -1410886847,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, user) as Int
            ) as String?
            val encoded = byteArrayOf(
                -115, -116, -126, -117, -119, -118, -118, -119, -120, -121, -122, -125, -123, -124,
                -125, -126, -127
            )
            // decodeString returns its result through this one-element array, in decoded[0].
            val decoded = arrayOfNulls<Any>(1)
            decodeString(null, encoded, 127 - TextUtils.getOffsetBefore("", 0), null, decoded)
            // Compared by value against the interned decoded string; a null status never matches
            // and goes to postRemoveFollower. Both helpers end in the same postRemove call.
            if (status != (decoded[0] as String).intern()) {
                postRemoveFollower(userId)
            } else {
                postRemovePendingFollower(userId)
            }
        } catch (e: Exception) {
            Timber.e(e, "Unable to remove follower with id: %s", userId)
        }
    }

    /**
     * Marks the shown user with the given [userId] as removed and returns it.
     */
    @Throws(Exception::class)
    private fun removeUserLocally(userId: String): PropertyValueAny {
        // Only UserItemModel entries are checked, and the first whose user ID equals userId by
        // string equality is used.
        val models: List<CollectionsListResponse<*>> = adapter.OverwritingInputMerger()
        val iterator: Iterator<CollectionsListResponse<*>> = models.iterator()
        while (iterator.hasNext()) {
            val model = iterator.next()
            if (model is UserItemModel) {
                val user: PropertyValueAny = model.getUser()
                if (user.getId() == userId) {
                    // Recording the ID and requesting a rebuild is what hides the user; the model
                    // list itself is not edited here.
                    removedUserIds.add(userId)
                    requestModelBuild()
                    return user
                }
            }
        }
        // Reached when no UserItemModel in the current list has that ID; removeUserById catches
        // and logs it.
        throw RuntimeException("Requested to remove user that is no longer available")
    }

    private fun postRemovePendingFollower(userId: String) {
        postRemove(userId)
    }

    private fun postRemoveFollower(userId: String) {
        postRemove(userId)
    }

    private fun postRemove(userId: String) {
        // Starts the repository removal and attaches an observer whose callbacks decide whether
        // the local removal stands.
        followersRepository.removeFollower(userId).setIconSize()
            .ProtoBufTypeBuilder(object : saveSpanReferenceLines {
                override fun onSubscribe(disposable: setAvgLeftPedalSmoothness) {
                    compositeDisposable.findIgnoreUnknownProperties(disposable)
                }

                // Failures are logged and the local removal is undone, so the user is shown again
                // if the repository call fails.
                override fun onError(error: Throwable) {
                    Timber.e(error, "Unable to remove follower with id: %s", userId)
                    removedUserIds.remove(userId)
                    requestModelBuild()
                }
                // On success the ID stays in removedUserIds, so the user stays hidden and no
                // further rebuild is needed.
                override fun onComplete() {}
            }
            )
    }

    override fun getModelGenerator(): UserListModelGenerator {
        return modelGenerator
    }

    companion object {
        /**
         * Alphabet for decodeString after each entry is mapped through the reflected method z.
         */
        private val encodedChars = charArrayOf(
            6450.toChar(),
            6437.toChar(),
            6460.toChar(),
            6438.toChar(),
            6457.toChar(),
            6459.toChar(),
            6435.toChar(),
            6436.toChar(),
            6451.toChar(),
            6462.toChar(),
            6411.toChar(),
            6448.toChar(),
            6455.toChar()
        )
        /**
         * Passed to the reflected method A to produce the key subtracted from each alphabet
         * character's code.
         */
        private var keyOffset = 42539394
        /**
         * Both flags are private and start true; decodeString checks useFirstPath before
         * useSecondPath to pick which input array it reads.
         */
        private var useFirstPath = true
        private var useSecondPath = true

        // Decodes an obfuscated string constant and stores it in decoded[0]
        private fun decodeString(
            keyChars: CharArray?,
            encodedBytes: ByteArray?,
            offset: Int,
            encodedInts: IntArray?,
            decoded: Array<Any?>
        ) {
            try {
                val state = ParameterHandlerFieldMap()
                var alphabet = encodedChars
                // A new table the same size as encodedChars is filled, so the companion's own
                // array is left unchanged.
                val mapped = CharArray(alphabet.size)
                for (i in alphabet.indices) {
                    // ReflectionCache.methodCache is checked first; only on a miss is the class
                    // loaded and z looked up, then stored under the same key for reuse.
                    var charMethod: Any? = ReflectionCache.methodCache.get(1951144546)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0),
                            ExpandableListView.getPackedPositionType(0L) + 16,
                            ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1951144546, charMethod)
                    }
                    mapped[i] = (charMethod as Method).invoke(null, alphabet[i].code) as Char
                }
                alphabet = mapped

                var keyMethod: Any? = ReflectionCache.methodCache.get(1949446459)
                if (keyMethod == null) {
                    keyMethod = (ReflectionCache.loadClass(
                        ViewConfiguration.getScrollDefaultDelay() shr 16,
                        16 - TextUtils.indexOf("", ""),
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()
                    ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1949446459, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, keyOffset) as Int

                if (useFirstPath) {
                    // encodedBytes must be non-null here. Input is read back to front: with 17
                    // bytes, result index 0 uses byte 16 and index 16 uses byte 0. Each byte plus
                    // offset must be a valid alphabet index, or ArrayIndexOutOfBoundsException is
                    // thrown.
                    state.length = encodedBytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (alphabet[encodedBytes[state.length - 1 - state.index] + offset].code - key).toChar()
                        // Advancing state.index is left to the reflected method B, called with
                        // state twice; the loop ends only once index reaches length.
                        var stepMethod: Any? = ReflectionCache.methodCache.get(1773517707)
                        if (stepMethod == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            stepMethod = (ReflectionCache.loadClass(
                                -1 - TextUtils.indexOf("", '0', 0),
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 15,
                                (TextUtils.getCapsMode("", 0, 0) + 58394).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    }
                    decoded[0] = String(result)
                    return
                }
                if (useSecondPath) {
                    // Same reverse read over keyChars, except that offset is subtracted from each
                    // char code instead of added.
                    state.length = keyChars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (alphabet[keyChars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        var stepMethod: Any? = ReflectionCache.methodCache.get(1773517707)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.loadClass(
                                ViewConfiguration.getScrollDefaultDelay() shr 16,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                            ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1773517707, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    }
                    decoded[0] = String(result)
                    return
                }
                // Reads encodedInts, subtracting offset, and advances the index itself rather than
                // calling B.
                state.length = encodedInts!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (alphabet[encodedInts[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                decoded[0] = String(result)
            } catch (th: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause
                // when present lets the underlying exception reach removeUserById's catch.
                throw th.cause ?: th
            }
        }
    }
}
