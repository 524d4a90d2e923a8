/*
 * Declares reads and writes of document master records. select filters by status, id and type,
 * selectFromAll by id alone, and the ByDocIssueId queries find the document behind an issued
 * document. selectByDocIssueIdDistr takes the same arguments as selectByDocIssueId, and status has
 * its own update.
 */
package galralia.corebanking.core.document.document.dao;

import galralia.corebanking.core.document.document.dao.dto.DcDocMIO;

import java.util.List;

/**
 * Document DAO, implemented by MyBatis from mapper/DcDocM.xml.
 */
public interface DcDocM {
    int insert(DcDocMIO dcDocMIO);

    DcDocMIO select(String docStsCd, String docId, String docTypeCd);

    DcDocMIO selectFromAll(String docId);

    int update(DcDocMIO dcDocMIO);

    int updateStatus(DcDocMIO dcDocMIO);

    List<DcDocMIO> selectList(String txDt, String instCd, String docStsCd, String cmpntCd, String docId, String docNm, String docTypeCd, String rgstrnDocTmpltYn);

    DcDocMIO selectByDocIssueId(String instCd, String docIssueId);

    DcDocMIO selectByDocIssueIdDistr(String instCd, String docIssueId);

    List<DcDocMIO> selectByClId(String instCd, String clHrarcyId, String clId);

    List<DcDocMIO> selectIdList(String docStsCd, String docTypeCd, String docId);
}
