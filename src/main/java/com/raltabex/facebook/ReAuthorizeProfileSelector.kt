package com.raltabex.facebook

/**
 * Specialised [Function1] used by [FacebookManager2.onReAuthorizeSuccess] to pick the
 * [ProfileDTO] out of the result.
 */
internal object ReAuthorizeProfileSelector : (Triple<Boolean, Boolean, ProfileDTO>) -> ProfileDTO {

    /**
     * @param triple Triple<Boolean, Boolean, ProfileDTO>
     * @return ProfileDTO
     */
    override fun invoke(triple: Triple<Boolean, Boolean, ProfileDTO>): ProfileDTO = select(triple)

    /**
     * Both Boolean flags are ignored; only the profile in the third slot is passed on.
     */
    private fun select(triple: Triple<Boolean, Boolean, ProfileDTO>): ProfileDTO {
        return triple.third
    }
}
