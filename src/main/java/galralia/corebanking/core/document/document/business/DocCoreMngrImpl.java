/*
 * Manages documents and their issues for an institution. Documents are built from a basic record
 * plus per-institution instance records, and issues are built from a stored issue record plus its
 * document. issueDoc, receiveDoc and storageIssuedDoc each follow the same order: build a
 * DocIssueIO, persist it, create an issue bean keyed by the generated issue id, initialize it,
 * then register a status-change history entry. issueTemporaryDoc renders a DocBook document
 * straight to a print format without persisting anything. Collaborators are looked up lazily from
 * the application context, and the institution falls back to the common context's code when none
 * is given.
 */
package galralia.corebanking.core.document.document.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.ClTreeCore;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.dto.ClTreeIO;
import galralia.corebanking.core.applicationcommon.constant.CCM01;
import galralia.corebanking.core.applicationcommon.enums.ClHrarcyCoreEnum;
import galralia.corebanking.core.applicationcommon.utility.interfaces.ApplicationContextCoreUtils;
import galralia.corebanking.core.applicationcommon.utility.interfaces.DateCoreUtils;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.core.document.document.interfaces.DocCore;
import galralia.corebanking.core.document.document.interfaces.DocCoreMngr;
import galralia.corebanking.core.document.document.interfaces.DocIssueCore;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocClIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueInqryIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueInqryOut;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueStsChngIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocPrntIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocReceiveIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocRefAtrbtIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocStorageIn;
import galralia.corebanking.core.document.enums.DocIssueStsChngRsnEnum;
import galralia.corebanking.core.document.enums.DocIssueStsEnum;
import galralia.corebanking.core.document.enums.DocMakingTpEnum;
import galralia.corebanking.core.document.enums.DocTypEnum;
import galralia.corebanking.core.document.enums.DocVerifyTpEnum;
import galralia.corebanking.core.document.enums.PrntWayTpEnum;
import galralia.corebanking.core.document.utility.business.DocIssueUtil;
import galralia.corebanking.core.document.utility.business.DocTransformUtil;
import galralia.corebanking.core.document.utility.business.DocValidatorUtil;
import galralia.corebanking.core.document.utility.interfaces.DocDTOTransformCoreUtil;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * document manager
 */
@BxmCategory(logicalName = "Document Manager")
@CbbClassInfo(classType = "MNGR")
public class DocCoreMngrImpl implements DocCoreMngr {

    /**
     * Used only in the catch blocks that wrap business-bean creation, to log the cause before it
     * is rethrown as AAPCME0000.
     */
    final Logger                logger              = LoggerFactory.getLogger(getClass());

    /**
     * These collaborator fields start null and are set only by the matching private getters below,
     * so code in this class should reach them through those getters and not read the fields
     * directly.
     */
    private CmnContextCore cmnContextCore;
    private DocBsic docBsic;
    private DocInst docInst;
    private DocIssueBsic docIssueBsic;
    private DocCl docCl;
    private DocIssueUtil docIssueUtil;
    private ClTreeCore clTreeCore;
    private DocValidatorUtil docValidatorUtil;
    private DocTransformUtil docTransformUtil;
    private DocDTOTransformCoreUtil docDTOTransformCoreUtil;

    /**
     * get the object of document.
     * <pre>
     * A user gets the document object with document Id.
     * </pre>
     * @param docId document id
     * @return document object.
     * @throws BizApplicationException business exception
     */
    @Override
    public DocCore getDocCore(String docId) throws BizApplicationException {
        // Uses the institution code of the current common context, so the result depends on the
        // caller's context rather than on any stored institution.
        return getDocCore(_getCmnContext().getInstCode(), docId);
    }

