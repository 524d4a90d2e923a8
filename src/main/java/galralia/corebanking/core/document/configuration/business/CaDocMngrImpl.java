/*
 * Turns stored document configuration into initialized CaDoc business beans and serves the related
 * search, template check and preview calls. getCaDoc reads the basic record and then the
 * institution's install records, and passes both to a CaDocImpl bean fetched through
 * getUniqueBusinessBean with the document id as key. openCaDoc persists a new basic record first
 * and initializes the bean from that record alone. previewDocContent validates the template and,
 * for DocBook, issues it, resolves a stylesheet and transforms the result to HTML. Collaborators
 * start null and are looked up from CbbApplicationContext on first use through the underscore
 * getters.
 */
package galralia.corebanking.core.document.configuration.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.ClTreeCore;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.utility.interfaces.ApplicationContextCoreUtils;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.core.document.configuration.interfaces.CaDoc;
import galralia.corebanking.core.document.configuration.interfaces.CaDocMngr;
import galralia.corebanking.core.document.document.business.DocBsic;
import galralia.corebanking.core.document.document.business.DocCl;
import galralia.corebanking.core.document.document.business.DocInst;
import galralia.corebanking.core.document.document.business.DocIssueBsic;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInqryIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocPreviewIO;
import galralia.corebanking.core.document.enums.DocMakingTpEnum;
import galralia.corebanking.core.document.enums.DocUrlCoreEnum;
import galralia.corebanking.core.document.enums.DocVerifyTpEnum;
import galralia.corebanking.core.document.enums.PrntWayTpEnum;
import galralia.corebanking.core.document.utility.business.DocIssueUtil;
import galralia.corebanking.core.document.utility.business.DocTransformUtil;
import galralia.corebanking.core.document.utility.business.DocValidatorUtil;
import galralia.corebanking.core.document.utility.interfaces.DocDTOTransformCoreUtil;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * <pre>
 * Document Configuration Manager Impl
 * </pre>
 *
 */
@BxmBean("CaDocMngr")
@BxmCategory(logicalName = "Document Manager")
@CbbClassInfo(classType = "MNGR")
public class CaDocMngrImpl implements CaDocMngr {

	/** Logger. */
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * Filled on first use by _getCmnContext, which supplies the institution code for the
	 * single-argument getCaDoc; read it through that getter.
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

    /** {@inheritDoc} */
    @Override
    public CaDoc getCaDoc(String docId) throws BizApplicationException {

        // The institution code comes from the current common context, so the result depends on the
        // caller's context.
        return getCaDoc(_getCmnContext().getInstCode(), docId);
    }

	/** {@inheritDoc} */
    @Override
	public CaDoc getCaDoc(String instCd, String docId) throws BizApplicationException {

		// get document basic information
		DocBsicIO docBsicIO = _getDocBsic().getInformation(docId);
		// A missing basic record is a business error carrying the literal "Document Id" and the
		// requested id as message arguments.
		if (docBsicIO == null) {
			throw new BizApplicationException("AAPATE0016", new String[] { "@doc",
					"Document Id", docId });
		}

		// get document installation information
		List<DocInstIO> docInstList = _getDocInst().getInformationList(instCd, docId);
		// With no install rows for the institution, a single DocInstIO holding only docId and
		// instCd is used, so initialize always receives a non-empty list.
		if (docInstList == null || docInstList.isEmpty()) {
			DocInstIO docInstIO = new DocInstIO();
			docInstIO.setDocId(docId);
			docInstIO.setInstCd(instCd);
			docInstList = new ArrayList<DocInstIO>();
			docInstList.add(docInstIO);
		}

        // The class is loaded reflectively through _getClass; a wrong name surfaces as error
        // AAPCME0000 rather than ClassNotFoundException.
        String strCaDocImpl = "galralia.corebanking.core.document.configuration.business.CaDocImpl";

        // docId is passed as the bean key and the result is cast to the concrete class, because
        // the initialize overloads used here are called on CaDocImpl.
        CaDocImpl doc = (CaDocImpl) ApplicationContextCoreUtils.getUniqueBusinessBean(docId, strCaDocImpl, _getClass(strCaDocImpl));

		doc.initialize(instCd, docBsicIO, docInstList);

		return doc;
	}

	/** {@inheritDoc} */
    @Override
	public CaDoc openCaDoc(DocBsicIO docBsicIO) throws BizApplicationException {

		// Checked before create because no id exists to report; the message argument for the id is
		// null.
		if (docBsicIO == null) {
			throw new BizApplicationException("AAPATE0016", new String[] { "@doc",
					"Document Id", null });
		}

		// The basic record is persisted before any bean is built, so a failing create leaves no
		// bean.
		_getDocBsic().create(docBsicIO);

        String strCaDocImpl = "galralia.corebanking.core.document.configuration.business.CaDocImpl";

        CaDocImpl doc = (CaDocImpl) ApplicationContextCoreUtils.getUniqueBusinessBean(docBsicIO.getDocId(), strCaDocImpl, _getClass(strCaDocImpl));

        // Unlike getCaDoc, only the basic record is given; no install list is built for a newly
        // opened document.
        doc.initialize(docBsicIO);

		return doc;
	}

