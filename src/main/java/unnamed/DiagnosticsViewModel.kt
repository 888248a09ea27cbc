/*
 * Holds the Compose state for three screens in one class whose untyped properties get different
 * state types by kind, so each caller may only use the aliases and methods matching its kind,
 * because the casts fail otherwise. Diagnostics runs through launchRefresh or buildReport:
 * loadLogTail and loadAndroidInfo fill the output and extra lists, then buildReport adds local log
 * files and zips a report that saveReport or uploadFile hands on. Pairing calls startPolling,
 * which keeps one pollPairing job in extra until markPaired, reset or an unavailable status ends
 * it. Messages go through setError, which picks the error slot by kind.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State holder shared by three screens; [kind] (0, 1 or 2) decides what each of the
 * shared properties holds.
 */
@Suppress("UNCHECKED_CAST")
class DiagnosticsViewModel(
    @JvmField val host: VpnViewModel,
    val kind: Byte,
) {
    @JvmField
    val active: MutableState<Any>
    @JvmField
    val api: MutableState<Any>
    @JvmField
    val geo: MutableState<Any>
    @JvmField
    val lastError: MutableState<Any>
    @JvmField
    val hints: Any
    @JvmField
    val servers: Any
    @JvmField
    val output: Any
    /**
     * Holds the Android check list for kind 0, a boolean state for kind 1, and for kind 2 the
     * running poll Job or null. It is the only var because startPolling and reset replace it.
     */
    var extra: Any? = null

    init {
        // Every val is assigned in each branch, and any kind other than 1 or 2 gets the kind-0
        // layout.
        when (kind.toInt()) {
            1 -> {
                hints = mutableStateListOf<Any>()
                servers = mutableStateMapOf<Any, Int>()
                active = mutableStateOf<Any>("")
                api = mutableStateOf<Any>("")
                geo = mutableStateOf<Any>("")
                lastError = mutableStateOf<Any>(false)
                output = mutableStateOf<Any>("")
                extra = mutableStateOf<Any>(false)
            }
            2 -> {
                active = mutableStateOf<Any>(false)
                api = mutableStateOf<Any>(false)
                geo = mutableStateOf<Any>("")
                lastError = mutableStateOf<Any>("")
                hints = mutableStateOf<Any>("")
                servers = mutableStateOf<Any>(false)
                output = mutableStateOf<Any>("")
            }
            else -> {
                active = mutableStateOf<Any>(false)
                api = mutableStateOf<Any>("")
                geo = mutableStateOf<Any>("")
                lastError = mutableStateOf<Any>("")
                hints = mutableStateListOf<String>()
                servers = mutableStateListOf<String>()
                output = mutableStateListOf<String>()
                extra = mutableStateListOf<Any>()
            }
        }
    }

    /**
     * Only meaningful for kind 1, where lastError is the sending flag, servers the ratings map and
     * active the comment. It returns false while sending; otherwise it is true if any rating is
     * above zero or the comment is non-blank. Example: ratings {a=0, b=3} give true even with an
     * empty comment.
     */
    fun needsAttention(): Boolean {
        if (!(lastError.value as Boolean)) {
            if ((servers as SnapshotStateMap<*, *>).values.any { (it as Number).toInt() > 0 }) return true
            return (active.value as String).isNotBlank()
        }
        return false
    }

    // Kind 1 is the feedback form: the names its callers use for the shared properties.
    @JvmField val core: VpnViewModel = host
    @JvmField val topics: Any = hints
    @JvmField val ratings: Any = servers
    @JvmField val comment: MutableState<Any> = active
    @JvmField val contact: MutableState<Any> = api
    @JvmField val subscriptionName: MutableState<Any> = geo
    @JvmField val geoStatus: MutableState<Any> = geo
    @JvmField val sending: MutableState<Any> = lastError
    @JvmField val errorText: Any = output
    @JvmField val logLines: Any = output
    /**
     * These initializers run after the init block, so they copy the state objects already chosen
     * for the kind. isSent and androidInfo keep extra as it was at construction and do not follow
     * later reassignment, unlike the checkState getter.
     */
    @JvmField val isSent: Any? = extra
    @JvmField val androidInfo: Any? = extra
    /**
     * Kind 2 reports whether pairing became unavailable, and every other kind gives
     * needsAttention.
     */
    fun isSubscribed(): Boolean = if (kind.toInt() == 2) isPairingUnavailable() else needsAttention()
    @JvmField val app: VpnViewModel = host
    val checkState: Any? get() = extra
    fun showMessage(text: String) = setError(text)

    // Kind 0 is the diagnostics screen and kind 2 the TV pairing: the names their callers use.
    @JvmField val controller: VpnViewModel = host
    @JvmField val apiStatus: MutableState<Any> = api
    /**
     * These typed getters cast on each read and hold only for the kind whose layout matches, such
     * as serversRowsMutable for kind 0.
     */
    val reportText: MutableState<String> get() = api as MutableState<String>
    val reportLines: List<*> get() = servers as List<*>
    val hintsMutable: SnapshotStateList<String> get() = hints as SnapshotStateList<String>
    val serversRowsMutable: SnapshotStateList<String> get() = servers as SnapshotStateList<String>
    val loading: MutableState<Any> get() = api
    @get:JvmName("getSubscribedState")
    val isSubscribed: MutableState<Any> get() = servers as MutableState<Any>
    fun setExporting(value: Boolean) = setActive(value)
    fun updatePolling(value: Boolean) = setActive(value)
    fun showError(text: String) = setError(text)
    suspend fun loadServers() = loadAndroidInfo()

    // The QR code of the pairing URL (kind 2 keeps it in lastError), for the phone's camera.
    fun loadHints(): Any? {
        val url = lastError.value as String
        if (url.isEmpty()) return null
        // A 512 by 512 matrix is painted pixel by pixel into a bitmap of the same size, black for
        // set modules and white otherwise.
        val matrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 512, 512)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }

    // Keeps a copy of the report where a file manager reaches it, and says where.
    fun saveReport(file: File) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the copy then
        // lands in internal storage. An existing file with the same name is replaced.
        val dir = host.app.getExternalFilesDir(null) ?: host.app.filesDir
        val copy = file.copyTo(File(dir, file.name), overwrite = true)
        setError(Strings.lookup("diag.exported", LocaleHolder.current()) + ": " + copy.absolutePath)
    }

    fun isPairingUnavailable(): Boolean = (servers as MutableState<Any>).value as Boolean

    /**
     * Runs in the host's viewModelScope, so it ends with that scope. The Android checks load only
     * after the log tail request has returned or reported its error.
     */
    fun launchRefresh(): Job = host.viewModelScope.launch {
        loadLogTail()
        loadAndroidInfo()
    }

    fun setActive(value: Boolean) {
        active.value = value
    }

    suspend fun loadLogTail() {
        val lines = output as SnapshotStateList<String>
        try {
            val resp = host.coreClient.sendEmptyRequest("logs.tail")
            // The list is cleared only after a successful reply, so a failed request leaves the
            // previous lines in place and shows the error instead.
            lines.clear()
            lines.addAll(resp.optStringList("lines"))
        } catch (e: ApiException) {
            setError(AppState.errorMessage(e.code, e.message.orEmpty()))
        }
    }

    suspend fun loadAndroidInfo() {
        val android = extra as SnapshotStateList<Any>
        val status = host.coreClient.fetchAndroidStatus()
        val context = host.app
        // The checks are collected on the IO dispatcher, and the state list is then replaced back
        // on the calling dispatcher.
        val items = withContext(Dispatchers.IO) { collectAndroidChecks(status, context) }
        android.clear()
        android.addAll(items)
    }

    suspend fun pollPairing() {
        val unavailable = servers as MutableState<Any>
        val error = output as MutableState<Any>
        while (true) {
            // The loop ends when active turns false, which reset and markPaired do, or when the
            // job is cancelled.
            if (!(active.value as Boolean) || !coroutineContext.isActive) return
            delay(PAIR_POLL_INTERVAL_MS)
            // Checked again after the wait, since active can turn false while delay is suspended.
            if (!(active.value as Boolean)) return
            try {
                val resp = host.coreClient.sendEmptyRequest("pair.poll")
                // A missing status reads as empty and falls into the else branch, which marks
                // pairing unavailable.
                when (resp.optStringOrDefault("status", "")) {
                    "waiting" -> {
                        error.value = ""
                    }
                    "ready" -> {
                        markPaired()
                        return
                    }
                    else -> {
                        unavailable.value = true
                        error.value = ""
                        return
                    }
                }
            } catch (e: ApiException) {
                // The message is shown for every API error, including those that keep the loop
                // going.
                val code = e.code
                setError(AppState.errorMessage(code, e.message.orEmpty()))
                // other errors keep polling
                if (code == "pair.disabled" || code.startsWith("subscription.")) {
                    unavailable.value = true
                    return
                }
            }
        }
    }

    suspend fun markPaired() {
        val outer = host
        val desktop = outer.checkoutController
        // Clearing active first makes any running pollPairing loop return at its next check.
        active.value = false
        desktop.pending.value = false
        try {
            outer.loadSubscriptions()
        } catch (e: ApiException) {
            // a failed reload does not stop the pairing from completing
        }
        desktop.refresh()
        outer.showErrorBanner(Strings.lookup("pair.added", AppState.currentLocale()))
    }

    suspend fun uploadFile(path: File) {
        setError(Strings.lookup("diag.upload.sending", AppState.currentLocale()))
        val resp = host.coreClient.sendRequestWithParams("support.upload", "path" to path.absolutePath)
        // An empty or missing code selects the message without a code; otherwise the code is
        // formatted into the message.
        val code = resp.optStringOrDefault("code", "")
        val message =
            if (code.isEmpty()) Strings.lookup("diag.upload.done.nocode", AppState.currentLocale())
            else AppState.formatMessage("diag.upload.done", code)
        setError(message)
        // For kind 0, setError wrote the message into lastError, so the banner repeats it.
        host.showErrorBanner(lastError.value as String)
    }

    suspend fun buildReport(): File {
        val android = extra as SnapshotStateList<Any>
        loadLogTail()
        // The log tail is always refreshed, but the Android checks are fetched only when none are
        // loaded yet.
        if (android.isEmpty()) loadAndroidInfo()
        val context = host.app
        val parts = File(context.filesDir, "logs").listFiles { f -> f.isFile }
        val core = if (parts != null) {
            val tails = ArrayList<String>()
            var remaining = LOG_TAIL_MAX_BYTES
            // Files are read newest first, and each one gives its last bytes until the shared
            // budget runs out. Example: parts of 400 KiB and 300 KiB give all of the first and the
            // last 112 KiB of the second, and then the loop stops.
            for (part in parts.sortedByDescending { it.lastModified() }) {
                if (remaining <= 0L) break
                try {
                    val length = part.length()
                    val take = minOf(length, remaining)
                    RandomAccessFile(part, "r").use { f ->
                        f.seek(length - take)
                        // take never exceeds LOG_TAIL_MAX_BYTES, so the Int conversion cannot
                        // overflow.
                        val buf = ByteArray(take.toInt())
                        f.readFully(buf)
                        tails.add(String(buf, Charsets.UTF_8))
                    }
                    // Reached only after a successful read, so a part that throws is skipped
                    // without using up budget.
                    remaining -= take
                } catch (e: Exception) {
                    /* unreadable log part */
                }
            }
            // tails were collected newest first
            tails.asReversed().joinToString(System.lineSeparator()).trim()
        } else {
            ""
        }
        // When the local files yield nothing, the core's own log tail held in output is used
        // instead.
        val coreLog = if (core.isBlank()) (output as List<*>).joinToString("\n") else core
        val diagnostics = buildString {
            append("api: ").append(api.value).append("\n")
            append("geo: ").append(geo.value).append("\n")
            append("hints:\n").append((hints as List<*>).joinToString("\n")).append("\n")
            append("servers:\n").append((servers as List<*>).joinToString("\n")).append("\n")
            append("android:\n").append(android.joinToString("\n") { it.toString() })
        }
        val versionText = "app 2.0.0 (20000)\n" +
            "core ${host.versionName.value}\n" +
            "android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n" +
            "device ${Build.MANUFACTURER} ${Build.MODEL}\n"
        val files = mapOf(
            "core.log" to coreLog,
            "diagnostics.txt" to diagnostics,
            "version.txt" to versionText,
        )
        // The three texts are handed to DiagnosticsArchive.zipToFile on the IO dispatcher, and its
        // File is returned.
        return withContext(Dispatchers.IO) { DiagnosticsArchive.zipToFile(context, files) }
    }

    fun reset() {
        // Stops polling two ways. Clearing active ends the loop at its next check, and cancelling
        // the stored Job ends it at once. Clearing extra lets startPolling begin fresh.
        active.value = false
        (extra as Job?)?.cancel()
        extra = null
        // WorkerTaskCoroutine kind 9 sends the cancel and ignores a failed request.
        ClosableUtils.launch(host.viewModelScope, null, null, WorkerTaskCoroutine(this, null, 9), 3)
    }

    fun startPolling() {
        (extra as Job?)?.cancel()
        // Cancelling first keeps at most one poll loop running per view model.
        extra = host.viewModelScope.launch { pollPairing() }
    }

    fun setError(text: String) {
        // Kind 0 shows errors through lastError. Kinds 1 and 2 use output, which holds a string
        // state for both; in kind 0, output is the log list.
        when (kind.toInt()) {
            0 -> lastError.value = text
            1 -> (output as MutableState<Any>).value = text
            else -> (output as MutableState<Any>).value = text
        }
    }

    companion object {
        /**
         * Total byte budget across all log parts that buildReport reads, which is 512 KiB.
         */
        private const val LOG_TAIL_MAX_BYTES = 512L * 1024
    }
}

/**
 * The wait between pair.poll requests, in milliseconds. The first request also waits this long.
 */
const val PAIR_POLL_INTERVAL_MS = 3000L

/** The feedback form's view model: DiagnosticsViewModel of kind 1. */
typealias FeedbackViewModel = DiagnosticsViewModel