    /**
     * get the object of document.
     * <pre>
     * A user gets the document object with document Id.
     * </pre>
     * @param instCd institution code
     * @param docId document id
     * @return document object.
     * @throws BizApplicationException business exception
     */
    @Override
    public DocCore getDocCore(String instCd, String docId) throws BizApplicationException {
        // The basic record is looked up by document id alone. A missing record raises AAPATE0016
        // before any instance lookup or bean creation happens.
        DocBsicIO docBsicIO = _getDocBsic().getInformation(docId);
        if (docBsicIO == null) {
            throw new BizApplicationException("AAPATE0016", new String[] { "@doc", "Document Id", docId });
        }

        // When the institution has no instance rows, a placeholder holding only docId and instCd
        // is used, so initialize always receives a non-empty list. For example, a document defined
        // only for institution A but requested for B still yields a DocCore, with an instance that
        // has no content or effective start date.
        List<DocInstIO> docInstList = _getDocInst().getInformationList(instCd, docId);
        if (docInstList == null || docInstList.isEmpty()) {
            DocInstIO docInstIO = new DocInstIO();
            docInstIO.setDocId(docId);
            docInstIO.setInstCd(instCd);
            docInstList = new ArrayList<DocInstIO>();
            docInstList.add(docInstIO);
        }

        DocCoreImpl doc;
        try {
            // The bean is fetched as a unique business bean keyed by docId. Any failure, including
            // class loading or the cast to DocCoreImpl, is logged and turned into AAPCME0000.
            Class<?> clazz = Class.forName("galralia.corebanking.document.document.business.DocImpl");
            doc = (DocCoreImpl) ApplicationContextCoreUtils.getUniqueBusinessBean(docId, "DocImpl", clazz);
        } catch (Exception ex) {
            logger.error("DocCoreMngrImpl getDocCore bean creation error : {}", ex);
            throw new BizApplicationException("AAPCME0000", new Object[] { "@bean", "@classNm" });
        }
        // The bean carries no document data until initialize is called, so it must run before the
        // object is returned.
        doc.initialize(instCd, docBsicIO, docInstList);

        return doc;
    }

    /**
     * get the object of document issue.
     * <pre>
     * A user gets the document issue object with document issue Id.
     * </pre>
     * @param docIssueId document issue id
     * @return document issue object.
     * @throws BizApplicationException business exception
     */
    @Override
    public DocIssueCore getDocIssueCore(String docIssueId) throws BizApplicationException {
        // Institution taken from the common context, as in getDocCore(String).
        return getDocIssueCore(_getCmnContext().getInstCode(), docIssueId);
    }

    /**
     * get the object of document issue.
     * <pre>
     * A user gets the document issue object with document issue Id.
     * </pre>
     * @param instCd institution code
     * @param docIssueId document issue id
     * @return document issue object.
     * @throws BizApplicationException business exception
     */
    @Override
    public DocIssueCore getDocIssueCore(String instCd, String docIssueId) throws BizApplicationException {
        // The issue record is read per institution. When it is absent, AAPATE0016 is thrown before
        // the document itself is looked up.
        DocIssueIO docIssueIO = _getDocIssueBsic().getInformation(instCd, docIssueId);
        if (docIssueIO == null) {
            throw new BizApplicationException("AAPATE0016", new String[] { "@docIssue", "@docIssueId", docIssueId });
        }

        // Overrides the stored stylesheet URL with the one from the document's instance rows, when
        // any exist. If the rows are empty, the issue keeps whatever URL its record carried.
        List<DocInstIO> docInstList = _getDocInst().getInformationList(instCd, docIssueIO.getDocId());
        if (docInstList != null && !docInstList.isEmpty()) {
            String docStylesheetUrl = null;
            for (DocInstIO docInstIOItem : docInstList) {
                // The first row whose institution equals instCd wins. If none matches, or the
                // matching row has a null URL, the first row's URL is used. For example, rows
                // [A:url1, B:url2] give url2 for B and url1 for C.
                if (docInstIOItem.getInstCd().equals(instCd)) {
                    docStylesheetUrl = docInstIOItem.getDocStylesheetUrl();
                    break;
                }
            }

            if (docStylesheetUrl == null) {
                docStylesheetUrl = docInstList.get(0).getDocStylesheetUrl();
            }

            docIssueIO.setDocStylesheetUrl(docStylesheetUrl);
        }

        // Throws if the issue's document no longer has a basic record, so an issue cannot be
        // loaded without its document.
        DocCore docCore = getDocCore(instCd, docIssueIO.getDocId());

        DocCore stylesheetDoc = null;

        DocIssueCoreImpl docIssue;
        try {
            Class<?> clazz = Class.forName("galralia.corebanking.document.document.business.DocIssueImpl");
            // Same bean-creation pattern as getDocCore, but keyed by the issue id.
            docIssue = (DocIssueCoreImpl) ApplicationContextCoreUtils.getUniqueBusinessBean(docIssueId, "DocIssueImpl", clazz);
        } catch (Exception ex) {
            logger.error("DocCoreMngrImpl getDocCore bean creation error : {}", ex);
            throw new BizApplicationException("AAPCME0000", new Object[] { "@bean", "@classNm" });
        }

        // A stylesheet URL that is itself an existing document id is resolved to that document for
        // the given institution. Any other value stays a plain string and stylesheetDoc remains
        // null.
        if (isDocId(docIssueIO.getDocStylesheetUrl())) {
            stylesheetDoc = getDocCore(instCd, docIssueIO.getDocStylesheetUrl());
        }

        // stylesheetDoc may be null here. The issue is handed both its document and the resolved
        // record.
        docIssue.initialize(docCore, stylesheetDoc, docIssueIO);

        return docIssue;
    }

