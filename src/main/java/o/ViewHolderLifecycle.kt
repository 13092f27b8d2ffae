package o

import androidx.lifecycle.LifecycleOwner

/** The lifecycle a view delegate collects its flows in (the dev menu's connectivity screen: its fragment's). */
typealias ViewHolderLifecycle = LifecycleOwner