    /** {@inheritDoc} */
    @Override
    @BxmCategory(logicalName = "Query document ")
    public List<DocInqryIO> getCaDoc(DocInqryIO docInqryIn) throws BizApplicationException {

        // Stays null when the search finds nothing, so callers get null rather than an empty list.
        List<DocInqryIO> docInqryList = null;

        List<DocBsicIO> docBsicList = _getDocBsic().searchDoc(docInqryIn);

        if (docBsicList != null && !docBsicList.isEmpty()) {

            docInqryList = new ArrayList<DocInqryIO>();

            for (DocBsicIO docBsicIO : docBsicList) {

                DocInqryIO docInqryIO = new DocInqryIO();

                // The institution code is copied from the request; every other field comes from
                // the matching basic record.
                docInqryIO.setInstCd(docInqryIn.getInstCd());
                docInqryIO.setCmpntCd(docBsicIO.getCmpntCd());
                docInqryIO.setDocId(docBsicIO.getDocId());
                docInqryIO.setDocNm(docBsicIO.getDocNm());
                docInqryIO.setDocStsCd(docBsicIO.getDocStsCd());
                docInqryIO.setDocTpCd(docBsicIO.getDocTpCd());
                docInqryIO.setRgstrnDocTmpltYn(docBsicIO.getRgstrnDocTmpltYn());
                docInqryIO.setDocMkngTpCd(docBsicIO.getDocMkngTpCd());

                docInqryList.add(docInqryIO);
            }
        }

        return docInqryList;
    }

    @BxmCategory(logicalName = "verify Document template")
    @Override
    public void checkDocContent(String docCntnt, DocMakingTpEnum docMakingTpEnum) throws BizApplicationException {
        // VEFIRY_DOC mode; the returned object is ignored, so the only outcome here is an
        // exception from a failed check.
        _getDocValidatorUtil().checkDocSchema(docCntnt, DocVerifyTpEnum.VEFIRY_DOC, docMakingTpEnum);
    }

    @BxmCategory(logicalName = "preview Document template")
    @Override
    public String previewDocContent(DocPreviewIO docPreviewIO, DocMakingTpEnum docMakingTpEnum) throws BizApplicationException {
        // In PREVIEW_DOC mode the check returns the parsed content; for DOCBOOK it is cast to a
        // DOM Document below.
        Object docObj = _getDocValidatorUtil().checkDocSchema(docPreviewIO.getDocCntnt(), DocVerifyTpEnum.PREVIEW_DOC, docMakingTpEnum);
        if (DocMakingTpEnum.DOCBOOK.equals(docMakingTpEnum)) {
            String docIssueCntnt = _getDocIssueUtil().previewIssueDoc(docPreviewIO.getLngCd(), (Document) docObj);
            PrntWayTpEnum prntWayTp = PrntWayTpEnum.HTML;
            String stylesheetInfo = null;
            // Inline stylesheet content takes priority over the URL; when both are empty
            // stylesheetInfo stays null and the default stylesheet is chosen later.
            if (!StringCoreUtils.isEmpty(docPreviewIO.getDocStylesheetCntnt())) {
                stylesheetInfo = docPreviewIO.getDocStylesheetCntnt();
            } else if (!StringCoreUtils.isEmpty(docPreviewIO.getDocStylesheetUrl())) {
                stylesheetInfo = docPreviewIO.getDocStylesheetUrl();
            }
            CaDoc stylesheetDoc = null;
            // A value that matches a registered document id is resolved to that document, whose
            // stored content becomes the stylesheet instead of a file name.
            if (isDocId(stylesheetInfo)){
                stylesheetDoc = getCaDoc(stylesheetInfo);
            }
            stylesheetInfo = _getStylesheetInformation(stylesheetInfo, stylesheetDoc, prntWayTp, _getDocValidatorUtil());
            // A null transform result is answered with an empty string below.
            Object transCntnt = _getDocTransformUtil().transfer(docIssueCntnt, stylesheetInfo, prntWayTp);
            if (transCntnt != null) {
                String previewTransCntnt = (String) transCntnt;
                // Both spellings of a self-closing title are expanded to an open and close pair,
                // since browsers reading HTML do not accept a self-closing title element.
                return previewTransCntnt.replace("<title />", "<title></title>").replace("<title/>", "<title></title>");
            } else {
                return "";
            }
        } else {
            // Non-DocBook content is returned as the string form of whatever the schema check
            // returned.
            return String.valueOf(docObj);
        }
    }

    @BxmCategory(logicalName = "Get Document List with classification")
    @Override
    public List<DocInqryIO> getListDocInfoByClassification(String instCd, String clId, String clHrarcyId) throws BizApplicationException {
        // The callee takes the hierarchy id before the classification id, so the two are passed in
        // the reverse of this method's parameter order.
        return _getDocBsic().getDocInformationByClassification(instCd, clHrarcyId, clId);
    }
    
