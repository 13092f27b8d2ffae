package o

/*
 * Apollo's adapter under the name that the hand-written GraphQL value adapters of this package
 * (InviteInputAdapter, NewCustomTableAdapter) implement; see ValueAdapterNames.
 */
typealias JsonValueAdapter<T> = ResponseAdapter<T>
