/*
 * Adapts SearchArtistPageFragmentViewModel.onClickClass into a one-argument function on
 * ClassSearchItem that a list model can hold as its click callback.
 */
package o

import com.calmevan.callisto.search.artistpage.SearchArtistPageFragmentViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Class click handler.
 */
internal class ClassClickFunction(receiver: Any) : FunctionReferenceImpl(1, receiver, SearchArtistPageFragmentViewModel::class.java, "onClickClass", "onClickClass(Lcom/calmevan/callisto/search/results/ClassSearchItem;)V", 0), (ClassSearchItem) -> Unit {
    /**
     * Casts the stored receiver on each call, so a receiver of another type throws
     * ClassCastException.
     */
    override fun invoke(result: ClassSearchItem) {
        (this.receiver as SearchArtistPageFragmentViewModel).onClickClass(result)
    }
}
