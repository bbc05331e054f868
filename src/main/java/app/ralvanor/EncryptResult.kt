package app.ralvanor

/** Outcome of FileEncryptUseCase.encryptFile; Success holds (vault file name, original relative path, vault folder). */
sealed class EncryptResult {
    /**
     * Failure carries no cause, so callers only learn that encryption did not succeed.
     */
    object Failure : EncryptResult()

    data class Success(
        val encryptedFilePath: String,
        val secretKey: String,
        val fileIv: String,
    ) : EncryptResult()
}
