package galralia.corebanking.core.document.document.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.constant.CCM01;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.core.document.document.interfaces.DocCore;
import galralia.corebanking.core.document.document.interfaces.DocIssueCore;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueStsChngIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocPrntIO;
import galralia.corebanking.core.document.enums.DocIssueStsChngRsnEnum;
import galralia.corebanking.core.document.enums.DocIssueStsEnum;
import galralia.corebanking.core.document.enums.DocMakingTpEnum;
import galralia.corebanking.core.document.enums.PrntWayTpEnum;
import galralia.corebanking.core.document.utility.business.DocTransformUtil;
import galralia.corebanking.core.document.utility.business.DocValidatorUtil;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Document Issued Business Object
 *
 */
@BxmCategory(logicalName = "Document CORE BO Object")
@CbbClassInfo(classType = "CORE_BO")
public class DocIssueCoreImpl implements DocIssueCore {

    /**
     * Issued-document core object. It caches the print list, the status history and the
     * stylesheets per print way, and loads each only on first use.
     */
    final Logger logger = LoggerFactory.getLogger(getClass());

    /** DocIssueBsic **/
    private DocIssueBsic docIssueBsic;

    /** DocPrintCore **/
    private DocPrintCore docPrintCore;

    /** DocIssueStsChng **/
    private DocIssueStsChng docIssueStsChng;

    /** DocTransformUtil **/
    private DocTransformUtil docTransformUtil;

    /** CmnContextCore **/
    private CmnContextCore cmnContextCore;

    /** DocValidatorUtil **/
    private DocValidatorUtil docValidatorUtil;

    /** DocCore **/
    private DocCore docCore;
    /** StylesheetDocCore **/
    private DocCore stylesheetDoc;
    /** DocIssueIO **/
    private DocIssueIO docIssueIO;
    /** Stylesheet information by print way type **/
    private Map<PrntWayTpEnum, String> stylesheetMap;

    /** Printed document list **/
    private List<DocPrntIO> docPrntIOList;
    /** Issued document status change list **/
    private List<DocIssueStsChngIO> docIssueStsChngIOList;

    /**
     * Get Document Core Object.
     *
     * @return DocCore OBJECT
     * @throws BizApplicationException 
     */
    @Override
    @BxmCategory(logicalName = "get document business object ")
    public DocCore getDocCore() throws BizApplicationException {

        return this.docCore;
    }

    /**
     * setDocIssue.
     *
     * @param docIssueIO DocIssueIO
     * @throws BizApplicationException 
     */
    @BxmCategory(logicalName = "Setter of issued document")
    public void setDocIssue(DocIssueIO docIssueIO) throws BizApplicationException {

        // Replacing the issued document here does not reset the cached print list, status history
        // or stylesheets.
        this.docIssueIO = docIssueIO;
    }

    /**
     * Setter of Document.
     *
     * @param docCore DocCoreIO
     * @throws BizApplicationException 
     */
    private void _setDoc(DocCore docCore) throws BizApplicationException {

        this.docCore = docCore;
    }

    /**
     * Setter of StylesheetDoc.
     *
     * @param stylesheetDoc DocCoreIO
     * @throws BizApplicationException 
     */
    private void _setStylesheetDoc(DocCore stylesheetDoc) throws BizApplicationException {

        this.stylesheetDoc = stylesheetDoc;
    }

    /**
     * Get Stylesheet Information.
     *
     * @param prntWayTp PrntWayTpEnum
     * @return String
     * @throws BizApplicationException 
     */
    private String _getStylesheetInformation(PrntWayTpEnum prntWayTp) throws BizApplicationException {

        // A print way whose stylesheet came back null is still a key, so it is not fetched again.
        if (stylesheetMap == null || !stylesheetMap.containsKey(prntWayTp)) {
            _setStylesheetInformation(prntWayTp);
        }

        return stylesheetMap.get(prntWayTp);
    }

