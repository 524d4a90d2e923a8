/*
 * Reads and writes document classification rows through a MyBatis mapper proxy; insert and delete
 * return the number of affected rows.
 */
package galralia.corebanking.core.document.document.dao;

import galralia.corebanking.core.document.document.dao.dto.DcDocClMIO;

import java.util.List;

/**
 * Document classification DAO, implemented by MyBatis from mapper/DcDocClM.xml.
 */
public interface DcDocClM {
    int insert(DcDocClMIO dcDocClIO);

    List<DcDocClMIO> selectList(String instCd, String clHrarcyId, List clIdList, String docId, String clId);

    int delete(DcDocClMIO dcDocClIO);

    DcDocClMIO selectByClHrarcyId(DcDocClMIO ddcIn);
}
