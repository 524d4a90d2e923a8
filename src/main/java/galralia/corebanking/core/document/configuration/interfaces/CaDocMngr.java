/*
 * Finds, opens and searches document configurations, and checks or previews document content.
 * getCaDoc is overloaded to fetch one document by identifier, with or without an institution code,
 * or to search by an inquiry filter that returns a list.
 */
package galralia.corebanking.core.document.configuration.interfaces;

import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInqryIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocPreviewIO;
import galralia.corebanking.core.document.enums.DocMakingTpEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.util.List;

/**
 * Document configuration manager.
 */
@BxmCategory(logicalName = "Document configuration manager")
public interface CaDocMngr {
    CaDoc getCaDoc(String docId) throws BizApplicationException;

    CaDoc getCaDoc(String instCd, String docId) throws BizApplicationException;

    CaDoc openCaDoc(DocBsicIO docBsicIO) throws BizApplicationException;

    List<DocInqryIO> getCaDoc(DocInqryIO docInqryIn) throws BizApplicationException;

    void checkDocContent(String docCntnt, DocMakingTpEnum docMakingTpEnum) throws BizApplicationException;

    String previewDocContent(DocPreviewIO docPreviewIO, DocMakingTpEnum docMakingTpEnum) throws BizApplicationException;

    /**
     * Lists the documents filed under a class within a classification hierarchy for one
     * institution.
     */
    List<DocInqryIO> getListDocInfoByClassification(String instCd, String clId, String clHrarcyId)
            throws BizApplicationException;
}
