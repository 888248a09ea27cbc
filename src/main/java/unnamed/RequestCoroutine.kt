package unnamed

suspend fun RequestCoroutine(input: RequestInput, flag: RememberedFlag) {
    // Wraps the input in a RequestWrapper before emitting it.
    flag.emit(RequestWrapper(input));
}

// Hands the input to the flag as it is, without wrapping it.
suspend fun ForwardRequestCoroutine(input: RequestInput, flag: RememberedFlag) {
    flag.emit(input)
}
