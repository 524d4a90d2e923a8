package galralia.corebanking.core.document.document.interfaces;

import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueInqryIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueInqryOut;
import galralia.corebanking.core.document.document.interfaces.dto.DocPrntIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocReceiveIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocStorageIn;
import galralia.corebanking.core.document.enums.PrntWayTpEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 * [side(s)] Core Banking System
 * [group] BO (DDD Entity Group)
 * [class] Document
 * [character] Interface
 *
 * [summary]
 * - Document Interface Class.
 * </pre>
 */
@BxmCategory(logicalName = "Document BO Interface")
public interface DocCoreMngr {
	 /**
     * Get Document Core Object
     *
     * @param docId
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Get Document Object")
    DocCore getDocCore(String docId) throws BizApplicationException;
    
    /**
     * Get Document Core Object
     *
     * @param instCd
     * @param docId
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Get Document Object")
    DocCore getDocCore(String instCd, String docId) throws BizApplicationException;

    /**
     * Get Issued Document Core Object
     *
     * @param docIssueId
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Get Issued Document Object")
    DocIssueCore getDocIssueCore(String docIssueId) throws BizApplicationException;

    /**
     * Get Issued Document Core Object
     *
     * @param instCd
     * @param docIssueId
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Get Issued Document Object")
    DocIssueCore getDocIssueCore(String instCd, String docIssueId) throws BizApplicationException;

    /**
     * Document Issue
     *
     * @param docCore
     * @param docIssueIn
     * @param params
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Issue Document")
    DocIssueCore issueDoc(DocCore docCore, DocIssueIn docIssueIn, Map<String, Object> params) throws BizApplicationException;

    /**
     * Document Receive
     *
     * @param docCore
     * @param docReceiveIn
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Receive Document")
    DocIssueCore receiveDoc(DocCore docCore, DocReceiveIn docReceiveIn) throws BizApplicationException;

    /**
     * Document Storage
     *
     * @param docCore
     * @param docStorageIn
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Storage Issued Document")
    DocIssueCore storageIssuedDoc(DocCore docCore, DocStorageIn docStorageIn) throws BizApplicationException;

    /**
     * Document Issue for Temporay
     *
     * @param docCore
     * @param docIssueIn
     * @param prntWayTpEnum
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Issue temporary Document")
    DocPrntIO issueTemporaryDoc(DocCore docCore, DocIssueIn docIssueIn, PrntWayTpEnum prntWayTpEnum)
            throws BizApplicationException;

    /**
     * Document Issue for Temporay
     *
     * @param docCore
     * @param docIssueIn
     * @param prntWayTpEnum
     * @param params
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Issue temporary Document")
    DocPrntIO issueTemporaryDoc(DocCore docCore, DocIssueIn docIssueIn, PrntWayTpEnum prntWayTpEnum, Map<String, Object> params)
            throws BizApplicationException;

    /**
     *
     * @param clHrarcyId
     * @return
     * @throws BizApplicationException
     */
    @Deprecated
    @BxmCategory(logicalName = "Get Document List with classification")
    List<DocCore> getListDocCoreByClassification(String clHrarcyId) throws BizApplicationException;

    /**
     *
     * @param clHrarcyId
     * @param clId
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Get Document List with classification")
    List<DocCore> getListDocCoreByClassification(String clHrarcyId, String clId) throws BizApplicationException;

    /**
     *
     * @param clHrarcyId
     * @param clId
     * @param docTypeCd
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Get Document List with classification")
    List<DocCore> getListDocCoreByClassification(String clHrarcyId, String clId, String docTypeCd)
            throws BizApplicationException;

    /**
     * Check document id
     *
     * @param docId
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "check document id")
    boolean isDocId(String docId) throws BizApplicationException;

    /**
     * Get Document history
     * 
     * @param instCd
     * @param docId
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Get Document history")
    List<DocInstIO> getDocHistory(String instCd, String docId) throws BizApplicationException;

    /**
     * 발행/미발행문서 발행ID를 통해 문서명 조회 (효력여부 및 문서유형 상관없음)
     *
     * @param docIssueId
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Get document name")
    DocBsicIO getDocInfoByDocIssueId(String docIssueId) throws BizApplicationException;

    /**
     * check effective document issue id
     *
     * @param docIssueIds
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "check effective document issue id")
    Map<String, String> getEffectiveDocumentIssueId(List<String> docIssueIds) throws BizApplicationException;

    /**
     * 발행문서정보를 조회한다.
     *
     * @param docIssueInqryIn
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "get document issue information")
    List<DocIssueInqryOut> getDocumentIssueInfo(DocIssueInqryIn docIssueInqryIn) throws BizApplicationException;
}
