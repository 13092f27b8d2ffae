/*
 * Converts several profile and user response types into SearchUser and UserItem models. Most
 * fields are read straight from accessors, and a few come through a dispatch call made with two
 * opposite integers and the object's identity hash. Relationship labels come from decrypt, which
 * runs a sixteen-round block routine over packed integer pairs, using round keys derived from
 * cipherKey. Both decrypt and its key setup depend on callStub, which resolves static methods on a
 * class from StubLoader and caches each Method under an integer key.
 */
package app

import com.raltabex.dto.Relationship
import com.raltabex.dto.SearchUser
import java.lang.reflect.Method
import o.StubLoader

/**
 * Round keys of the string cipher (placeholder values).
 */
private val cipherKey = IntArray(18)

/**
 * Maps a [UserSearchResult] to a [SearchUser].
 */
fun searchUserFromResult(action: UserSearchResult): SearchUser {
    // The summary comes from dispatch, cast to a nullable Overview. When it is null, the follower
    // total is null and the eighth SearchUser argument becomes true.
    val summary = (UserSearchResult.dispatch(
        arrayOf<Any>(action),
        -369655403,
        369655403,
        System.identityHashCode(action)
    ) as UserSearchResult.Overview?)?.summary()
    // profile may be null, and then the image URL argument is null as well.
    val tagDTO = action.profile()
    return SearchUser(
        action.id(),
        action.username(),
        tagDTO?.image()?.url(),
        summary?.total(),
        null,
        action.location(),
        null,
        summary == null,
        relationshipFor(
            action.relationshipType()
        )
    )
}

/**
 * Returns a fixed literal and reads no state.
 */
fun tag(): String {
    return "create_tag"
}

/**
 * Maps a [ProfileDetails] to a [UserItem].
 */
fun userItemFromProfileDetails(item: ProfileDetails) =
    UserItem(
        itemId = item.profile().user().id(),
        isBookmarked = ProfileDetails.dispatch(
            arrayOf<Any>(item),
            -1321252467,
            1321252467,
            System.identityHashCode(item)
        ) as Boolean,
        statusInfo = item.statusInfo(),
        profileImageUrl = item.profileImageUrl(),
        followerCount = item.followerCount(),
        coordinate = item.region().coordinate(),
        showFollowStatus = false
    )

/**
 * Maps a [ProfileSummary] to a [UserItem].
 */
fun userItemFromProfileSummary(item: ProfileSummary) =
    UserItem(
        itemId = (ProfileSummary.dispatch(
            arrayOf<Any>(item),
            -2066791211,
            2066791211,
            System.identityHashCode(item)
        ) as ProfileSummary.Owner).user().id(),
        isBookmarked = item.isBookmarked(),
        statusInfo = item.statusInfo(),
        profileImageUrl = item.profileImageUrl(),
        followerCount = item.followerCount(),
        coordinate = item.location().coordinate(),
        showFollowStatus = false
    )

/**
 * Maps a [UserCollection.Entry] to a [UserItem].
 */
fun userItemFromCollectionEntry(item: UserCollection.Entry): UserItem {
    // Unlike the ProfileDetails and ProfileSummary mappers, which always pass false, this mapper
    // takes showFollowStatus from the entry.
    val showFollowStatus = item.showFollowStatus()
    // The item id comes from this summary using the same dispatch key as
    // userItemFromProfileSummary. The other fields read item.user().summary() again.
    val summary = item.user().summary()
    return UserItem(
        itemId = (ProfileSummary.dispatch(
            arrayOf<Any>(summary),
            -2066791211,
            2066791211,
            System.identityHashCode(summary)
        ) as ProfileSummary.Owner).user().id(),
        isBookmarked = item.user().summary().isBookmarked(),
        statusInfo = item.user().summary().statusInfo(),
        profileImageUrl = item.user().summary().profileImageUrl(),
        followerCount = item.user().summary().followerCount(),
        coordinate = item.user().summary().location().coordinate(),
        showFollowStatus = showFollowStatus
    )
}

/**
 * Maps a [UserFeed.Entry] to a [UserItem].
 */
fun userItemFromFeedEntry(item: UserFeed.Entry) =
    UserItem(
        itemId = item.user().profile()
            .owner().id(),
        isBookmarked = true,
        statusInfo = item.user().statusInfo(),
        profileImageUrl = item.user().profileImageUrl(),
        followerCount = item.user().followerCount(),
        coordinate = item.user().location().coordinate(),
        showFollowStatus = item.showFollowStatus()
    )

/**
 * Builds the [Relationship] for a [RelationshipType] from encoded string constants.
 */
