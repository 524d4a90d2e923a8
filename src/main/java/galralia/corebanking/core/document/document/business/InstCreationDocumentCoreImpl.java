/*
 * Copies the document setup rows of a reference institution to a new institution code. The entry
 * point execute runs three copy steps in a fixed sequence: document classification rows, then
 * institution document rows, then reference attribute rows. Each step selects the rows held under
 * the reference code through its DSO. It then puts the new institution code on each item, stamps
 * the common header columns from the shared context, and inserts the item as a new row. The
 * paramMap argument is only logged.
 */
package galralia.corebanking.core.document.document.business;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.utility.interfaces.InstCreationCoreUtils;
import galralia.corebanking.core.document.document.dao.dto.DcDocClMIO;
import galralia.corebanking.core.document.document.dao.dto.DcDocInstDIO;
import galralia.corebanking.core.document.document.dao.dto.DcDocRefAtrbtMIO;
import galralia.corebanking.core.document.document.dso.DcDocClMDso;
import galralia.corebanking.core.document.document.dso.DcDocInstDDso;
import galralia.corebanking.core.document.document.dso.DcDocRefAtrbtMDso;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName : InstCreationDocumentCoreImpl
 * @Description : Copy data from reference institution for creation.
 */
@BxmBean("InstCreationServiceImpl")
@BxmCategory (logicalName = "institution creation for service")
public class InstCreationDocumentCoreImpl implements InstCreationCoreUtils {
    /** The Constant logger, Use SL4J. */
    final Logger logger = LoggerFactory.getLogger(this.getClass());

    // These collaborators start null and are filled from the application context by the helper
    // getters at the bottom of the class.
    private CmnContextCore cmnContextCore;
    private DcDocClMDso dcDocClMDso;
    private DcDocInstDDso dcDocInstDDso;
    private DcDocRefAtrbtMDso dcDocRefAtrbtMDso;

    // The three steps run one after another in this method. If a step throws
    // BizApplicationException, the steps after it are not run.
    @Override
    public void execute(String refInstCd, String instCd, Map<String, Object> paramMap)
        throws BizApplicationException {
        if(logger.isDebugEnabled()){
            logger.debug("InstCreationDocumentCoreImpl execute=>{},{}", refInstCd, instCd);
            logger.debug("InstCreationDocumentCoreImpl execute paramMap=>{}", paramMap);
        }

        this._saveForDcDocCl(refInstCd, instCd);
        this._saveForDcDocInstD(refInstCd, instCd);
        this._saveForDcDocRefAtrbtM(refInstCd, instCd);
    }

    private void _saveForDcDocCl(String refInstCd, String instCd) throws BizApplicationException {
        if(logger.isDebugEnabled()){
            logger.debug("InstCreationDocumentCoreImpl execute _saveForDcDocCl =>{},{}", refInstCd, instCd);
        }

        DcDocClMDso dso = this._getDso(dcDocClMDso, DcDocClMDso.class);
        // Only the reference institution code is given as a filter; the other four criteria are
        // passed as null.
        List<DcDocClMIO> rtnList = dso.selectList(refInstCd, null, null, null, null);
        // A null or empty result copies nothing and is not an error. For example, three
        // classification rows under the reference code produce three inserts, each differing from
        // its source in institution code and header columns.
        if (rtnList != null && rtnList.size() > 0) {
            for (DcDocClMIO item : rtnList) {
                item.setInstCd(instCd);
                // The header columns are set after the code is changed, so each inserted row takes
                // its header values from the current common context rather than keeping those read
                // with the source row.
                this._getCmnContext().setHeaderColumn(item);
                dso.insert(item);
            }
        }
    }

    private void _saveForDcDocInstD(String refInstCd, String instCd) throws BizApplicationException {
        if(logger.isDebugEnabled()){
            logger.debug("InstCreationDocumentCoreImpl execute _saveForDcDocInstD =>{},{}", refInstCd, instCd);
        }

        DcDocInstDDso dso = this._getDso(dcDocInstDDso, DcDocInstDDso.class);
        // Rows are selected by institution code alone, through selectListByInstCd rather than a
        // selectList with criteria.
        List<DcDocInstDIO> rtnList = dso.selectListByInstCd(refInstCd);
        if (rtnList != null && rtnList.size() > 0) {
            for (DcDocInstDIO item : rtnList) {
                item.setInstCd(instCd);
                this._getCmnContext().setHeaderColumn(item);
                dso.insert(item);
            }
        }
    }

    private void _saveForDcDocRefAtrbtM(String refInstCd, String instCd) throws BizApplicationException {
        if(logger.isDebugEnabled()){
            logger.debug("InstCreationDocumentCoreImpl execute _saveForDcDocRefAtrbtM =>{},{}", refInstCd, instCd);
        }

        DcDocRefAtrbtMDso dso = this._getDso(dcDocRefAtrbtMDso, DcDocRefAtrbtMDso.class);
        List<DcDocRefAtrbtMIO> rtnList = dso.selectList(refInstCd, null);
        if (rtnList != null && rtnList.size() > 0) {
            for (DcDocRefAtrbtMIO item : rtnList) {
                item.setInstCd(instCd);
                this._getCmnContext().setHeaderColumn(item);
                dso.insert(item);
            }
        }
    }

    // Returns the given instance when it is set, otherwise a bean of class c from the application
    // context. The looked-up bean is only returned; it is not written back to the caller's field.
    private <T> T _getDso(T cls, Class<T> c) {
        if (cls == null) {
            cls = CbbApplicationContext.getBean(c);
        }
        return cls;
    }

    // Fetched once on first use and kept in the field for every later call.
    private CmnContextCore _getCmnContext() {
        if (this.cmnContextCore == null) {
            this.cmnContextCore = CbbApplicationContext.getBean(CmnContextCore.class, this.cmnContextCore);
        }
        return this.cmnContextCore;
    }
}
