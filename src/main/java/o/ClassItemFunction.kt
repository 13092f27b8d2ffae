/*
 * Adapts SearchArtistPageFragmentViewModel.INotificationSideChannel into a one-argument function
 * on ClassSearchItem for use as a list item callback.
 */
package o

import com.calmevan.callisto.search.artistpage.SearchArtistPageFragmentViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Class item view function.
 */
internal class ClassItemFunction(receiver: Any) : FunctionReferenceImpl(1, receiver, SearchArtistPageFragmentViewModel::class.java, "INotificationSideChannel", "INotificationSideChannel(Lo/getWebPDecoder;)V", 0), (ClassSearchItem) -> Unit {
    /**
     * Casts the stored receiver on each call, so a receiver of another type throws
     * ClassCastException.
     */
    override fun invoke(result: ClassSearchItem) {
        (this.receiver as SearchArtistPageFragmentViewModel).INotificationSideChannel(result)
    }
}
