/*
 * Converts the following-list query response between the Reader/Writer form and the
 * FollowingListQuery model classes, with Data as the entry point. Data reads a nullable user, User
 * reads a nullable followingList, and FollowingList reads a list of Edge objects plus a required
 * PageInfo. Each Edge may nest Assets, which hold a required Image. Image locations and page end
 * cursors are not read directly: they go through scalar adapters looked up in the shared Context
 * by Url.type and Cursor.type, so those adapters must be available there before reading or
 * writing. Each adapter object holds no state beyond its constant name list.
 */
package o

import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.list

/**
 * Reads and writes the following-list response, one adapter per object in it.
 * Each adapter reads its fields in any order and writes them in a fixed order.
 */
object FollowingListResponseAdapter {
    object Assets : ResponseAdapter<FollowingListQuery.Assets> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("image")

        override fun read(
            messages: Reader,
            state: Context,
        ): FollowingListQuery.Assets {
            var image: FollowingListQuery.Image? = null
            // Keeps asking for the next listed name; any result other than a listed index falls to
            // the else branch and ends the object. If the same name arrives twice, the later value
            // overwrites the earlier one.
            while (true) {
                when (messages.selectName(RESPONSE_NAMES)) {
                    // Image.obj() reads the nested image object in place, using the Image
                    // adapter's own loop.
                    0 -> image = Image.obj().read(messages, state)
                    else -> break
                }
            }

            // The !! throws NullPointerException when no image field was read, so an Assets object
            // cannot be built without one.
            return FollowingListQuery.Assets(
                image = image!!,
            )
        }

