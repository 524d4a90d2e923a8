package galralia.corebanking.applicationcommon.dictionary.interfaces;

/**
 * Translated names.
 */
public interface TrnsfrLng {
    /** The name of that key in the context's language. */
    String getTransferLanguage(String trnsfrTp, String key);

    /**
     * Same lookup, in the given language instead of the context's.
     */
    String getTransferLanguage(String trnsfrTp, String key, String lngCd);
}
