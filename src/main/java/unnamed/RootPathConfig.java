/*
 * Maps tag names to root directories for one authority and turns a content URI back into a file.
 * The first path segment picks the root, the rest is resolved under it, and the canonical result
 * must lie inside that root.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * The roots a FileProvider authority shares (name -> directory, from its paths XML), and the way
 * back from one of its URIs to the file.
 */
public final class RootPathConfig {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public RootPathConfig(String authority) {
        this.authority = authority;
    }

    /** The file a content://authority/root/name URI stands for; only files inside the root. */
    public File getFileForUri(Uri uri) {
        // The encoded path is split before decoding, so an encoded slash inside the tag stays part
        // of the tag. Example: /docs/a%20b.txt gives tag "docs" and the file "a b.txt" under the
        // docs root.
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, split));
        File root = roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = new File(root, Uri.decode(path.substring(split + 1)));
        try {
            file = file.getCanonicalFile();
            // Canonical forms resolve .. and symlinks first. The required trailing slash rejects
            // the root directory itself and any sibling whose name only starts with the root's,
            // such as /data/rootX beside /data/root.
            if (!file.getPath().startsWith(root.getCanonicalPath() + "/")) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
        } catch (IOException e) {
            // SecurityException is not an IOException, so it passes through this catch unchanged;
            // only failures to canonicalize become IllegalArgumentException.
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        return file;
    }
}