    /**
     * get issued document.
     * <pre>
     * A user issues document
     * </pre>
     * @param docCore document
     * @param docIssueIn document issue information
     * @param refObjectMap id of object which is referred
     * @return instance of document issue
     * @throws BizApplicationException business exception
     */
    @Override
    @BxmCategory(logicalName = "issue document")
    public DocIssueCore issueDoc(DocCore docCore, DocIssueIn docIssueIn,
                                 Map<String, Object> refObjectMap) throws BizApplicationException {
        DocIssueCoreImpl docIssue = null;
        // May be the placeholder instance built in getDocCore when this DocCore came from there.
        DocInstIO docInstIO = docCore.getDocInst();
        // The making type decides both the instance check below and whether issue content is
        // generated.
        DocMakingTpEnum docMakingTpEnum = DocMakingTpEnum.getEnum(docCore.getDocBasic().getDocMkngTpCd());

        // documents without content need no effective document instance
        if (!DocMakingTpEnum.NO_CONTENT.equals(docMakingTpEnum)) {
            // An instance with no effective start date is treated as absent. For instance, the
            // placeholder instance from getDocCore fails this check for any type other than
            // NO_CONTENT.
            if (docInstIO == null || docInstIO.getEfctvStartDt() == null) {
                throw new BizApplicationException("AAPATE0016", new String[] { "@doc", "@docId", docCore.getDocId() });
            }
        }

        // Reference attributes feed createIssueDoc when content is generated.
        List<DocRefAtrbtIO> docRefAtrbtList = docCore.getListReferenceAttribute();

        DocIssueIO docIssueIO = new DocIssueIO();
        // An empty institution in the request falls back to the context institution, and the same
        // rule appears in receiveDoc and storageIssuedDoc.
        docIssueIO.setInstCd(StringCoreUtils.isEmpty(docIssueIn.getInstCd()) ? _getCmnContext().getInstCode() : docIssueIn.getInstCd());
        docIssueIO.setIssueLngCd(docIssueIn.getIssueLngCd());
        docIssueIO.setIssueDt(docIssueIn.getIssueDt());
        docIssueIO.setIssueHms(docIssueIn.getIssueHms());
        docIssueIO.setIssueMediaId(docIssueIn.getIssueMediaId());
        // Effective end date is three months after the context transaction date as computed by
        // DateCoreUtils, not derived from the requested issueDt.
        docIssueIO.setEfctvEndDt(DateCoreUtils.getDateMonthAfter(3, _getCmnContext().getTxDate()));
        docIssueIO.setXtnAtrbtList(docIssueIn.getXtnAtrbtList());
        docIssueIO.setDocIssueStsCd(DocIssueStsEnum.ACTIVE.getValue());
        docIssueIO.setTsaId(docIssueIn.getTsaId());
        // Null when the document has no instance, which only the NO_CONTENT path allows through.
        docIssueIO.setDocStylesheetUrl(docInstIO == null ? null : docInstIO.getDocStylesheetUrl());

        // issue content is generated only for DocBook documents
        if (DocMakingTpEnum.DOCBOOK.equals(docMakingTpEnum)) {
            // docInstIO is non-null here because DOCBOOK is not NO_CONTENT and passed the check
            // above. The schema check returns a DOM Document that createIssueDoc fills from the
            // reference attributes and refObjectMap, producing the stored issue content.
            Document docObj = (Document) _getDocValidatorUtil().checkDocSchema(docInstIO.getDocCntnt(),
                                                                               DocVerifyTpEnum.ISSUE_DOC, docMakingTpEnum);
            docIssueIO.setDocIssueCntnt(_getDocIssueUtil().createIssueDoc(docIssueIO, docObj, docRefAtrbtList, refObjectMap));
        }
        // docId must be set before create so it is persisted with the issue.
        docIssueIO.setDocId(docCore.getDocId());
        // create returns the persisted record, which carries the generated docIssueId. That id is
        // needed next as the bean key, so creation must precede bean lookup.
        docIssueIO = _getDocIssueBsic().create(docIssueIO);

        try {
            Class<?> clazz = Class.forName("galralia.corebanking.document.document.business.DocIssueImpl");
            docIssue = (DocIssueCoreImpl) ApplicationContextCoreUtils.getUniqueBusinessBean(docIssueIO.getDocIssueId(),
                                                                                        "DocIssueImpl", clazz);
        } catch (Exception ex) {
            logger.error("DocCoreMngrImpl getDocCore bean creation error : {}", ex);
            throw new BizApplicationException("AAPCME0000", new Object[] { "@bean", "@classNm" });
        }

        DocCore stylesheetDoc = null;

        // The single-argument getDocCore uses the context institution, not the institution stored
        // on docIssueIO.
        if (isDocId(docIssueIO.getDocStylesheetUrl())) {
            stylesheetDoc = getDocCore(docIssueIO.getDocStylesheetUrl());
        }
        docIssue.initialize(docCore, stylesheetDoc, docIssueIO);

        // The history entry records the new ACTIVE status with the customer-request reason. It is
        // registered through the initialized bean, so it must follow initialize.
        DocIssueStsChngIO docIssueStsChngIO = new DocIssueStsChngIO();
        docIssueStsChngIO.setDocIssueStsCd(docIssueIO.getDocIssueStsCd());
        docIssueStsChngIO.setDocIssueStsChngRsnCd(DocIssueStsChngRsnEnum.CUST_REQUEST.getValue());

        // registration of document issue history
        docIssue.registerDocumentIssueStatusChangeHistory(docIssueStsChngIO);

        return docIssue;
    }

