/*
 * Validates templates before they are stored and extracts what the module needs from them.
 * checkDocSchema dispatches on the making type. DocBook content is validated against a lazily
 * loaded, cached schema and then parsed into a DOM, which getSupportingLanguageList and
 * getReferenceAttributeList read. Stylesheet content is compiled as XSLT only to test it.
 * Reference attribute collection walks the DOM recursively, scans text, CDATA and attribute values
 * for #{...} variables, and keys the results by their three name parts so that duplicates
 * collapse.
 */
package galralia.corebanking.core.document.utility.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.constant.CCM01;
import galralia.corebanking.core.document.document.interfaces.dto.DocRefAtrbtIO;
import galralia.corebanking.core.document.enums.DocMakingTpEnum;
import galralia.corebanking.core.document.enums.DocUrlCoreEnum;
import galralia.corebanking.core.document.enums.DocVerifyTpEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Document template validation: a DocBook template against the cbpbook schema, a stylesheet as XSLT;
 * the languages and reference attributes of a template.
 */
@BxmBean("DocValidatorUtil")
@BxmCategory(logicalName = "Document validator")
@CbbClassInfo(classType = "BO")
public class DocValidatorUtil {
    /**
     * Fills the parts of a variable name that are left out; getEmptyRefAtrbtNm hands it to
     * callers.
     */
    private static final String EMPTY_REF_ATRBT_NM = "EMPTY";
    private static final String MLNG_ATRBT_NM = "cbp_mltlng";
    private static final String ILTR_ATRBT_NM = "cbp_foreach";
    private static final String VAR_STRT_STR = "#{";
    private static final String VAR_CLSE_STR = "}";
    /**
     * Variables starting with any of these prefixes are skipped and produce no reference
     * attribute.
     */
    private static final String[] NO_REF_ATRBT_VARS = {"item.", "subitem.", "XTN_ATR.", "RSRV_WORD."};

    /**
     * Loaded on the first DocBook check by _getCbpbookSchema and kept for the bean's life; one
     * Schema can make many Validators.
     */
    private Schema cbpbookSchema;

    /**
     * Checks a template: a DocBook template against the cbpbook schema (returns its DOM Document),
     * a stylesheet as XSLT (returns it as text); other contents are returned as they are.
     */
    public Object checkDocSchema(String docCntnt, DocVerifyTpEnum docVerifyTp, DocMakingTpEnum docMakingTp)
            throws BizApplicationException {
        // Only DocBook content gets the null check; other making types go straight on.
        if (DocMakingTpEnum.DOCBOOK.equals(docMakingTp)) {
            if (docCntnt == null) {
                // Null content fails early with AAPCME0006, naming the field and the verify type.
                throw new BizApplicationException("AAPCME0006", new Object[] {"@docCntnt", docVerifyTp});
            }
            try {
                // A new Validator is made on each call, because a Validator is not thread-safe
                // while the shared Schema is.
                Validator validator = _getCbpbookSchema().newValidator();
                // An empty access list forbids fetching external DTDs during validation.
                validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                // A schema violation or malformed XML throws here and becomes AAPDCE0001 with the
                // verify type and the cause.
                validator.validate(new StreamSource(new StringReader(docCntnt)));
            } catch (Exception e) {
                throw new BizApplicationException("AAPDCE0001", new Object[] {docVerifyTp, ExceptionUtil.getExceptionInformation(e)}, null, e);
            }
            // The content is parsed a second time into a namespace-aware DOM for the language and
            // reference attribute readers.
            return getXmlDoc(docCntnt);
        }
        // A null stylesheet gets no early check; replaceDocUrlInformation then throws, and the
        // catch below turns that into AAPDCE0001.
        if (DocMakingTpEnum.DOCBOOK_STYLESHEET.equals(docMakingTp)) {
            try {
                TransformerFactory transformerFactory = TransformerFactory.newInstance();
                transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                // newTemplates compiles the stylesheet and its result is dropped: only whether
                // compiling throws matters. Resource paths are resolved first, and the default
                // HTML stylesheet's file URI is the base, so relative references resolve from its
                // folder.
                transformerFactory.newTemplates(new StreamSource(
                        new StringReader(replaceDocUrlInformation(docCntnt)),
                        new File(DocUrlCoreEnum.URL_CBPBOOK_DEFAULT_HTML_XSL.getValue()).toURI().toString()));
            } catch (Exception e) {
                throw new BizApplicationException("AAPDCE0001", new Object[] {docVerifyTp, ExceptionUtil.getExceptionInformation(e)}, null, e);
            }
        }
        // Content that is neither DocBook nor a stylesheet, and a stylesheet that compiled, come
        // back as the given String.
        return docCntnt;
    }

