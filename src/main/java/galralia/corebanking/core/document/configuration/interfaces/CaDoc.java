/*
 * Declares the operations on one document configuration, extending the document core with changes
 * to the document itself, its per-institution data and history, its reference attributes and its
 * classification entries. Operations scoped to an institution take its code explicitly, and each
 * operation declared here can fail with BizApplicationException.
 */
package galralia.corebanking.core.document.configuration.interfaces;

import galralia.corebanking.core.document.document.interfaces.DocCore;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocClIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocRefAtrbtIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import java.util.List;

/**
 * Document configuration: the document, its templates, reference attributes and classes.
 */
@BxmCategory(logicalName = "Document configuration")
public interface CaDoc extends DocCore {
    void modifyDoc(DocBsicIO modifyDocBsicIO) throws BizApplicationException;

    void delete() throws BizApplicationException;

    DocInstIO registerDocInst(DocInstIO docInstIO) throws BizApplicationException;

    DocInstIO modifyDocInst(DocInstIO docInstIO) throws BizApplicationException;

    List<DocInstIO> getDocInstHistory(String instCd) throws BizApplicationException;

    void registerDocReferenceAttributeList(List<DocRefAtrbtIO> docRefAtrbtList) throws BizApplicationException;

    /**
     * The list form registers several classifications for one institution, while the two methods
     * below handle one classification at a time.
     */
    void registerDocClassificationList(String instCd, List<DocClIO> docClList) throws BizApplicationException;

    void registerDocClassificationInfo(String instCd, DocClIO docClIO) throws BizApplicationException;

    void deleteDocClassificationInfo(String instCd, DocClIO docClIO) throws BizApplicationException;
}
