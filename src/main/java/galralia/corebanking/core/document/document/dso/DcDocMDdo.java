/*
 * Runs document-master queries that span several tables by first setting up routing, then handing
 * off to the inherited DcDocM DAO. Each overridden method fills a DdoRoutingCondition with a
 * driving table and a joined table, stores it thread-locally through DdoUtils, and only then makes
 * the DAO call. selectByDocIssueId also adds key values to the condition, reads the issue row
 * first, and queries the master with that row's keys. Inherited methods that are not overridden
 * here run without setting any condition.
 */
package galralia.corebanking.core.document.document.dso;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.document.document.dao.DcDocIssueD;
import galralia.corebanking.core.document.document.dao.dto.DcDocIssueDIO;
import galralia.corebanking.core.document.document.dao.dto.DcDocMIO;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import cbp.cloud.ddo.condition.DdoRoutingCondition;
import cbp.cloud.ddo.utils.DdoUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean
@BxmCategory(logicalName="Document Management Distributed Transaction Service",
        description="Document Management Distributed Transaction Service")
@CbbClassInfo(classType="BO")
public class DcDocMDdo extends DcDocMDso  {

    final Logger logger = LoggerFactory.getLogger(getClass());
    
    /**
     * Issue-detail DAO cached after the first _getDcDocIssueD call; it stays null until then.
     */
    private DcDocIssueD dcDocIssueD;

    @Override
    public List<DcDocMIO> selectByClId(String instCd, String clHrarcyId, String clId) {
        // The condition names the classification table as the driving table and joins the document
        // master, so the lookup by classification id is routed on dc_doc_cl.
        DdoRoutingCondition routingCondition = DdoUtils.getDdoRoutingCondition();
        routingCondition.setTableName("dc_doc_cl");
        routingCondition.addJoinTableName("dc_doc_m");
        
        // The condition has to be stored before the DAO call, because it is kept per thread and is
        // read during the query that follows on the same thread.
        DdoUtils.putThredLocalMap(routingCondition);
        
        return _getDcDocM().selectByClId(instCd, clHrarcyId, clId);
    }

    @Override
    public List<DcDocMIO> selectList(String txDt, String instCd, String docStsCd, String cmpntCd, String docId,
            String docNm, String docTypeCd, String rgstrnDocTmpltYn) {
        
        // Here the document master drives the routing and the institution-detail table is joined,
        // which differs from selectByClId.
        DdoRoutingCondition routingCondition = DdoUtils.getDdoRoutingCondition();
        routingCondition.setTableName("dc_doc_m");
        routingCondition.addJoinTableName("dc_doc_inst_d");
        
        DdoUtils.putThredLocalMap(routingCondition);
        
        return _getDcDocM().selectList(txDt, instCd, docStsCd, cmpntCd,  docId, docNm, docTypeCd, rgstrnDocTmpltYn);
    }

    @Override
    public DcDocMIO selectByDocIssueId(String instCd, String docIssueId) {

        // Besides the table names, inst_cd and doc_issue_id are put into the condition as routing
        // key values, so both lookups below run under the same keyed condition.
        DdoRoutingCondition routingCondition = DdoUtils.getDdoRoutingCondition();
        routingCondition.setTableName("dc_doc_issue_d");
        routingCondition.addJoinTableName("dc_doc_m");
        routingCondition.put("inst_cd", instCd);
        routingCondition.put("doc_issue_id", docIssueId);
        
        DdoUtils.putThredLocalMap(routingCondition);
        
        // The issue-detail row is fetched first, and the master query depends on it.
        DcDocIssueDIO dcDocIssueDOut = _getDcDocIssueD().select(instCd, docIssueId);
        
        if (dcDocIssueDOut != null) {
            // It queries selectByDocIssueIdDistr using the institution code and issue id taken
            // from the fetched row rather than the caller's arguments.
            return _getDcDocM().selectByDocIssueIdDistr(dcDocIssueDOut.getInstCd(), dcDocIssueDOut.getDocIssueId());
        } else {
            // When no issue row exists, a newly constructed DcDocMIO is returned instead of null.
            return new  DcDocMIO();
        }
        
    }
    
    /**
     * Lazily looks up the DAO bean on first use and reuses the cached instance afterwards.
     */
    private DcDocIssueD _getDcDocIssueD() {

        if (dcDocIssueD == null) {
            dcDocIssueD = CbbApplicationContext.getBean(DcDocIssueD.class, dcDocIssueD);
        }
        return dcDocIssueD;
    }

    
}
