package o

/** The guest pass's remote calls (its SKU and access code), as GuestPassRepository names them. */
typealias GuestPassSource = app.GuestPassService
