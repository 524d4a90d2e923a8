package galralia.corebanking.enums;

/**
 * Enum whose constants carry a code value.
 */
public interface IEnum {
    /**
     * The code a constant carries, as distinct from its name; DTO code fields are set from it.
     */
    String getValue();
}
