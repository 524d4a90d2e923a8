/*
 * Declares storage of issued documents, keyed by institution code and issue id, with separate
 * updates for status and for effective end date. The three list queries take a raw List of issue
 * ids, and selectOvrvwListDistr takes exactly the same arguments as selectOvrvwList. Int-returning
 * writes give MyBatis's affected-row count.
 */
package galralia.corebanking.core.document.document.dao;

import galralia.corebanking.core.document.document.dao.dto.DcDocIssueDIO;

import java.util.List;

/**
 * Issued document DAO, implemented by MyBatis from mapper/DcDocIssueD.xml.
 */
public interface DcDocIssueD {
    int insert(DcDocIssueDIO dcDocIssueDIO);

    DcDocIssueDIO select(String instCd, String docIssueId);

    int updateSts(DcDocIssueDIO dcDocIssueDIO);

    int updateEfctvEndDt(DcDocIssueDIO dcDocIssueDIO);

    List<DcDocIssueDIO> selectEfctvDocIssueList(String docIssueStsCd, String instCd, String efctvEndDt, List docIssueIdList);

    List<DcDocIssueDIO> selectOvrvwList(String docIssueStsCd, String instCd, String clHrarcyId, String inqryStartDt, String inqryEndDt, String clId, List docIssueIdList);

    List<DcDocIssueDIO> selectOvrvwListDistr(String docIssueStsCd, String instCd, String clHrarcyId, String inqryStartDt, String inqryEndDt, String clId, List docIssueIdList);
}
