package unnamed

/** kotlinx's CoroutineScope under its lowered name. */
typealias t00 = kotlinx.coroutines.CoroutineScope
