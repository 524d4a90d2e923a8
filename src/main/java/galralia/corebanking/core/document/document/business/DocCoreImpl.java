/*
 * Holds one document's state in memory: its basic information, the institution-specific instance
 * chosen for it, and classification and reference-attribute lists. Callers fill the state through
 * initialize or the setters, and the getters then return it. The classification and
 * reference-attribute lists are fetched from collaborator beans on first access and cached in
 * fields. Collaborators come from CbbApplicationContext through the underscore-prefixed getters,
 * each created on first use. A private check validates a DOCBOOK document's content against its
 * schema and requires every reference attribute the content uses to be registered.
 */
package galralia.corebanking.core.document.document.business;

import galralia.corebanking.applicationcommon.dictionary.interfaces.RefAtrbt;
import galralia.corebanking.applicationcommon.dictionary.interfaces.dto.RefAtrbtIO;
import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.document.document.interfaces.DocCore;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocClIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocRefAtrbtIO;
import galralia.corebanking.core.document.enums.DocMakingTpEnum;
import galralia.corebanking.core.document.enums.DocVerifyTpEnum;
import galralia.corebanking.core.document.utility.business.DocValidatorUtil;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

@BxmCategory(logicalName = "Document COREBO Object")
@CbbClassInfo(classType = "CORE_BO")
public class DocCoreImpl implements DocCore {
	/** logger for logging */
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	private DocBsic docBsic;

	private DocInst docInst;

	private DocRefAtrbt docRefAtrbt;

	private DocCl docCl;

	private DocValidatorUtil docValidatorUtil;

	private RefAtrbt refAtrbt;

	private DocBsicIO docBsicIO;

	private List<DocInstIO> docInstHist;

	private DocInstIO docInstIO;

	private List<DocRefAtrbtIO> docRefAtrbtList;

	private List<DocClIO> docClList;

	@Override
	@BxmCategory(logicalName = "Get document basic information ")
	public DocBsicIO getDocBasic() throws BizApplicationException {
		return this.docBsicIO;
	}

	@BxmCategory(logicalName = "Setter of document basic")
	public void setDocBasic(DocBsicIO docBsicIO)
			throws BizApplicationException {
		this.docBsicIO = docBsicIO;
	}
	@Override
	@BxmCategory(logicalName = "get classification list")
	public List<DocClIO> getClassificationList(String instCd) throws BizApplicationException {
		// Loads only while the field is null and passes the docBsicIO set earlier. Once a list is
		// cached, later calls return it unchanged whatever instCd they pass, so a different
		// institution code has no effect.
		if(this.docClList == null){
			//set Classification list
			this.setClassificationList(_getDocCl().getInformationList(instCd,docBsicIO));
		}
		return docClList;
	}
	@Override
	@BxmCategory(logicalName = "Get document institution information ")
	public DocInstIO getDocInst() throws BizApplicationException {
		return this.docInstIO;
	}

	@BxmCategory(logicalName = "Setter of document basic history")
	public void setDocInstitutionHistory(List<DocInstIO> docInstHist)
			throws BizApplicationException {
		this.docInstHist = docInstHist;
	}

	@BxmCategory(logicalName = "Setter of document classification list")
	public void setClassificationList(List<DocClIO> docClList)
			throws BizApplicationException {
		this.docClList = docClList;
	}
	
	@BxmCategory(logicalName = "Setter of document classification")
	public void setClassification(DocClIO docClIO)
			throws BizApplicationException {
		// Creates the list on first use so single additions work before any list was set.
		// Otherwise it appends to whichever list the field already holds, including one handed to
		// setClassificationList.
		if(this.docClList == null){
			this.docClList = new ArrayList<DocClIO>();
		}
		this.docClList.add(docClIO);
	}
	

	@BxmCategory(logicalName = "Setter of document basic")
	public void setDocInstitution(String instCd,
			List<DocInstIO> docInstList) throws BizApplicationException {
		// Cleared first so that a null or empty list leaves no instance from an earlier call.
		this.docInstIO = null;
		if (docInstList == null || docInstList.isEmpty()) {
			return;
		}
		// The first entry whose institution code equals instCd wins, and instCd must be non-null.
		// For example, with instCd "B" and entries A, B, B2, the entry B is chosen.
		for (DocInstIO docInstIOItem : docInstList) {
			if (instCd.equals(docInstIOItem.getInstCd())) {
				this.docInstIO = docInstIOItem;
				break;
			}
		}
		// fall back to the first entry when no institution matches
		if (this.docInstIO == null) {
			// For example, with instCd "B" and entries A, C, nothing matches, so A is kept.
			this.docInstIO = docInstList.get(0);
		}
	}

