package app

/**
 * Регистрирует [action] у владельца; обработчик создаётся и сохраняется при первом вызове.
 */
fun <T> T.registerAction(action: () -> Unit)
        where T : HandlerHost.Holder, T : HandlerOwner {
    // Reuses the stored handler; only when none is stored is one created and saved.
    val provider = read()
        ?: ActionHandler(this).also { store(it) }
    ActionRegistries.of(this as RegistryOwner).registry()
        .register(provider as ActionListener, ActionHandler.key(), action)
}
