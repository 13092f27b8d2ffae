package o

interface Actions {

    interface Sub : Actions

    companion object Factory {

        // Each instance ignores its input and always yields the same link.
        fun create(): Actions = LambdaActions { _: ActionContext -> AppLink.of(AppLink.PRIMARY_VALUE) }
        /**
         * Sub instances yield the secondary link, likewise ignoring the ActionContext.
         */
        fun createSub(): Sub = LambdaActions { _: ActionContext -> AppLink.from(AppLink.SECONDARY_VALUE) }
    }
}
