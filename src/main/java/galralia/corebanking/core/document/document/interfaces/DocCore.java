package galralia.corebanking.core.document.document.interfaces;

import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocClIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocRefAtrbtIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.util.List;

/**
 * <pre>
 * [side(s)] Core Banking System
 * [group] BO (DDD Entity Group)
 * [class] Document
 * [character] Interface
 *
 * [summary]
 * - Document Core BO Interface Class
 * </pre>
 */
@BxmCategory(logicalName = "Document CORE BO Interface")
public interface DocCore {

    /**
     * Get Document Basic Information
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "get document basic information")
    DocBsicIO getDocBasic() throws BizApplicationException;

    /**
     * Get Document Institution Information
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "get document institution information")
    DocInstIO getDocInst() throws BizApplicationException;

    /**
     * Get Reference Attribute List
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "get reference attribute list")
    List<DocRefAtrbtIO> getListReferenceAttribute() throws BizApplicationException;

    /**
     * Get Classification List
     *
     * @param clHrarcyId
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "get classification list")
    List<DocClIO> getClassificationList(String clHrarcyId) throws BizApplicationException;

    /**
     * 실제 발행번호가 아닌, 전자 문서의 논리적인 문서 ID를 발행
     *
     * @return
     * @throws BizApplicationException
     */
    @BxmCategory(logicalName = "Get document id ")
    String getDocId() throws BizApplicationException;
}