	@BxmCategory(logicalName = "Setter of document basic")
	public void setDocInstitution(DocInstIO docInstIO)
			throws BizApplicationException {
		this.docInstIO = docInstIO;
	}

	/**
	 * initialization customer Object
	 * 
	 * @param instCd
	 *            {@link String}
	 * @param docBsicIO
	 *            {@link DocBsicIO}
	 * @param docInstList
	 *            {@link List} of {@link DocInstIO}
	 * @throws BizApplicationException 
	 */
	@BxmCategory(logicalName = "initialization customer Object ")
	public void initialize(String instCd, DocBsicIO docBsicIO,
			List<DocInstIO> docInstList) throws BizApplicationException {
		// Replaces both the basic information and the selected instance; the cached classification
		// and reference lists are not reset.
		setDocBasic(docBsicIO);
		setDocInstitution(instCd, docInstList);
	}
	
	/**
	 * initialization customer Object
	 * 
	 * @param docBsicIO
	 *            {@link DocBsicIO}
	 * @throws BizApplicationException 
	 */
	@BxmCategory(logicalName = "initialization customer Object ")
	public void initialize(DocBsicIO docBsicIO) throws BizApplicationException {
		// Only replaces the basic information; the selected instance and any cached lists stay as
		// they were.
		setDocBasic(docBsicIO);
	}

	@BxmCategory(logicalName = "Setter of document reference attribute list")
	public void setReferenceObjectList(List<DocRefAtrbtIO> docRefAtrbtList)
			throws BizApplicationException {
		this.docRefAtrbtList = docRefAtrbtList;
	}

	@Override
	@BxmCategory(logicalName = "get reference attribute list")
	public List<DocRefAtrbtIO> getListReferenceAttribute()
			throws BizApplicationException {
		// a document without content may have no effective document instance
		if (this.docRefAtrbtList == null && this.getDocInst() != null) {
			// Loaded only for the current instance. The cached list stays in place after
			// setDocInstitution picks another instance, until setReferenceObjectList replaces it.
			this.setReferenceObjectList(_getDocRefAtrbt()
					.getInformationList(this.getDocInst()));
		}
		return this.docRefAtrbtList;
	}

	@Override
	@BxmCategory(logicalName = "Get document id ")
	public String getDocId() throws BizApplicationException {
		// Null-safe, so callers get null rather than an exception before initialize has run.
		if(this.docBsicIO != null){
			return this.docBsicIO.getDocId();
		}
		return null;
	}
	
	
	/**
	 * check document refrence attribute
	 * 
	 * @param docInstIO
	 *            {@link DocInstIO}
	 * @return
	 * @throws BizApplicationException
	 */
	private List<DocRefAtrbtIO> _checkDocTemplateInformation(
			DocInstIO docInstIO) throws BizApplicationException {
		// Requires the basic information to be set, since its making-type code chooses how the
		// content is parsed.
		DocMakingTpEnum docMakingTpEnum = DocMakingTpEnum.getEnum(this
				.getDocBasic().getDocMkngTpCd());
		// The returned object's type depends on the making type, and it is cast to a DOM Document
		// only in the DOCBOOK branch.
		Object docObj = _getDocValidatorUtil().checkDocSchema(
				docInstIO.getDocCntnt(), DocVerifyTpEnum.REG_DOC,
				docMakingTpEnum);
		List<String> lngCdList = null;
		List<DocRefAtrbtIO> docRefAtrbtInfoList = null;
		// For any other making type both lists stay null, so the reference-attribute check below
		// passes without comparing anything.
		if (DocMakingTpEnum.DOCBOOK.equals(docMakingTpEnum)) {
			Document document = (Document) docObj;
			lngCdList = _getDocValidatorUtil()
					.getSupportingLanguageList(document);
			docRefAtrbtInfoList = _getDocValidatorUtil()
					.getReferenceAttributeList(document);
		}
		// check reference attribute
		_checkReferenceAttribute(docRefAtrbtInfoList);
		return docRefAtrbtInfoList;
	}