    /**
     * Resolves in three cases: a stored stylesheet document yields inline text, a non-empty name
     * yields a file in the XSL folder for the print way, and anything else yields the default HTML
     * stylesheet.
     */
    private String _getStylesheetInformation(String stylesheetInfo, CaDoc stylesheetDoc, PrntWayTpEnum prntWayTp,
            DocValidatorUtil docValidatorUtil) throws BizApplicationException {
        
        // create style sheet content
        if (stylesheetDoc != null) {
            // The "text:" prefix marks inline stylesheet content rather than a path; URL
            // placeholders in the stored content are replaced first.
            stylesheetInfo = "text:" + docValidatorUtil.replaceDocUrlInformation(stylesheetDoc.getDocInst().getDocCntnt());

        } else if (!StringCoreUtils.isEmpty(stylesheetInfo)) {// 已存在模板
            // For a name "report", the path becomes the XSL base, then the print way description,
            // then "report.xsl", each joined with "/".
            String stylesheetFolder = DocUrlCoreEnum.URL_CBPBOOK_XSL_BASE.getValue() + "/" + prntWayTp.getDescription();
            stylesheetInfo = stylesheetFolder + "/" + stylesheetInfo + ".xsl";
            File stylesheetFile = new File(stylesheetInfo);
            // A name such as "../x" that resolves outside the folder, or a file that does not
            // exist, falls back to the default HTML stylesheet.
            if (!_isInsideFolder(new File(stylesheetFolder), stylesheetFile) || !stylesheetFile.exists()) {
                stylesheetInfo = DocUrlCoreEnum.URL_CBPBOOK_DEFAULT_HTML_XSL.getValue();
            }
        } else {
            stylesheetInfo = DocUrlCoreEnum.URL_CBPBOOK_DEFAULT_HTML_XSL.getValue();
        }
        return stylesheetInfo;
    }

    /**
     * Canonical paths resolve ".." and links before comparing; appending the separator keeps
     * folder "/a/xsl" from matching "/a/xsl2/f.xsl". An IOException counts as outside.
     */
    private static boolean _isInsideFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @BxmCategory(logicalName = "check document id")
    public boolean isDocId(String docId) throws BizApplicationException {
        // Null or empty input returns false without a lookup.
        if (StringCoreUtils.isEmpty(docId)){
            return false;
        }
        // An id counts as existing exactly when searchDocIdentification returns a non-null result.
        return _getDocBsic().searchDocIdentification(docId) != null;
    }

    private CmnContextCore _getCmnContext() {

        // Looked up once and cached; getBean receives the current field value, which is null on
        // this path.
        if (this.cmnContextCore == null) {
            this.cmnContextCore = CbbApplicationContext.getBean(CmnContextCore.class,
                    this.cmnContextCore);
        }
        return this.cmnContextCore;
    }

    private DocBsic _getDocBsic() {

        if (this.docBsic == null) {
            this.docBsic = CbbApplicationContext.getBean(DocBsic.class, this.docBsic);
        }
        return this.docBsic;
    }

    private DocInst _getDocInst() {

        if (this.docInst == null) {
            this.docInst = CbbApplicationContext.getBean(DocInst.class, this.docInst);
        }
        return this.docInst;
    }

    private DocIssueUtil _getDocIssueUtil() {

        if (this.docIssueUtil == null) {
            this.docIssueUtil = CbbApplicationContext.getBean(DocIssueUtil.class, this.docIssueUtil);
        }
        return this.docIssueUtil;
    }

    private ClTreeCore _getClTree() {

        if (this.clTreeCore == null) {
            this.clTreeCore = CbbApplicationContext.getBean(ClTreeCore.class, this.clTreeCore);
        }
        return this.clTreeCore;
    }

    private DocValidatorUtil _getDocValidatorUtil() {

        if (this.docValidatorUtil == null) {
            this.docValidatorUtil = CbbApplicationContext.getBean(DocValidatorUtil.class,
                    this.docValidatorUtil);
        }
        return this.docValidatorUtil;
    }

    private DocTransformUtil _getDocTransformUtil() {

        if (this.docTransformUtil == null) {
            this.docTransformUtil = CbbApplicationContext.getBean(DocTransformUtil.class,
                    this.docTransformUtil);
        }
        return this.docTransformUtil;
    }

    private DocDTOTransformCoreUtil _getDocDTOTransformUtil() {


        if (this.docDTOTransformCoreUtil == null) {
            this.docDTOTransformCoreUtil = CbbApplicationContext.getBean(DocDTOTransformCoreUtil.class, this.docDTOTransformCoreUtil);
        }
        return this.docDTOTransformCoreUtil;
    }

    /**
     * Any failure, including a missing class, is wrapped in AAPCME0000 without the original
     * exception attached.
     */
    private Class<?> _getClass(String className) throws BizApplicationException {
        try {
            // get bean class
            return Class.forName(className);

        } catch (Exception ex) {

            // The message arguments are the literal placeholders "@bean" and "@classNm", not the
            // requested class name.
            throw new BizApplicationException("AAPCME0000",
                    new Object[] {"@bean", "@classNm"});
        }
    }

}
