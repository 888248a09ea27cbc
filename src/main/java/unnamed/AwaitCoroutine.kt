/*
 * Runs the action on the provider's source when disabled; otherwise submits it to the provider,
 * deferred when reusing and immediate otherwise, nudging the tracker's monitor if the provider is
 * inactive.
 */
package unnamed

suspend  fun AwaitCoroutine(
    provider: SourceProvider,
    enabled: Boolean,
    reuse: Boolean,
    tracker: Gate,
    block: Action
): Any? {
    if (!enabled) {
        return block.invoke((provider as SourceHolder).getSource())
    }
    val language = if (reuse) {
        StartMode.DEFERRED
    } else {
        StartMode.IMMEDIATE
    }
    if (!reuse && !provider.isActive()) {
        tracker.monitor().sync()
    }
    val keyed = provider.execute(language, KeyedNode(null, block, 0))
    if (reuse) {
        // Reused work returns before any monitor post.
        return keyed
    }
    if (!provider.isActive()) {
        val monitor = tracker.monitor()
        monitor.worker.post(monitor.task, monitor.callback)
    }
    return keyed
}