	private void _checkReferenceAttribute(
			List<DocRefAtrbtIO> docRefAtrbtInfoList)
			throws BizApplicationException {
		// The registered attributes are fetched on every call, even when the document list turns
		// out to be empty, using a newly constructed RefAtrbtIO as the criteria.
		List<RefAtrbtIO> refAtrbtIOList = _getRefAtrbt()
				.getListReferenceAttribute(new RefAtrbtIO());
		// A document entry is skipped when its variable name, object code or attribute name equals
		// this marker.
		String emptyRefAtrbtNm = _getDocValidatorUtil().getEmptyRefAtrbtNm();
		// A null or empty list passes without error. A non-empty list fails at once if nothing is
		// registered at all.
		if (docRefAtrbtInfoList != null && !docRefAtrbtInfoList.isEmpty()) {
			if (refAtrbtIOList == null || refAtrbtIOList.isEmpty()) {
				// reference attribute registration error
				throw new BizApplicationException("AAPDCE0014", null);
			}
			List<String> notManagedRefAtrbtList = new ArrayList<>();
			for (DocRefAtrbtIO docRefAtrbtIOItem : docRefAtrbtInfoList) {
				// All three fields of each entry must be non-null, because equals is called on
				// them.
				if (docRefAtrbtIOItem.getRefObjVarNm().equals(emptyRefAtrbtNm)
						|| docRefAtrbtIOItem.getRefObjCd().equals(
								emptyRefAtrbtNm)
						|| docRefAtrbtIOItem.getRefAtrbtNm().equals(
								emptyRefAtrbtNm)) {
					continue;
				}
				// check top management reference attribute
				boolean isRgstrnRefAtrbtNm = false;
				for (RefAtrbtIO refAtrbtIOItem : refAtrbtIOList) {
					// A match needs both the object code and the attribute name. For example, a
					// document entry ACCT/balance matches only a registered entry with refObjCd
					// ACCT and refAtrbtNm balance.
					if (refAtrbtIOItem.getRefObjCd().equals(
							docRefAtrbtIOItem.getRefObjCd())
							&& refAtrbtIOItem.getRefAtrbtNm().equals(
									docRefAtrbtIOItem.getRefAtrbtNm())) {
						isRgstrnRefAtrbtNm = true;
						break;
					}
				}
				if (isRgstrnRefAtrbtNm) {
					continue;
				}
				// Recorded as "code.name", for example "ACCT.balance", so every unregistered
				// attribute is reported together in one exception instead of stopping at the
				// first.
				notManagedRefAtrbtList.add(docRefAtrbtIOItem.getRefObjCd()
						+ "." + docRefAtrbtIOItem.getRefAtrbtNm());
			}
			if (!notManagedRefAtrbtList.isEmpty()) {
				// unmanaged reference attribute error
				throw new BizApplicationException("AAPDCE0015",
						new Object[] { notManagedRefAtrbtList });
			}
		}
	}

	// Retrieve method
	private DocBsic _getDocBsic() {
		// Fetched from the application context on first use and then reused for the lifetime of
		// this object; the other getters below follow the same pattern.
		if (docBsic == null) {
			docBsic = CbbApplicationContext.getBean(DocBsic.class, docBsic);
		}
		return docBsic;
	}

	private DocInst _getDocInst() {
		if (docInst == null) {
			docInst = CbbApplicationContext.getBean(DocInst.class, docInst);
		}
		return docInst;
	}

	private DocRefAtrbt _getDocRefAtrbt() {
		if (docRefAtrbt == null) {
			docRefAtrbt = CbbApplicationContext.getBean(DocRefAtrbt.class,
					docRefAtrbt);
		}
		return docRefAtrbt;
	}

	private DocCl _getDocCl() {
		if (docCl == null) {
			docCl = CbbApplicationContext.getBean(DocCl.class, docCl);
		}
		return docCl;
	}

	private DocValidatorUtil _getDocValidatorUtil() {
		if (docValidatorUtil == null) {
			docValidatorUtil = CbbApplicationContext.getBean(
					DocValidatorUtil.class, docValidatorUtil);
		}
		return docValidatorUtil;
	}

	private RefAtrbt _getRefAtrbt() {
		if (refAtrbt == null) {
			refAtrbt = CbbApplicationContext.getBean(RefAtrbt.class, refAtrbt);
		}
		return refAtrbt;
	}
}