    /**
     * receive document.
     * <pre>
     * A user receives document.
     * </pre>
     * @param docCore document
     * @param docReceivein document receive information
     * @return instance of document receive
     * @throws BizApplicationException business exception
     */
    @Override
    @BxmCategory(logicalName = "Receive Document")
    public DocIssueCore receiveDoc(DocCore docCore, DocReceiveIn docReceivein) throws BizApplicationException {

        // Only received paper images and received electronic documents can be received. Any other
        // type raises AAPDCE0004 before anything is persisted.
        if (!DocTypEnum.RECEIVED_PAPER_IMG.getValue().equals(docCore.getDocBasic().getDocTpCd())
                && !DocTypEnum.RECEIVED_ELECTRONIC_DOC.getValue().equals(docCore.getDocBasic().getDocTpCd())) {
            throw new BizApplicationException("AAPDCE0004", new Object[] { docCore.getDocId() });
        }

        DocIssueCoreImpl docIssue = null;

        DocIssueIO docIssueIO = new DocIssueIO();
        docIssueIO.setInstCd(StringCoreUtils.isEmpty(docReceivein.getInstCd()) ? _getCmnContext().getInstCode() : docReceivein.getInstCd());
        docIssueIO.setDocId(docCore.getDocId());
        docIssueIO.setIssueDt(docReceivein.getIssueDt());
        docIssueIO.setIssueHms(docReceivein.getIssueHms());
        docIssueIO.setAtchmntFileId(docReceivein.getAtchmntFileId());
        // Received issues start in the ATTATCHED status and get no language, media, effective end
        // date or stylesheet.
        docIssueIO.setDocIssueStsCd(DocIssueStsEnum.ATTATCHED.getValue());
        // Content is optional here. When present, the DTO is serialized to a JSON string for
        // storage.
        if (docReceivein.getDocIssueCntnt() != null) {
            docIssueIO.setDocIssueCntnt(_getDocDTOTransformUtil().transferToJsonString(docReceivein.getDocIssueCntnt()));
        }
        docIssueIO.setTsaId(docReceivein.getTsaId());
        // The returned record supplies the generated issue id used as the bean key below.
        docIssueIO = _getDocIssueBsic().create(docIssueIO);

        try {
            Class<?> clazz = Class.forName("galralia.corebanking.document.document.business.DocIssueImpl");
            docIssue = (DocIssueCoreImpl) ApplicationContextCoreUtils.getUniqueBusinessBean(docIssueIO.getDocIssueId(), "DocIssueImpl", clazz);
        } catch (Exception ex) {
            logger.error("DocCoreMngrImpl getDocCore bean creation error : {}", ex);
            throw new BizApplicationException("AAPCME0000", new Object[] { "@bean", "@classNm" });
        }

        // Received issues never resolve a stylesheet document, so null is passed.
        docIssue.initialize(docCore, null, docIssueIO);

        DocIssueStsChngIO docIssueStsChngIO = new DocIssueStsChngIO();
        docIssueStsChngIO.setDocIssueStsCd(docIssueIO.getDocIssueStsCd());
        // History records the ATTATCHED status with the customer-request reason.
        docIssueStsChngIO.setDocIssueStsChngRsnCd(DocIssueStsChngRsnEnum.CUST_REQUEST.getValue());

        docIssue.registerDocumentIssueStatusChangeHistory(docIssueStsChngIO);

        return docIssue;
    }

