package galralia.corebanking.core.document.document.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.dto.ClTreeIO;
import galralia.corebanking.core.document.document.dao.dto.DcDocClMIO;
import galralia.corebanking.core.document.document.dso.DcDocClMDso;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocClIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.common.util.StringUtils;
import bxm.container.annotation.BxmBean;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Document Classification Business Object
 * 
 * <p>
 * Registers document classification information and generates and provides a list of document classification information.
 * </p>
 * 
 */
@BxmBean("DocCl")
@BxmCategory(logicalName = "Document Classification Business Object")
@CbbClassInfo(classType = "BO")
public class DocCl {

///////////////////////////////////////////////////////////////////////////////
//	Global
///////////////////////////////////////////////////////////////////////////////	
	
	/** log */
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	/** common context */
	private CmnContextCore cmnContextCore;

	/** document classification data accessor */
	private DcDocClMDso dcDocCl;

///////////////////////////////////////////////////////////////////////////////
//	Business Object Methods
///////////////////////////////////////////////////////////////////////////////	

	/**
	 * Create document classification information
	 * 
	 * @param instCd
	 *            Institution code
	 * @param docBsicIO
	 *            Document Basic Information
	 * @param docClList
	 *            Document Classification IO list
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "create document classification information")
	public void create(String instCd, DocBsicIO docBsicIO, List<DocClIO> docClList) throws BizApplicationException {

		// One row object is reused for every insert. Only the classification and hierarchy IDs
		// change per input item, so the institution code, document ID and header columns are
		// shared.
		DcDocClMIO dcDocClIO = new DcDocClMIO();
		_getCmnContext().setHeaderColumn(dcDocClIO);

		// When instCd is empty, the institution code is left as it stands after setHeaderColumn,
		// and that value drives the lookup below.
		if (!StringUtils.isEmpty(instCd)) {
			dcDocClIO.setInstCd(instCd);
		}

		dcDocClIO.setDocId(docBsicIO.getDocId());

		// Stored rows are read once before any change, and both the insert pass and the delete
		// pass compare against this snapshot. The input list works as a full replacement set: new
		// pairs are inserted and stored pairs missing from the input are deleted.
		List<DcDocClMIO> dcDocClIOList = _getInformationList(dcDocClIO.getInstCd(), null, null, dcDocClIO.getDocId(), null);

		if (docClList != null && !docClList.isEmpty()) {

			for (DocClIO docClIOItem : docClList) {

				// Set service process target data
				dcDocClIO.setClId(docClIOItem.getClId());
				dcDocClIO.setClHrarcyId(docClIOItem.getClHrarcyId());

				boolean isRegistered = false;

				if (dcDocClIOList != null && !dcDocClIOList.isEmpty()) {

					for (DcDocClMIO dcDocClIOItem : dcDocClIOList) {

						// A stored row matches only when both the classification ID and the
						// hierarchy ID are equal.
						if (dcDocClIOItem.getClId().equals(docClIOItem.getClId())
								&& dcDocClIOItem.getClHrarcyId().equals(docClIOItem.getClHrarcyId())) {

							isRegistered = true;

							break;
						}

					}
					
				}

				if (!isRegistered) {
					_getDcDocClDso().insert(dcDocClIO);
				}

			}

		}

		// Remove registered classifications that are not in the input list
		if (dcDocClIOList != null && !dcDocClIOList.isEmpty()) {
			
			// A null or empty input list deletes every stored classification of the document.
			for (DcDocClMIO dcDocClIOItem : dcDocClIOList) {

				boolean isInputtedClId = false;

				if (docClList != null && !docClList.isEmpty()) {

					for (DocClIO docClIOItem : docClList) {

						if (dcDocClIOItem.getClId().equals(docClIOItem.getClId())
								&& dcDocClIOItem.getClHrarcyId().equals(docClIOItem.getClHrarcyId())) {

							isInputtedClId = true;

							break;
						}

					}

				}

				if (!isInputtedClId) {
					_getDcDocClDso().delete(dcDocClIOItem);
				}

			}

		}

	}

	/**
	 * Create document classification information
	 * 
	 * @param instCd
	 *            Institution code
	 * @param docBsicIO
	 *            Document Basic Information
	 * @param docClIO
	 *            Document classification IO
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "create document classification information")
	public void create(String instCd, DocBsicIO docBsicIO,
			DocClIO docClIO) throws BizApplicationException {
		// This adds one pair only if it is not already stored. Other stored classifications are
		// left alone.
		DcDocClMIO dcDocClIO = new DcDocClMIO();
		_getCmnContext().setHeaderColumn(dcDocClIO);// Header Column Setting

		if (!StringUtils.isEmpty(instCd)) {
			dcDocClIO.setInstCd(instCd);
		}

		dcDocClIO.setDocId(docBsicIO.getDocId());
		dcDocClIO.setClId(docClIO.getClId());
		dcDocClIO.setClHrarcyId(docClIO.getClHrarcyId());

		List<DcDocClMIO> dcDocClIOList = _getInformationList(
				dcDocClIO.getInstCd(), null, null, dcDocClIO.getDocId(), null);

		boolean isRegistered = false;

		if (dcDocClIOList != null && !dcDocClIOList.isEmpty()) {

			for (DcDocClMIO dcDocClIOItem : dcDocClIOList) {

				if (dcDocClIOItem.getClId().equals(docClIO.getClId()) && 
						dcDocClIOItem.getClHrarcyId().equals(docClIO.getClHrarcyId())) {

					isRegistered = true;

					break;
				}


			}

		}

		if (!isRegistered) {
			_getDcDocClDso().insert(dcDocClIO);
		}

	}

	/**
	 * Delete document classification information
	 * 
	 * @param instCd
	 *            Institution code
	 * @param docBsicIO
	 *            Document Basic Information
	 * @param docClIO
	 *            Document classification IO
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "create document classification information")
	public void delete(String instCd, DocBsicIO docBsicIO,
			DocClIO docClIO) throws BizApplicationException {
		DcDocClMIO dcDocClIO = new DcDocClMIO();
		_getCmnContext().setHeaderColumn(dcDocClIO);// Header Column Setting

		if (!StringUtils.isEmpty(instCd)) {
			dcDocClIO.setInstCd(instCd);
		}

		dcDocClIO.setDocId(docBsicIO.getDocId());
		dcDocClIO.setClId(docClIO.getClId());
		dcDocClIO.setClHrarcyId(docClIO.getClHrarcyId());

		List<DcDocClMIO> dcDocClIOList = _getInformationList(
				dcDocClIO.getInstCd(), null, null, dcDocClIO.getDocId(), null);

		boolean isRegistered = false;

		if (dcDocClIOList != null && !dcDocClIOList.isEmpty()) {

			for (DcDocClMIO dcDocClIOItem : dcDocClIOList) {

				if (dcDocClIOItem.getClId().equals(docClIO.getClId()) && 
						dcDocClIOItem.getClHrarcyId().equals(docClIO.getClHrarcyId())) {

					isRegistered = true;

					break;
				}


			}

		}

		// The delete runs only for a stored pair, so deleting an absent pair does nothing.
		if (isRegistered) {
			_getDcDocClDso().delete(dcDocClIO);
		}

	}

	/**
	 * Get document classification list
	 * 
	 * @param instCd
	 *            Institution code
	 * @param docBsicIO
	 *            Document Basic Information
	 * @return {@link java.util.List} {@link DocClIO}
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "Get document classification list ")
	public List<DocClIO> getInformationList(String instCd,
			DocBsicIO docBsicIO) throws BizApplicationException {

		String usedInstCd = null;

		// Only null falls back to the context's institution code. An empty string is passed
		// through unchanged.
		if (instCd != null) {
			usedInstCd = instCd;
		} else {
			usedInstCd = _getCmnContext().getInstCode();
		}

		return _setDocClList(_getInformationList(usedInstCd, null, null, docBsicIO.getDocId(), null));
	}

	/**
	 * Get document list with classification id
	 * 
	 * Query document class hierarchy ID and document class using document class ID and document class ID corresponding to parent class ID
	 * 
	 * @param institutionCode
	 *            Institution code
	 * @param clTreeIOList
	 *            document classification tree IO list
	 * @param clHrarcyId
	 *            Document Classification Hierarchy ID
	 * @param clId
	 *            Document Classification ID
	 * @return {@link java.util.List} {@link DocClIO}
	 * @throws BizApplicationException
	 */
	@BxmCategory(logicalName = "Get document list with classification id")
	public List<DocClIO> searchClassificationIdentification(
			String institutionCode, List<ClTreeIO> clTreeIOList, String clHrarcyId, String clId) throws BizApplicationException {

		if (clTreeIOList != null && !clTreeIOList.isEmpty()) {

			// The IDs of all tree nodes plus clId itself are searched together. For example, nodes
			// A and B with clId C query A, B and C.
			List<String> clIdList = new ArrayList<String>();
			
			for (ClTreeIO clTreeIOItem : clTreeIOList) {
				clIdList.add(clTreeIOItem.getClId());
			}
			clIdList.add(clId);

			String usedInstiCd = null;
			if (institutionCode != null) {
				usedInstiCd = institutionCode;
			} else {
				usedInstiCd = _getCmnContext().getInstCode();
			}

			return _setDocClList(_getInformationList(usedInstiCd, clHrarcyId, clIdList, null, null));
			
		} else {// When there are no hierarchical classes

			// Without a tree, clId alone is searched. An empty clId returns null without querying.
			if (!StringUtils.isEmpty(clId)) {

				String usedInstiCd = null;

				if (institutionCode != null) {
					usedInstiCd = institutionCode;
				} else {
					usedInstiCd = _getCmnContext().getInstCode();
				}

				return _setDocClList(_getInformationList(usedInstiCd, clHrarcyId, null, null, clId));
				
			}

		}

		return null;
	}

///////////////////////////////////////////////////////////////////////////////
//	Private Methods
///////////////////////////////////////////////////////////////////////////////	

