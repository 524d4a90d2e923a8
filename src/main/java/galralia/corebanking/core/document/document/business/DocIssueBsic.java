/*
 * Business logic for document issue records: it maps a DocIssueIO or inquiry input onto
 * DcDocIssueDIO rows and hands them to the DcDocIssueDDso data service for insert, status change,
 * end-date change and lookups, then maps rows back into DocIssueIO or DocIssueInqryOut. Each write
 * starts from a new DIO and stamps its header columns from the common context before copying
 * fields. Missing status, issue date, issue time and some end or discard dates are filled from the
 * context's transaction date and time. The numbering, context and data-service collaborators are
 * fetched from the application context on first use and cached in fields.
 */
package galralia.corebanking.core.document.document.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.NbrgCore;
import galralia.corebanking.core.applicationcommon.enums.NumberingCoreEnum;
import galralia.corebanking.core.applicationcommon.utility.interfaces.DateCoreUtils;
import galralia.corebanking.core.document.document.dao.dto.DcDocIssueDIO;
import galralia.corebanking.core.document.document.dso.DcDocIssueDDso;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueInqryIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueInqryOut;
import galralia.corebanking.core.document.enums.DocIssueStsEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.common.util.StringUtils;
import bxm.container.annotation.BxmBean;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean("DocIssueBsic")
@BxmCategory(logicalName = "Document Issue Business Object")
@CbbClassInfo(classType = "BO")
public class DocIssueBsic {
	final Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * These three collaborators stay null until their private getter first runs, so code in this
	 * class reaches them only through those getters.
	 */
	private NbrgCore nbrgCore;
	private CmnContextCore cmnContextCore;	
	private DcDocIssueDDso dcDocIssueD;
	

	@BxmCategory(logicalName = "Create issuing document information")
	public DocIssueIO create(DocIssueIO docIssueIO) throws BizApplicationException {
		// The new id goes onto the caller's object first, so the stored row and the returned
		// object carry the same id.
		docIssueIO.setDocIssueId(_getNbrg().getNumbering(NumberingCoreEnum.DOCUMENT_ISSUE_IDENTIFICATION.getValue()));
		DcDocIssueDIO dcDocIssueDIO = new DcDocIssueDIO();
		// Header columns are stamped before the business fields are copied onto the new DIO.
		_getCmnContext().setHeaderColumn(dcDocIssueDIO);
		if (logger.isDebugEnabled()) logger.debug("docIssueIO.getDocIssueCntnt() : {}",docIssueIO.getDocIssueCntnt());
		dcDocIssueDIO.setInstCd(docIssueIO.getInstCd());
		dcDocIssueDIO.setDocId(docIssueIO.getDocId());
		dcDocIssueDIO.setDocIssueId(docIssueIO.getDocIssueId());
		dcDocIssueDIO.setDscrdDt(docIssueIO.getDscrdDt());
		dcDocIssueDIO.setIssueMediaId(docIssueIO.getIssueMediaId());
		// Content is copied only when present, so a null leaves the DIO's own default in place.
		if (docIssueIO.getDocIssueCntnt() != null) {
			dcDocIssueDIO.setDocIssueCntnt(docIssueIO.getDocIssueCntnt());
		}
		dcDocIssueDIO.setAtchmntFileId(docIssueIO.getAtchmntFileId());
		dcDocIssueDIO.setIssueLngCd(docIssueIO.getIssueLngCd());
		// A null status defaults to ACTIVE, and a null issue date or time defaults to the
		// transaction date or time. These defaults go only to the stored row, not back onto the
		// returned object.
		dcDocIssueDIO.setDocIssueStsCd(docIssueIO.getDocIssueStsCd() == null? DocIssueStsEnum.ACTIVE.getValue(): docIssueIO.getDocIssueStsCd());
		dcDocIssueDIO.setIssueDt(docIssueIO.getIssueDt() == null? _getCmnContext().getTxDate():docIssueIO.getIssueDt());
		dcDocIssueDIO.setIssueHms(docIssueIO.getIssueHms() == null? _getCmnContext().getTxHhmmss():docIssueIO.getIssueHms());
		dcDocIssueDIO.setEfctvEndDt(docIssueIO.getEfctvEndDt());
		dcDocIssueDIO.setTsaId(docIssueIO.getTsaId());
		dcDocIssueDIO.setDocStylesheetUrl(docIssueIO.getDocStylesheetUrl());
		// The returned object is the caller's input, changed only by the assigned issue id.
		_getDcDocIssueDDso().insert(dcDocIssueDIO);
		
		return docIssueIO;
	}

