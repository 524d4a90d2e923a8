package galralia.corebanking.core.arrangement.arrangementrelationship.interfaces.dto;

/**
 * Extension information of an arrangement relation, which the arrangement module reads.
 */
public class ArrRelCrtnXtnInfoIn {
}
