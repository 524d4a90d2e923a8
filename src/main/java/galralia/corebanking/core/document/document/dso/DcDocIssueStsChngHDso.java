/*
 * Wraps the document issue status change history DAO for inserts, list and single lookups by
 * institution and issue id, and computing the next sequence number. Both the DAO and the system
 * utility are fetched from CbbApplicationContext on first use and cached. The utility is used only
 * to read the DBMS vendor name, which decides which of two vendor-specific next-number queries
 * runs.
 */
package galralia.corebanking.core.document.document.dso;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.enums.DbmsVendorNmEnum;
import galralia.corebanking.core.applicationcommon.utility.interfaces.SysNonstopCoreUtil;
import galralia.corebanking.core.document.document.dao.DcDocIssueStsChngH;
import galralia.corebanking.core.document.document.dao.dto.DcDocIssueStsChngHIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean
@BxmCategory(logicalName = "DcDocIssueStsChngHDSO", description = "Document issue status change historyDSO")
public class DcDocIssueStsChngHDso {
    final Logger logger = LoggerFactory.getLogger(getClass());

    private DcDocIssueStsChngH dcDocIssueStsChngH;

    private SysNonstopCoreUtil sysNonstopCoreUtil;

    /**
     * DcDocIssueStsChngHDSO 업무 데이터 입력
     */
    @BxmCategory(description = "")
    public int insert(DcDocIssueStsChngHIO dcDocIssueStsChngHIO) {
        return _getDcDocIssueStsChngH().insert(dcDocIssueStsChngHIO);
    }

    /**
     * 다음 순번을 조회한다. (DBMS 종류별 쿼리 사용)
     */
    @BxmCategory(description = "")
    public Integer selectNextSeqNbr(String instCd, String docIssueId) throws BizApplicationException {
        // The vendor name from the system utility is mapped to DbmsVendorNmEnum, and the switch
        // picks the DAO query written for that database.
        switch (DbmsVendorNmEnum.getByValue(_getSysNonstopCoreUtil().getDbmsVendorName())) {
            case ORACLE:
                return _getDcDocIssueStsChngH().selectNextSeqNbrOracle(instCd, docIssueId);
            case MYSQL:
                return _getDcDocIssueStsChngH().selectNextSeqNbrMySQL(instCd, docIssueId);
            // Any other vendor has no next-sequence query here, so the method throws instead of
            // returning a number.
            default:
                throw new BizApplicationException("AAPCME0202", null);
        }
    }

    /**
     * DcDocIssueStsChngHDSO 업무 데이터 목록조회
     */
    @BxmCategory(description = "")
    public List<DcDocIssueStsChngHIO> selectList(String instCd, String docIssueId) {
        // List and single lookups share the same institution and issue id key and return the DAO
        // result unchanged.
        return _getDcDocIssueStsChngH().selectList(instCd, docIssueId);
    }

    /**
     * DcDocIssueStsChngHDSO 업무 데이터 단건조회
     */
    @BxmCategory(description = "")
    public DcDocIssueStsChngHIO select(String instCd, String docIssueId) {
        return _getDcDocIssueStsChngH().select(instCd, docIssueId);
    }

    /**
     * Both accessors look the bean up only while the field is null and return the cached one
     * afterwards.
     */
    private DcDocIssueStsChngH _getDcDocIssueStsChngH() {
        if (dcDocIssueStsChngH == null) {
            this.dcDocIssueStsChngH = CbbApplicationContext.getBean(DcDocIssueStsChngH.class, this.dcDocIssueStsChngH);
        }
        return this.dcDocIssueStsChngH;
    }

    private SysNonstopCoreUtil _getSysNonstopCoreUtil() {
        if (sysNonstopCoreUtil == null) {
            this.sysNonstopCoreUtil = CbbApplicationContext.getBean(SysNonstopCoreUtil.class, this.sysNonstopCoreUtil);
        }
        return this.sysNonstopCoreUtil;
    }
}
