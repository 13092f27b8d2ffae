package o

import dagger.internal.Factory

/**
 * 네비게이션 스테이트 프로바이더
 * 싱글톤
 */
class NavigationStateProvider : Factory<NavigationStateHolder> {

    /**
     * Each call builds a new holder, so callers never share state.
     */
    override fun get() = holder()

    fun holder() = createHolder()

    companion object {
        @JvmStatic
        fun instance() = Holder.provider

        // Created on first instance() call; JVM class initialization keeps this to one instance.
        private object Holder {
            val provider = NavigationStateProvider()
        }

        /**
         * 네비게이션 스테이트 홀더 생성
         * 상태값 관리 provider
         **/
        @JvmStatic
        fun createHolder() = NavigationStateHolder()
    }
}
