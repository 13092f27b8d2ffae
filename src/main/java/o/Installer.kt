package o

/**
 * The members injector (o.MembersInjector) under the name that AddTagDelegateInstaller implements;
 * the installer keeps only its static install method.
 */
typealias Installer<T> = MembersInjector<T>
