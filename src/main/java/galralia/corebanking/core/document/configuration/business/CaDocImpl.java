package galralia.corebanking.core.document.configuration.business;

import galralia.corebanking.applicationcommon.dictionary.interfaces.RefAtrbt;
import galralia.corebanking.applicationcommon.dictionary.interfaces.dto.RefAtrbtIO;
import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.constant.CCM01;
import galralia.corebanking.core.document.configuration.interfaces.CaDoc;
import galralia.corebanking.core.document.document.business.DocBsic;
import galralia.corebanking.core.document.document.business.DocCl;
import galralia.corebanking.core.document.document.business.DocCoreImpl;
import galralia.corebanking.core.document.document.business.DocInst;
import galralia.corebanking.core.document.document.business.DocRefAtrbt;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocClIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocRefAtrbtIO;
import galralia.corebanking.core.document.enums.DocMakingTpEnum;
import galralia.corebanking.core.document.enums.DocStsEnum;
import galralia.corebanking.core.document.enums.DocVerifyTpEnum;
import galralia.corebanking.core.document.utility.business.DocValidatorUtil;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * Document master Bean class
 *
 *
 */
@BxmCategory(logicalName = "Document COREBO Object")
@CbbClassInfo(classType = "CORE_BO")
public class CaDocImpl extends DocCoreImpl implements CaDoc {

    final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * document basic information instance
     *
     */
    private DocBsic docBsic;

    /**
     * document institution information instance
     *
     */
    private DocInst docInst;

    /**
     * document entity information instance
     *
     */
    private DocRefAtrbt docRefAtrbt;

    /**
     * document classification information instance
     *
     */
    private DocCl docCl;

    /**
     * document template validate instance
     *
     */
    private DocValidatorUtil docValidatorUtil;

    /**
     * reference attribute instance
     *
     */
    private RefAtrbt refAtrbt;

    /**
     * document basic information
     *
     */
    private DocBsicIO docBsicIO;

    /**
     * document institution information list
     *
     */
    private List<DocInstIO> docInstHist;

    /**
     * document institution information
     *
     */
    private DocInstIO docInstIO;

    /**
     * document reference attribute list
     *
     */
    private List<DocRefAtrbtIO> docRefAtrbtList;

    /**
     * document classification information list
     *
     */
    private List<DocClIO> docClList;

    @Override
    @BxmCategory(logicalName = "Get document basic information ")
    public DocBsicIO getDocBasic() throws BizApplicationException {

        return docBsicIO;
    }

    @Override
    @BxmCategory(logicalName = "Setter of document basic")
    public void setDocBasic(DocBsicIO docBsicIO) throws BizApplicationException {

        this.docBsicIO = docBsicIO;
    }

    @BxmCategory(logicalName = "Get document institution information history ")
    public List<DocInstIO> getDocInstHistory(String instCd) throws BizApplicationException {

        // The history is loaded only once, and only when an institution entry is held. With no
        // institution it returns null. Loading also needs the basic information set, because its
        // document id is used.
        if (docInstHist == null && docInstIO != null) {
            setDocInstitutionHistory(_getDocInst().getInformationHistory(instCd, docBsicIO.getDocId()));
        }

        return docInstHist;
    }

    @Override
    @BxmCategory(logicalName = "get classification list")
    public List<DocClIO> getClassificationList(String instCd) throws BizApplicationException {

        // Only null triggers a load, so an empty list returned by the store stays cached and is
        // not fetched again. The basic information must be set before this call.
        if (docClList == null) {
            setClassificationList(_getDocCl().getInformationList(instCd, docBsicIO));
        }

        return docClList;
    }

    @Override
    @BxmCategory(logicalName = "Get document institution information ")
    public DocInstIO getDocInst() throws BizApplicationException {

        return docInstIO;
    }

    @Override
    @BxmCategory(logicalName = "Setter of document basic history")
    public void setDocInstitutionHistory(List<DocInstIO> docInstHist) throws BizApplicationException {
        this.docInstHist = docInstHist;
    }

    @Override
    @BxmCategory(logicalName = "Setter of document classification list")
    public void setClassificationList(List<DocClIO> docClList) throws BizApplicationException {
        this.docClList = docClList;
    }

    @Override
    @BxmCategory(logicalName = "Setter of document classification")
    public void setClassification(DocClIO docClIO) throws BizApplicationException {

        // The first append creates the list. After that, getClassificationList returns only what
        // is held here and no longer loads from the store.
        if (docClList == null) {
            docClList = new ArrayList<DocClIO>();
        }

        docClList.add(docClIO);
    }

