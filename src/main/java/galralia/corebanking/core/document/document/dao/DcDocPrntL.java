/*
 * Declares the print log of issued documents, keyed by institution code and issue id: an insert, a
 * list read, a single read and a count query returning a boxed Integer.
 */
package galralia.corebanking.core.document.document.dao;

import galralia.corebanking.core.document.document.dao.dto.DcDocPrntLIO;

import java.util.List;

/**
 * Document print log DAO, implemented by MyBatis from mapper/DcDocPrntL.xml.
 */
public interface DcDocPrntL {
    int insert(DcDocPrntLIO dcDocPrntLIO);

    List<DcDocPrntLIO> selectList(String instCd, String docIssueId);

    DcDocPrntLIO select(String instCd, String docIssueId);

    Integer selectCnt(String instCd, String docIssueId);
}