        override fun write(
            message: Writer,
            state: Context,
            binder: FollowingListQuery.Assets,
        ) {
            message.name("image")
            Image.obj().write(message, state, binder.image)
        }
    }

    object Data : ResponseAdapter<FollowingListQuery.Data> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("user")

        override fun read(
            messages: Reader,
            state: Context,
        ): FollowingListQuery.Data {
            var user: FollowingListQuery.User? = null
            while (true) {
                when (messages.selectName(RESPONSE_NAMES)) {
                    // Wrapped in nullable(), so an explicit null is accepted; a null value and a
                    // missing user field both leave Data.user null.
                    0 -> user = User.obj().nullable().read(messages, state)
                    else -> break
                }
            }

            return FollowingListQuery.Data(
                user = user,
            )
        }

        override fun write(
            message: Writer,
            state: Context,
            binder: FollowingListQuery.Data,
        ) {
            // The key is written even when user is null, so the output always contains it.
            message.name("user")
            User.obj().nullable().write(message, state, binder.user)
        }
    }

    object Edge : ResponseAdapter<FollowingListQuery.Edge> {
        /**
         * Reordering this list without renumbering the when branches in read would store values in
         * the wrong fields; for example, swapping "id" and "username" would put the username into
         * id.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> =
            listOf(
                "id",
                "username",
                "location",
                "followStatus",
                "assets",
                "isProfilePrivate",
            )

        override fun read(
            messages: Reader,
            state: Context,
        ): FollowingListQuery.Edge {
            // Every field starts as null so that read can tell whether a field was seen; the
            // required ones are checked with !! when the Edge is built.
            var id: String? = null
            var username: String? = null
            var location: String? = null
            var followStatus: FollowStatus? = null
            var assets: FollowingListQuery.Assets? = null
            var isProfilePrivate: Boolean? = null
            while (true) {
                // Example: for input with the keys username, id and followStatus, the branches run
                // in the order 1, 0, 3, and location, assets and isProfilePrivate stay null.
                when (messages.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.read(messages, state)
                    1 ->
                        username =
                            StringAdapter.read(
                                messages,
                                state,
                            )
                    2 ->
                        location =
                            NullableStringAdapter
                                .read(messages, state)
                    // FollowStatusAdapter is used without nullable(), and followStatus is forced
                    // with !! below, so this field is required.
                    3 ->
                        followStatus =
                            FollowStatusAdapter.read(messages, state)
                    4 ->
                        assets =
                            Assets.obj().nullable().read(messages, state)
                    5 ->
                        isProfilePrivate =
                            NullableBooleanAdapter
                                .read(messages, state)
                    else -> break
                }
            }

            // id, username and followStatus must have been read, or !! throws
            // NullPointerException. An input with only id "7", username "u1" and a followStatus
            // yields an Edge with location, assets and isProfilePrivate all null.
            return FollowingListQuery.Edge(
                id = id!!,
                username = username!!,
                location = location,
                followStatus = followStatus!!,
                assets = assets,
                isProfilePrivate = isProfilePrivate,
            )
        }

        override fun write(
            message: Writer,
            state: Context,
            binder: FollowingListQuery.Edge,
        ) {
            // Fields are written in the same order as RESPONSE_NAMES. Nullable fields are still
            // written under their key with a null value.
            message.name("id")
            StringAdapter.write(message, state, binder.id)
            message.name("username")
            StringAdapter.write(message, state, binder.username)
            message.name("location")
            NullableStringAdapter
                .write(message, state, binder.location)
            message.name("followStatus")
            FollowStatusAdapter.write(
                message,
                state,
                binder.followStatus,
            )
            message.name("assets")
            Assets.obj().nullable()
                .write(message, state, binder.assets)
            message.name("isProfilePrivate")
            NullableBooleanAdapter
                .write(message, state, binder.isProfilePrivate)
        }
    }

    object FollowingList : ResponseAdapter<FollowingListQuery.FollowingList> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun read(
            messages: Reader,
            state: Context,
        ): FollowingListQuery.FollowingList {
            var edges: List<FollowingListQuery.Edge>? = null
            var pageInfo: FollowingListQuery.PageInfo? = null
            while (true) {
                when (messages.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // list() reads an array and reads each element through the Edge adapter;
                        // an empty array gives an empty list, which is not null and so passes the
                        // !! check.
                        edges =
                            Edge.obj().list().read(
                                messages,
                                state,
                            )
                    }
                    1 -> {
                        pageInfo =
                            PageInfo.obj().read(messages, state)
                    }
                    else -> break
                }
            }

            // Both fields are required. A followingList object without edges or pageInfo throws
            // here instead of producing a partial result.
            return FollowingListQuery.FollowingList(
                edges = edges!!,
                pageInfo = pageInfo!!,
            )
        }

        override fun write(
            message: Writer,
            state: Context,
            binder: FollowingListQuery.FollowingList,
        ) {
            message.name("edges")
            Edge.obj().list().write(message, state, binder.edges)
            message.name("pageInfo")
            PageInfo.obj()
                .write(message, state, binder.pageInfo)
        }
    }

    object Image : ResponseAdapter<FollowingListQuery.Image> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("location")

        override fun read(
            messages: Reader,
            state: Context,
        ): FollowingListQuery.Image {
            var location: String? = null
            while (true) {
                when (messages.selectName(RESPONSE_NAMES)) {
                    // The location is read by the scalar adapter registered in Context for
                    // Url.type and kept as a String. It is not wrapped in nullable(), so the field
                    // is required.
                    0 ->
                        location =
                            state.adapterFor<String>(
                                Url.type,
                            ).read(
                                messages,
                                state,
                            )
                    else -> break
                }
            }

            // The !! throws NullPointerException if the image object had no location field.
            return FollowingListQuery.Image(
                location = location!!,
            )
        }

        override fun write(
            message: Writer,
            state: Context,
            binder: FollowingListQuery.Image,
        ) {
            message.name("location")
            // Writing uses the same Url adapter from Context, so values written here round-trip
            // through read.
            state.adapterFor<String>(
                Url.type,
            ).write(message, state, binder.location)
        }
    }

    object PageInfo : ResponseAdapter<FollowingListQuery.PageInfo> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("endCursor")

        override fun read(
            messages: Reader,
            state: Context,
        ): FollowingListQuery.PageInfo {
            var endCursor: String? = null
            while (true) {
                when (messages.selectName(RESPONSE_NAMES)) {
                    // The Cursor adapter is wrapped in nullable(), so a null or missing endCursor
                    // gives PageInfo.endCursor equal to null rather than an error.
                    0 ->
                        endCursor =
                            state.adapterFor<String>(
                                Cursor.type,
                            ).nullable().read(messages, state)
                    else -> break
                }
            }

            return FollowingListQuery.PageInfo(
                endCursor = endCursor,
            )
        }

        override fun write(
            message: Writer,
            state: Context,
            binder: FollowingListQuery.PageInfo,
        ) {
            message.name("endCursor")
            // A null endCursor is written as an explicit null under its key.
            state.adapterFor<String>(
                Cursor.type,
            ).nullable().write(message, state, binder.endCursor)
        }
    }

    object User : ResponseAdapter<FollowingListQuery.User> {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("followingList")

        override fun read(
            messages: Reader,
            state: Context,
        ): FollowingListQuery.User {
            var followingList: FollowingListQuery.FollowingList? = null
            while (true) {
                when (messages.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a user carry no followingList; in that case
                    // User.followingList is null and nothing deeper is read.
                    0 -> {
                        followingList =
                            FollowingList.obj().nullable()
                                .read(messages, state)
                    }
                    else -> break
                }
            }

            return FollowingListQuery.User(
                followingList = followingList,
            )
        }

        override fun write(
            message: Writer,
            state: Context,
            binder: FollowingListQuery.User,
        ) {
            message.name("followingList")
            FollowingList.obj().nullable()
                .write(message, state, binder.followingList)
        }
    }
}
