/*
 * Overrides the overview list query of the issued-document service for a distributed data setup.
 * Before querying, it stores a routing condition in a thread-local map, naming the issue table,
 * the joined classification table and the institution code, so the DAO call that follows on the
 * same thread can be routed. When a classification id is given, each returned issue is checked
 * against the classification table and is either tagged with the matched classification or
 * dropped.
 */
package galralia.corebanking.core.document.document.dso;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.document.document.dao.DcDocClM;
import galralia.corebanking.core.document.document.dao.dto.DcDocClMIO;
import galralia.corebanking.core.document.document.dao.dto.DcDocIssueDIO;

import bxm.common.annotaion.BxmCategory;
import bxm.common.util.StringUtils;
import bxm.container.annotation.BxmBean;

import cbp.cloud.ddo.condition.DdoRoutingCondition;
import cbp.cloud.ddo.utils.DdoUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean
@BxmCategory(logicalName = "Document Issued Detail Information Distributed Transaction Service", description = "Document Issued Detail Information Distributed Transaction Service")
@CbbClassInfo(classType = "BO")
public class DcDocIssueDDdo extends DcDocIssueDDso {
    final Logger logger = LoggerFactory.getLogger(getClass());

    private DcDocClM dcDocClM;

    @Override
    public List<DcDocIssueDIO> selectOvrvwList(String docIssueStsCd, String instCd, String clHrarcyId, String inqryStartDt, String inqryEndDt, String clId,
                                               List docIssueIdList) {
        // The routing condition must be filled and stored before the DAO call below, because it is
        // handed over through thread-local state rather than as an argument.
        DdoRoutingCondition routingCondition = DdoUtils.getDdoRoutingCondition();
        routingCondition.setTableName("dc_doc_issue_d");
        routingCondition.addJoinTableName("dc_doc_cl");
        routingCondition.put("inst_cd", instCd);
        DdoUtils.putThredLocalMap(routingCondition);

        List<DcDocIssueDIO> outDcDocIssueList = new ArrayList<>();

        if (!StringUtils.isEmpty(clId)) {
            DcDocClMIO ddcIn = null;
            // Both classification arguments go in as null; the classification filter is applied
            // row by row below instead.
            outDcDocIssueList = _getDcDocIssueD().selectOvrvwListDistr(docIssueStsCd, instCd, null, inqryStartDt, inqryEndDt, null, docIssueIdList);

            for (int i = 0; i < outDcDocIssueList.size(); i++) {
                if (!StringUtils.isEmpty(clId)) {
                    // A new input object per row, keyed by the row's document id plus the caller's
                    // institution, hierarchy and classification.
                    ddcIn = new DcDocClMIO();
                    ddcIn.setInstCd(instCd);
                    ddcIn.setClHrarcyId(clHrarcyId);
                    ddcIn.setClId(clId);
                    ddcIn.setDocId(outDcDocIssueList.get(i).getDocId());

                    DcDocClMIO outDcDocCl = _getDcDocClM().selectByClHrarcyId(ddcIn);

                    // A match copies its classification id and hierarchy onto the row; a miss
                    // removes the row. For rows [A, B, C] where only B has no match, i runs 0,
                    // then 1 (B removed, i back to 0), then 1 again reaching C, giving [A, C].
                    // Removal needs the list from the DAO to be modifiable.
                    if (outDcDocCl != null) {
                        outDcDocIssueList.get(i).setClId(outDcDocCl.getClId());
                        outDcDocIssueList.get(i).setClHrarcyId(outDcDocCl.getClHrarcyId());
                    } else {
                        // step back so the element shifted into this slot is checked too
                        outDcDocIssueList.remove(i--);
                    }
                } else
                    outDcDocIssueList.remove(i--);
            }
        } else {
            // Without a classification id the same query runs and its rows are returned as they
            // come, with no classification lookup.
            outDcDocIssueList = _getDcDocIssueD().selectOvrvwListDistr(docIssueStsCd, instCd, null, inqryStartDt, inqryEndDt, null, docIssueIdList);
        }

        return outDcDocIssueList;
    }

    private DcDocClM _getDcDocClM() {
        if (dcDocClM == null) {
            this.dcDocClM = CbbApplicationContext.getBean(DcDocClM.class, this.dcDocClM);
        }
        return this.dcDocClM;
    }
}
