package app.ralvanor;

/**
 * State of the photo vault screen; ENCRYPTION and DECRYPTION mean an operation is running.
 */
public enum UiState {
    /**
     * Declaration order fixes ordinal(), so reordering changes any stored or compared ordinals.
     */
    INITIALIZE,
    ENCRYPTION,
    DECRYPTION,
    FINISH
}