    /**
     * storage issued document id.
     * <pre>
     * A user storages issued document.
     * </pre>
     * @param docCore document
     * @param docStorageIn document storage information
     * @return instance of document storage
     * @throws BizApplicationException business exception
     */
    @Override
    @BxmCategory(logicalName = "Storage Issued Document")
    public DocIssueCore storageIssuedDoc(DocCore docCore, DocStorageIn docStorageIn) throws BizApplicationException {

        // Content is mandatory for stored issues. A null raises AAPCME0006 before any record is
        // created.
        if (docStorageIn.getDocIssueCntnt() == null) {
            throw new BizApplicationException("AAPCME0006", new Object[] { "@docIssueCntnt" });
        }

        DocIssueCoreImpl docIssue = null;
        DocIssueIO docIssueIO = new DocIssueIO();
        docIssueIO.setInstCd(StringCoreUtils.isEmpty(docStorageIn.getInstCd()) ? _getCmnContext().getInstCode() : docStorageIn.getInstCd());
        docIssueIO.setDocId(docCore.getDocId());
        docIssueIO.setIssueDt(docStorageIn.getIssueDt());
        docIssueIO.setIssueHms(docStorageIn.getIssueHms());
        // The content DTO is stored as a JSON string, the same conversion receiveDoc uses.
        docIssueIO.setDocIssueCntnt(_getDocDTOTransformUtil().transferToJsonString(docStorageIn.getDocIssueCntnt()));
        docIssueIO.setDocIssueStsCd(DocIssueStsEnum.ACTIVE.getValue());
        docIssueIO.setTsaId(docStorageIn.getTsaId());
        // Persisting first yields the issue id needed for the bean key.
        docIssueIO = _getDocIssueBsic().create(docIssueIO);

        try {
            Class<?> clazz = Class.forName("galralia.corebanking.document.document.business.DocIssueImpl");
            docIssue = (DocIssueCoreImpl) ApplicationContextCoreUtils.getUniqueBusinessBean(docIssueIO.getDocIssueId(),
                                                                                        "DocIssueImpl", clazz);
        } catch (Exception ex) {
            logger.error("DocCoreMngrImpl getDocCore bean creation error : {}", ex);
            throw new BizApplicationException("AAPCME0000", new Object[] { "@bean", "@classNm" });
        }

        // Stored issues also carry no stylesheet document.
        docIssue.initialize(docCore, null, docIssueIO);

        DocIssueStsChngIO docIssueStsChngIO = new DocIssueStsChngIO();
        docIssueStsChngIO.setDocIssueStsCd(docIssueIO.getDocIssueStsCd());
        // Unlike issueDoc and receiveDoc, the history reason here is ETC.
        docIssueStsChngIO.setDocIssueStsChngRsnCd(DocIssueStsChngRsnEnum.ETC.getValue());
        docIssue.registerDocumentIssueStatusChangeHistory(docIssueStsChngIO);

        // print immediately after storage process of document issue
        if (!StringCoreUtils.isEmpty(docStorageIn.getPrntWayTpCd())) {
            // Printing reuses the issue date and time as the print date and time, marks the print
            // as not a reprint, and happens only after the issue is created and its history
            // registered.
            DocPrntIO docPrntIO = new DocPrntIO();
            docPrntIO.setPrntDt(docStorageIn.getIssueDt());
            docPrntIO.setPrntHms(docStorageIn.getIssueHms());
            docPrntIO.setPrntWayTpCd(docStorageIn.getPrntWayTpCd());
            docPrntIO.setRePrntYn(CCM01.NO);
            docIssue.printDocIssue(docPrntIO);
        }

        return docIssue;
    }

