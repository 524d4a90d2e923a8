/*
 * Declares reads and writes of institution document templates, mostly keyed by institution code,
 * document id and effective start date. Each int-returning write gives MyBatis's affected-row
 * count. selectHistory takes an effective end date instead of a start date, and selectListByInstCd
 * takes only the institution code.
 */
package galralia.corebanking.core.document.document.dao;

import galralia.corebanking.core.document.document.dao.dto.DcDocInstDIO;

import java.util.List;

/**
 * Institution document template DAO, implemented by MyBatis from mapper/DcDocInstD.xml.
 */
public interface DcDocInstD {
    int insert(DcDocInstDIO dcDocInstDIO);

    int updateEfctvEndDt(DcDocInstDIO dcDocInstDIO);

    int updateDocCntnt(DcDocInstDIO dcDocInstDIO);

    List<DcDocInstDIO> selectList(String instCd, String docId, String efctvStartDt);

    List<DcDocInstDIO> selectListByInstCd(String instCd);

    DcDocInstDIO select(String instCd, String docId, String efctvStartDt);

    DcDocInstDIO selectOne(String instCd, String docId, String efctvStartDt);

    List<DcDocInstDIO> selectHistory(String instCd, String docId, String efctvEndDt);

    int update(DcDocInstDIO dcDocInstDIO);
}
