/*
 * Runs as a suspend function object that writes the clicked row's entry id into the view model's
 * selected server and returns Unit.
 */
package unnamed

/**
 * A job of the home tab's server list, launched by a row's click (ActionRunner). Kind 20, the one
 * the rows use, makes the row's server the one the next connect goes to.
 */
class CoroutineTaskLambda(val model: VpnViewModel, val request: ServerListItem, completion: Any?, val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // The value is simply overwritten, so the last row clicked decides the server.
        model.selectedServerId.value = request.entry.id
        return Unit
    }
}