    @Override
    @BxmCategory(logicalName = "Setter of document basic")
    public void setDocInstitution(String instCd, List<DocInstIO> docInstList) throws BizApplicationException {

        // Cleared first so a null or empty list leaves no institution selected, rather than one
        // left over from an earlier call.
        docInstIO = null;
        if (docInstList != null && !docInstList.isEmpty()) {
            // check if same as instCd exists in the docInstList
            for (DocInstIO docInstIOItem : docInstList) {

                // instCd must not be null when the list has entries, because equals is called on
                // it. The first entry whose code matches wins.
                if (instCd.equals(docInstIOItem.getInstCd())) {
                    docInstIO = docInstIOItem;
                    break;
                }
            }

            // Falls back to the first entry. For example, with entries for codes "A" and "B" and
            // instCd "C", the entry for "A" is used.
            if (null == docInstIO) {
                // if not same as instCd exists, set first doc institution information
                docInstIO = docInstList.get(0);
            }
        }
    }

    @Override
    @BxmCategory(logicalName = "Setter of document basic")
    public void setDocInstitution(DocInstIO docInstIO) throws BizApplicationException {
        this.docInstIO = docInstIO;
    }

    @Override
    @BxmCategory(logicalName = "initialization customer Object ")
    public void initialize(String instCd, DocBsicIO docBsicIO, List<DocInstIO> docInstList)
            throws BizApplicationException {
        setDocBasic(docBsicIO);
        setDocInstitution(instCd, docInstList);
    }

    @Override
    @BxmCategory(logicalName = "initialization customer Object ")
    public void initialize(DocBsicIO docBsicIO) throws BizApplicationException {
        setDocBasic(docBsicIO);
    }

    @Override
    @BxmCategory(logicalName = "Setter of document reference attribute list")
    public void setReferenceObjectList(List<DocRefAtrbtIO> docRefAtrbtList) throws BizApplicationException {
        this.docRefAtrbtList = docRefAtrbtList;
    }

    @Override
    @BxmCategory(logicalName = "get reference attribute list")
    public List<DocRefAtrbtIO> getListReferenceAttribute() throws BizApplicationException {

        // The superclass call's return value is ignored. It fills this object's field through the
        // overridden setReferenceObjectList, which is why the field is returned afterwards.
        if (docRefAtrbtList == null) {
            // loads the list through setReferenceObjectList into this object's field
            super.getListReferenceAttribute();
        }

        return docRefAtrbtList;
    }

    @Override
    @BxmCategory(logicalName = "Get document id ")
    public String getDocId() throws BizApplicationException {

        // Returns null when no basic information has been set.
        if (docBsicIO != null) {
            return docBsicIO.getDocId();
        }

        return null;
    }

    public void modifyDoc(DocBsicIO modifyDocBsicIO) throws BizApplicationException {

        // modify document basic information with DTO value
        _getDocBsic().modify(modifyDocBsicIO);

        // The field is replaced only after modify succeeds, so a failure leaves the previous basic
        // information in place.
        setDocBasic(modifyDocBsicIO);
    }

    @BxmCategory(logicalName = "delete document")
    public void delete() throws BizApplicationException {

        // modify document status to delete
        docBsicIO.setDocStsCd(DocStsEnum.DELETE.getValue());
        // The held DTO's status is changed before it is saved, so the in-memory copy shows the
        // deleted state even if the save throws. Basic information must be set.
        _getDocBsic().modifyStatus(docBsicIO);
    }

    /**
     * The template is checked before anything is created, so an invalid template causes no writes.
     * The created entry is held before the attributes are registered, because that registration
     * reads getDocInst().
     */
    @BxmCategory(logicalName = "Register document template ")
    public DocInstIO registerDocInst(DocInstIO docInstIO) throws BizApplicationException {

        // check if there is no error in DocInstIO
        List<DocRefAtrbtIO> docRefAtrbtInfoList = _checkDocTemplateInformation(docInstIO);

        // create document with document docInstIO in created DocInst object
        docInstIO = _getDocInst().create(docInstIO);

        // set registered docInstIO to docInstIO of self
        setDocInstitution(docInstIO);

        // register the reference attribute list
        registerDocReferenceAttributeList(docRefAtrbtInfoList);

        return docInstIO;
    }

