package galralia.corebanking.core.document.document.dao;

import galralia.corebanking.core.document.document.dao.dto.DcDocRefAtrbtMIO;

import java.util.List;

/**
 * Document reference attribute DAO, implemented by MyBatis from mapper/DcDocRefAtrbtM.xml.
 */
public interface DcDocRefAtrbtM {
    int insert(DcDocRefAtrbtMIO dcDocRefAtrbtMIO);

    List<DcDocRefAtrbtMIO> selectList(String instCd, String docId);

    /**
     * Deletes by the keys set in the DTO and returns the affected row count, 0 when none matched.
     */
    int delete(DcDocRefAtrbtMIO dcDocRefAtrbtMIO);
}