    /** The languages of a template's cbp_mltlng attributes. */
    public List<String> getSupportingLanguageList(Document doc) {
        // The LinkedHashSet keeps document order and drops repeats; for example, attributes ko,
        // en, ko give [ko, en].
        Set<String> lngCdSet = new LinkedHashSet<String>();
        // The wildcards match elements of any namespace in document order, which needs a
        // namespace-aware DOM such as getXmlDoc builds.
        NodeList elements = doc.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < elements.getLength(); i++) {
            Element element = (Element) elements.item(i);
            // An attribute that is present with an empty value adds an empty string as a language.
            if (element.hasAttribute(MLNG_ATRBT_NM)) {
                lngCdSet.add(element.getAttribute(MLNG_ATRBT_NM));
            }
        }
        return new ArrayList<String>(lngCdSet);
    }

    /**
     * The reference attributes that a template's variables (#{refObjVarNm.refObjCd.refAtrbtNm}) and
     * cbp_foreach collections name, missing parts filled with the empty name.
     */
    public List<DocRefAtrbtIO> getReferenceAttributeList(Document doc) {
        // Keys are refObjVarNm.refObjCd.refAtrbtNm, so a variable used many times yields one
        // entry, kept at its first position.
        Map<String, DocRefAtrbtIO> docRefAtrbtMap = new LinkedHashMap<String, DocRefAtrbtIO>();
        // The walk starts at the root element, so nodes outside it are not scanned.
        _collectReferenceAttribute(doc.getDocumentElement(), docRefAtrbtMap);
        return new ArrayList<DocRefAtrbtIO>(docRefAtrbtMap.values());
    }

    /**
     * Gives callers the filler name used for missing variable parts.
     */
    public String getEmptyRefAtrbtNm() {
        return EMPTY_REF_ATRBT_NM;
    }

    /** Parses XML, namespace-aware. */
    public Document getXmlDoc(String xml) throws BizApplicationException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            throw new BizApplicationException("AAPDCE0003", new Object[] {ExceptionUtil.getExceptionInformation(e)}, null, e);
        }
    }

    /** Replaces the res/... paths of DocUrlCoreEnum in a stylesheet with their resolved paths. */
    public String replaceDocUrlInformation(String docCntnt) {
        // Each listed constant's toString text is replaced by its getValue, in the order listed;
        // null content throws NullPointerException.
        String replaced = docCntnt;
        for (DocUrlCoreEnum docUrl : new DocUrlCoreEnum[] {DocUrlCoreEnum.URL_CBPBOOK_DEFAULT_HTML_XSL,
                DocUrlCoreEnum.URL_CBPBOOK_XSD, DocUrlCoreEnum.URL_CBPBOOK_XSL_BASE}) {
            replaced = replaced.replace(docUrl.toString(), docUrl.getValue());
        }
        return replaced;
    }

    private void _collectReferenceAttribute(Node node, Map<String, DocRefAtrbtIO> docRefAtrbtMap) {
        // Text and CDATA nodes are scanned for variables and have no children to visit.
        if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
            _collectVariables(node.getNodeValue(), docRefAtrbtMap);
            return;
        }
        // Nodes other than elements return null here and only have their children walked.
        NamedNodeMap attributes = node.getAttributes();
        if (attributes != null) {
            for (int i = 0; i < attributes.getLength(); i++) {
                Attr attr = (Attr) attributes.item(i);
                // a nested cbp_foreach names its collection as an item variable (#{item.name})
                if (ILTR_ATRBT_NM.equals(attr.getName()) && !attr.getValue().startsWith(VAR_STRT_STR)) {
                    _addReferenceAttribute(attr.getValue(), docRefAtrbtMap);
                } else {
                    _collectVariables(attr.getValue(), docRefAtrbtMap);
                }
            }
        }
        // Children are visited depth-first after the node's own attributes, so keys enter the map
        // in document order.
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            _collectReferenceAttribute(child, docRefAtrbtMap);
        }
    }

    private void _collectVariables(String text, Map<String, DocRefAtrbtIO> docRefAtrbtMap) {
        // Finds each #{...} in turn. For example, 'Dear #{cust.Customer.custNm, x} on #{A.b}'
        // yields cust.Customer.custNm and then A.b.
        int start = text.indexOf(VAR_STRT_STR);
        while (start > -1) {
            int end = text.indexOf(VAR_CLSE_STR, start);
            // An unclosed #{ ends the scan, and the text after it is not searched.
            if (end < 0) {
                return;
            }
            // Only the trimmed part before the first comma counts, so anything after a comma
            // inside the braces is ignored.
            _addReferenceAttribute(text.substring(start + VAR_STRT_STR.length(), end).split(",")[0].trim(), docRefAtrbtMap);
            // The search resumes at the closing brace of the variable just read.
            start = text.indexOf(VAR_STRT_STR, end);
        }
    }

    private void _addReferenceAttribute(String varNm, Map<String, DocRefAtrbtIO> docRefAtrbtMap) {
        for (String prefix : NO_REF_ATRBT_VARS) {
            if (varNm.startsWith(prefix)) {
                return;
            }
        }
        // The limit of 3 keeps further dots in the third part; for example, a.B.c.d gives a, B and
        // c.d.
        String[] parts = varNm.split("\\.", 3);
        DocRefAtrbtIO docRefAtrbtIO = new DocRefAtrbtIO();
        // A two-part name led by the CCM01 common system header type has no variable name: for
        // header type H, H.txDate becomes EMPTY, H, txDate.
        if (parts.length == 2 && CCM01.REF_OBJ_TP_CMN_SYS_HDR.equals(parts[0])) {
            docRefAtrbtIO.setRefObjVarNm(EMPTY_REF_ATRBT_NM);
            docRefAtrbtIO.setRefObjCd(parts[0]);
            docRefAtrbtIO.setRefAtrbtNm(parts[1]);
        } else {
            // Otherwise, missing parts become EMPTY: cust gives cust.EMPTY.EMPTY, and
            // cust.Customer gives cust.Customer.EMPTY.
            docRefAtrbtIO.setRefObjVarNm(parts[0]);
            docRefAtrbtIO.setRefObjCd(parts.length > 1 ? parts[1] : EMPTY_REF_ATRBT_NM);
            docRefAtrbtIO.setRefAtrbtNm(parts.length > 2 ? parts[2] : EMPTY_REF_ATRBT_NM);
        }
        docRefAtrbtMap.put(docRefAtrbtIO.getRefObjVarNm() + "." + docRefAtrbtIO.getRefObjCd() + "."
                + docRefAtrbtIO.getRefAtrbtNm(), docRefAtrbtIO);
    }

    /**
     * synchronized so that concurrent first calls build the schema once. If newSchema throws, the
     * field stays null and the next call tries again.
     */
    private synchronized Schema _getCbpbookSchema() throws Exception {
        if (cbpbookSchema == null) {
            cbpbookSchema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                    .newSchema(new File(DocUrlCoreEnum.URL_CBPBOOK_XSD.getValue()));
        }
        return cbpbookSchema;
    }
}
