/*
 * Records and reads the status-change history of an issued document. create builds a history row
 * from the issue's institution code and id plus the requested status and reason. Where the caller
 * leaves date, time or staff empty, it takes them from the transaction context. It then gets the
 * next sequence number for that issue from the data object and inserts the row. getInformation
 * maps one stored row back to an interface object, and getInformationList maps every row returned
 * for the issue. The context and the data object are looked up on first use and kept in fields.
 */
package galralia.corebanking.core.document.document.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.document.document.dao.dto.DcDocIssueStsChngHIO;
import galralia.corebanking.core.document.document.dso.DcDocIssueStsChngHDso;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueStsChngIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.common.util.StringUtils;
import bxm.container.annotation.BxmBean;

import java.util.ArrayList;
import java.util.List;

@BxmBean("DocIssueStsChng")
@BxmCategory(logicalName = "Document Issue Status Change Business Object")
@CbbClassInfo(classType = "BO")
public class DocIssueStsChng {

    /**
     * Transaction context that supplies header columns, transaction date and time, and staff id;
     * set on first use by _getCmnContext.
     */
    private CmnContextCore cmnContextCore;

    /**
     * Data object for the status-change history rows; set on first use by
     * _getDcDocIssueStsChngHDso.
     */
    private DcDocIssueStsChngHDso dcDocIssueStsChngH;

    /**
     * @param docIssueIO
     *            {@link DocIssueIO}
     * @param docIssueStsChngIO
     *            {@link DocIssueStsChngIO}
     * @return {@link DocIssueStsChngIO}
     * @throws BizApplicationException
     *             BizApplicationException
     */
    @BxmCategory(logicalName = "create document issue status change information")
    public DocIssueStsChngIO create(DocIssueIO docIssueIO, DocIssueStsChngIO docIssueStsChngIO)
            throws BizApplicationException {

        DcDocIssueStsChngHIO dcDocIssueStsChngHIO = new DcDocIssueStsChngHIO();
        // Header columns are filled from the context on the new row before the business fields are
        // copied in.
        _getCmnContext().setHeaderColumn(dcDocIssueStsChngHIO);

        dcDocIssueStsChngHIO.setInstCd(docIssueIO.getInstCd());
        dcDocIssueStsChngHIO.setDocIssueId(docIssueIO.getDocIssueId());
        dcDocIssueStsChngHIO.setDocIssueStsCd(docIssueStsChngIO.getDocIssueStsCd());
        dcDocIssueStsChngHIO.setDocIssueStsChngRsnCd(docIssueStsChngIO.getDocIssueStsChngRsnCd());
        dcDocIssueStsChngHIO.setDocIssueStsChngRsnCntnt(docIssueStsChngIO.getDocIssueStsChngRsnCntnt());
        // An empty date, as judged by StringUtils.isEmpty, falls back to the transaction date;
        // time and staff id below follow the same rule with their own context values.
        dcDocIssueStsChngHIO.setStsChngDt(
                StringUtils.isEmpty(docIssueStsChngIO.getStsChngDt()) ? _getCmnContext().getTxDate() : docIssueStsChngIO.getStsChngDt());
        dcDocIssueStsChngHIO.setStsChngHms(
                StringUtils.isEmpty(docIssueStsChngIO.getStsChngHms()) ? _getCmnContext().getTxHhmmss() : docIssueStsChngIO.getStsChngHms());
        dcDocIssueStsChngHIO.setStsChngStaffId(
                StringUtils.isEmpty(docIssueStsChngIO.getStsChngStaffId()) ? _getCmnContext().getStaffId() : docIssueStsChngIO.getStsChngStaffId());

        // The next number is keyed by the institution code and issue id just copied into the row.
        // It is written to the caller's object first, so the object returned carries the number of
        // the row inserted.
        docIssueStsChngIO.setChngSeqNbr(
                _getDcDocIssueStsChngHDso().selectNextSeqNbr(dcDocIssueStsChngHIO.getInstCd(), dcDocIssueStsChngHIO.getDocIssueId()));

        // The same number goes into the row, so the stored key matches what the caller gets back.
        dcDocIssueStsChngHIO.setChngSeqNbr(docIssueStsChngIO.getChngSeqNbr());
        _getDcDocIssueStsChngHDso().insert(dcDocIssueStsChngHIO);

        // Only chngSeqNbr is written back to the caller's object; defaulted date, time and staff
        // id exist only in the inserted row.
        return docIssueStsChngIO;
    }