    @BxmCategory(logicalName = "Modify document template ")
    public DocInstIO modifyDocInst(DocInstIO docInstIO) throws BizApplicationException {

        // check if there is no error in DocInstIO
        List<DocRefAtrbtIO> docRefAtrbtInfoList = _checkDocTemplateInformation(docInstIO);

        // Only an exact NO updates the existing template. Any other value, including null, creates
        // a new one.
        if (CCM01.NO.equals(docInstIO.getNewSaveYn())) {
            // modify document template by modifying docInstIO information with DTO value
            docInstIO = _getDocInst().modify(docInstIO);
        }
        else {
            // create new docInst
            docInstIO = _getDocInst().create(docInstIO);
        }

        // set registered docInstIO to docInstIO of self
        setDocInstitution(docInstIO);

        // modify the reference attribute list
        registerDocReferenceAttributeList(docRefAtrbtInfoList);

        return docInstIO;
    }

    /**
     * Check the related information of docInstIO template
     *
     * @param docInstIO
     *            Created document template information
     * @return List<DocRefAtrbtIO>
     *             Document reference attribute information list
     * @throws BizApplicationException
     *             Exception occurred during the process
     */
    private List<DocRefAtrbtIO> _checkDocTemplateInformation(DocInstIO docInstIO) throws BizApplicationException {

        // get document type : docbook or Other
        DocMakingTpEnum docMakingTpEnum = DocMakingTpEnum.getEnum(getDocBasic().getDocMkngTpCd());

        // check docInstIO template format : if Docbook template, verify schema
        Object docObj = _getDocValidatorUtil().checkDocSchema(docInstIO.getDocCntnt(), DocVerifyTpEnum.REG_DOC,
                docMakingTpEnum);

        // language code List
        List<String> lngCdList = null;
        // reference attribute information list
        List<DocRefAtrbtIO> docRefAtrbtInfoList = null;

        // if docbook
        if (DocMakingTpEnum.DOCBOOK.equals(docMakingTpEnum)) {

            // get language code list used in the template
            Document document = (Document) docObj;
            // Language codes and reference attributes are read only for the docbook type. For
            // other types the returned attribute list stays null, and the attribute check passes
            // without checking anything.
            lngCdList = _getDocValidatorUtil().getSupportingLanguageList(document);
            // get reference attribute information used in the template
            docRefAtrbtInfoList = _getDocValidatorUtil().getReferenceAttributeList(document);
        }

        // check reference attribute information and attribute master
        _checkReferenceAttribute(docRefAtrbtInfoList);

        return docRefAtrbtInfoList;
    }

    /**
     * Check the matching between document template and attribute master
     *
     * @param docRefAtrbtInfoList
     *            reference attribute information list used in document template
     * @throws BizApplicationException
     *             Exception occurred during the process
     */
    private void _checkReferenceAttribute(List<DocRefAtrbtIO> docRefAtrbtInfoList) throws BizApplicationException {

        // all reference attribute list
        List<RefAtrbtIO> refAtrbtIOList = _getRefAtrbt().getListReferenceAttribute(new RefAtrbtIO());
        // String used in document for attributes that don't require definition
        String emptyRefAtrbtNm = _getDocValidatorUtil().getEmptyRefAtrbtNm();

        // list of unregisterd reference attribute names
        List<String> notManagedRefAtrbtList = null;

        // The attribute master is fetched even when the template uses no attributes. Checks run
        // only when the template has at least one attribute.
        if (docRefAtrbtInfoList != null && !docRefAtrbtInfoList.isEmpty()) {

            // if attribute list is empty
            if (refAtrbtIOList == null || refAtrbtIOList.isEmpty()) {
                // The template references attributes, but the master has none to match them
                // against.
                throw new BizApplicationException("AAPDCE0014", null);
            }

            notManagedRefAtrbtList = new ArrayList<String>();

            // loop the reference attribute information list
            for (DocRefAtrbtIO docRefAtrbtIOItem : docRefAtrbtInfoList) {

                // skip empty attribute
                if (docRefAtrbtIOItem.getRefObjVarNm().equals(emptyRefAtrbtNm)
                        || docRefAtrbtIOItem.getRefObjCd().equals(emptyRefAtrbtNm)
                        || docRefAtrbtIOItem.getRefAtrbtNm().equals(emptyRefAtrbtNm)) {
                    // An entry is skipped when its variable name, object code or attribute name
                    // equals the placeholder. All three getters must return non-null, because
                    // equals is called on each of them.
                    continue;
                }

                // check if there is matching attribute in the attribute list
                boolean isRgstrnRefAtrbtNm = false;

                // A match needs both the object code and the attribute name. The variable name is
                // not compared. Master entries must have non-null codes and names.
                for (RefAtrbtIO refAtrbtIOItem : refAtrbtIOList) {

                    // stop searching if the reference object and reference attribute name are the same
                    if (refAtrbtIOItem.getRefObjCd().equals(docRefAtrbtIOItem.getRefObjCd())
                            && refAtrbtIOItem.getRefAtrbtNm().equals(docRefAtrbtIOItem.getRefAtrbtNm())) {

                        isRgstrnRefAtrbtNm = true;
                        break;
                    }
                }

                // if it doesn't exist in the attribute list
                if (!isRgstrnRefAtrbtNm) {
                    // Each unmatched entry is recorded as object code and attribute name joined by
                    // a dot. For example, object "A" with attribute "b" is recorded as "A.b".
                    notManagedRefAtrbtList
                            .add(docRefAtrbtIOItem.getRefObjCd() + "." + docRefAtrbtIOItem.getRefAtrbtNm());
                }
            }

            // throw exception when there is unregistered reference attribute name in the list
            if (!notManagedRefAtrbtList.isEmpty()) {
                // Every unmatched entry is collected before throwing, so one error reports all of
                // them.
                throw new BizApplicationException("AAPDCE0015",
                        new Object[] { notManagedRefAtrbtList });
            }
        }
    }