fun relationshipFor(property: RelationshipType): Relationship {
    // Each branch builds a Relationship from two decoded strings. intern() returns the pooled
    // instance, so equal labels share one String. FOLLOW_PENDING and FOLLOWING pass the same
    // second argument as the else branch.
    return when (property) {
        RelationshipType.SELF -> {
            Relationship(
                decrypt(4, intArrayOf(1443468649, -420325834)).intern(),
                decrypt(4, intArrayOf(1443468649, -420325834)).intern()
            )
        }
        // Eight ints become sixteen decoded chars, and the first 14 are kept.
        RelationshipType.FOLLOW_PENDING -> {
            Relationship(
                decrypt(
                    14,
                    intArrayOf(
                        658511232, 1408496925, 1089879100, 591661699, 314396925, -926967058, 1058273745,
                        1146638081
                    )
                ).intern(),
                decrypt(4, intArrayOf(-126206631, -1154507628)).intern()
            )
        }
        // Six ints become twelve decoded chars, and only the first 9 are returned.
        RelationshipType.FOLLOWING -> {
            Relationship(
                decrypt(9, intArrayOf(658511232, 1408496925, 773969494, 1710807413, 2047002929, 1638843265)).intern(),
                decrypt(4, intArrayOf(-126206631, -1154507628)).intern()
            )
        }
        else -> {
            Relationship(
                decrypt(4, intArrayOf(-126206631, -1154507628)).intern(),
                decrypt(4, intArrayOf(-126206631, -1154507628)).intern()
            )
        }
    }
}

/**
 * Decodes an encoded string constant block by block; the first [length] characters are kept.
 */
private fun decrypt(length: Int, data: IntArray): String {
    val state = CipherState()
    val block = CharArray(4)
    // Each int supplies two 16-bit chars, so two ints yield four chars.
    val chars = CharArray(data.size * 2)
    // roundKeys is a fresh array for each call, so reorderKeys never changes cipherKey itself.
    val roundKeys = IntArray(cipherKey.size)
    for (i in cipherKey.indices) {
        roundKeys[i] = callStub(1950667890, "j", arrayOf<Class<*>>(Int::class.java), cipherKey[i]) as Int
    }
    // index counts ints consumed. Each block reads data[index] and data[index + 1].
    state.index = 0
    while (state.index < data.size) {
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        // The four chars are recombined into the 32-bit left and right halves.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        // Keys are reordered before the rounds and again after them, so each block starts from the
        // order the previous block left.
        CipherState.reorderKeys(roundKeys)
        // In each round, left is XORed with a key and mixed by roundFunction. Stub h then gives
        // the new right half, and the old right half becomes left.
        for (round in 0 until 16) {
            state.left = state.left xor roundKeys[round]
            val mixed = CipherState.roundFunction(state.left)
            val next = callStub(
                -1236057948,
                "h",
                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                state, mixed, state, state
            ) as Int
            state.left = state.right
            state.right = next
        }
        // After the last round, the halves are swapped back and XORed with keys 16 and 17. This is
        // why roundKeys needs 18 entries.
        val left = state.left
        state.left = state.right
        state.right = left
        state.right = state.right xor roundKeys[16]
        state.left = state.left xor roundKeys[17]
        // ushr yields bits 16 to 31 without sign extension.
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        CipherState.reorderKeys(roundKeys)
        // Output goes at index * 2, matching two chars per consumed int.
        chars[state.index * 2] = block[0]
        chars[state.index * 2 + 1] = block[1]
        chars[state.index * 2 + 2] = block[2]
        chars[state.index * 2 + 3] = block[3]
        // Advances state.index to the next block.
        callStub(-279142732, "k", arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state)
    }
    // Only the first length chars are returned, so any extra chars from the last block are
    // dropped.
    return String(chars, 0, length)
}

/**
 * Calls a static method of the runtime-loaded stub class, caching the lookup under [cacheKey].
 */
private fun callStub(cacheKey: Int, name: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? {
    try {
        // The cache is checked first, so each key's getMethod lookup runs once. Distinct name and
        // signature pairs need distinct keys.
        var method = StubLoader.methodCache.get(cacheKey)
        if (method == null) {
            // The method is looked up as public by name and parameter types. invoke gets a null
            // receiver, so the method must be static.
            method = (StubLoader.loadClass(0, 16, 58394.toChar()) as Class<*>).getMethod(name, *parameterTypes)
            StubLoader.methodCache.put(cacheKey, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // invoke wraps target exceptions in InvocationTargetException, so rethrowing the cause
        // surfaces the original error. Errors without a cause are rethrown unchanged.
        throw e.cause ?: e
    }
}
