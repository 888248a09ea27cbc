/*
 * Runs one account or diagnostics task inside a coroutine, picked by the byte given at
 * construction, and drives the view-model state that the screens observe. Each task sets a busy
 * flag first, then does a core request or builds a report, shows a localized result, and clears
 * the flag in a finally block. An ApiException is turned into a localized message through its
 * code. A CancellationException is rethrown before the generic Exception handler so that
 * cancelling the job still works.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The account and diagnostics jobs the screens launch, by [kind]: 0 exports the diagnostics report,
 * 1 uploads it, 2 starts the TV pairing and 3 runs the diagnostics ([target] the
 * DiagnosticsViewModel), 4 refreshes the selected subscription ([target] the VpnViewModel), 9
 * starts a trial (the CheckoutViewModel).
 */
@Suppress("UNCHECKED_CAST")
class AccountActionJob(private val target: Any?, completion: Any?, private val kind: Byte) : suspend (Any?) -> Any? {
    /**
     * The scope argument is ignored. The target is cast to the type the chosen kind needs, so a
     * target of the wrong type throws ClassCastException. An unknown kind throws
     * IllegalArgumentException, and every known kind returns Unit.
     */
    override suspend fun invoke(scope: Any?): Any? {
        when (kind.toInt()) {
            0 -> exportDiagnostics(target as DiagnosticsViewModel)
            1 -> uploadReport(target as DiagnosticsViewModel)
            2 -> startPairing(target as DiagnosticsViewModel)
            3 -> (target as DiagnosticsViewModel).runDiagnostics()
            4 -> refreshSubscription(target as VpnViewModel)
            9 -> startTrial(target as CheckoutViewModel)
            // Kind 10 does nothing when unbindTarget is null. Otherwise it clears unbindTarget
            // before the request starts, so a second kind-10 job started during the request finds
            // null.
            10 -> (target as CheckoutViewModel).let { c -> c.unbindTarget.value?.let { c.unbindTarget.value = null; unbindDevice(c, it) } }
            11 -> (target as CheckoutViewModel).refreshAfterUnbind()
            else -> throw IllegalArgumentException("AccountActionJob kind $kind")
        }
        return Unit
    }


    /**
     * The steps run in this order: collect diagnostics if nothing is collected yet, build the
     * report file, then share it or save it. Any failure, including one from runDiagnostics, ends
     * up in setError.
     */
    suspend fun exportDiagnostics(vm: DiagnosticsViewModel) {
        try {
            // Nothing collected yet: run the diagnostics before exporting.
            if (vm.reportText.value.isEmpty() && vm.reportLines.isEmpty()) {
                vm.runDiagnostics()
            }
            // The exporting flag is set only after runDiagnostics, but the finally block clears it
            // even if runDiagnostics throws.
            vm.setExporting(true)
            val application = vm.host.application
            val file = vm.buildReport()
            // Sharing needs both the host to allow it and canShareFiles to pass; otherwise the
            // file is saved locally instead.
            if (!vm.host.isSharingDisabled() && canShareFiles(application)) {
                val uri = fileUri(application, file)
                shareFile(application, uri, Strings.lookup("share.title", LocaleHolder.current()))
                // The success notice goes through setError, the same field that carries failures.
                vm.setError(Strings.lookup("diag.exported", LocaleHolder.current()))
            } else {
                vm.saveReport(file)
            }
        } catch (e: ApiException) {
            // This catch must stay before the generic Exception catch, or the code-based localized
            // description would never be used.
            vm.setError(LocaleHolder.describe(e.code, e.message.orEmpty()))
        } catch (e: CancellationException) {
            // CancellationException is an Exception subclass, so without this rethrow the handler
            // below would show a cancellation as an error and swallow it.
            throw e
        } catch (e: Exception) {
            // When the message is null, toString gives at least the exception class name.
            vm.setError(e.message ?: e.toString())
        } finally {
            vm.setExporting(false)
        }
    }

