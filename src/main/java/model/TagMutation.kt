package model

/**
 * Either a set of optional values or the empty variant.
 */
sealed class TagMutation {

  // Up to three optional values
  data class Values(val first: Double? = null,
                    val second: Double? = null,
                    val third: Double? = null) : TagMutation() {

    /**
     * Replaces the data-class default; Values(1.0) prints cancelAll(cancel=1.0, values=null,
     * cancelAll=null).
     */
    override fun toString(): String =
      "cancelAll(cancel=$first, values=$second, cancelAll=$third)"
  }

  // Singleton variant carrying no values
  object Empty : TagMutation()

}
