/*
 * Gives fixed country values: the USA as primary, Germany as secondary, and a European set of
 * Germany, France, Spain and Ireland. Each getter first steps the two companion counters, and
 * those counters are shared by every instance.
 */
package o

/**
 * Class that holds country definition objects for primary, secondary and European location.
 */
class CountryHolder @InjectableConstructor constructor() {

    /**
     * Primary country.
     */
    fun getPrimary(): Country {
        val i = counter + 87
        // Taking the sum modulo 128 keeps both counters in 0..127. For example, counter 50 gives i
        // 137 and varExtra 9.
        varExtra = i % 128

        val c: Country = primaryCountry
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }

        return c
    }

    /**
     * Secondary country.
     */
    fun getSecondary(): Country {
        val i = varExtra + 51
        counter = i % 128
        i % 2

        val c: Country = secondaryCountry
        val i2 = counter + 97
        varExtra = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }

        return c
    }

    /**
     * European countries set.
     */
    fun getEurope(): Set<Country> {
        val i = counter + 81
        varExtra = i % 128
        i % 2

        val countries = europeanCountries
        val i2 = varExtra + 77
        counter = i2 % 128
        if (i2 % 2 == 0) {
            return countries
        } else {
            throw ArithmeticException("/ by zero")
        }
    }

    private val primaryCountry: Country = Country.USA
    private val secondaryCountry: Country = Country.GERMANY
    /**
     * setOf keeps insertion order when iterated, so callers walking the set see Germany first and
     * Ireland last.
     */
    private val europeanCountries: Set<Country> = setOf(
        Country.GERMANY,
        Country.FRANCE,
        Country.SPAIN,
        Country.IRELAND
    )

    companion object {
        private var counter = 0
        private var varExtra = 1
    }
}