    /**
     * @param docIssueIO
     *            {@link DocIssueIO}
     * @return {@link DocIssueStsChngIO}
     * @throws BizApplicationException
     *             BizApplicationException
     */
    @BxmCategory(logicalName = "Get document issue Status change information ")
    public DocIssueStsChngIO getInformation(DocIssueIO docIssueIO) throws BizApplicationException {

        // Which single row is returned for the issue is decided by the data object's select.
        DcDocIssueStsChngHIO dcDocIssueStsChngHIO = _getDcDocIssueStsChngHDso().select(docIssueIO.getInstCd(), docIssueIO.getDocIssueId());

        DocIssueStsChngIO docIssueStsChngIO = null;
        // With no stored row the method returns null, not an empty object.
        if (dcDocIssueStsChngHIO != null) {
            docIssueStsChngIO = new DocIssueStsChngIO();

            docIssueStsChngIO.setDocIssueId(dcDocIssueStsChngHIO.getDocIssueId());
            docIssueStsChngIO.setDocIssueStsCd(dcDocIssueStsChngHIO.getDocIssueStsCd());
            docIssueStsChngIO.setDocIssueStsChngRsnCd(dcDocIssueStsChngHIO.getDocIssueStsChngRsnCd());
            docIssueStsChngIO.setDocIssueStsChngRsnCntnt(dcDocIssueStsChngHIO.getDocIssueStsChngRsnCntnt());
            docIssueStsChngIO.setChngSeqNbr(dcDocIssueStsChngHIO.getChngSeqNbr());
            docIssueStsChngIO.setStsChngDt(dcDocIssueStsChngHIO.getStsChngDt());
            docIssueStsChngIO.setStsChngHms(dcDocIssueStsChngHIO.getStsChngHms());
            docIssueStsChngIO.setStsChngStaffId(dcDocIssueStsChngHIO.getStsChngStaffId());
        }

        return docIssueStsChngIO;
    }

    /**
     * @param docIssueIO
     *            {@link DocIssueIO}
     * @return list of {@link DocIssueStsChngIO}
     * @throws BizApplicationException
     *             BizApplicationException
     */
    @BxmCategory(logicalName = "Get document issue status change history ")
    public List<DocIssueStsChngIO> getInformationList(DocIssueIO docIssueIO) throws BizApplicationException {

        List<DcDocIssueStsChngHIO> dcDocIssueStsChngHIOList =
                _getDcDocIssueStsChngHDso().selectList(docIssueIO.getInstCd(), docIssueIO.getDocIssueId());

        List<DocIssueStsChngIO> docIssueStsChngIOList = null;
        // A null list from the data object gives null, and an empty list gives an empty list.
        if (dcDocIssueStsChngHIOList != null) {
            docIssueStsChngIOList = new ArrayList<DocIssueStsChngIO>();
            for (DcDocIssueStsChngHIO dcDocIssueStsChngHIOItem : dcDocIssueStsChngHIOList) {
                DocIssueStsChngIO docIssueStsChngIO = new DocIssueStsChngIO();

                // The issue id comes from the request rather than from each row; both refer to the
                // same issue because the query is keyed by it.
                docIssueStsChngIO.setDocIssueId(docIssueIO.getDocIssueId());
                docIssueStsChngIO.setDocIssueStsCd(dcDocIssueStsChngHIOItem.getDocIssueStsCd());
                docIssueStsChngIO.setDocIssueStsChngRsnCd(dcDocIssueStsChngHIOItem.getDocIssueStsChngRsnCd());
                docIssueStsChngIO.setDocIssueStsChngRsnCntnt(dcDocIssueStsChngHIOItem.getDocIssueStsChngRsnCntnt());
                docIssueStsChngIO.setChngSeqNbr(dcDocIssueStsChngHIOItem.getChngSeqNbr());
                docIssueStsChngIO.setStsChngDt(dcDocIssueStsChngHIOItem.getStsChngDt());
                docIssueStsChngIO.setStsChngHms(dcDocIssueStsChngHIOItem.getStsChngHms());
                docIssueStsChngIO.setStsChngStaffId(dcDocIssueStsChngHIOItem.getStsChngStaffId());

                docIssueStsChngIOList.add(docIssueStsChngIO);
            }
        }

        return docIssueStsChngIOList;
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

    private DcDocIssueStsChngHDso _getDcDocIssueStsChngHDso() {
        if (this.dcDocIssueStsChngH == null) {
            this.dcDocIssueStsChngH = CbbApplicationContext.getBean(DcDocIssueStsChngHDso.class, this.dcDocIssueStsChngH);
        }
        return this.dcDocIssueStsChngH;
    }
}
