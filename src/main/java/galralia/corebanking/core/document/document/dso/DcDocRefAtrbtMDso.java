/*
 * Wraps the document reference-attribute DAO as a bean service with insert, list and delete
 * methods, each passed unchanged to DcDocRefAtrbtM. Listing is keyed by institution code and
 * document id. The DAO is looked up from CbbApplicationContext the first time any method needs it
 * and then reused.
 */
package galralia.corebanking.core.document.document.dso;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.document.document.dao.DcDocRefAtrbtM;
import galralia.corebanking.core.document.document.dao.dto.DcDocRefAtrbtMIO;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean
@BxmCategory(logicalName="DcDocRefAtrbtM  DSO", description = "Document Reference Attribute MasterDSO")
public class DcDocRefAtrbtMDso {

    final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Cached DAO reference, set on first use by _getDcDocRefAtrbtM.
     */
    private DcDocRefAtrbtM dcDocRefAtrbtM;

    @BxmCategory(description = "")
    public int insert(DcDocRefAtrbtMIO dcDocRefAtrbtMIO) {
        return _getDcDocRefAtrbtM().insert(dcDocRefAtrbtMIO);
    }

    @BxmCategory(description = "")
    public List<DcDocRefAtrbtMIO> selectList(String instCd, String docId) {
        return _getDcDocRefAtrbtM().selectList(instCd, docId);
    }

    @BxmCategory(description = "")
    public int delete(DcDocRefAtrbtMIO dcDocRefAtrbtMIO) {
        // The whole DTO is passed to the DAO, which determines the rows to remove; the count it
        // returns is passed back as is.
        return _getDcDocRefAtrbtM().delete(dcDocRefAtrbtMIO);
    }

    /**
     * Lazy bean lookup, done only while the cached field is still null.
     */
    private DcDocRefAtrbtM _getDcDocRefAtrbtM() {

        if (dcDocRefAtrbtM == null) {
            dcDocRefAtrbtM = CbbApplicationContext.getBean(DcDocRefAtrbtM.class, dcDocRefAtrbtM);
        }
        return dcDocRefAtrbtM;
    }

}
