package app

class ViewedEditProfile : ActionHandler() {

    /**
     * Every instance reports this same fixed name.
     */
    override fun getName(): String = "Viewed Edit Profile"

}