    /**
     * issue temporary document .
     * <pre>
     * A user issues document.
     * The transformed document is expressed for each issue.
     * </pre>
     * @param docCore document
     * @param docIssueIn document issue information
     * @param prntWayTp print way type
     * @return instance of temporary document issue
     * @throws BizApplicationException business exception
     */
    @Override
    @BxmCategory(logicalName = "Issue temporary Document")
    public DocPrntIO issueTemporaryDoc(DocCore docCore, DocIssueIn docIssueIn, PrntWayTpEnum prntWayTp) throws BizApplicationException {
        // Delegates with a null reference-object map.
        return issueTemporaryDoc(docCore, docIssueIn, prntWayTp, null);
    }

    /**
     * issue temporary document .
     * <pre>
     * A user issues document.
     * The transformed document is expressed for each issue.
     * </pre>
     * @param docCore document
     * @param docIssueIn document issue information
     * @param prntWayTp print way type
     * @param refObjectMap referenced objects
     * @return instance of temporary document issue
     * @throws BizApplicationException business exception
     */
    @Override
    @BxmCategory(logicalName = "Issue temporary Document")
    public DocPrntIO issueTemporaryDoc(DocCore docCore, DocIssueIn docIssueIn, PrntWayTpEnum prntWayTp,
                                       Map<String, Object> refObjectMap) throws BizApplicationException {
        // Unlike issueDoc, this check applies to every making type. A document without an
        // effective instance cannot be rendered even temporarily.
        DocInstIO docInstIO = docCore.getDocInst();
        if (docInstIO == null || docInstIO.getEfctvStartDt() == null) {
            throw new BizApplicationException("AAPATE0016", new String[] { "@doc", "@docId", docCore.getDocId() });
        }

        DocMakingTpEnum docMakingTpEnum = DocMakingTpEnum.getEnum(docCore.getDocBasic().getDocMkngTpCd());

        // Only DocBook documents can be rendered. Other types raise AAPCME0019.
        if (!DocMakingTpEnum.DOCBOOK.equals(docMakingTpEnum)) {
            throw new BizApplicationException("AAPCME0019", new Object[] { "@docIssue", "DocBook" });
        }

        // Validated with the temporary-issue verify type rather than ISSUE_DOC.
        Document docObj = (Document) _getDocValidatorUtil().checkDocSchema(docInstIO.getDocCntnt(),
                                                                     DocVerifyTpEnum.TEMP_ISSUE_DOC, docMakingTpEnum);
        String docIssueCntnt = null;

        List<DocRefAtrbtIO> docRefAtrbtList = docCore.getListReferenceAttribute();
        // A transient issue record holding only language and extension attributes. It is never
        // persisted, and no bean or history entry is created.
        DocIssueIO docIssueIO = new DocIssueIO();
        docIssueIO.setIssueLngCd(docIssueIn.getIssueLngCd());
        docIssueIO.setXtnAtrbtList(docIssueIn.getXtnAtrbtList());
        docIssueCntnt = _getDocIssueUtil().createIssueDoc(docIssueIO, docObj, docRefAtrbtList, refObjectMap);

        // The instance's stylesheet value may name a document id. In that case the stylesheet
        // document is loaded for the context institution before the stylesheet information is
        // derived for the requested print way.
        String stylesheetInfo = docInstIO.getDocStylesheetUrl();

        DocCore stylesheetDoc = null;
        if (isDocId(stylesheetInfo)) {
            stylesheetDoc = getDocCore(stylesheetInfo);
        }

        stylesheetInfo = _getDocTransformUtil().getStylesheetInformation(stylesheetInfo, stylesheetDoc, prntWayTp,
                                                                         _getDocValidatorUtil());

        // The result type depends on the print way. PDF and DOC yield an InputStream, and other
        // ways are turned into text with String.valueOf.
        Object transCntnt = _getDocTransformUtil().transfer(docIssueCntnt, stylesheetInfo, prntWayTp);

        DocPrntIO docPrntIO = new DocPrntIO();
        docPrntIO.setPrntWayTpCd(prntWayTp.getValue());

        // When the transform returns null, only the print way code is set on the result.
        if (transCntnt != null) {
            if (PrntWayTpEnum.PDF.equals(prntWayTp) || PrntWayTpEnum.DOC.equals(prntWayTp)) {
                docPrntIO.setTrnsfrmDocObjCntnt((InputStream) transCntnt);
            } else {
                if (PrntWayTpEnum.HTML.equals(prntWayTp)) {
                    // Self-closing title tags are rewritten as an open/close pair. For example,
                    // "<head><title/></head>" becomes "<head><title></title></head>", and the
                    // "<title />" spelling is handled the same way.
                    docPrntIO.setTrnsfrmDocCntnt(String.valueOf(transCntnt).replace("<title />", "<title></title>")
                                                     .replace("<title/>", "<title></title>"));
                } else {
                    docPrntIO.setTrnsfrmDocCntnt(String.valueOf(transCntnt).replace("<title />", "<title></title>")
                                                     .replace("<title/>", "<title></title>"));
                }
            }
        }

        return docPrntIO;
    }

