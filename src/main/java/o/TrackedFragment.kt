package o

import android.content.Context

public open class TrackedFragment : Gender() {

    override fun onAttach(context: Context) {
        val i = attachIndex + 113
        attachSeed = i % 128
        // Injection happens before super.onAttach, so dependencies are in place before the
        // base-class attach logic runs.
        FragmentInjector.inject(this)
        super.onAttach(context)
        val i3 = attachIndex + 41
        attachSeed = i3 % 128
        // Guard branch: attachIndex never changes, so i3 is always odd and this never runs.
        if (i3 % 2 == 0) {
            60 / 0
        }
    }

    private companion object {
        var attachIndex = 0
        var attachSeed = 1
    }
}
