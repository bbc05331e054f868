/*
 * Moves an image out of shared external storage into an AES-encrypted vault file, and later writes
 * it back through MediaStore. encryptFile turns the content URI into a filesystem path, encrypts
 * the file into the "applvault" folder under a timestamp name, then removes the MediaStore row and
 * the original file. decryptFile reverses this using a MediaFile's toPath, fileName and fromPath.
 * Both directions use the key read once at construction, so a vault file can only be restored with
 * that same key.
 */
package app.ralvanor

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.model.MediaFile
import app.security.KeyProvider
import common.PasswordRepository
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.spec.SecretKeySpec

class FileEncryptUseCase(context: Context, supplier: PasswordRepository) {
    private val directory: File = Environment.getExternalStorageDirectory()
    private val key: ByteArray = KeyProvider.getKey(context)

    private suspend fun encryptCipher(): Cipher {
        val spec = SecretKeySpec(key, "AES")
        // Both ciphers use the bare "AES" transformation, so changing one without the other makes
        // existing vault files unreadable.
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, spec)
        return cipher
    }

    private suspend fun decryptCipher(): Cipher {
        val spec = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, spec)
        return cipher
    }

    suspend fun encryptFile(context: Context, uri: Uri): EncryptResult {
        var filePath: String? = null
        val contentResolver: ContentResolver = context.contentResolver

        try {
            val cursor: Cursor? = contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.Media.DATA),
                null,
                null,
                null
            )
            filePath = cursor.use {
                try {
                    val columnIndex: Int =
                        it?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) ?: -1
                    it?.moveToFirst()
                    it?.getString(columnIndex)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Keep the path relative to the external storage root
        if (filePath != null) {
            // With root "/storage/emulated/0", "/storage/emulated/0/DCIM/a.jpg" becomes
            // "DCIM/a.jpg".
            if (filePath.startsWith(directory.path + File.separator)) {
                filePath = filePath.substring((directory.path + File.separator).length)
            }
        }
        if (filePath == null) return EncryptResult.Failure

        // The vault name keeps nothing of the original, so the caller must store the returned
        // source path to restore it later.
        val cryptName = "${System.currentTimeMillis()}.data"
        val vaultDir = File(directory, "applvault")
        if (!vaultDir.exists()) {
            vaultDir.mkdirs()
        }

        val destinationFile = File(vaultDir, cryptName)
        destinationFile.createNewFile()

        val srcFile = File(directory, filePath)
        val inputStream = FileInputStream(srcFile)
        val outputStream = FileOutputStream(destinationFile)
        val cipherOutputStream = CipherOutputStream(outputStream, encryptCipher())
        // Closing the cipher stream writes the final padded block, and this happens before the
        // original is deleted.
        cipherOutputStream.use {
            inputStream.use { input -> input.copyTo(it, 1024) }
        }

        contentResolver.delete(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA + "=?", arrayOf(srcFile.path))

        File(directory, filePath).delete()
        // decryptFile expects these three values back as fileName, fromPath and toPath.
        return EncryptResult.Success(cryptName, filePath, "applvault")
    }

    suspend fun decryptFile(mediaFile: MediaFile, context: Context): MediaFile {
        val vaultDir = File(directory, mediaFile.toPath)
        val inputFile = File(vaultDir, mediaFile.fileName)

        // A missing vault file returns the input unchanged, without creating any MediaStore entry.
        if (!inputFile.exists()) {
            return mediaFile
        }

        val filePath = mediaFile.fromPath

        val contentResolver: ContentResolver = context.contentResolver
        // For "DCIM/a.jpg", "a.jpg" becomes DISPLAY_NAME and "DCIM" becomes RELATIVE_PATH.
        val destinationFile = File(filePath)
        val contentUri = MediaStore.Files.getContentUri("external")
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, destinationFile.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
            put(MediaStore.MediaColumns.RELATIVE_PATH, destinationFile.parent)
        }

        val imageUri: Uri? = contentResolver.insert(contentUri, contentValues)

        val inputStream = FileInputStream(inputFile)
        val cipherInputStream = CipherInputStream(inputStream, decryptCipher())
        // The result is null when insert or openOutputStream returned null; otherwise it is the
        // byte count copied.
        val written = cipherInputStream.use { s ->
            imageUri?.let {
                contentResolver.openOutputStream(it)?.use {
                    s.copyTo(it, 1024)
                }
            }
        }
        // Nothing was restored: the vault file and its record stay.
        if (written == null) throw IOException("Could not restore ${mediaFile.fileName}")

        // The vault file is removed only after a successful copy, and the same MediaFile is
        // returned.
        inputFile.delete()
        return mediaFile
    }
}
