/*
 * Builds a DefaultOpenHelper from each configuration, passing its context, name, callback,
 * no-backup-directory flag and data-loss-on-recovery flag unchanged.
 */
package o

class MultiLineOutputFactory : OpenHelper.Factory {
    override fun create(builder: OpenHelper.Configuration): OpenHelper =
        DefaultOpenHelper(
            builder.context,
            builder.name,
            builder.callback,
            builder.useNoBackupDirectory,
            builder.allowDataLossOnRecovery
        )
}
