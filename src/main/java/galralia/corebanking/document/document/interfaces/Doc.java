package galralia.corebanking.document.document.interfaces;

/**
 * Document of the document module.
 */
public interface Doc {
}
