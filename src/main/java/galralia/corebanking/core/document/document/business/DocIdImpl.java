/*
 * Exposes document IDs as an extension code list. getListCode reads every document ID row and
 * turns each into a code entry whose name is the ID translated into a chosen language. checkCode
 * reports whether the code given in the supplementary map exists as a document. Collaborators are
 * fetched from the application context on first use.
 */
package galralia.corebanking.core.document.document.business;

import galralia.corebanking.applicationcommon.codelibrary.interfaces.XtnCd;
import galralia.corebanking.applicationcommon.codelibrary.interfaces.dto.XtnCdIO;
import galralia.corebanking.applicationcommon.dictionary.interfaces.TrnsfrLng;
import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.constant.CCM01;
import galralia.corebanking.core.applicationcommon.constant.CCM03;
import galralia.corebanking.core.applicationcommon.enums.InstParamEnum;
import galralia.corebanking.core.document.document.dao.dto.DcDocMIO;
import galralia.corebanking.core.document.document.dso.DcDocMDso;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean("DocId")
@BxmCategory(logicalName = "Document id Business Object")
@CbbClassInfo(classType = { "CORE_BO", "CM_XTN_CODE" })
public class DocIdImpl implements XtnCd {
	/** logger for logging */
	final Logger logger = LoggerFactory.getLogger(this.getClass());

	private CmnContextCore cmnContextCore;

	private DcDocMDso dcDocM;

	private TrnsfrLng trnsfrLng;

	@Override
	public List<XtnCdIO> getListCode(String cdNbr,
			Map<String, Object> supplInfoVal) throws BizApplicationException {
		List<XtnCdIO> xtnCdList = new ArrayList<XtnCdIO>();
		DcDocMIO dcDocMIO = new DcDocMIO();
		_getCmnContext().setHeaderColumn(dcDocMIO);
		List<DcDocMIO> dcDocIdList = _getDcDocMDso().selectIdList(null, null,
				null);
		// Returns an empty, non-null list when no document rows exist.
		if (dcDocIdList == null || dcDocIdList.isEmpty()) {
			return xtnCdList;
		}
		// set language code
		String lngCd = null;
		// supplInfoVal must be non-null. A value stored under the language key must be a String or
		// the cast fails.
		if (supplInfoVal.containsKey(InstParamEnum.LANGUAGE_CODE.getValue())) {
			lngCd = (String) supplInfoVal.get(InstParamEnum.LANGUAGE_CODE
					.getValue());
		} else{
			// default to the context language code
			lngCd = _getCmnContext().getLanguageCode();
		}
		// Each row yields the document ID as the code and its translation under TRANS_DOC as the
		// name. All entries carry the same language code.
		for (DcDocMIO dcDocMIOItem : dcDocIdList) {
			XtnCdIO xtnCdIO = new XtnCdIO();
			xtnCdIO.setCd(dcDocMIOItem.getDocId());
			xtnCdIO.setCdNm(_getTrnsfrLng().getTransferLanguage(
					CCM01.TRANS_DOC, dcDocMIOItem.getDocId(), lngCd));
			xtnCdIO.setLngCd(lngCd);
			xtnCdList.add(xtnCdIO);
		}

		return xtnCdList;
	}

	@Override
	public boolean checkCode(String cdNbr, Map<String, Object> supplInfoVal)
			throws BizApplicationException {

		// Reads the code from supplInfoVal under CCM03.CD, not from cdNbr. A missing entry becomes
		// the text "null" through String.valueOf, which is then looked up like any other code; the
		// method returns true only when select finds a row.
		return _getDcDocMDso().select(null,
				String.valueOf(supplInfoVal.get(CCM03.CD)), null) != null;
	}

	private CmnContextCore _getCmnContext() {
		// Created on first use and cached, as in the two getters below.
		if (cmnContextCore == null) {
			cmnContextCore = CbbApplicationContext.getBean(
					CmnContextCore.class, cmnContextCore);
		}
		return cmnContextCore;
	}

	private DcDocMDso _getDcDocMDso() {
		if (dcDocM == null) {
			dcDocM = CbbApplicationContext.getBean(DcDocMDso.class, dcDocM);
		}
		return dcDocM;
	}

	private TrnsfrLng _getTrnsfrLng() {
		if (trnsfrLng == null) {
			trnsfrLng = CbbApplicationContext.getBean(TrnsfrLng.class,
					trnsfrLng);
		}
		return trnsfrLng;
	}

}
