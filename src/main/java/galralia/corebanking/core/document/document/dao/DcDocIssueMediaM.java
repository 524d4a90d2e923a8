package galralia.corebanking.core.document.document.dao;

import galralia.corebanking.core.document.document.dao.dto.DcDocIssueMediaMIO;

/**
 * Document issue medium DAO, implemented by MyBatis from mapper/DcDocIssueMediaM.xml.
 */
public interface DcDocIssueMediaM {
    int insert(DcDocIssueMediaMIO dcDocIssueMediaMIO);

    /**
     * Returns one medium for an institution and issue medium id; MyBatis gives null when no row
     * matches.
     */
    DcDocIssueMediaMIO select(String instCd, String issueMediaId);
}