    /**
     * Setter of Stylesheet Information.
     *
     * @param prntWayTp PrntWayTpEnum
     * @throws BizApplicationException 
     */
    private void _setStylesheetInformation(PrntWayTpEnum prntWayTp) throws BizApplicationException {

        // The stylesheet is resolved from the document's stylesheet URL and the stylesheet
        // document given at initialization, for the requested print way.
        String stylesheetInfo = _getDocTransformUtil()
                .getStylesheetInformation(docIssueIO.getDocStylesheetUrl(),
                        this.stylesheetDoc,
                        prntWayTp,
                        _getDocValidatorUtil());
        if (stylesheetMap == null) {
            stylesheetMap = new HashMap<PrntWayTpEnum, String>();
        }
        stylesheetMap.put(prntWayTp, stylesheetInfo);
    }

    /**
     * Get DocIssueCoreIO.
     *
     * @return DocIssueCoreIO
     * @throws BizApplicationException 
     */
    @Override
    public DocIssueIO getDocIssueCore() throws BizApplicationException {

        return this.docIssueIO;
    }

    /**
     * Get the most recently printed DocPrintIO.
     *
     * @return DocPrintIO
     * @throws BizApplicationException 
     */
    @Override
    public DocPrntIO getDocPrint() throws BizApplicationException {

        // Picks the print with the greatest date, then the greatest time within that date. Values
        // are compared as strings, so both must share one fixed-width format.
        List<DocPrntIO> docPrntInfoList = getListDocPrint();

        DocPrntIO lastDocPrntIO = null;

        if (docPrntInfoList != null && !docPrntInfoList.isEmpty()) {
            // Starting from empty strings lets any non-null date or time win the first comparison.
            String maxPrintDt = "";
            String maxPrintHms = "";

            for (DocPrntIO docPrntIOItem : docPrntInfoList) {
                // Prints without a date are skipped. On an equal date and time the later list
                // entry wins, because the comparison is >= rather than >.
                if (docPrntIOItem.getPrntDt() != null && docPrntIOItem.getPrntDt().compareTo(maxPrintDt) >= 0) {
                    // a later date makes the time of the earlier date irrelevant
                    if (docPrntIOItem.getPrntDt().compareTo(maxPrintDt) > 0) {
                        maxPrintHms = "";
                    }
                    maxPrintDt = docPrntIOItem.getPrntDt();
                    if (docPrntIOItem.getPrntHms().compareTo(maxPrintHms) >= 0) {
                        maxPrintHms = docPrntIOItem.getPrntHms();
                        lastDocPrntIO = docPrntIOItem;
                    }

                }
            }
        }

        return lastDocPrntIO;
    }

    /**
     * Get printed document list.
     *
     * @return List of DocPrintIO
     * @throws BizApplicationException 
     */
    @Override
    public List<DocPrntIO> getListDocPrint() throws BizApplicationException {
        // Null means the list is not loaded yet. An empty list from the store stays cached and is
        // not reloaded.
        if (docPrntIOList == null) {
            setDocPrint(_getDocPrint().getInformationList(getDocIssueCore()));
        }
        return this.docPrntIOList;

    }

    /**
     * setDocIssueChangeItemStatus.
     *
     * @param docIssueStsChngList List of DocIssueStsChngIO
     * @throws BizApplicationException 
     */
    @BxmCategory(logicalName = "Setter of issued document status change")
    public void setDocIssueStatusChangeList(List<DocIssueStsChngIO> docIssueStsChngList) throws BizApplicationException {
        this.docIssueStsChngIOList = docIssueStsChngList;
    }

    /**
     * setDocIssueChangeItemStatus.
     *
     * @param docIssueStsChngIO DocIssueStsChngIO
     * @throws BizApplicationException 
     */
    @BxmCategory(logicalName = "Setter of issued document status change")
    public void setDocIssueStatusChange(DocIssueStsChngIO docIssueStsChngIO) throws BizApplicationException {
        // A new entry is only appended to the cache. Persisting it is the caller's job.
        if (this.docIssueStsChngIOList == null) {
            this.docIssueStsChngIOList = new ArrayList<DocIssueStsChngIO>();
        }
        this.docIssueStsChngIOList.add(docIssueStsChngIO);
    }

