/*
 * Thin top-level helpers. The file helpers always pass the application context to SystemHelper,
 * whatever context the caller holds, and shareText opens the system chooser for plain text.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

// Sharing the diagnostics report (SystemHelper's zip share): through the app's file provider
// (authority "<package>.files") when some other app takes a zip, else the report is saved instead.

fun canShareFiles(context: Context): Boolean = SystemHelper.hasZipShareHandler(context.applicationContext as Application)

fun fileUri(context: Context, file: File): Uri = SystemHelper.getUriForFile(context.applicationContext as Application, file)

fun shareFile(context: Context, uri: Uri, title: String) = SystemHelper.shareZipFile(context.applicationContext as Application, uri, title)

/** An expiry (Unix seconds or an ISO date) as the subscription screens show it. */
fun formatExpiry(withTime: Boolean, value: String?): String = formatDateString(withTime, value)

// A text through the system's share chooser (the referral text, a payment link).
fun shareText(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    // The chooser has a null title. FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as
    // the application, start it.
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
