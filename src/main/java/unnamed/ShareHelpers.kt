package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

// Sharing the diagnostics report: through the app's file provider when the manifest declares one
// (authority "<package>.files"), else the report is saved instead.

fun canShareFiles(context: Context): Boolean =
    context.packageManager.resolveContentProvider(context.packageName + ".files", 0) != null

fun fileUri(context: Context, file: File): Uri =
    Uri.Builder().scheme("content").authority(context.packageName + ".files").appendPath(file.name).build()

// The chooser of a zip share, read access granted to the receiver; a new task, since it may start
// from the Application.
fun shareFile(context: Context, uri: Uri, title: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** An expiry (Unix seconds or an ISO date) as the subscription screens show it. */
fun formatExpiry(withTime: Boolean, value: String?): String = formatDateString(withTime, value)

// A text through the system's share chooser (the referral text, a payment link).
fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
