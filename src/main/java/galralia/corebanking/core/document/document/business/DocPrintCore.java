/*
 * Logs each print of an issued document and reads that print log back. create copies print date,
 * time and way type into a new row. It marks the row as a reprint when rows already exist for the
 * issue, then inserts it. getInformation and getInformationList map stored rows back to interface
 * objects. Every lookup here uses the institution code from the transaction context, not one from
 * the request. The context and data object are looked up on first use and kept in fields.
 */
package galralia.corebanking.core.document.document.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.constant.CCM01;
import galralia.corebanking.core.document.document.dao.dto.DcDocPrntLIO;
import galralia.corebanking.core.document.document.dso.DcDocPrntLDso;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocPrntIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.util.ArrayList;
import java.util.List;

@BxmBean("DocPrint")
@BxmCategory(logicalName = "Document Print Business Object")
@CbbClassInfo(classType = "BO")
public class DocPrintCore {

    /**
     * Transaction context supplying header columns and the institution code; set on first use by
     * _getCmnContext.
     */
    private CmnContextCore cmnContextCore;

    /**
     * Data object for the print log rows; set on first use by _getDcDocPrntLDso.
     */
    private DcDocPrntLDso dcDocPrntL;

    /**
     * <pre>
     * create printing document information
     * </pre>
     * 
     * @param docIssueIO
     *            {@link DocIssueIO}
     * @param docPrntIO
     *            {@link DocPrntIO}
     * @return {@link DocPrntIO}
     * @throws BizApplicationException
     *             BizApplicationException
     */
    @BxmCategory(logicalName = "create printing document information ")
    public DocPrntIO create(DocIssueIO docIssueIO, DocPrntIO docPrntIO) throws BizApplicationException {

        DcDocPrntLIO dcDocPrntLIO = new DcDocPrntLIO();
        // Header columns are filled from the context before the print fields are copied in.
        _getCmnContext().setHeaderColumn(dcDocPrntLIO);

        dcDocPrntLIO.setDocIssueId(docIssueIO.getDocIssueId());
        dcDocPrntLIO.setPrntDt(docPrntIO.getPrntDt());
        dcDocPrntLIO.setPrntHms(docPrntIO.getPrntHms());
        dcDocPrntLIO.setPrntWayTpCd(docPrntIO.getPrntWayTpCd());

        // a document already printed before is marked as a reprint
        if (_getDcDocPrntLDso().selectCnt(_getCmnContext().getInstCode(), docIssueIO.getDocIssueId()).intValue() == 0) {
            // A count of zero means this is the first print of the issue; for example, a count of
            // 0 gives NO and a count of 2 gives YES.
            dcDocPrntLIO.setRePrntYn(CCM01.NO);
        } else {
            dcDocPrntLIO.setRePrntYn(CCM01.YES);
        }

        // The insert comes after the count, so the new row never counts toward its own reprint
        // flag.
        this._getDcDocPrntLDso().insert(dcDocPrntLIO);

        // The caller's object is returned unchanged; the reprint flag is written only to the
        // stored row.
        return docPrntIO;
    }

    /**
     * @param docIssueIO
     *            {@link DocIssueIO}
     * @return {@link DocPrntIO}
     * @throws BizApplicationException
     *             BizApplicationException
     */
    @BxmCategory(logicalName = "Get last printed document information")
    public DocPrntIO getInformation(DocIssueIO docIssueIO) throws BizApplicationException {

        // Which single row is returned for the issue is decided by the data object's select.
        DcDocPrntLIO dcDocPrntLIO = this._getDcDocPrntLDso().select(_getCmnContext().getInstCode(), docIssueIO.getDocIssueId());
        DocPrntIO docPrntIO = null;

        // With no stored row the method returns null.
        if (dcDocPrntLIO != null) {
            docPrntIO = new DocPrntIO();

            docPrntIO.setDocIssueId(dcDocPrntLIO.getDocIssueId());
            docPrntIO.setPrntDt(dcDocPrntLIO.getPrntDt());
            docPrntIO.setPrntHms(dcDocPrntLIO.getPrntHms());
            docPrntIO.setPrntWayTpCd(dcDocPrntLIO.getPrntWayTpCd());
            docPrntIO.setRePrntYn(dcDocPrntLIO.getRePrntYn());
        }

        return docPrntIO;
    }

    /**
     * @param docIssueIO
     *            {@link DocIssueIO}
     * @return list of {@link DocPrntIO}
     * @throws BizApplicationException
     *             BizApplicationException
     */
    @BxmCategory(logicalName = "Get printed document information list ")
    public List<DocPrntIO> getInformationList(DocIssueIO docIssueIO) throws BizApplicationException {

        List<DcDocPrntLIO> dcDocPrntLIOList = this._getDcDocPrntLDso().selectList(_getCmnContext().getInstCode(), docIssueIO.getDocIssueId());
        List<DocPrntIO> docPrntList = null;

        // A null list from the data object gives null, and an empty list gives an empty list.
        if (dcDocPrntLIOList != null) {
            docPrntList = new ArrayList<DocPrntIO>();
            for (DcDocPrntLIO dcDocPrntLIOItem : dcDocPrntLIOList) {
                DocPrntIO docPrntIO = new DocPrntIO();

                docPrntIO.setDocIssueId(dcDocPrntLIOItem.getDocIssueId());
                docPrntIO.setPrntDt(dcDocPrntLIOItem.getPrntDt());
                docPrntIO.setPrntHms(dcDocPrntLIOItem.getPrntHms());
                docPrntIO.setPrntWayTpCd(dcDocPrntLIOItem.getPrntWayTpCd());
                docPrntIO.setRePrntYn(dcDocPrntLIOItem.getRePrntYn());

                docPrntList.add(docPrntIO);
            }
        }

        return docPrntList;
    }

    /**
     * Lazy lookup; the bean is fetched only while the field is still null and is reused afterward.
     */
    private CmnContextCore _getCmnContext() {
        if (this.cmnContextCore == null) {
            this.cmnContextCore = CbbApplicationContext.getBean(CmnContextCore.class, this.cmnContextCore);
        }
        return this.cmnContextCore;
    }

    private DcDocPrntLDso _getDcDocPrntLDso() {
        if (this.dcDocPrntL == null) {
            this.dcDocPrntL = CbbApplicationContext.getBean(DcDocPrntLDso.class, this.dcDocPrntL);
        }
        return this.dcDocPrntL;
    }
}
