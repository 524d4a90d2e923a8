/*
 * Exposes the document-master DAO operations as a bean service, passing each call's arguments and
 * result straight through to DcDocM without changing them. The DAO is fetched from
 * CbbApplicationContext on first use and then cached in a field shared by every method. The getter
 * is protected so the distributed subclass reuses the same cached DAO and can override selected
 * queries.
 */
package galralia.corebanking.core.document.document.dso;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.document.document.dao.DcDocM;
import galralia.corebanking.core.document.document.dao.dto.DcDocMIO;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean
@BxmCategory(logicalName="DcDocMDSO", description = "Document MeaterDSO")
public class DcDocMDso {

    final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Cached DAO reference; it is null until _getDcDocM first runs.
     */
    private DcDocM dcDocM;

    @BxmCategory(description = "")
    public int insert(DcDocMIO dcDocMIO) {
        
        return _getDcDocM().insert(dcDocMIO);
    }

    @BxmCategory(description = "")
    public DcDocMIO select(String docStsCd, String docId, String docTypeCd) {

        return _getDcDocM().select(docStsCd, docId, docTypeCd);
    }

    @BxmCategory(description = "")
    public DcDocMIO selectFromAll(String docId) {
        return _getDcDocM().selectFromAll(docId);
    }

    @BxmCategory(description = "")
    public int update(DcDocMIO dcDocMIO) {
        
        return _getDcDocM().update(dcDocMIO);
    }

    @BxmCategory(description = "")
    public int updateStatus(DcDocMIO dcDocMIO) {
        
        return _getDcDocM().updateStatus(dcDocMIO);
    }

    @BxmCategory(description = "")
    public List<DcDocMIO> selectList(String txDt, String instCd , String docStsCd, String cmpntCd,
            String docId, String docNm, String docTypeCd, String rgstrnDocTmpltYn) {
        // All eight filter arguments are passed on in the same order the DAO signature expects.
        return _getDcDocM().selectList(txDt, instCd , docStsCd, cmpntCd, docId, docNm, docTypeCd, rgstrnDocTmpltYn);
    }

    @BxmCategory(description = "")
    public DcDocMIO selectByDocIssueId(String instCd, String docIssueId) {
        // In the base version the master is queried directly by issue id, while the distributed
        // subclass overrides this to read the issue row first.
        return _getDcDocM().selectByDocIssueId(instCd, docIssueId);
    }

    @BxmCategory(description = "")
    public List<DcDocMIO> selectByClId(String instCd, String clHrarcyId, String clId) {
        return _getDcDocM().selectByClId(instCd, clHrarcyId, clId);
    }

    @BxmCategory(description = "")
    public List<DcDocMIO> selectIdList(String docStsCd, String docTypeCd, String docId) {
        return _getDcDocM().selectIdList(docStsCd, docTypeCd, docId);
    }

    /**
     * Protected so that subclasses share this lazy lookup rather than keeping their own DcDocM
     * field.
     */
    protected DcDocM _getDcDocM() {

        if (dcDocM == null) {
            // The field passed as the second argument is always null inside this branch.
            dcDocM = CbbApplicationContext.getBean(DcDocM.class, dcDocM);
        }
        return dcDocM;
    }

}