	/**
	 * Setting and Providing Data for Output
	 * 
	 * @param dcDocClIOList
	 *            Document classification information list
	 * @return {@link java.util.List} {@link DocClIO}
	 * @throws BizApplicationException
	 */
	private List<DocClIO> _setDocClList(List<DcDocClMIO> dcDocClIOList) throws BizApplicationException {

		List<DocClIO> docClList = null;

		// A null query result gives null, and an empty one gives an empty list.
		if (dcDocClIOList != null) {

			docClList = new ArrayList<DocClIO>();

			for (DcDocClMIO dcDocClIOItem : dcDocClIOList) {

				DocClIO docClIOItem = new DocClIO();

				docClIOItem.setClId(dcDocClIOItem.getClId());
				docClIOItem.setDocId(dcDocClIOItem.getDocId());
				docClIOItem.setClHrarcyId(dcDocClIOItem.getClHrarcyId());

				docClList.add(docClIOItem);

			}

		}

		return docClList;
	}

	/**
	 * Get Document Classification List Information
	 * 
	 * @param instCd
	 *            Institution code
	 * @param clHrarcyId
	 *            Document Classification Hierarchy ID
	 * @param clIdList
	 *            Document Classification ID List
	 * @param docId
	 *            Document ID
	 * @param clId
	 *            Document Classification ID
	 * @return {@link java.util.List} {@link DcDocClMIO}
	 * @throws BizApplicationException
	 */
	private List<DcDocClMIO> _getInformationList(String instCd, String clHrarcyId, List<String> clIdList,
			String docId, String clId) throws BizApplicationException {

		return _getDcDocClDso().selectList(instCd, clHrarcyId, clIdList, docId, clId);
	}

///////////////////////////////////////////////////////////////////////////////
//	Common Context
///////////////////////////////////////////////////////////////////////////////	
	
	/**
	 * Get Common Context Component
	 * 
	 * @return cmnContextCore {@link CmnContextCore}
	 */
	private CmnContextCore _getCmnContext() {

		// Looked up once from the application context and kept in the field for later calls.
		if (cmnContextCore == null) {
			cmnContextCore = CbbApplicationContext
				.getBean(CmnContextCore.class, cmnContextCore);
		}

		return cmnContextCore;
	}

	/**
	 * Get Document Classification Data Accessor
	 * 
	 * @return dcDocCl {@link DcDocClMDso}
	 */
	private DcDocClMDso _getDcDocClDso() {

		if (dcDocCl == null) {
			dcDocCl = CbbApplicationContext.getBean(
					DcDocClMDso.class, dcDocCl);
		}

		return dcDocCl;
	}
}