    /**
     * get listed document core by classificationIdentification.
     * <pre>
     *
     * </pre>
     * @param clId classification id
     * @return list document of core
     * @throws BizApplicationException business excepton
     */
    @Override
    @BxmCategory(logicalName = "Get Document List with classification")
    public List<DocCore> getListDocCoreByClassification(String clId) throws BizApplicationException {
        // Defaults the hierarchy to the certificate classification hierarchy.
        return getListDocCoreByClassification(clId, ClHrarcyCoreEnum.CERTIFICATE.getValue());
    }

    /**
     * get listed document core by classificationIdentification.
     * <pre>
     *
     * </pre>
     * @param clId classification id
     * @param clHrarcyId classification hierachy id
     * @return list document of core
     * @throws BizApplicationException business excepton
     */
    @Override
    @BxmCategory(logicalName = "Get Document List with classification")
    public List<DocCore> getListDocCoreByClassification(String clId, String clHrarcyId) throws BizApplicationException {
        // Institution taken from the common context.
        return getListDocCoreByClassification(_getCmnContext().getInstCode(), clId, clHrarcyId);
    }

    /**
     * get listed document core by classificationIdentification.
     * <pre>
     *
     * </pre>
     * @param instCd intitution code
     * @param clId classification id
     * @param clHrarcyId classification hierachy id
     * @return list document of core
     * @throws BizApplicationException business excepton
     */
    @Override
    @BxmCategory(logicalName = "Get Document List with classification")
    public List<DocCore> getListDocCoreByClassification(String instCd, String clId, String clHrarcyId) throws BizApplicationException {
        // Collects the classification tree for clId in the given hierarchy, then finds the
        // documents classified anywhere in it for the institution.
        List<ClTreeIO> clTreeIOList = _getClTree().getClassificationTree(clId, clHrarcyId);

        List<DocClIO> docClIOList = _getDocCl().searchClassificationIdentification(instCd, clTreeIOList, clHrarcyId, clId);

        // Returns null, not an empty list, when no document matches.
        List<DocCore> docList = null;
        if (docClIOList != null && !docClIOList.isEmpty()) {
            docList = new ArrayList<DocCore>();
            for (DocClIO docClIOItem : docClIOList) {
                // Each match is fully loaded through getDocCore, so one document without a basic
                // record makes the whole call throw.
                docList.add(getDocCore(instCd, docClIOItem.getDocId()));
            }
        }

        return docList;
    }

    /**
     * Returns the instance history from the instance store unchanged.
     */
    @Override
    @BxmCategory(logicalName = "Get Document history")
    public List<DocInstIO> getDocHistory(String instCd, String docId) throws BizApplicationException {
        return _getDocInst().getInformationHistory(instCd, docId);
    }

    /**
     * Looks up the basic record of the document behind an issue id, using the context institution.
     */
    @Override
    @BxmCategory(logicalName = "Get document name ")
    public DocBsicIO getDocInfoByDocIssueId(String docIssueId) throws BizApplicationException {
        return _getDocBsic().getDocInformationByDocIssueIdentification(_getCmnContext().getInstCode(), docIssueId);
    }

