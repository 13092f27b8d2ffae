/*
 * Hands out layout spacing for the browse-programs screen as Float values, each read from its
 * dimension resource through the injected ResourceProvider.
 */
package o

public class BrowseProgramsDimensions @InjectConstructor constructor(private val res: ResourceProvider) {

    /**
     * Nothing is cached, so every call asks res again and a changed resource takes effect on the
     * next call.
     */
    public fun minimumPaddingLeft(): Float {
        return res.getDimension(R.dimen.browse_programs_minimum_padding_left)
    }

    public fun minimumPaddingRight(): Float {
        return res.getDimension(R.dimen.browse_programs_minimum_padding_right)
    }

    public fun availableProgramsPaddingTop(): Float {
        return res.getDimension(R.dimen.available_programs_padding_top)
    }

    public fun availableProgramsPaddingBottom(): Float {
        return res.getDimension(R.dimen.available_programs_padding_bottom)
    }

    public fun browseProgramsInnerSpacing(): Float {
        return res.getDimension(R.dimen.browse_programs_inner_spacing)
    }
}
