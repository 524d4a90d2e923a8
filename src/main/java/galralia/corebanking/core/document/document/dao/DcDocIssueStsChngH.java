/*
 * Declares the status change history of issued documents, keyed by institution code and issue id.
 * The next sequence number has two separate queries, one named for Oracle and one for MySQL.
 */
package galralia.corebanking.core.document.document.dao;

import galralia.corebanking.core.document.document.dao.dto.DcDocIssueStsChngHIO;

import java.util.List;

/**
 * Issued document status change history DAO, implemented by MyBatis from mapper/DcDocIssueStsChngH.xml.
 */
public interface DcDocIssueStsChngH {
    int insert(DcDocIssueStsChngHIO dcDocIssueStsChngHIO);

    Integer selectNextSeqNbrOracle(String instCd, String docIssueId);

    Integer selectNextSeqNbrMySQL(String instCd, String docIssueId);

    List<DcDocIssueStsChngHIO> selectList(String instCd, String docIssueId);

    DcDocIssueStsChngHIO select(String instCd, String docIssueId);
}
