package unnamed

/** Kotlin's Continuation under its lowered name. */
typealias cz = kotlin.coroutines.Continuation<Any?>
