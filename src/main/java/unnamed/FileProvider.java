/*
 * Serves files to other apps as content URIs. attachInfo builds a RootPathConfig once from the
 * provider's paths XML, mapping each root name to a canonical directory. query, getType, openFile
 * and delete then resolve every URI to a File through it. Reads return a single row with name and
 * size, a MIME type from the extension, or a read-only descriptor, while inserts and updates are
 * refused.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The app's file provider (declared in the manifest, authority "<package>.files"): it hands other
 * apps read access to the files under the roots its paths XML (meta-data
 * android.support.FILE_PROVIDER_PATHS) names, such as the support report in the cache. SystemHelper
 * builds the URIs with getPathStrategy.
 */
public class FileProvider extends ContentProvider {
    /**
     * Set once in attachInfo and only read afterwards; every URI method goes through it.
     */
    private RootPathConfig strategy;

    @Override
    public boolean onCreate() {
        // Nothing is set up here: super.attachInfo calls this method, and the roots are built
        // right after it returns.
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // The authority attribute may list several names separated by ";", and only the first is
        // used. A parse failure propagates out of attachInfo.
        strategy = getPathStrategy(context, info.authority.split(";")[0], 0);
    }

    /** The roots of authority, read from the provider's paths XML (resourceId 0: from its meta-data). */
    public static RootPathConfig getPathStrategy(Context context, String authority, int resourceId) {
        RootPathConfig config = new RootPathConfig(authority);
        // GET_META_DATA is needed so that loadXmlMetaData below can find the paths resource; null
        // means no provider is registered for authority.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        // try-with-resources closes the parser on every exit, including the throws inside the
        // block.
        try (XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            if (in == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            // Every parser event is read up to the end of the document, but only start tags are
            // looked at.
            for (int type; (type = in.next()) != XmlResourceParser.END_DOCUMENT; ) {
                if (type != XmlResourceParser.START_TAG) {
                    continue;
                }
                File base;
                // Any other tag gets no base and is skipped silently, and so is
                // external-files-path when getExternalFilesDir returns null.
                switch (in.getName()) {
                    case "files-path": base = context.getFilesDir(); break;
                    case "cache-path": base = context.getCacheDir(); break;
                    case "external-files-path": base = context.getExternalFilesDir(null); break;
                    default: base = null;
                }
                if (base != null) {
                    String path = in.getAttributeValue(null, "path");
                    // A cache-path named reports with path support maps reports to the canonical
                    // cacheDir/support, with ".." and links resolved. A tag with no path maps to
                    // the base itself, and a repeated name replaces the earlier root.
                    config.roots.put(in.getAttributeValue(null, "name"), new File(base, path == null ? "" : path).getCanonicalFile());
                }
            }
        } catch (IllegalArgumentException e) {
            // Rethrown as it is, so the specific messages above are not wrapped.
            throw e;
        } catch (Exception e) {
            // Parser and I/O errors, including those from getCanonicalFile, become one
            // IllegalArgumentException that keeps the cause.
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return config;
    }

    public static String removeTrailingSlash(String path) {
        // "a/b/" gives "a/b" and "/" gives "". Only one slash is removed, so "a//" gives "a/".
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // projection, selection and sort order are not read; the cursor always has one row holding
        // the file's name and size.
        File file = strategy.getFileForUri(uri);
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        // length is 0 for a file that does not exist.
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = strategy.getFileForUri(uri).getName();
        // The extension is the text after the last dot: report.zip looks up zip, and a name
        // without a dot looks up the whole name.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        // An unknown extension gets the generic binary type.
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is always opened read-only, whatever mode asks for, and a missing file throws
        // FileNotFoundException.
        return ParcelFileDescriptor.open(strategy.getFileForUri(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns 1 when the file was removed, and 0 when it was not, for example because it is
        // missing.
        return strategy.getFileForUri(uri).delete() ? 1 : 0;
    }
}
