/*
 * Shows a possibly null program name as the "hero" section: createView makes a ProgramHero, bind
 * sets its title to the name, and unbind resets the title to null.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.unjoined.epoxy.hero.ProgramHero

class HeroNameProperty(
    private val name: String?
) : SectionProperty("hero") {

    /**
     * Single-element array of the name, returned as binding data.
     */
    protected val names = arrayOf(name)

    override fun getBindingData(): Array<out Any?> = names

    override fun bind(item: Any) {
        setHeroName(item as ProgramHero)
    }

    override fun createView(context: Context): View = createHero(context)

    override fun unbind(item: Any) {
        clearHero(item as ProgramHero)
    }

    fun createHero(context: Context) = ProgramHero(context)

    fun setHeroName(heroView: ProgramHero) {
        heroView.setTitle(name)
    }

    fun clearHero(heroView: ProgramHero) {
        heroView.setTitle(null)
    }
}