    @BxmCategory(logicalName = "Register document reference attribute list")
    public void registerDocReferenceAttributeList(List<DocRefAtrbtIO> docRefAtrbtList) throws BizApplicationException {

        // Uses the currently held institution entry, so the caller must set it first, as the
        // register and modify methods do.
        _getDocRefAtrbt().create(getDocInst(), docRefAtrbtList);

        setReferenceObjectList(docRefAtrbtList);
    }

    @BxmCategory(logicalName = "Register document classification list")
    public void registerDocClassificationList(String instCd, List<DocClIO> docClList) throws BizApplicationException {
        // Writes to the store only. The cached classification list is not updated.
        _getDocCl().create(instCd, docBsicIO, docClList);
    }

    @BxmCategory(logicalName = "Register document classification information")
    public void registerDocClassificationInfo(String instCd, DocClIO docClIO) throws BizApplicationException {
        // Writes to the store only. The cached classification list is not updated.
        _getDocCl().create(instCd, docBsicIO, docClIO);
    }

    @BxmCategory(logicalName = "Delete document classification information")
    public void deleteDocClassificationInfo(String instCd, DocClIO docClIO) throws BizApplicationException {
        // Writes to the store only. The cached classification list is not updated.
        _getDocCl().delete(instCd, docBsicIO, docClIO);
    }

    /**
     *
     * Generate DocBsic instance
     *
     * @return instance
     *
     */
    private DocBsic _getDocBsic() {

        if (docBsic == null) {
            // The bean is looked up once per instance and cached. The second argument is the
            // current field, which is always null at this point.
            docBsic = CbbApplicationContext.getBean(DocBsic.class, docBsic);
        }

        return docBsic;
    }

    /**
     *
     * Generate DocInst instance
     *
     * @return instance
     *
     */
    private DocInst _getDocInst() {

        if (docInst == null) {
            // Looked up once per instance and cached in the field.
            docInst = CbbApplicationContext.getBean(DocInst.class, docInst);
        }

        return docInst;
    }

    /**
     *
     * Generate DocRefAtrbt instance
     *
     * @return instance
     *
     */
    private DocRefAtrbt _getDocRefAtrbt() {

        if (docRefAtrbt == null) {
            // Looked up once per instance and cached in the field.
            docRefAtrbt = CbbApplicationContext.getBean(DocRefAtrbt.class, docRefAtrbt);
        }

        return docRefAtrbt;
    }

    /**
     *
     * Generate DocCl instance
     *
     * @return instance
     *
     */
    private DocCl _getDocCl() {

        if (docCl == null) {
            // Looked up once per instance and cached in the field.
            docCl = CbbApplicationContext.getBean(DocCl.class, docCl);
        }

        return docCl;
    }

    /**
     *
     * Generate DocValidatorUtil instance
     *
     * @return instance
     *
     */
    private DocValidatorUtil _getDocValidatorUtil() {

        if (docValidatorUtil == null) {
            // Looked up once per instance and cached in the field.
            docValidatorUtil = CbbApplicationContext.getBean(DocValidatorUtil.class,
                    docValidatorUtil);
        }

        return docValidatorUtil;
    }

    /**
     *
     * Generate RefAtrbt instance
     *
     * @return instance
     *
     */
    private RefAtrbt _getRefAtrbt() {

        if (refAtrbt == null) {
            // Looked up once per instance and cached in the field.
            refAtrbt = CbbApplicationContext.getBean(RefAtrbt.class, refAtrbt);
        }

        return refAtrbt;
    }
}
