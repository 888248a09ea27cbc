/*
 * Static Android helpers that each build an Intent, image or Uri from their arguments and share no
 * state. Most of them catch failures: activity starts fall back to a second intent, the
 * zip-handler check returns false, QR encoding returns an empty string, and getUriForFile reports
 * the problem and returns null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;


import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * App helpers: the notification settings screen, links, the QR image of a link and zip sharing.
 */
public final class SystemHelper {

    /**
     * Returns true as soon as one activity other than this app or a stub can receive a zip SEND
     * intent. An empty query result, entries that are all filtered out, or any exception gives
     * false.
     */
    public static boolean hasZipShareHandler(Application app) {
        app.getClass();
        try {
            Intent intent = new Intent("android.intent.action.SEND").setType("application/zip");
            intent.getClass();
            List<ResolveInfo> list = app.getPackageManager().queryIntentActivities(intent, 0);
            list.getClass();
            if (list.isEmpty()) return false;
            for (ResolveInfo resolveInfo : list) {
                ActivityInfo ai = resolveInfo.activityInfo;
                String packageName;
                if (ai == null || (packageName = ai.packageName) == null) {
                    packageName = "";
                }
                String cls = "";
                if (ai != null && (cls = ai.name) == null) {
                    cls = "";
                }
                // Entries that cannot really take the share are skipped: the app itself, and stub
                // packages or classes.
                if (packageName.equals(app.getPackageName())) continue;
                if (StringExtensions.contains(packageName, "frameworkpackagestubs")) continue;
                if (StringExtensions.contains(cls, "Stubs$")) continue;
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }


    /**
     * Tries the app's own notification settings page first. If starting it throws, falls back to
     * the app details page built from a package: URI, and a second failure is ignored.
     */
    public static void openNotificationSettings(Context context) {
        try {
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
                .addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Uri uri = Uri.parse("package:" + context.getPackageName());
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    .setData(uri)
                    .addFlags(268435456);
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Blank input does nothing. http and https links go through the intent and options bundle
     * built by PairHolder, with the title-visibility extra set; other schemes get a plain VIEW
     * intent. Any exception retries with a plain VIEW intent, and a failure there is swallowed.
     */
    public static void openUrl(Context context, String urlStr) {
        urlStr.getClass();
        if (StringExtensions.isBlank(urlStr)) return;
        
        Uri uri = Uri.parse(urlStr);
        try {
            if (Equality.areEqual(uri.getScheme(), "http") || Equality.areEqual(uri.getScheme(), "https")) {
                PairHolder builder = new PairHolder((byte) 16);
                Intent intent = (Intent) builder.first;
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                PairHolder options = builder.build();
                Intent targetIntent = (Intent) options.first;
                targetIntent.addFlags(268959744);
                targetIntent.setData(uri);
                context.startActivity(targetIntent, (Bundle) options.second);
            } else {
                Intent viewIntent = new Intent("android.intent.action.VIEW", uri).addFlags(268435456);
                context.startActivity(viewIntent);
            }
        } catch (Exception e) {
            try {
                Intent viewIntent = new Intent("android.intent.action.VIEW", uri).addFlags(268435456);
                context.startActivity(viewIntent);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Renders content as a 600 by 600 QR code with a one-module margin and copies each module to a
     * black or white pixel. It then compresses the image to PNG and returns the bytes as Base64.
     * Any exception, such as an encoding failure, returns an empty string instead.
     */
    public static String createQrCode(String content) {
        content.getClass();
        try {
            Map hints = Collections.singletonMap(EncodeHintType.MARGIN, 1);
            hints.getClass();
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 600, 600, hints);
            
            Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            for (int y = 0; y < 600; y++) {
                for (int x = 0; x < 600; x++) {
                    int color = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    bitmap.setPixel(x, y, color);
                }
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] bytes = stream.toByteArray();
            // Flag 2 is Base64.NO_WRAP, so the result is a single line with no line breaks.
            String base64 = Base64.encodeToString(bytes, 2);
            base64.getClass();
            return base64;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the chosen app can read a content URI. The
     * chooser gets the new-task flag because it starts from the Application. Unlike the other
     * launchers, a failed start propagates to the caller.
     */
    public static void shareZipFile(Application app, Uri fileUri, String title) {
        app.getClass();
        title.getClass();
        Intent intent = new Intent("android.intent.action.SEND")
            .setType("application/zip")
            .putExtra("android.intent.extra.STREAM", fileUri)
            .addFlags(1);
        intent.getClass();
        Intent chooser = Intent.createChooser(intent, title).addFlags(268435456);
        app.startActivity(chooser);
    }

    /**
     * Maps a file to a content URI under the provider path strategy for authority packageName +
     * ".files". The longest configured root containing the file wins. No match reports an error
     * and returns null, as does a failed canonical path lookup.
     */
    public static Uri getUriForFile(Application app, File file) {
        app.getClass();
        file.getClass();
        String authority = app.getPackageName() + ".files";
        RootPathConfig config = FileProvider.getPathStrategy(app, authority, 0);
        try {
            String canonicalPath = file.getCanonicalPath();
            
            Map.Entry<String, File> match = null;
            Set<Map.Entry<String, File>> roots = config.roots.entrySet();
            for (Map.Entry<String, File> root : roots) {
                String rootPath = root.getValue().getPath();
                // Requiring the root plus a slash as prefix stops /a/bc from matching root /a/b,
                // and excludes the root directory itself.
                if (FileProvider.removeTrailingSlash(canonicalPath)
                        .startsWith(FileProvider.removeTrailingSlash(rootPath).concat("/"))) {
                    // With roots cache at /data/app/cache and logs at /data/app/cache/logs, the
                    // file /data/app/cache/logs/a.zip matches both, and logs, the longer path, is
                    // kept; on equal lengths the first match stays.
                    if (match == null || rootPath.length() > match.getValue().getPath().length()) {
                        match = root;
                    }
                }
            }

            if (match != null) {
                String rootPath = match.getValue().getPath();
                String name;
                // Drops the root and the separator after it; for the example, name becomes a.zip.
                if (rootPath.endsWith("/")) {
                    name = canonicalPath.substring(rootPath.length());
                } else {
                    name = canonicalPath.substring(rootPath.length() + 1);
                }
                
                String encodedName = Uri.encode(match.getKey()) + '/' + Uri.encode(name, "/");
                Uri.Builder builder = new Uri.Builder().scheme("content").authority(config.authority);
                builder.encodedPath(encodedName);
                Uri result = builder.build();
                result.getClass();
                return result;
            }
            SharedHelper.reportError(TextJoiner.join("Failed to find configured root that contains ", canonicalPath));
            return null;
        } catch (IOException e) {
            SharedHelper.reportFileError(file, "Failed to resolve canonical path for ");
        }
        return null;
    }
}
