/*
 * Exposes document institution detail data through a thin layer in which each public method hands
 * its arguments unchanged to the matching DcDocInstD method and returns that result. The DAO bean
 * is looked up from CbbApplicationContext on first use and cached, so later calls on this object
 * reuse it. Lookups are keyed by institution code and document id, with an effective start date
 * picking a version and an effective end date used for the history query.
 */
package galralia.corebanking.core.document.document.dso;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.utility.interfaces.SysNonstopCoreUtil;
import galralia.corebanking.core.document.document.dao.DcDocInstD;
import galralia.corebanking.core.document.document.dao.dto.DcDocInstDIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean
@BxmCategory(logicalName = "DcDocInstDDSO", description = "Document Institution DetailDSO")
public class DcDocInstDDso {
	final Logger logger = LoggerFactory.getLogger(getClass());

	private SysNonstopCoreUtil sysNonstopCoreUtil;

	/**
	 * DAO bean cached by _getDcDocInstD after its first lookup; null until then.
	 */
	private DcDocInstD dcDocInstD;

	@BxmCategory(description = "")
	public int insert(DcDocInstDIO dcDocInstDIO) throws BizApplicationException {
		return _getDcDocInstD().insert(dcDocInstDIO);
	}

	/**
	 * DcDocInstDDSO 업무 데이터 효력종료 정보 변경
	 */
	@BxmCategory(description = "")
	public int updateEfctvEndDt(DcDocInstDIO dcDocInstDIO) {
		// Unlike most delegates here this one declares no BizApplicationException, so callers need
		// no checked-exception handling for it.
		return _getDcDocInstD().updateEfctvEndDt(dcDocInstDIO);
	}

	/**
	 * DcDocInstDDSO 업무 데이터 문서내용 변경
	 */
	@BxmCategory(description = "")
	public int updateDocCntnt(DcDocInstDIO dcDocInstDIO) throws BizApplicationException {
		return _getDcDocInstD().updateDocCntnt(dcDocInstDIO);
	}

	/**
	 * DcDocInstDDSO 업무 데이터 조회
	 */
	@BxmCategory(description = "")
	public List<DcDocInstDIO> selectList(String instCd, String docId, String efctvStartDt) throws BizApplicationException {
		return _getDcDocInstD().selectList(instCd, docId, efctvStartDt);
	}

	/**
	 * 기관코드로 업무 데이터 목록 조회
	 */
	@BxmCategory(description = "")
	public List<DcDocInstDIO> selectListByInstCd(String instCd) throws BizApplicationException {
		return _getDcDocInstD().selectListByInstCd(instCd);
	}

	/**
	 * DcDocInstDDSO 업무 데이터 단건조회
	 */
	@BxmCategory(description = "")
	public DcDocInstDIO select(String instCd, String docId, String efctvStartDt) throws BizApplicationException{
		// Takes the same three keys as selectOne but is routed to the DAO's select method rather
		// than its selectOne method.
		return _getDcDocInstD().select(instCd, docId, efctvStartDt);
	}

	/**
	 * DcDocInstDDSO 업무 데이터 단건조회
	 */
	@BxmCategory(description = "")
	public DcDocInstDIO selectOne(String instCd, String docId, String efctvStartDt) throws BizApplicationException {
		return _getDcDocInstD().selectOne(instCd, docId, efctvStartDt);
	}

	/**
	 * DcDocInstDDSO 업무 데이터 과거이력 조회
	 */
	@BxmCategory(description = "")
	public List<DcDocInstDIO> selectHistory(String instCd, String docId, String efctvEndDt) throws BizApplicationException {
		// The third filter is an effective end date, unlike selectList, select and selectOne,
		// which take an effective start date.
		return _getDcDocInstD().selectHistory(instCd, docId, efctvEndDt);
	}

	private SysNonstopCoreUtil _getSysNonstopCoreUtil() {
		if (sysNonstopCoreUtil == null) {
			this.sysNonstopCoreUtil = CbbApplicationContext.getBean(SysNonstopCoreUtil.class, this.sysNonstopCoreUtil);
		}
		return this.sysNonstopCoreUtil;
	}

	/**
	 * DcDocInstDDSO 업무 데이터 변경
	 */
	@BxmCategory(description = "")
	public int update(DcDocInstDIO dcDocInstDIO) throws BizApplicationException {
		return _getDcDocInstD().update(dcDocInstDIO);
	}

	/**
	 * Looks the DAO up from CbbApplicationContext only while the field is still null, then returns
	 * the cached bean on later calls.
	 */
	private DcDocInstD _getDcDocInstD() {
		if (dcDocInstD == null) {
			this.dcDocInstD = CbbApplicationContext.getBean(DcDocInstD.class, this.dcDocInstD);
		}
		return this.dcDocInstD;
	}
}
