package galralia.corebanking.core.applicationcommon.constant;

/**
 * Keys of the supplementary information of an extension code.
 */
public final class CCM03 {
    /**
     * Key of the code itself in the supplementary information.
     */
    public static final String CD = "cd";

    private CCM03() {
    }
}
