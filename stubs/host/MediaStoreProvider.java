// Stand-in for the device's media store (authority "media"): the host registers it in Robolectric.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH};
    private final Map<Long, ContentValues> rows = new TreeMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    private List<Long> select(Uri uri, String selection, String[] args) {
        List<Long> ids = new ArrayList<>();
        String last = uri.getLastPathSegment();
        for (Map.Entry<Long, ContentValues> row : rows.entrySet()) {
            if (last != null && last.matches("\\d+") && row.getKey() != Long.parseLong(last)) continue;
            if (selection != null) {
                // Understands only a single "column = ?" selection matched against args[0], unlike
                // the platform provider, which takes full SQL where clauses.
                String column = selection.substring(0, selection.indexOf('=')).trim();
                if (!args[0].equals(row.getValue().getAsString(column))) continue;
            }
            ids.add(row.getKey());
        }
        return ids;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (long id : select(uri, selection, args)) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = MediaStore.MediaColumns._ID.equals(columns[i]) ? id : rows.get(id).get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        ContentValues row = new ContentValues(values);
        // As on a device, an item inserted without a relative path goes to Pictures.
        if (row.getAsString(MediaStore.MediaColumns.DATA) == null && row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) == null) {
            row.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        rows.put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<Long> ids = select(uri, selection, args);
        for (long id : ids) rows.remove(id);
        return ids.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<Long> ids = select(uri, selection, args);
        for (long id : ids) rows.get(id).putAll(values);
        return ids.size();
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        if (row == null) throw new FileNotFoundException(uri.toString());
        if (row.getAsString(MediaStore.MediaColumns.DATA) == null) {
            File dir = new File(Environment.getExternalStorageDirectory(), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            row.put(MediaStore.MediaColumns.DATA, new File(dir, row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        }
        File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