    /**
     * Get issued document status change list.
     *
     * @return DocIssueStsChngIO
     * @throws BizApplicationException 
     */
    @Override
    @BxmCategory(logicalName = "get issued document status change information list")
    public List<DocIssueStsChngIO> getListDocIssueStatusChange() throws BizApplicationException {
        // Loaded once per object. Later changes are seen only if they were added to this cached
        // list.
        if (docIssueStsChngIOList == null) {
            setDocIssueStatusChangeList(_getDocIssueStsChng().getInformationList(getDocIssueCore()));
        }
        return this.docIssueStsChngIOList;
    }

    /**
     * setPrintDocIssue.
     *
     * @param docPrntIOList List of DocPrntIO
     * @throws BizApplicationException 
     */
    @BxmCategory(logicalName = "Setter of printed issued document")
    public void setDocPrint(List<DocPrntIO> docPrntIOList) throws BizApplicationException {
        this.docPrntIOList = docPrntIOList;
    }

    /**
     * Print Document Issue
     *
     * @param docPrnt DocPrntIO
     * @return DocPrntIO
     * @throws BizApplicationException 
     */
    @Override
    public DocPrntIO printDocIssue(DocPrntIO docPrnt) throws BizApplicationException {

        // The discard check runs first, so a closed document reports AAPDCE0009 rather than the
        // effectiveness error that isEffective would also raise.
        if (this.isDiscarded()) {
            throw new BizApplicationException("AAPDCE0009", new Object[]{this.getDocIssueCore().getDocIssueId()});
        }

        if (!this.isEffective()) {
            throw new BizApplicationException("AAPDCE0010", new Object[]{this.getDocIssueCore().getDocIssueId()});
        }

        // A missing issue id, print date or print time is filled from this document and the
        // transaction context.
        if (StringCoreUtils.isEmpty(docPrnt.getDocIssueId())) {
            docPrnt.setDocIssueId(this.getDocIssueCore().getDocIssueId());

        }

        if (StringCoreUtils.isEmpty(docPrnt.getPrntDt())) {
            docPrnt.setPrntDt(_getCmnContext().getTxDate());
        }

        if (StringCoreUtils.isEmpty(docPrnt.getPrntHms())) {
            docPrnt.setPrntHms(_getCmnContext().getTxHhmmss());
        }

        // Only DOCBOOK documents are run through the stylesheet transform. Other types are printed
        // with their stored content as is.
        if (DocMakingTpEnum.DOCBOOK.isEqual(this.getDocCore().getDocBasic().getDocMkngTpCd())) {
            docPrnt = _transferDocIssue(docPrnt);
        } else {
            docPrnt.setTrnsfrmDocCntnt(this.getDocIssueCore().getDocIssueCntnt());
        }

        // update print
        List<DocPrntIO> docPrintIOList = this.getListDocPrint();

        // create document print 
        _getDocPrint().create(docIssueIO, docPrnt);
        // Any earlier print marks this one as a reprint. The first print gets NO.
        if (docPrintIOList != null && !docPrintIOList.isEmpty()) {
            docPrnt.setRePrntYn(CCM01.YES);
        } else {
            docPrnt.setRePrntYn(CCM01.NO);
        }
        if (docPrntIOList == null) {
            docPrntIOList = new ArrayList<DocPrntIO>();
        }
        // The new print joins the cached list, so getDocPrint and getLastPrintWayType see it
        // without a reload.
        docPrntIOList.add(docPrnt);

        return docPrnt;

    }

    /**
     * _checkAvailableToModify.
     *
     * @throws BizApplicationException 
     */
    private void _checkAvailableToModify() throws BizApplicationException {
        // Only a CLOSED status blocks changes. An expired effective term does not.
        if (this.isDiscarded()) {
            throw new BizApplicationException("AAPDCE0009", new Object[]{this.getDocIssueCore().getDocIssueId()});
        }

    }

