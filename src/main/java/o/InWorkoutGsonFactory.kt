package o

import com.google.gson.Gson
import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule
import dagger.internal.Factory

class InWorkoutGsonFactory : Factory<Any> {

    /**
     * Nothing is cached here; every call goes through buildGson again.
     */
    override fun get(): Gson {
        return gson()
    }

    fun gson(): Gson {
        return buildGson()
    }

    /**
     * INSTANCE is created when Holder is first used, on the first instance() call.
     */
    private object Holder {
        val INSTANCE = InWorkoutGsonFactory()
    }

    companion object {

        @JvmStatic
        fun instance(): InWorkoutGsonFactory {
            return Holder.INSTANCE
        }

        // Supplies the Gson that InWorkoutFragmentModule provides.
        @JvmStatic
        fun buildGson(): Gson {
            return ArrayType.values(InWorkoutFragmentModule.Companion.provideGson())
        }
    }
}
