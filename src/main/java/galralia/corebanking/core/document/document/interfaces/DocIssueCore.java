package galralia.corebanking.core.document.document.interfaces;

import galralia.corebanking.core.document.document.interfaces.dto.DocIssueIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueStsChngIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocPrntIO;
import galralia.corebanking.core.document.enums.DocIssueStsChngRsnEnum;
import galralia.corebanking.core.document.enums.DocIssueStsEnum;
import galralia.corebanking.core.document.enums.PrntWayTpEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.util.List;

/**
 * <pre>
 * [side(s)] Core Banking System
 * [group] BO (DDD Entity Group)
 * [class] Document Issue
 * [character] Interface
 *
 * [summary]
 * - Document Issue Core BO Interface Class
 * </pre>
 */
@BxmCategory(logicalName = "Issued Document CORE BO Interface")
public interface DocIssueCore {

    /**
     * Get Document Core
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "get document business object ")
    DocCore getDocCore() throws BizApplicationException;

    /**
     * Get Issued Document Information
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "get issued document information")
    DocIssueIO getDocIssueCore() throws BizApplicationException;

    /**
     * Get Printed Issued Document CORE BO Interface Class(Newest Data)
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "get printed issued document information")
    DocPrntIO getDocPrint() throws BizApplicationException;

    /**
     * Get Printed Issued Document CORE BO Interface Class List(Newest Data)
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "get printed issued document information list")
    List<DocPrntIO> getListDocPrint() throws BizApplicationException;

    /**
     * Get Issued Document Status Change CORE BO Interface Class List(Newest Data)
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "get issued document status change information list")
    List<DocIssueStsChngIO> getListDocIssueStatusChange() throws BizApplicationException;

    /**
     * (Open) Print Issued Document
     *
     * @param docPrntIO
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Print Issued Document")
    DocPrntIO printDocIssue(DocPrntIO docPrntIO) throws BizApplicationException;

    /**
     * (Open) Print Temporary Issued Document
     *
     * @param docPrntIO
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Print Temporary Issued Document")
    DocPrntIO printTemporaryDocIssue(DocPrntIO docPrntIO) throws BizApplicationException;

    /**
     * 발행 문서 ID<br/>
     * 발행 문서마다 고유ID(문서 발행모듈에서 할당하는ID)<br/>
     * 발행문서명ID, 문서명, 문서발행ID가 되었던 논리적 문서ID라고도 할 수 있다.
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Get issued document id ")
    String getDocIssueId() throws BizApplicationException;

    /**
     * 논리적 문서 ID
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Get document id ")
    String getDocId() throws BizApplicationException;

    /**
     * 최신 출력이력의 출력방법유형 리턴
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Get last print way type")
    PrntWayTpEnum getLastPrintWayType() throws BizApplicationException;

    /**
     * Discard Issued Document
     *
     * @param docIssueStsChngRsnEnum
     * @param rsnCn
     * @param rmk
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Discard issued document")
    void discardDocIssue(DocIssueStsChngRsnEnum docIssueStsChngRsnEnum, String rsnCn, String rmk)
            throws BizApplicationException;

    /**
     * Check whether the issued document is discarded
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "issued document status is discard")
    boolean isDiscarded() throws BizApplicationException;

    /**
     * Modify Issued Document Status
     *
     * @param docIssueStsEnum
     * @param docIssueStsChngRsnEnum
     * @param rsnCn
     * @param rmk
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "modify issued document status")
    DocIssueStsChngIO modifyDocIssueStatus(DocIssueStsEnum docIssueStsEnum,
            DocIssueStsChngRsnEnum docIssueStsChngRsnEnum, String rsnCn, String rmk) throws BizApplicationException;

    /**
     * 발행문서 유효종료일자를 갱신 <br/>
     * 기존 유효종료일보다 클경우 기존 유효종료일자 유지
     *
     * @param effEndDt
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "modify effective end date")
    void closeEffectiveTerm(String effEndDt) throws BizApplicationException;

    /**
     * 발행문서의 유효여부를 확인
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "check effective end date")
    boolean isEffective() throws BizApplicationException;
}
