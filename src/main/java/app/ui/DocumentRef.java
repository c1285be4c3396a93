/*
 * Wraps a document uri inside a granted SAF tree and queries it through the content resolver.
 * fromUri makes the root ref, children lists the entries as refs under the same tree, and isValid
 * and child read single columns through DocumentQueries. Failures are logged and give null or a
 * shorter list.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/** A document inside a SAF tree the user granted: its context and document uri. */
public final class DocumentRef {
    public final int kind;
    public final Context context;
    public final Uri uri;

    public DocumentRef(int kind, Context context, Uri uri) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }

    /** The root document of a tree uri. */
    public static DocumentRef fromUri(Context context, Uri treeUri) {
        // A uri that already names a document keeps its own id; a bare tree uri falls back to the
        // tree's root id.
        String documentId = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        return new DocumentRef(5, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }

    /** Whether the document still exists. */
    public final boolean isValid() {
        return DocumentQueries.queryForString(this.context, this.uri, DocumentsContract.Document.COLUMN_DOCUMENT_ID) != null;
    }

    public final DocumentRef[] children() {
        ContentResolver resolver = this.context.getContentResolver();
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(this.uri, DocumentsContract.getDocumentId(this.uri));
        ArrayList<DocumentRef> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = resolver.query(childrenUri, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                // Only the id column is read; each id is rebuilt into a document uri under this
                // tree.
                result.add(new DocumentRef(5, this.context, DocumentsContract.buildDocumentUriUsingTree(this.uri, cursor.getString(0))));
            }
        } catch (Exception e) {
            // Refs gathered before a failure are still returned.
            android.util.Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            DocumentQueries.closeQuietly(cursor);
        }
        return result.toArray(new DocumentRef[0]);
    }

    /** The direct child with the given display name, or null. */
    public final DocumentRef child(String name) {
        for (DocumentRef doc : children()) {
            // Each child costs one display-name query, in cursor order, and the first match wins.
            // A child whose query fails never matches, and a null name throws here.
            if (name.equals(DocumentQueries.queryForString(doc.context, doc.uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME))) {
                return doc;
            }
        }
        return null;
    }
}