	@BxmCategory(logicalName = "Update issuing document status information")
	public void updateSts(DocIssueIO docIssueIO) throws BizApplicationException {
		DcDocIssueDIO dcDocIssueDIO = new DcDocIssueDIO();
		_getCmnContext().setHeaderColumn(dcDocIssueDIO);
		dcDocIssueDIO.setDocId(docIssueIO.getDocId());
		dcDocIssueDIO.setDocIssueId(docIssueIO.getDocIssueId());
		// Only the date that matches the new status is set. For example, status CLOSED with an
		// empty discard date stores the transaction date as the discard date, and CLOSED with a
		// date keeps that date. A status that is neither CLOSED nor ACTIVE sets no date at all.
		if(DocIssueStsEnum.CLOSED.getValue().equals(docIssueIO.getDocIssueStsCd()) && StringUtils.isEmpty(docIssueIO.getDscrdDt())){
			dcDocIssueDIO.setDscrdDt(_getCmnContext().getTxDate());
		}else if(DocIssueStsEnum.CLOSED.getValue().equals(docIssueIO.getDocIssueStsCd())){
			dcDocIssueDIO.setDscrdDt(docIssueIO.getDscrdDt());
		} else if(DocIssueStsEnum.ACTIVE.getValue().equals(docIssueIO.getDocIssueStsCd()) && StringUtils.isEmpty(docIssueIO.getEfctvEndDt())){
			// Without an end date, an active document stays effective for three months from the transaction date
			dcDocIssueDIO.setEfctvEndDt(DateCoreUtils.getDateMonthAfter(3, _getCmnContext().getTxDate()));
		}else if(DocIssueStsEnum.ACTIVE.getValue().equals(docIssueIO.getDocIssueStsCd())){
			dcDocIssueDIO.setEfctvEndDt(docIssueIO.getEfctvEndDt());
		}
		// The status is copied whichever branch ran, including none.
		dcDocIssueDIO.setDocIssueStsCd(docIssueIO.getDocIssueStsCd());
		_getDcDocIssueDDso().updateSts(dcDocIssueDIO);
	}
	
	@BxmCategory(logicalName = "Update issuing document status information")
	public void updateEffectiveEndDate(DocIssueIO docIssueIO) throws BizApplicationException {
		DcDocIssueDIO dcDocIssueDIO = new DcDocIssueDIO();
		_getCmnContext().setHeaderColumn(dcDocIssueDIO);

		dcDocIssueDIO.setDocId(docIssueIO.getDocId());
		dcDocIssueDIO.setDocIssueId(docIssueIO.getDocIssueId());
		dcDocIssueDIO.setDocIssueStsCd(docIssueIO.getDocIssueStsCd());
		dcDocIssueDIO.setEfctvEndDt(docIssueIO.getEfctvEndDt());
		
		_getDcDocIssueDDso().updateEfctvEndDt(dcDocIssueDIO);
	}
	@BxmCategory(logicalName = "Get issued document information")
	public DocIssueIO getInformation(String instCd, String docIssueId) throws BizApplicationException
	{
		// The row is looked up by institution code and issue id.
		DcDocIssueDIO dcDocIssueDIO = _getDcDocIssueDDso().select(instCd, docIssueId);
		DocIssueIO docIssueIO = null;
		// Returns null when no row matches, so callers must check before use.
		if(dcDocIssueDIO != null)
		{
			docIssueIO = new DocIssueIO();
			// Institution code and issue id come from the arguments, not the row.
			docIssueIO.setInstCd(instCd);
			docIssueIO.setDocId(dcDocIssueDIO.getDocId());
			docIssueIO.setDocIssueId(docIssueId);
			docIssueIO.setDscrdDt(dcDocIssueDIO.getDscrdDt());
			docIssueIO.setIssueMediaId(dcDocIssueDIO.getIssueMediaId());
			docIssueIO.setAtchmntFileId(dcDocIssueDIO.getAtchmntFileId());
			docIssueIO.setIssueLngCd(dcDocIssueDIO.getIssueLngCd());
			docIssueIO.setDocIssueStsCd(dcDocIssueDIO.getDocIssueStsCd());
			docIssueIO.setIssueDt(dcDocIssueDIO.getIssueDt());
			docIssueIO.setIssueHms(dcDocIssueDIO.getIssueHms());
			docIssueIO.setEfctvEndDt(dcDocIssueDIO.getEfctvEndDt());
			docIssueIO.setTsaId(dcDocIssueDIO.getTsaId());
			if(dcDocIssueDIO.getDocIssueCntnt() != null)
			{
				docIssueIO.setDocIssueCntnt(dcDocIssueDIO.getDocIssueCntnt());
			}
		}
		return docIssueIO;
	}
	@BxmCategory(logicalName = "Get issued document information")
	public Map<String,String> getEffectiveInformation(String instCd,List<String> docIssueIdList) throws BizApplicationException
	{
		Map<String,String> docIssueIdMap = null;
		// The data service receives the ACTIVE status, the institution, the transaction date and
		// the id list.
		List<DcDocIssueDIO> dcDocIssueDIOList = _getDcDocIssueDDso().selectEfctvDocIssueList(DocIssueStsEnum.ACTIVE.getValue(),instCd,_getCmnContext().getTxDate(),docIssueIdList);
		// When the query finds no rows, the method returns null rather than an empty map.
		if(dcDocIssueDIOList !=null && !dcDocIssueDIOList.isEmpty())
		{
			docIssueIdMap = new HashMap<String,String>();
			for(DcDocIssueDIO dcDocIssueDIOItem : dcDocIssueDIOList)
			{
				// The map is keyed by document id. If two rows share a document id, the later
				// row's issue id replaces the earlier one.
				docIssueIdMap.put(dcDocIssueDIOItem.getDocId(), dcDocIssueDIOItem.getDocIssueId());
			}
		}
		return docIssueIdMap;
	}
	