    /**
     * Print Issued Document
     *
     * @param docPrnt DocPrntIO
     * @return DocPrntIO
     * @throws BizApplicationException 
     */
    @Override
    public DocPrntIO printTemporaryDocIssue(DocPrntIO docPrnt) throws BizApplicationException {
        // Transforms only. It skips the discard and effectiveness checks, fills no defaults and
        // records no print.
        return _transferDocIssue(docPrnt);
    }

    /**
     * Initialize of Object.
     *
     * @param docCore DocCore
     * @param stylesheetDoc DocCore
     * @param docIssueIO DocIssueIO
     * @throws BizApplicationException 
     */
    @BxmCategory(logicalName = "initialization customer Object ")
    protected void initialize(DocCore docCore, DocCore stylesheetDoc, DocIssueIO docIssueIO) throws BizApplicationException {

        // Must be called before the other methods, which dereference the issued document and, for
        // DOCBOOK prints, the stylesheet document.
        this._setDoc(docCore);

        this._setStylesheetDoc(stylesheetDoc);

        this.setDocIssue(docIssueIO);
    }

    /**
     * Get issued document id.
     *
     * @return DocIssueId
     * @throws BizApplicationException 
     */
    @Override
    @BxmCategory(logicalName = "Get issued document id ")
    public String getDocIssueId() throws BizApplicationException {

        // Returns null until an issued document has been set.
        if (this.docIssueIO != null) {
            return this.docIssueIO.getDocIssueId();
        }
        return null;
    }

    /**
     * Get Document Id.
     *
     * @return String
     * @throws BizApplicationException 
     */
    @Override
    @BxmCategory(logicalName = "Get document id ")
    public String getDocId() throws BizApplicationException {

        if (this.docIssueIO != null) {
            return this.docIssueIO.getDocId();
        }
        return null;
    }

    /**
     * getLastPrintWayType.
     *
     * @return PrntWayTpEnum
     * @throws BizApplicationException 
     */
    @Override
    public PrntWayTpEnum getLastPrintWayType() throws BizApplicationException {
        DocPrntIO docPrntIO = getDocPrint();

        // Null when the document has never been printed.
        if (docPrntIO != null) {
            return PrntWayTpEnum.getByValue(docPrntIO.getPrntWayTpCd());
        }
        return null;
    }

    /**
     * This method is to discard issued document.
     *
     * @param docIssueStsChngRsn status change reason
     * @param docIssueStsChngRsnCntnt input string value
     * @param stsChngStaffId user info
     * @throws BizApplicationException occur when a discrepancy occurs
     */
    @Override
    @BxmCategory(logicalName = "Discard issued document")
    public void discardDocIssue(DocIssueStsChngRsnEnum docIssueStsChngRsn, String docIssueStsChngRsnCntnt, String stsChngStaffId)
            throws BizApplicationException {

        // modifyDocIssueStatus repeats this check, so a discarded document fails here before any
        // update.
        this._checkAvailableToModify();

        this.modifyDocIssueStatus(DocIssueStsEnum.CLOSED, docIssueStsChngRsn, docIssueStsChngRsnCntnt, stsChngStaffId);

    }

