/*
 * Wraps the document issue detail DAO for inserts, single lookups by institution and issue id,
 * status and effective end date updates, and two list queries. Each method passes its arguments
 * straight to DcDocIssueD and returns its result. The DAO bean is fetched lazily and cached, and
 * its accessor is protected so a subclass can run its own queries through the same instance, as
 * DcDocIssueDDdo does for the overview list.
 */
package galralia.corebanking.core.document.document.dso;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.utility.interfaces.SysNonstopCoreUtil;
import galralia.corebanking.core.document.document.dao.DcDocIssueD;
import galralia.corebanking.core.document.document.dao.dto.DcDocIssueDIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean
@BxmCategory(logicalName = "DcDocIssueDDSO", description = "Document Issue DetailDSO")
public class DcDocIssueDDso {
    final Logger logger = LoggerFactory.getLogger(getClass());

    private SysNonstopCoreUtil sysNonstopCoreUtil;

    /**
     * Null until _getDcDocIssueD first runs; after that it holds the DAO for the lifetime of this
     * object.
     */
    private DcDocIssueD dcDocIssueD;

    @BxmCategory(description = "")
    public int insert(DcDocIssueDIO dcDocIssueDIO) throws BizApplicationException {
        return _getDcDocIssueD().insert(dcDocIssueDIO);
    }

    /**
     * DcDocIssueDDSO 업무 데이터 단건조회
     */
    @BxmCategory(description = "")
    public DcDocIssueDIO select(String instCd, String docIssueId) throws BizApplicationException {
        return _getDcDocIssueD().select(instCd, docIssueId);
    }

    /**
     * DcDocIssueDDSO 업무 데이터 상태 변경
     */
    @BxmCategory(description = "")
    public int updateSts(DcDocIssueDIO dcDocIssueDIO) {
        // Returns the DAO's count of updated rows; this method and updateEfctvEndDt declare no
        // checked BizApplicationException.
        return _getDcDocIssueD().updateSts(dcDocIssueDIO);
    }


    /**
     * DcDocIssueDDSO 업무 데이터 효력종료일 변경
     */
    @BxmCategory(description = "")
    public int updateEfctvEndDt(DcDocIssueDIO dcDocIssueDIO) {
        return _getDcDocIssueD().updateEfctvEndDt(dcDocIssueDIO);
    }

    /**
     * DcDocIssueDDSO 업무 데이터 상태에 의한 목록조회
     */
    @BxmCategory(description = "")
    public List<DcDocIssueDIO> selectEfctvDocIssueList(String docIssueStsCd, String instCd, String efctvEndDt, List docIssueIdList) {
        return _getDcDocIssueD().selectEfctvDocIssueList(docIssueStsCd, instCd, efctvEndDt, docIssueIdList);
    }

    /**
     * DcDocIssueDDSO 업무 데이터 목록조회
     */
    @BxmCategory(description = "")
    public List<DcDocIssueDIO> selectOvrvwList(String docIssueStsCd, String instCd, String clHrarcyId, String inqryStartDt, String inqryEndDt, String clId,
                                               List docIssueIdList) {
        // All seven filters reach the DAO unchanged here; the distributed subclass overrides this
        // method and applies the classification filter itself.
        return _getDcDocIssueD().selectOvrvwList(docIssueStsCd, instCd, clHrarcyId, inqryStartDt, inqryEndDt, clId, docIssueIdList);
    }

    private SysNonstopCoreUtil _getSysNonstopCoreUtil() {
        if (sysNonstopCoreUtil == null) {
            this.sysNonstopCoreUtil = CbbApplicationContext.getBean(SysNonstopCoreUtil.class, this.sysNonstopCoreUtil);
        }
        return this.sysNonstopCoreUtil;
    }

    /**
     * Protected rather than private so subclasses share the lazily fetched, cached bean instead of
     * looking it up on their own.
     */
    protected DcDocIssueD _getDcDocIssueD() {
        if (dcDocIssueD == null) {
            this.dcDocIssueD = CbbApplicationContext.getBean(DcDocIssueD.class, this.dcDocIssueD);
        }
        return this.dcDocIssueD;
    }
}
