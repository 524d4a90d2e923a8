package galralia.corebanking.document.document.business;

import galralia.corebanking.core.document.document.business.DocCoreImpl;

/**
 * Document business object of the document module.
 */
public class DocImpl extends DocCoreImpl {
}
