/*
 * Provides bean access to the document print-list DAO, and each method passes its arguments
 * straight to DcDocPrntL and returns the DAO's result. Every read is keyed by institution code and
 * document issue id. The DAO is looked up lazily from CbbApplicationContext and cached in a single
 * field.
 */
package galralia.corebanking.core.document.document.dso;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.document.document.dao.DcDocPrntL;
import galralia.corebanking.core.document.document.dao.dto.DcDocPrntLIO;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean
@BxmCategory(logicalName="DcDocPrntLDSO", description = "Document Print ListDSO")
public class DcDocPrntLDso {

    final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Cached DAO, null until the first call to _getDcDocPrntL.
     */
    private DcDocPrntL dcDocPrntL;

    @BxmCategory(description = "")
    public int insert(DcDocPrntLIO dcDocPrntLIO) {
        return _getDcDocPrntL().insert(dcDocPrntLIO);
    }

    @BxmCategory(description = "")
    public List<DcDocPrntLIO> selectList(String instCd , String docIssueId) {
        // Returns every print-list row for the issue, while select below returns a single row for
        // the same key pair.
        return _getDcDocPrntL().selectList(instCd , docIssueId);
    }

    @BxmCategory(description = "")
    public DcDocPrntLIO select(String instCd , String docIssueId) {
        return _getDcDocPrntL().select(instCd , docIssueId);
    }

    @BxmCategory(description = "")
    public Integer selectCnt(String instCd , String docIssueId) {
        // The count comes back as a boxed Integer from the DAO unchanged.
        return _getDcDocPrntL().selectCnt(instCd , docIssueId);
    }

    /**
     * Fetches the bean once and reuses it for all later calls.
     */
    private DcDocPrntL _getDcDocPrntL() {

        if (dcDocPrntL == null) {
            dcDocPrntL = CbbApplicationContext.getBean(DcDocPrntL.class, dcDocPrntL);
        }
        return dcDocPrntL;
    }


}
