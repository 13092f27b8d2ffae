package o

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.extensions.music.joinToStringWithSeparator
import com.raltabex.dto.music.PlaylistSong
import java.lang.reflect.Method
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

/**
 * A helper class that manages references to the different views from the list item.
 */
class PlaylistItemDelegate @Injectable constructor(private val dataSource: PositionFormatter) : DelegatedViewHolder() {
    private val positionView =
            delegatedViewFinder.bindView(R.id.playlist_item_position, TextView::class)
    private val imageViewDelegate =
            delegatedViewFinder.bindView(R.id.playlist_item_image, SimpleDraweeView::class)
    private val titleView =
            delegatedViewFinder.bindView(R.id.playlist_item_title, TextView::class)
    private val authorView =
            delegatedViewFinder.bindView(R.id.playlist_item_author, TextView::class)
    private val explicitIconView =
            delegatedViewFinder.bindView(R.id.playlist_item_explicit_icon, ImageView::class)
    private val likeIconView =
            delegatedViewFinder.bindOptionalView(R.id.playlist_item_like_button, ImageView::class)
    /**
     * Deferring creation means imageView is not resolved until the loader is first used in bind.
     */
    private val resolverLazy = lazy {
        imageView.imageLoader()
    }

    /**
     * Each index into properties must match the entry order in the companion array.
     */
    private val positionTextView: TextView
        get() = positionView.getValue(this, properties[0])

    private val imageView: SimpleDraweeView
        get() = imageViewDelegate.getValue(this, properties[1])

    private val titleTextView: TextView
        get() = titleView.getValue(this, properties[2])

    private val authorTextView: TextView
        get() = authorView.getValue(this, properties[3])

    private val explicitIcon: ImageView
        get() = explicitIconView.getValue(this, properties[4])

    // The like button may be missing from the layout.
    private val likeIcon: ImageView?
        get() = likeIconView.getValue(this, properties[5])

    private val imageLoader: DraweeImageLoader
        get() = resolverLazy.value

    /**
     * Views are reused across rows, so every field is set on each bind to clear the previous
     * song's state.
     */
    fun bind(playlistSong: PlaylistSong, onItemClick: (PlaylistSong, View) -> Unit) {
        titleTextView.text = playlistSong.title
        authorTextView.text = playlistSong.artists.joinToStringWithSeparator()
        imageLoader.load(playlistSong.album.imageUrl)
        // Any rating above zero shows the icon; zero or negative hides it.
        explicitIcon.showIf(playlistSong.explicitRating > 0)
        // Layouts without the like button skip both the icon and the listener.
        likeIcon?.setImageResource(likeIconResource(playlistSong.liked))
        // The listener captures this song, so rebinding replaces it and stale clicks cannot report
        // a previous row.
        likeIcon?.setOnClickListener { view -> onItemClick(playlistSong, view) }
    }

    private fun likeIconResource(liked: Boolean): Int =
        if (liked) R.drawable.heart_filled else R.drawable.heart_rate_visible

    fun showPosition(position: Int) {
        // Formatting is delegated so the displayed position text is controlled by the injected
        // formatter.
        positionTextView.text = dataSource.format(position)
    }

    companion object {
        private val cipherTable = charArrayOf('\u09b4', '\u09eb', '\u09e7', '\u09e4', '\u09e6')

        // Property references handed to the view delegates.
        private val properties: Array<KProperty<*>> = arrayOf(
            Reflection.property1(PropertyReference1Impl(PlaylistItemDelegate::class.java,
                    "position", "getPosition()Landroid/widget/TextView;", 0)),
            Reflection.property1(PropertyReference1Impl(PlaylistItemDelegate::class.java,
                    run {
                        val out = arrayOfNulls<Any>(1)
                        // This runs during companion initialization, so an exception here fails
                        // class initialization for PlaylistItemDelegate.
                        decrypt(byteArrayOf(1, 0, 0, 0, 0), false, intArrayOf(0, 5, 0, 0), out)
                        (out[0] as String).intern()
                    },
                    "getImage()Lcom/facebook/drawee/view/SimpleDraweeView;", 0)),
            Reflection.property1(PropertyReference1Impl(PlaylistItemDelegate::class.java,
                    "title", "getTitle()Landroid/widget/TextView;", 0)),
            Reflection.property1(PropertyReference1Impl(PlaylistItemDelegate::class.java,
                    "author", "getAuthor()Landroid/widget/TextView;", 0)),
            Reflection.property1(PropertyReference1Impl(PlaylistItemDelegate::class.java,
                    "explicitIcon", "getExplicitIcon()Landroid/widget/ImageView;", 0)),
            Reflection.property1(PropertyReference1Impl(PlaylistItemDelegate::class.java,
                    "likeIcon", "getLikeIcon()Landroid/widget/ImageView;", 0))
        )

        /**
         * Decodes a string from the cipher table: maps the table through the helper method "r",
         * takes [params] 1 chars from offset [params] 0, chains them through "q"/"t" when [flags]
         * is given, rotates by [params] 3, optionally reverses, shifts down by [params] 2 and
         * stores the result in [out] 0.
         */
        private fun decrypt(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            // state.index is shared with the reflective "p" call below, so every loop here resets
            // it to 0 before use.
            val state = CipherState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = cipherTable
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                mapped[i] = try {
                    // The Method is looked up once per key and then reused from the cache; the key
                    // must stay unique per method.
                    var method: Any? = ReflectionCache.methods.get(1950906218)
                    if (method == null) {
                        val packedPositionType = ExpandableListView.getPackedPositionType(0L)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val threadTimeSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                        val packedPositionSign = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
                        method = (ReflectionCache.loadClass(packedPositionType, threadTimeSign + 15,
                                (58393 - packedPositionSign).toChar()) as Class<*>)
                                .getMethod("r", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1950906218, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
            }
            // offset + length must not exceed the table size (5), or arraycopy throws
            // IndexOutOfBoundsException.
            var chars = CharArray(length)
            System.arraycopy(mapped, offset, chars, 0, length)
            if (flags != null) {
                val result = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                // Nothing else in this loop changes state.index, so the loop ends only if the "p"
                // call advances it. flags needs at least length entries.
                while (state.index < length) {
                    val index = state.index
                    val current = chars[state.index]
                    // Each output char depends on the previous output char, so the steps must run
                    // in index order.
                    if (flags[state.index] == 1.toByte()) {
                        result[index] = try {
                            var method: Any? = ReflectionCache.methods.get(-939239366)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                        64 - AndroidCharacter.getMirror('0').code,
                                        (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                                        .getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-939239366, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[index] = try {
                            var method: Any? = ReflectionCache.methods.get(1723271677)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() shr 16,
                                        16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()) as Class<*>)
                                        .getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1723271677, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = result[state.index]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1367509575)
                        if (method == null) {
                            val fadingEdge = ViewConfiguration.getFadingEdgeLength() shr 16
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val timeoutSign = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                            val floatSign = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
                            method = (ReflectionCache.loadClass(fadingEdge, 17 - timeoutSign,
                                    (floatSign + 58394).toChar()) as Class<*>)
                                    .getMethod("p", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation: for length 5, rotation 2, "abcde" becomes "cdeab".
                // Requires rotation <= length.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index = state.index + 1
                }
                chars = reversed
            }
            // The shift is subtracted from each char code, e.g. with a shift of 1, 'b' becomes
            // 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                }
            }
            out[0] = String(chars)
        }
    }
}
