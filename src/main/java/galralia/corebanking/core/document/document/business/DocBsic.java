package galralia.corebanking.core.document.document.business;

import galralia.corebanking.applicationcommon.dictionary.interfaces.TrnsfrLng;
import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.constant.CCM01;
import galralia.corebanking.core.document.document.dao.dto.DcDocMIO;
import galralia.corebanking.core.document.document.dso.DcDocMDso;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInqryIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Document Basic Business Object
 * 
 * <p>
 * Provides functions such as creating and modifying document basic information, obtaining basic information, and obtaining list of basic information.
 * </p>
 * 
 */
@BxmBean("DocBsic")
@BxmCategory(logicalName = "Document Basic Business Object")
@CbbClassInfo(classType = "BO")
public class DocBsic {

///////////////////////////////////////////////////////////////////////////////
//	Global
///////////////////////////////////////////////////////////////////////////////	

	/**
	 * Log
	 */
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * Common Context
	 */
	private CmnContextCore cmnContextCore;

	/**
	 * Transfer Language
	 */
	private TrnsfrLng trnsfrLng;

	/**
	 * Document Data Accessor
	 */
	private DcDocMDso dcDocM;

	/** 
	 * Data cache manager
	 */
	private DcDataCacheManager dcDataCacheManager;

///////////////////////////////////////////////////////////////////////////////
//	Business Object Methods
///////////////////////////////////////////////////////////////////////////////	

