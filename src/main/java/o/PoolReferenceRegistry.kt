/*
 * Hands out one shared recycled view pool reference per Context and keeps them in a list. Each
 * lookup also prunes other entries that ConcatAdapter.cancelAll reports true for. releasePool
 * applies the same test to a single reference. New references observe the lifecycle found by
 * unwrapping the context.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.PoolReference

class PoolReferenceRegistry {
   private val references= ArrayList<PoolReference>(5)

    fun obtainPool(context: Context, createPoolPredicate: () -> RecyclerView.RecycledViewPool): PoolReference {
        var existingPoolReference: PoolReference? =  null
            val iterator= references.iterator()
        while(iterator.hasNext()){
            val poolReference=iterator.next()
            // Contexts are matched by identity. A second match means the list holds duplicates,
            // and this throws instead of picking one.
            if(poolReference.values() ===context){
                if (existingPoolReference!=null) {
                    throw IllegalStateException("A pool was already found")
                }
                existingPoolReference=poolReference
                continue
            }
            val stale:Boolean
            // Entries that pass this test have their cancel() result cleared and are removed
            // through the iterator, which avoids a concurrent modification error during the loop.
            stale=ConcatAdapter.cancelAll(poolReference.values())
            if(!stale) continue
            poolReference.cancel().clear()
            iterator.remove()
        }
        // The factory runs only when no entry matched. The new reference is then listed for later
        // lookups.
        return existingPoolReference ?: PoolReference(context, createPoolPredicate.invoke(),this).also { newPoolReference ->
            findLifecycle(context)?.addObserver(newPoolReference)
            references.add(newPoolReference)
        }
    }

    fun releasePool(poolReference: PoolReference){
        if(ConcatAdapter.cancelAll(poolReference.values())){
            val r=poolReference.cancel()
            r.clear()
            references.remove(poolReference)
        }
    }

    /**
     * Walks the baseContext chain to the first LifecycleHost and gives null if none is found.
     */
    private fun findLifecycle(context: Context): ObservableLifecycle? {
        return when(context){
            is LifecycleHost ->{
                context.lifecycle
            }
            is ContextWrapper -> {
                findLifecycle(context.baseContext)
            }
            else ->{
                null
            }
        }
    }
}
