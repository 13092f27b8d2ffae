/*
 * Describes one ProgramHero view for a hero id. createView builds the hero, bind passes the id in,
 * and unbind resets it to null so a reused view keeps no old id. diffKeys returns a one-element
 * array holding that id, fixed at construction.
 */
package o

import android.content.Context
import android.view.View

import com.calmevan.trainingprograms.digital.unjoined.epoxy.hero.ProgramHero

class ProgramHeroModel(private val heroId: String?) :
    BaseHeroSpec("hero") {

    override fun diffKeys(): Array<out Any?> {
        return heroIdsArray


    }

    override fun createView(context: Context): View {
        return createHero(context)


    }

    /**
     * Both bind and unbind cast their argument to ProgramHero, so any other type throws
     * ClassCastException.
     */
    override fun bind(o1: Any?) {
        bindHero(
                (o1 as ProgramHero)
        )


    }

    override fun unbind(o1: Any?) {
        unbindHero(
                (o1 as ProgramHero)
        )


    }

    private fun createHero(p0: Context): ProgramHero {
        return ProgramHero(
                p0
        )
    }

    private fun bindHero(p0: ProgramHero) {
        p0.setHeroId(heroId)
    }

    private fun unbindHero(p0: ProgramHero) {
        p0.setHeroId(null)
    }

    protected val heroIdsArray: Array<String?>
        get() = heroIds

    private val heroIds = arrayOf(heroId)
}