    /**
     * Same as exportDiagnostics but without the sharing step: the report is always saved.
     */
    suspend fun saveDiagnostics(vm: DiagnosticsViewModel) {
        try {
            // Nothing collected yet: run the diagnostics before saving.
            if (vm.reportText.value.isEmpty() && vm.reportLines.isEmpty()) {
                vm.runDiagnostics()
            }
            vm.setExporting(true)
            val file = vm.buildReport()
            vm.saveReport(file)
        } catch (e: ApiException) {
            vm.setError(LocaleHolder.describe(e.code, e.message.orEmpty()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            vm.setError(e.message ?: e.toString())
        } finally {
            vm.setExporting(false)
        }
    }

    // The report goes to the developers; uploadFile shows the reference code it gets back.
    suspend fun uploadReport(vm: DiagnosticsViewModel) {
        try {
            // Unlike the export and save tasks, this does not run diagnostics first; it builds the
            // report from whatever has been collected.
            vm.setExporting(true)
            vm.uploadFile(vm.buildReport())
        } catch (e: ApiException) {
            vm.setError(LocaleHolder.describe(e.code, e.message.orEmpty()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            vm.setError(e.message ?: e.toString())
        } finally {
            vm.setExporting(false)
        }
    }

    /**
     * Returns without touching any state when no subscription is selected. Only ApiException is
     * caught; any other exception propagates after the finally block.
     */
    suspend fun refreshSubscription(vpn: VpnManager) {
        val sub = vpn.getSelectedSubscription() ?: return
        try {
            vpn.setRefreshing(true)
            vpn.setProgressVisible(true)
            vpn.setProgress(5)
            vpn.setStage(Strings.lookup("refresh.stage.fetch", LocaleHolder.current()))
            // Each refresh takes the next generation number, for example 4 after 3, and hands it
            // to advanceProgress. That coroutine runs in viewModelScope, not in this job, so
            // cancelling this job does not cancel it.
            val generation = ++vpn.refreshGeneration
            vpn.viewModelScope.launch { vpn.advanceProgress(generation) }
            vpn.core.sendRequest("subscription.refresh", arrayOf(QueryParam("id", sub.id)))
            vpn.reloadSubscriptions()
            // If a local subscription is still selected after the reload, or the selection is
            // gone, the local stage text shows for 800 ms and the task returns. This skips the
            // expiry check and the summary, but the finally block still runs.
            if (sub.isLocal) {
                val current = vpn.getSelectedSubscription()
                if (current == null || current.isLocal) {
                    vpn.setStage(Strings.lookup("refresh.stage.local", LocaleHolder.current()))
                    delay(800L)
                    return
                }
            }
            vpn.checkout.checkConnectExpired()
            val refreshed = vpn.getSelectedSubscription()
            val serverCount = refreshed?.serverCount ?: 0
            // Only a positive expire value is passed on; 0 or a missing value gives null to
            // formatExpiry.
            val expiry = formatExpiry(false, refreshed?.meta?.userInfo?.expire?.takeIf { it > 0L }?.toString())
            // For example, 12 servers with a non-empty expiry uses the full text, 12 servers with
            // an empty expiry uses the servers-only text, and 0 servers uses the plain text.
            val message = if (serverCount > 0 && expiry.length > 0) {
                LocaleHolder.format("sub.refreshed.full", serverCount.toString(), expiry)
            } else if (serverCount > 0) {
                LocaleHolder.format("sub.refreshed.servers", serverCount.toString())
            } else {
                Strings.lookup("sub.refreshed", LocaleHolder.current())
            }
            vpn.showMessage(message)
        } catch (e: ApiException) {
            vpn.setProgressVisible(false)
            vpn.setProgress(0)
            vpn.refreshStatus.value = ""
            val failed = Strings.lookup("sub.refresh.failed", LocaleHolder.current())
            vpn.postStatus(false, failed + ": " + LocaleHolder.describe(e.code, e.message.orEmpty()))
        } finally {
            vpn.setRefreshing(false)
            val current = vpn.getSelectedSubscription()
            // Progress is reset only when nothing or a local subscription is selected; for any
            // other selection its visibility is left as it is.
            if (current == null || current.isLocal) {
                vpn.setProgressVisible(false)
                vpn.setProgress(0)
            }
        }
    }


    /**
     * On ApiException this returns before polling. Because the finally block runs first,
     * pollPairing always starts with loading already false. Exceptions other than ApiException
     * propagate out of this method.
     */
    suspend fun startPairing(vm: DiagnosticsViewModel) {
        vm.loading.value = true
        vm.isSubscribed.value = false
        vm.setError("")
        vm.geoStatus.value = ""
        vm.lastError.value = ""
        (vm.hints as MutableState<Any?>).value = ""

        try {
            val data = vm.host.core.sendRequest("pair.start") as JSONObject?
            vm.geoStatus.value = optStringOrDefault("code_display", "", data)
            vm.lastError.value = optStringOrDefault("url", "", data)
            (vm.hints as MutableState<Any?>).value = withContext(Dispatchers.Default) { vm.loadHints() }
        } catch (e: ApiException) {
            vm.setError(LocaleHolder.describe(e.code, e.message.orEmpty()))
            return
        } finally {
            vm.loading.value = false
        }

        vm.pollPairing()
    }

    /**
     * Does nothing unless revealPending is set. If the job is cancelled during the 150 ms delay,
     * the flag stays true.
     */
    suspend fun revealAfterDelay(vpn: VpnManager, requester: RevealRequester) {
        if (!vpn.revealPending.value) return
        delay(150L)
        requester.reveal(null)
        vpn.revealPending.value = false
    }

    suspend fun renewKey(vm: CheckoutViewModel, matcher: ServerMatcher) {
        // The first subscription whose maskedUrl matches is used, and it is switched to only if
        // its id differs from the current one. With no match, the renewal still goes ahead on the
        // current selection.
        val target = vm.vpn.subscriptions.find { matcher.matches(it.maskedUrl) }
        if (target != null) {
            val current = vm.vpn.getSelectedSubscription()
            if (current?.id != target.id) {
                vm.vpn.switchSubscription(target)
                vm.checkConnectExpired()
            }
        }
        // These three values are set before renewKeyInternal runs; done is set only if
        // renewKeyInternal returns without throwing.
        vm.pendingConsent.value = matcher
        vm.renewing = true
        vm.statusText.value = "renew"
        vm.renewKeyInternal()
        vm.done.value = true
    }

    suspend fun startTrial(vm: CheckoutViewModel) {
        try {
            vm.setTrialRunning(true)
            val data = vm.vpn.core.sendRequest("trial.start") as JSONObject
            vm.vpn.reloadSubscriptions()
            // A kind of "hour" gets the hour text. Otherwise days decides, for example 7 gives
            // "sub.trial.ok" with "7", while 0 or a missing value gives the generic text.
            val confirmation = if (optStringOrDefault("kind", "", data) == "hour") {
                Strings.lookup("sub.trial.hour", LocaleHolder.current())
            } else {
                val days = data.optInt("days", 0)
                if (days > 0) {
                    LocaleHolder.format("sub.trial.ok", days.toString())
                } else {
                    Strings.lookup("sub.trial.added", LocaleHolder.current())
                }
            }
            vm.showTrialMessage(confirmation)
            vm.checkConnectExpired()
        } catch (e: ApiException) {
            // rate_limited has its own text; every other code gets the general description.
            val message = when (e.code) {
                "rate_limited" ->
                    Strings.lookup("err.tempkey.rate_limited", LocaleHolder.current())
                else ->
                    LocaleHolder.describe(e.code, e.message.orEmpty())
            }
            vm.showTrialMessage(message)
        } finally {
            vm.setTrialRunning(false)
        }
    }

    /**
     * Returns without changing any state when no subscription is selected.
     */
    suspend fun unbindDevice(vm: CheckoutViewModel, device: DeviceIdentity) {
        val sub = vm.vpn.getSelectedSubscription() ?: return

        try {
            vm.setUnbinding(true)
            vm.unbindStatus.value = ""
            vm.vpn.core.sendRequest(
                "devices.unbind",
                arrayOf(
                    QueryParam("subscription_id", sub.id),
                    QueryParam("hwid", device.hwid),
                ),
            )
            vm.showUnbound(LocaleHolder.format("devices.unbound", device.describe()))
            // refreshAfterUnbind runs inside the try block, so an ApiException from it replaces
            // the success message with an error description.
            vm.refreshAfterUnbind()
        } catch (e: ApiException) {
            vm.showUnbound(LocaleHolder.describe(e.code, e.message.orEmpty()))
        } finally {
            vm.setUnbinding(false)
        }
    }

}
