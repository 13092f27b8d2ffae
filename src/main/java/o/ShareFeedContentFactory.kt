/*
 * Builds a ShareFeedContent on every get() call, passing the serializer directly and the caption
 * and description sources as Lazy wrappers made by ToEmptyObjectSerializer.valueOf.
 */
package o

import com.calmevan.inclass.instructed.leave.LeaveFragmentModule
import dagger.Lazy
import javax.inject.Provider
import dagger.internal.Factory

class ShareFeedContentFactory : Factory<ShareFeedContent?> {

    private lateinit var serializerProvider: Provider<ShareContentSerializer>
    private lateinit var captionProvider: Provider<ShareCaptionSource>
    private lateinit var descriptionProvider: Provider<ShareDescriptionSource>

    override operator fun get() = create()

    /**
     * Only the serializer provider's get() is called here; the caption and description providers
     * are handed on unresolved inside their wrappers.
     */
    fun create() = create(
        serializerProvider.get(),
        ToEmptyObjectSerializer.valueOf(captionProvider),
        ToEmptyObjectSerializer.valueOf(descriptionProvider),
    )

    companion object {
        @JvmStatic
        fun create(
            serializer: ShareContentSerializer,
            captionHelper: Lazy<ShareCaptionSource>,
            lazy: Lazy<ShareDescriptionSource>,
        ): ShareFeedContent {
            // The module's result goes through ArrayType.values before it is returned.
            return ArrayType.values(LeaveFragmentModule.Companion.provideShareFeedContent(serializer, captionHelper, lazy))
        }
    }
}
