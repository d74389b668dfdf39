package callbacks;

/**
 * Told of an error of a registry entry.
 */
public interface ErrorCallback {
    /**
     * entry names the registry entry that failed; error is what that entry raised.
     */
    void onError(CallbackRegistry.Entry entry, Throwable error);
}