    /**
     * This method is to modify the status of issued document.
     *
     * @param docIssueSts DocIssueStsEnum
     * @param docIssueStsChngRsn status change reason
     * @param docIssueStsChngRsnCntnt input string value
     * @param stsChngStaffId user info
     * @return DocIssueStsChngIO
     * @throws BizApplicationException occur when a discrepancy occurs
     */
    @Override
    @BxmCategory(logicalName = "Discard issued document")
    public DocIssueStsChngIO modifyDocIssueStatus(DocIssueStsEnum docIssueSts, DocIssueStsChngRsnEnum docIssueStsChngRsn,
            String docIssueStsChngRsnCntnt, String stsChngStaffId) throws BizApplicationException {
        // Once CLOSED, the status cannot change again, including back to another status.
        this._checkAvailableToModify();

        DocIssueIO modifyDocIssueIO = this.getDocIssueCore();
        modifyDocIssueIO.setDocIssueStsCd(docIssueSts.getValue());
        // The status is stored before the history row is written. A failure while writing history
        // leaves the new status already sent to the store.
        _getDocIssueBsic().updateSts(modifyDocIssueIO);

        DocIssueStsChngIO docIssueStsChngIO = new DocIssueStsChngIO();
        docIssueStsChngIO.setDocIssueStsCd(modifyDocIssueIO.getDocIssueStsCd());
        docIssueStsChngIO.setDocIssueStsChngRsnCd(docIssueStsChngRsn.getValue());
        docIssueStsChngIO.setDocIssueStsChngRsnCntnt(docIssueStsChngRsnCntnt);
        docIssueStsChngIO.setStsChngDt(_getCmnContext().getTxDate());
        docIssueStsChngIO.setStsChngHms(_getCmnContext().getTxHhmmss());
        // An empty staff id falls back to the staff id of the current transaction context.
        docIssueStsChngIO.setStsChngStaffId(StringCoreUtils.isEmpty(stsChngStaffId) ? _getCmnContext().getStaffId()
                : stsChngStaffId);

        this._getDocIssueStsChng().create(modifyDocIssueIO, docIssueStsChngIO);

        this.setDocIssue(modifyDocIssueIO);
        
        return docIssueStsChngIO;

    }

    /**
     * This method is to check discarded document.
     *
     * @return boolean value
     * @throws BizApplicationException occur when a discrepancy occurs
     */
    @Override
    @BxmCategory(logicalName = "issued document status is discard")
    public boolean isDiscarded() throws BizApplicationException {

        // The constant is on the left, so a null status code gives false instead of throwing.
        return DocIssueStsEnum.CLOSED.getValue().equals(this.getDocIssueCore().getDocIssueStsCd());

    }

    /**
     * This method is to transfer issued document.
     *
     * @param docPrnt DocPrntIO
     * @return transfer document
     * @throws BizApplicationException occur when a discrepancy occurs
     */
    private DocPrntIO _transferDocIssue(DocPrntIO docPrnt) throws BizApplicationException {
        // The stylesheet is looked up per print way, so documents printed in several ways keep one
        // cached stylesheet each.
        PrntWayTpEnum prntWayTp = PrntWayTpEnum.getByValue(docPrnt.getPrntWayTpCd());
        String stylesheetInfo = this._getStylesheetInformation(prntWayTp);

        Object transCntnt = this._getDocTransformUtil().transfer(this.docIssueIO.getDocIssueCntnt(), stylesheetInfo, prntWayTp);

        // A null transform result leaves the content fields of docPrnt unchanged.
        if (transCntnt != null) {
            // PDF and DOC are transformed into an InputStream
            if (PrntWayTpEnum.PDF.getValue().equals(docPrnt.getPrntWayTpCd()) ||
                    PrntWayTpEnum.DOC.getValue().equals(docPrnt.getPrntWayTpCd())) {

                // The cast relies on the transform returning an InputStream for PDF and DOC and a
                // String for all other ways.
                docPrnt.setTrnsfrmDocObjCntnt((InputStream) transCntnt);
            } else {
                docPrnt.setTrnsfrmDocCntnt((String) transCntnt);
            }
        }
        return docPrnt;
    }

    /**
     * registerDocumentIssueStatusChangeHistory.
     *
     * @param docIssueStsChngIO DocIssueStsChngIO
     * @throws BizApplicationException 
     */
    @BxmCategory(logicalName = "Create document issue status change")
    public void registerDocumentIssueStatusChangeHistory(DocIssueStsChngIO docIssueStsChngIO)
            throws BizApplicationException {
        // Closed documents accept no further history entries.
        this._checkAvailableToModify();

        // the stored history is loaded before the new change joins it
        this.getListDocIssueStatusChange();
        this.setDocIssueStatusChange(docIssueStsChngIO);

        // The entry is cached before it is persisted. A failed create leaves it in the cached
        // list.
        this._getDocIssueStsChng().create(this.getDocIssueCore(), docIssueStsChngIO);
    }

