package app.navigation

/** A value handed on as it is (DispatchAction kind 3 passes [value] to its callback). */
class ItemWrapper(val value: Any?)
