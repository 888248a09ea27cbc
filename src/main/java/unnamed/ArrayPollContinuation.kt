package unnamed

internal fun <T> ArrayPollSource<T>.pollEntries(cursor: IndexCursor): Sequence<T> = sequence {
    val entries = state.entries
    var index = state.index
    // Int.MAX_VALUE is the end marker, which is also the largest value the 31-bit mask can
    // produce.
    while (index != Int.MAX_VALUE) {
        // The next index is packed into bits 31..61 of each entry word.
        val nextIndex = ((entries[index] shr 31) and 0x7fffffffL).toInt()
        // Set before yielding, so the consumer sees the index of the item it receives.
        cursor.current = index
        @Suppress("UNCHECKED_CAST")
        yield(state.source[index] as T)
        index = nextIndex
    }
}