    /**
     * This method is to close effective term.
     *
     * @param efctvEndDt input string value
     * @throws BizApplicationException occur when a discrepancy occurs
     */
    @Override
    @BxmCategory(logicalName = "modify effective end date")
    public void closeEffectiveTerm(String efctvEndDt) throws BizApplicationException {

        _checkAvailableToModify();

        DocIssueIO modifyDocIssueIO = this.getDocIssueCore();
        // An empty end date means the term closes on the transaction date.
        String newEfctvEndDt = StringCoreUtils.isEmpty(efctvEndDt) ?
                _getCmnContext().getTxDate() : efctvEndDt;
        // a date later than the existing effective end date keeps the existing one
        if (StringCoreUtils.isEmpty(modifyDocIssueIO.getEfctvEndDt()) || newEfctvEndDt.compareTo(modifyDocIssueIO.getEfctvEndDt()) < 0) {
            modifyDocIssueIO.setEfctvEndDt(newEfctvEndDt);
        }
        // The update is sent even when the existing, earlier end date was kept.
        _getDocIssueBsic().updateEffectiveEndDate(modifyDocIssueIO);

        this.setDocIssue(modifyDocIssueIO);

    }

    /**
     * This method is to check effective term.
     *
     * @return boolean value
     * @throws BizApplicationException occur when a discrepancy occurs
     */
    @Override
    @BxmCategory(logicalName = "check effective end date")
    public boolean isEffective() throws BizApplicationException {

        if (!this.isDiscarded()) {
            // The end date itself is still effective, because the comparison is <=. A document
            // with no end date stays effective until it is discarded.
            if (StringCoreUtils.isEmpty(docIssueIO.getEfctvEndDt()) ||
                    _getCmnContext().getTxDate().compareTo(this.docIssueIO.getEfctvEndDt()) <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get DocIssueBsic.
     *
     * @return DocIssueBsic DocIssueBsic
     */
    private DocIssueBsic _getDocIssueBsic() {

        // Each collaborator is taken from the application context on first use and kept for the
        // life of this object.
        if (this.docIssueBsic == null) {
            this.docIssueBsic = CbbApplicationContext.getBean(DocIssueBsic.class, this.docIssueBsic);
        }
        return this.docIssueBsic;
    }

    /**
     * Get DocPrintCore.
     *
     * @return DocPrintCore DocPrintCore
     */
    private DocPrintCore _getDocPrint() {

        if (this.docPrintCore == null) {
            this.docPrintCore = CbbApplicationContext.getBean(DocPrintCore.class, this.docPrintCore);
        }
        return this.docPrintCore;
    }

    /**
     * Get DocIssueStsChng.
     *
     * @return DocIssueStsChng DocIssueStsChng
     */
    private DocIssueStsChng _getDocIssueStsChng() {

        if (this.docIssueStsChng == null) {
            this.docIssueStsChng = CbbApplicationContext.getBean(DocIssueStsChng.class, this.docIssueStsChng);
        }
        return this.docIssueStsChng;
    }

    /**
     * Get DocTransformUtil.
     *
     * @return DocTransformUtil DocTransformUtil
     */
    private DocTransformUtil _getDocTransformUtil() {

        if (this.docTransformUtil == null) {
            this.docTransformUtil = CbbApplicationContext.getBean(DocTransformUtil.class, this.docTransformUtil);
        }
        return this.docTransformUtil;
    }

    /**
     * Get CmnContextCore.
     *
     * @return CmnContextCore CmnContextCore
     */
    private CmnContextCore _getCmnContext() {

        if (this.cmnContextCore == null) {
            this.cmnContextCore = CbbApplicationContext.getBean(CmnContextCore.class, this.cmnContextCore);
        }
        return this.cmnContextCore;
    }

    /**
     * Get DocValidatorUtil.
     *
     * @return DocValidatorUtil DocValidatorUtil
     */
    private DocValidatorUtil _getDocValidatorUtil() {
        if (this.docValidatorUtil == null) {
            this.docValidatorUtil = CbbApplicationContext.getBean(DocValidatorUtil.class, this.docValidatorUtil);
        }
        return this.docValidatorUtil;
    }

}
