package common;

import app.entity.PhotoRecord;
import app.mapper.MediaFileMapper;
import app.model.MediaFile;
import app.model.Preference;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data repository over Realm: the pattern (MD5 hex in Preference key "0") and the
 * vault's photo records. Calls block; callers run them off the main thread.
 */
public final class PasswordRepository {

    /**
     * classId is ignored.
     */
    public PasswordRepository(int classId) {
    }

    /** The stored pattern's MD5, or "" when no pattern was saved yet. */
    public String getPattern() {
        // Each call opens its own Realm instance and closes it in finally, so values are read out
        // before returning.
        Realm realm = Realm.getDefaultInstance();
        try {
            Preference preference = realm.where(Preference.class).equalTo("key", "0").findFirst();
            return preference == null || preference.value == null ? "" : preference.value;
        } finally {
            realm.close();
        }
    }

    public void savePattern(String md5) {
        Preference preference = new Preference();
        preference.setValue(md5);
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.insertOrUpdate(preference));
        } finally {
            realm.close();
        }
    }

    /** Stores the record; a record without id gets the next free one, set on the passed object. */
    public void saveRecord(PhotoRecord record) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // The class lock serializes id assignment across instances in this process; without
            // it, two saves could read the same max. Example: stored ids 1 and 4 give 5, and an
            // empty table gives 1.
            synchronized (PasswordRepository.class) {
                if (record.id == 0) {
                    long max = 0;
                    for (PhotoRecord stored : realm.where(PhotoRecord.class).findAll()) {
                        max = Math.max(max, stored.id);
                    }
                    record.id = max + 1;
                }
                // This is kind 15, which does insertOrUpdate of the record.
                realm.executeTransaction(new TaskDispatcher(record));
            }
        } finally {
            realm.close();
        }
    }

    public List<MediaFile> getAllRecords() {
        Realm realm = Realm.getDefaultInstance();
        try {
            List<MediaFile> files = new ArrayList<>();
            // Mapped while the Realm is open, because the results cannot be read after close.
            for (PhotoRecord record : realm.where(PhotoRecord.class).findAll()) {
                files.add(MediaFileMapper.toMediaFile(record));
            }
            return files;
        } finally {
            realm.close();
        }
    }

    public void deleteRecordById(long id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // This is kind 14, which deletes every match. An id with no match deletes nothing.
            realm.executeTransaction(new TaskDispatcher(realm.where(PhotoRecord.class).equalTo("id", id).findAll()));
        } finally {
            realm.close();
        }
    }
}