    /**
     * The effective-information lookup is scoped to the context institution.
     */
    @Override
    @BxmCategory(logicalName = "get effective document issue id")
    public Map<String, String> getEffectiveDocumentIssueId(List<String> docIssueIdList) throws BizApplicationException {
        return _getDocIssueBsic().getEffectiveInformation(_getCmnContext().getInstCode(), docIssueIdList);
    }

    /**
     * Passes the inquiry input through unchanged, so any institution filter comes from the input
     * itself.
     */
    @Override
    @BxmCategory(logicalName = "search document issue information")
    public List<DocIssueInqryOut> getDocumentIssueInfo(DocIssueInqryIn docIssueInqryIn) throws BizApplicationException {
        return _getDocIssueBsic().searchDocumentIssueInformation(docIssueInqryIn);
    }

    /**
     * Decides whether a stylesheet value names a document, for getDocIssueCore, issueDoc and
     * issueTemporaryDoc.
     */
    @Override
    @BxmCategory(logicalName = "check document id")
    public boolean isDocId(String docId) throws BizApplicationException {
        // Empty or null input returns false without touching the store.
        if (StringCoreUtils.isEmpty(docId)) {
            return false;
        }
        return _getDocBsic().searchDocIdentification(docId) != null;
    }


    //*********************private methods**************************
    private CmnContextCore _getCmnContext() {
        // Each private getter fetches its collaborator from the application context on first use
        // and caches it in the field, so later calls return the same instance.
        if (cmnContextCore == null) {
            cmnContextCore = CbbApplicationContext.getBean(CmnContextCore.class, cmnContextCore);
        }
        return cmnContextCore;
    }

    private DocBsic _getDocBsic() {
        // Basic document store, used for document records and document-id checks.
        if (docBsic == null) {
            docBsic = CbbApplicationContext.getBean(DocBsic.class, docBsic);
        }
        return docBsic;
    }

    private DocInst _getDocInst() {
        // Instance store, used for per-institution instance rows and their history.
        if (docInst == null) {
            docInst = CbbApplicationContext.getBean(DocInst.class, docInst);
        }
        return docInst;
    }

    private DocIssueBsic _getDocIssueBsic() {
        // Issue store, used to create, read and search issue records.
        if (docIssueBsic == null) {
            docIssueBsic = CbbApplicationContext.getBean(DocIssueBsic.class, docIssueBsic);
        }
        return docIssueBsic;
    }

    private DocCl _getDocCl() {
        // Document classification store, used only by getListDocCoreByClassification.
        if (docCl == null) {
            docCl = CbbApplicationContext.getBean(DocCl.class, docCl);
        }
        return docCl;
    }

    private DocIssueUtil _getDocIssueUtil() {
        // Builds issue content from a DocBook DOM, for issueDoc and issueTemporaryDoc.
        if (docIssueUtil == null) {
            docIssueUtil = CbbApplicationContext.getBean(DocIssueUtil.class, docIssueUtil);
        }
        return docIssueUtil;
    }

    private ClTreeCore _getClTree() {
        // Classification tree source for the classification search.
        if (clTreeCore == null) {
            clTreeCore = CbbApplicationContext.getBean(ClTreeCore.class, clTreeCore);
        }
        return clTreeCore;
    }

    private DocValidatorUtil _getDocValidatorUtil() {
        // Schema validator that also returns the parsed DOM, and is also passed to
        // getStylesheetInformation.
        if (docValidatorUtil == null) {
            docValidatorUtil = CbbApplicationContext.getBean(DocValidatorUtil.class, docValidatorUtil);
        }
        return docValidatorUtil;
    }

    private DocTransformUtil _getDocTransformUtil() {
        // Stylesheet resolution and format transformation, used only by issueTemporaryDoc.
        if (docTransformUtil == null) {
            docTransformUtil = CbbApplicationContext.getBean(DocTransformUtil.class, docTransformUtil);
        }
        return docTransformUtil;
    }

    private DocDTOTransformCoreUtil _getDocDTOTransformUtil() {
        // Converts issue-content DTOs to JSON strings for receiveDoc and storageIssuedDoc.
        if (docDTOTransformCoreUtil == null) {
            docDTOTransformCoreUtil = CbbApplicationContext.getBean(DocDTOTransformCoreUtil.class, docDTOTransformCoreUtil);
        }
        return docDTOTransformCoreUtil;
    }

}