	@BxmCategory(logicalName = "Get issued document information")
	public List<DocIssueInqryOut> searchDocumentIssueInformation(DocIssueInqryIn docIssueInqryIn) throws BizApplicationException
	{
		List<DocIssueInqryOut> docIssueInqryOutList = null;
		// The institution code comes from the common context, not from the inquiry input, while
		// the other filters come from the input.
		List<DcDocIssueDIO> dcDocIssueDIOList = _getDcDocIssueDDso().selectOvrvwList(docIssueInqryIn.getDocIssueStsCd(),_getCmnContext().getInstCode(),docIssueInqryIn.getClHrarcyId(),docIssueInqryIn.getInqryStartDt(),docIssueInqryIn.getInqryEndDt(),docIssueInqryIn.getClId(),docIssueInqryIn.getDocIssueIdList());
		// When the query finds no rows, the method returns null rather than an empty list.
		if(dcDocIssueDIOList !=null && !dcDocIssueDIOList.isEmpty())
		{
			docIssueInqryOutList = new ArrayList<DocIssueInqryOut>();
			for(DcDocIssueDIO dcDocIssueDIOItem : dcDocIssueDIOList)
			{
				DocIssueInqryOut docIssueInqryOut = new DocIssueInqryOut();
				docIssueInqryOut.setClHrarcyId(dcDocIssueDIOItem.getClHrarcyId());
				docIssueInqryOut.setClId(dcDocIssueDIOItem.getClId());
				docIssueInqryOut.setDocId(dcDocIssueDIOItem.getDocId());
				docIssueInqryOut.setDocIssueId(dcDocIssueDIOItem.getDocIssueId());
				docIssueInqryOut.setDocIssueStsCd(dcDocIssueDIOItem.getDocIssueStsCd());
				docIssueInqryOut.setEfctvEndDt(dcDocIssueDIOItem.getEfctvEndDt());
				docIssueInqryOut.setIssueDt(dcDocIssueDIOItem.getIssueDt());
				docIssueInqryOut.setAtchmntFileId(dcDocIssueDIOItem.getAtchmntFileId());
				docIssueInqryOut.setTsaId(dcDocIssueDIOItem.getTsaId());
				docIssueInqryOutList.add(docIssueInqryOut);
			}	
		}
		return docIssueInqryOutList;
	}
	private List<Byte> _getConvertToByteList(byte[] source)
	{
		ArrayList<Byte> rtnByte = null;
		try{
			ByteArrayInputStream bis = new ByteArrayInputStream(source);
			ObjectInputStream ois = new ObjectInputStream(bis);
			rtnByte = (ArrayList)ois.readObject();
			ois.close();
			return rtnByte;
		}catch(ClassNotFoundException ex){
			logger.debug("ClassNotFoundException : {}",ex);
			return(null);
		}catch(IOException ex){
			logger.debug("IOException : {}",ex);
			return(null);
	    }
	}
	/**
	 * Concatenates each byte's signed decimal text with no separator. For example, bytes 72, -5
	 * and 0 give "72-50". A null list gives null and an empty list gives an empty string.
	 */
	private String _getBytetoString(List<Byte> bytes)
	{
		if (bytes == null)
			return null;
		StringBuilder sb = new StringBuilder();
        for (Byte b:bytes) {
            sb.append(b.toString());
        }
        return sb.toString();
	}
	
	/**
	 * The bean is looked up once and then reused from the field. The other two getters follow the
	 * same pattern.
	 */
	private NbrgCore _getNbrg() {
		if (nbrgCore == null) {
			nbrgCore = CbbApplicationContext.getBean(NbrgCore.class, nbrgCore);
		}
		return nbrgCore;
	}
	
	private CmnContextCore _getCmnContext() {
		if (cmnContextCore == null) {
			cmnContextCore = CbbApplicationContext.getBean(CmnContextCore.class, cmnContextCore);
		}
		return cmnContextCore;
	}
	private DcDocIssueDDso _getDcDocIssueDDso() {
		if (dcDocIssueD == null) {
			dcDocIssueD = CbbApplicationContext.getBean(DcDocIssueDDso.class, dcDocIssueD);
		}
		return dcDocIssueD;
	}
}