	/**
	 * Create document information
	 * 
	 * @param docBsicIO
	 *            Document Basic
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "create document information")
	public void create(DocBsicIO docBsicIO) throws BizApplicationException {
		// Existence is checked with selectFromAll, not the select used by modify and modifyStatus.
		// Any row it finds blocks the insert.
		DcDocMIO dcDocMIO = new DcDocMIO();

		_getCmnContext().setHeaderColumn(dcDocMIO);// Setting the header column

		dcDocMIO.setDocId(docBsicIO.getDocId());
		dcDocMIO.setDocNm(docBsicIO.getDocNm());
		dcDocMIO.setDocStsCd(docBsicIO.getDocStsCd());
		dcDocMIO.setDocTpCd(docBsicIO.getDocTpCd());
		dcDocMIO.setCmpntCd(docBsicIO.getCmpntCd());
		dcDocMIO.setDocMkngTpCd(docBsicIO.getDocMkngTpCd());

		DcDocMIO rgstrnDcDocMIO = _getDcDocMDso().selectFromAll(docBsicIO.getDocId());

		if (rgstrnDcDocMIO == null) {

			_getDcDocMDso().insert(dcDocMIO);

		} else {// Document already registered.

			// A duplicate ID raises AAPATE0066 with the ID as its argument, and nothing is
			// inserted.
			throw new BizApplicationException("AAPATE0066", new Object[] {
					"@docId",
					docBsicIO.getDocId()
			});

		}

	}

	/**
	 * Modify document information
	 * 
	 * @param docBsicIO
	 *            Document Basic Information
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "create document information")
	public void modify(DocBsicIO docBsicIO) throws BizApplicationException {
		// Only a registered document can be modified. Its name, status, type, component and making
		// type are all taken from the input.
		DcDocMIO dcDocMIO = new DcDocMIO();

		_getCmnContext().setHeaderColumn(dcDocMIO);// Setting the header column

		dcDocMIO.setDocId(docBsicIO.getDocId());

		// [Check] Is the document registered?
		DcDocMIO rgstrnDcDocMIO = _getDcDocMDso().select(null, docBsicIO.getDocId(), null);
		if (rgstrnDcDocMIO == null) {

			// A missing document raises AAPATE0016 before any update is attempted.
			throw new BizApplicationException("AAPATE0016", new String[] {
					"@doc",
					"@docId",
					docBsicIO.getDocId()
			});

		}

		dcDocMIO.setDocStsCd(docBsicIO.getDocStsCd());
		dcDocMIO.setDocNm(docBsicIO.getDocNm());
		dcDocMIO.setDocTpCd(docBsicIO.getDocTpCd());
		dcDocMIO.setCmpntCd(docBsicIO.getCmpntCd());
		dcDocMIO.setDocMkngTpCd(docBsicIO.getDocMkngTpCd());

		// The cache entry is cleared after the update, so the next getInformation reads the
		// changed row.
		_getDcDocMDso().update(dcDocMIO);

		// Delete document identified by document ID from the document basic information cache.
		_getDcDataCacheManager().clearInstanceCache("DocBsicCache", docBsicIO.getDocId());

	}

	/**
	 * Modify document status
	 * 
	 * @param docBsicIO
	 *            Document Basic Information
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "create document information")
	public void modifyStatus(DocBsicIO docBsicIO) throws BizApplicationException {
		DcDocMIO dcDocMIO = new DcDocMIO();

		_getCmnContext().setHeaderColumn(dcDocMIO);// Setting the header column

		dcDocMIO.setDocId(docBsicIO.getDocId());
		dcDocMIO.setDocStsCd(docBsicIO.getDocStsCd());

		// [Check] Is the document registered?
		DcDocMIO rgstrnDcDocMIO = _getDcDocMDso().select(null, docBsicIO.getDocId(), null);

		if (rgstrnDcDocMIO == null) {

			throw new BizApplicationException("AAPATE0016", new String[] {
					"@doc",
					"@docId",
					docBsicIO.getDocId()
			});

		}

		// Only the status changes on the row just read. Its other columns keep their stored
		// values, and the header columns are refreshed before the update.
		rgstrnDcDocMIO.setDocStsCd(docBsicIO.getDocStsCd());
		dcDocMIO.setDocStsCd(docBsicIO.getDocStsCd());
		_getCmnContext().setHeaderColumn(rgstrnDcDocMIO);// Setting the header column

		_getDcDocMDso().update(rgstrnDcDocMIO);

		// Delete document identified by document ID from the document basic information cache.
		_getDcDataCacheManager().clearInstanceCache("DocBsicCache", docBsicIO.getDocId());

	}

	/**
	 * Get document information
	 * 
	 * @param docId
	 *            Document ID
	 * @return {@link galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO} 문서기본정보
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "Get document information")
	public DocBsicIO getInformation(String docId) throws BizApplicationException {
		// The cache is checked first. On a miss the row is read and the result is cached under the
		// same document ID.
		DocBsicIO docBsicIO = null;

		// Extract from cache.
		docBsicIO = _getDcDataCacheManager().getCacheData("DocBsicCache", docId);
		if (docBsicIO == null) {

			DcDocMIO dcDocMIO = _getDcDocMDso().select(null, docId, null);

			// A document that does not exist is never cached, so each lookup of it reaches the
			// table and returns null.
			if (dcDocMIO != null) {

				docBsicIO = new DocBsicIO();

				docBsicIO.setDocId(dcDocMIO.getDocId());
				// The name comes from the transfer-language dictionary keyed by document ID, not
				// from the stored name column. Cached entries therefore carry this name.
				docBsicIO.setDocNm(_getTrnsfrLng().getTransferLanguage(
						CCM01.TRANS_DOC, dcDocMIO.getDocId()));
				docBsicIO.setDocStsCd(dcDocMIO.getDocStsCd());
				docBsicIO.setDocTpCd(dcDocMIO.getDocTpCd());
				docBsicIO.setCmpntCd(dcDocMIO.getCmpntCd());
				docBsicIO.setDocMkngTpCd(dcDocMIO.getDocMkngTpCd());

				// If this cache name is not configured, nothing is stored and every call goes to
				// the table.
				_getDcDataCacheManager().saveCache("DocBsicCache",
						docId, docBsicIO);
			}
		}

		return docBsicIO;
	}

	/**
	 * Get document information list
	 * 
	 * @param docInqryIn
	 *            Document Inquiry
	 * @return {@link java.util.List} {@link galralia.corebanking.
	 *         core.document.document.interfaces.dto.DocBsicIO}
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "Get document information list")
	public List<DocBsicIO> searchDoc(DocInqryIO docInqryIn) throws BizApplicationException {
		// Returns null, not an empty list, when nothing matches.
		List<DocBsicIO> docBsicList = null;

		// The transaction date from the common context is passed along with the filters, so
		// results can differ by transaction date.
		List<DcDocMIO> dcDocMList = _getDcDocMDso()
				.selectList(_getCmnContext().getTxDate(), docInqryIn.getInstCd(), 
						docInqryIn.getDocStsCd(), docInqryIn.getCmpntCd(), docInqryIn.getDocId(), docInqryIn.getDocNm(), 
						docInqryIn.getDocTpCd(), docInqryIn.getRgstrnDocTmpltYn());

		if (dcDocMList != null && !dcDocMList.isEmpty()) {

			docBsicList = new ArrayList<DocBsicIO>();

			for (DcDocMIO item : dcDocMList) {
				DocBsicIO docBsicIO = new DocBsicIO();

				docBsicIO.setDocId(item.getDocId());
				// Unlike getInformation, the name here is the stored column value, not the
				// transfer-language text.
				docBsicIO.setDocNm(item.getDocNm());
				docBsicIO.setDocStsCd(item.getDocStsCd());
				docBsicIO.setDocTpCd(item.getDocTpCd());
				docBsicIO.setCmpntCd(item.getCmpntCd());
				docBsicIO.setRgstrnDocTmpltYn(item.getRgstrnDocTmpltYn());
				docBsicIO.setDocMkngTpCd(item.getDocMkngTpCd());

				docBsicList.add(docBsicIO);
			}

		}

		return docBsicList;
	}

	/**
	 * Get document information list
	 * 
	 * @param docId
	 * 			  Document ID
	 * @return Document ID
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "Get document information list")
	public String searchDocIdentification(String docId) throws BizApplicationException {
		// Only the first matching ID is returned. With several matches the result follows the
		// query's row order. Returns null when nothing matches.
		List<DcDocMIO> dcDocMList = _getDcDocMDso().selectIdList(null, null, docId);

		if (dcDocMList != null && !dcDocMList.isEmpty()) {
			return dcDocMList.get(CCM01.ZERO).getDocId();
		}

		return null;
	}

	/**
	 * Get issued document information
	 * 
	 * Searching for documents issued with document publication ID
	 * 
	 * @param instCd
	 *            Institution code
	 * @param docIssueId
	 *            Document publication ID
	 * @return Document Basic Information
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "Get issued document information")
	public DocBsicIO getDocInformationByDocIssueIdentification(
			String instCd, String docIssueId) throws BizApplicationException {

		DcDocMIO dcDocMIO = _getDcDocMDso().selectByDocIssueId(instCd, docIssueId);

		DocBsicIO docBsicIO = null;

		// Returns null when no document is found for the issue ID.
		if (dcDocMIO != null) {

			docBsicIO = new DocBsicIO();
			docBsicIO.setDocId(dcDocMIO.getDocId());
			docBsicIO.setDocNm(dcDocMIO.getDocNm());
			docBsicIO.setDocStsCd(dcDocMIO.getDocStsCd());
			docBsicIO.setDocTpCd(dcDocMIO.getDocTpCd());
			docBsicIO.setCmpntCd(dcDocMIO.getCmpntCd());
			docBsicIO.setRgstrnDocTmpltYn(dcDocMIO.getRgstrnDocTmpltYn());
			docBsicIO.setDocMkngTpCd(dcDocMIO.getDocMkngTpCd());

		}

		return docBsicIO;
	}

	/**
	 * Get document information by classification
	 * 
	 * Search document ID using document classification hierarchy ID and document classification ID
	 * 
	 * @param instCd
	 *            Institution code
	 * @param clHrarcyId
	 *            Document Classification Hierarchy ID
	 * @param clId
	 *            Document Classification ID
	 * @return {@link java.util.List} {@link galralia.corebanking. core.document.document.interfaces.dto.DocInqryIO}
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "Get document information by classification")
	public List<DocInqryIO> getDocInformationByClassification(
			String instCd, String clHrarcyId, String clId) throws BizApplicationException {

		List<DcDocMIO> dcDocMIOList = _getDcDocMDso().selectByClId(instCd, clHrarcyId, clId);

		List<DocInqryIO> docInqryIOList = null;

		// Returns null, not an empty list, when nothing matches.
		if (dcDocMIOList != null && !dcDocMIOList.isEmpty()) {

			docInqryIOList = new ArrayList<DocInqryIO>();

			for (DcDocMIO dcDocMIO : dcDocMIOList) {

				DocInqryIO docInqryIO = new DocInqryIO();

				docInqryIO.setDocId(dcDocMIO.getDocId());
				docInqryIO.setDocNm(dcDocMIO.getDocNm());
				docInqryIO.setDocStsCd(dcDocMIO.getDocStsCd());
				docInqryIO.setDocTpCd(dcDocMIO.getDocTpCd());
				docInqryIO.setCmpntCd(dcDocMIO.getCmpntCd());
				docInqryIO.setRgstrnDocTmpltYn(dcDocMIO.getRgstrnDocTmpltYn());
				docInqryIO.setDocMkngTpCd(dcDocMIO.getDocMkngTpCd());

				docInqryIOList.add(docInqryIO);

			}

		}

		return docInqryIOList;
	}

///////////////////////////////////////////////////////////////////////////////
//	Common Context
///////////////////////////////////////////////////////////////////////////////	

	/**
	 * Get Common Context Component
	 * 
	 * @return {@link galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore}
	 */
	private CmnContextCore _getCmnContext() {

		// Looked up once from the application context and kept in the field for later calls.
		if (cmnContextCore == null) {
			cmnContextCore = CbbApplicationContext.getBean(
					CmnContextCore.class, cmnContextCore);
		}

		return cmnContextCore;
	}

	/**
	 * Get Transfer Language Component
	 * 
	 * @return {@link galralia.corebanking.applicationcommon.dictionary.interfaces.TrnsfrLng}
	 */
	private TrnsfrLng _getTrnsfrLng() {

		if (trnsfrLng == null) {
			trnsfrLng = CbbApplicationContext.getBean(
					TrnsfrLng.class, trnsfrLng);
		}

		return trnsfrLng;
	}

	/**
	 * Get document data accessor
	 * 
	 * @return {@link galralia.corebanking.core.document.document.dso.DcDocMDso}
	 */
	private DcDocMDso _getDcDocMDso() {

		if (dcDocM == null) {
			dcDocM = CbbApplicationContext.getBean(
					DcDocMDso.class, dcDocM);
		}

		return dcDocM;
	}

	/**
	 * Get data cache manager
	 * 
	 * @return {@link galralia.corebanking.core.document.document.business.DcDataCacheManager}
	 */
	private DcDataCacheManager _getDcDataCacheManager() {

		if (dcDataCacheManager == null) {
			dcDataCacheManager = CbbApplicationContext.getBean(
					DcDataCacheManager.class, dcDataCacheManager);
		}

		return dcDataCacheManager;
	}
}
