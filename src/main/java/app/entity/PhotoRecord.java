package app.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored record of one vault photo: the file name in the vault, the original path relative to the
 * external storage root and the vault folder (field names as the vault code uses them).
 */
public class PhotoRecord extends RealmObject {

    /**
     * Realm primary key: a second record with the same id can't be inserted.
     */
    @PrimaryKey
    public long id;
    public String encryptedFilePath = "";
    public String secretKey = "";
    public String fileIv = "";
}
