/*
 * Checks under Robolectric that a saved unlock pattern, an app entry written in a Realm
 * transaction and two vault records outlive a second run of Application.onCreate, and that
 * deleting one record by id leaves only the other. After each onCreate, a new PasswordRepository
 * or LockerModule is built for every read, so each assertion goes through a different object from
 * the one that wrote the data.
 */
package com.valtelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.entity.PhotoRecord;
import app.model.AppInfo;
import app.model.MediaFile;

import common.PasswordRepository;

import io.realm.Realm;

import java.util.List;

import locker.LockerModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.TaskDispatcher;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    @Test
    public void patternLockAndVaultRecordOutliveARestartAndADeletedRecordIsGone() {
        Application app = RuntimeEnvironment.getApplication();
        PasswordRepository repository = new PasswordRepository(13);
        repository.savePattern("0123456789abcdef0123456789abcdef");
        AppInfo bank = new AppInfo();
        bank.setAppId("com.example.bank");
        bank.setLauncher(true);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new TaskDispatcher(bank));
        realm.close();
        PhotoRecord first = new PhotoRecord();
        first.encryptedFilePath = "1.data";
        repository.saveRecord(first);
        PhotoRecord second = new PhotoRecord();
        second.encryptedFilePath = "2.data";
        repository.saveRecord(second);

        // Running onCreate again stands for an app restart inside the same test process.
        app.onCreate();
        assertEquals("0123456789abcdef0123456789abcdef", new PasswordRepository(13).getPattern());
        // Expects the package written through the TaskDispatcher transaction to be reported as
        // locked.
        assertTrue(new LockerModule(app, 1).getLockedPackages().contains("com.example.bank"));
        List<MediaFile> records = new PasswordRepository(13).getAllRecords();
        assertEquals(2, records.size());

        // This uses the ids left on the objects after saveRecord, and the final check needs first
        // and second to carry different ids.
        new PasswordRepository(13).deleteRecordById(first.id);
        app.onCreate();
        records = new PasswordRepository(13).getAllRecords();
        assertEquals(1, records.size());
        assertEquals(second.id, records.get(0).id);
    }
}
