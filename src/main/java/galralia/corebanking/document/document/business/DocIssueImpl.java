package galralia.corebanking.document.document.business;

import galralia.corebanking.core.document.document.business.DocIssueCoreImpl;

/**
 * Issued-document business object of the document module.
 */
public class DocIssueImpl extends DocIssueCoreImpl {
}
