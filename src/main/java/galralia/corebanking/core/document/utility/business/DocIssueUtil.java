package galralia.corebanking.core.document.utility.business;

import galralia.corebanking.applicationcommon.codelibrary.interfaces.Cd;
import galralia.corebanking.applicationcommon.codelibrary.interfaces.dto.CmnCdCheckIn;
import galralia.corebanking.applicationcommon.codelibrary.interfaces.dto.CmnCdCheckOut;
import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.constant.CCM01;
import galralia.corebanking.core.applicationcommon.utility.interfaces.ReferenceAttributeCoreUtil;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocRefAtrbtIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocXtnAtrbtIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.common.util.StringUtils;
import bxm.container.annotation.BxmBean;
import bxm.omm.root.IOmmObject;

import java.io.IOException;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathVariableResolver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Turns a document template DOM into issued XML. It filters by language, expands cbp_foreach
 * loops, fills #{path,rule=value} tags and processes embedded XML include data. The supported
 * rules are masking and cdNbr.
 */
@BxmBean("DocIssueUtil")

@BxmCategory(logicalName = "Issue Document Utility")

@CbbClassInfo(classType = "BO")
public class DocIssueUtil {

    final Logger logger = LoggerFactory.getLogger(getClass());
    
    /**
     * Key in a rule map that holds the variable path; every other key is a rule name.
     */
    private static final String   KEY_RULE_NM                    = "rule";

    private static final String   MLNG_ATRBT_NM                  = "cbp_mltlng";

    private static final String   ILTR_ATRBT_NM                  = "cbp_foreach";

    // #{item.refAtrbtNm}
    private static final String   ILTR_VAR_STRT_STR              = "#{item.";

    // #{subitem.refAtrbtNm}
    private static final String   SUBILTR_VAR_STRT_STR           = "#{subitem.";

    /**
     * Used together with VAR_STRT_STR to cut #{item. off a nested cbp_foreach value.
     */
    private static final String   ILTR_VAR_NM                    = "item.";

    private static final String   VAR_CLSE_STR                   = "}";

    private static final String   VAR_DELIM_STR                  = ".";

    private static final String   VAR_RSRV_WORD_NM               = "RSRV_WORD.";

    private static final String   VAR_XTN_NM                     = "XTN_ATR.";

    private static final String   VAR_STRT_STR                   = "#{";

    private static final String   RSRV_VAR_SEQ_NO               = "seqNo";

    private static final String   VAR_ATRBT_DELIM_STR            = ",";

    private static final String   RPLC_VAR_RULE_MASKING          = "masking";

    private static final String   RPLC_VAR_RULE_CDNBR            = "cdNbr";

    private static final String   ATRBT_DFN_STR                  = "="; // =

    private static final String   EMPTY_REF_ATRBT_NM             = "EMPTY";

    private static final String   ROLE_ATRBT_NM                  = "role";

    private static final String   INCLUDE_DATA_ROLE              = "css.include_data";

    private static final String   XML_START_STR                  = "<?xml";

    private ReferenceAttributeCoreUtil referenceAttributeCoreUtil;

    private Cd                    cd;

    private DocValidatorUtil      docValidatorUtil;

    /**
     * Fills the template in place: the caller's doc is changed and also serialized to the returned
     * string. Extension attributes serve both as #{XTN_ATR.} values and as supplementary info for
     * reference lookups.
     */
    @BxmCategory(logicalName = "Create issuing document from document template")
    public String createIssueDoc(DocIssueIO docIssueIO, Document doc, List<DocRefAtrbtIO> docRefAtrbtList, Map<String, Object> refObjectMap)
            throws BizApplicationException {

        String lngCd = docIssueIO.getIssueLngCd();
        List<DocXtnAtrbtIO> docXtnAtrbtList = docIssueIO.getXtnAtrbtList();

        /* extension attribute */
        // extension attribute 에 대한 설정값 세팅
        Map<String, Object> supplInfoList = _setSupplyInformationValue(docXtnAtrbtList);
        // reference attribute 설정값 세팅
        Map<String, Object> docRefAtrbtValMap = _setRefAtrbtVal(docRefAtrbtList, refObjectMap, supplInfoList);

        // The steps must keep this order. Language filtering runs first, so only nodes of the
        // chosen language are expanded and resolved. Loops run before the non-loop pass, because
        // that pass blanks every #{...} it cannot resolve, #{item.x} included. The same XPath
        // object is reused by every step.
        XPath xpath = XPathFactory.newInstance().newXPath();

        // 언어구분에 따라 해당하는 언어의 xml만 가져오도록 처리
        doc = _getXmlForLanguage(doc, lngCd, xpath);

        // list(전문 구성) 데이터 치환
        doc = _replaceXmlListValue(doc, xpath, docRefAtrbtValMap, docXtnAtrbtList, supplInfoList);

        // 비 list(전문 구성) 데이터 치환
        doc = _replaceXmlNonListVal(doc, xpath, docXtnAtrbtList, docRefAtrbtValMap);

        // include data 에 대한 처리(XML data 안에 포함된 XML 처리 list 형식)
        doc = _replaceXmlListValueFromIncludeData(doc, xpath, docRefAtrbtValMap, docXtnAtrbtList, supplInfoList);

        // xml type 의 string 값을 return
        return _getXmlString(doc);
    }

    /**
     * <p>
     * requested method 	: _setSupplyInformationValue
     * description     		: 보충 정보(Extension 속성 이름/내용)를 설정
     * parameter	 			: List<DocXtnAtrbtIO> docXtnAtrbtList 
     * 				 			  Extension 정보
     * return			 		: Map<String, Object>
     * 							  보충 정보 설정값
     *   </p>
     */ 
    private Map<String, Object> _setSupplyInformationValue(List<DocXtnAtrbtIO> docXtnAtrbtList) throws BizApplicationException {

        Map<String, Object> supplInfoVal = new HashMap<String, Object>();

        if (docXtnAtrbtList != null && !docXtnAtrbtList.isEmpty()) {
            for (DocXtnAtrbtIO item : docXtnAtrbtList) {
                // For duplicate names the last one wins. A null or empty list gives an empty map,
                // never null.
                supplInfoVal.put(item.getXtnAtrbtNm(), item.getXtnAtrbtCntnt());
            }
        }
        return supplInfoVal;
    }

    /**
     * <p>
     * requested method 	: previewIssueDoc
     * description     		: 선지정한 언어의 XML정보를 치환하여 화면정보를 만들어 반환한다.
     * parameter	 			: String lngCd 
     *               					언어구분
     *               					Document doc
     *               					XML정보
     * return			 		: String 
     *             				사용자에 의해 선지정된 언어의 XML정보를 치환하여 화면정보를 만들어 반환
     *   </p>
     */ 
    @BxmCategory(logicalName = "preview issuing document from document template")
    public String previewIssueDoc(String lngCd, Document doc) throws BizApplicationException {

        // Only the language filter runs, so every placeholder stays as written in the output.
        XPath xpath = XPathFactory.newInstance().newXPath();
        // 언어구분에 따라 해당하는 언어의 xml만 가져오도록 처리
        doc = _getXmlForLanguage(doc, lngCd, xpath);

        // xml type 의 string 값을 return
        return _getXmlString(doc);
    }


    /**
     * <p>
     * requested method 	: _getXmlString
     * description     			: xml type 의 string 값을 return
     * parameter	 			: Document doc 
     *                 			    문서 양식
     * return			 		: String
     *                  		    문서 양식의 XML 문자열
     *   </p>
     */
    private String _getXmlString(Document doc) throws BizApplicationException {

        String xmlStr = null;
        StreamResult result = null;

        try {
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            Transformer transformer = transformerFactory.newTransformer();
            DOMSource source = new DOMSource(doc);
            result = new StreamResult(new StringWriter());

            transformer.transform(source, result);
            xmlStr = result.getWriter().toString();
            if (result != null && result.getWriter() != null) {
                result.getWriter().flush();
                result.getWriter().close();
            }
            return xmlStr;

        } catch (Exception e) {
            _writeClose(result);
            throw new BizApplicationException("AAPDCE0003", new Object[]{ExceptionUtil.getExceptionInformation(e)}, null, e);
        }
    }

    private void _writeClose(StreamResult result) {
        if (result != null && result.getWriter() != null) {
            try {

                result.getWriter().flush();
                result.getWriter().close();
            } catch (IOException e1) {
                logger.debug("Exception : {}", e1);
            }
        }
    }

    /**
     * <p>
     * requested method 	: _getXmlForLanguage
     * description     		: 언어구분에 따라 해당하는 언어의 xml only 가져오도록 처리
     * parameter	 			: Document doc 
     *               			      전문구성 정보
     *               			      String lngCd 
     *               			      언어구분
     * return			 		: Document 
     *             				언어 처리된 전문구성 정보
     *   </p>
     */ 
    private Document _getXmlForLanguage(Document doc, String lngCd, XPath xpath) throws BizApplicationException {

        try {
            // lngCd 는 XPath 변수로 전달(식에 직접 결합하지 않음)
            final String lngVal = String.valueOf(lngCd);
            // The resolver returns the language code for every variable name; the expression below
            // uses only $lngCd. A null code becomes the text "null". The resolver stays set on
            // this XPath for the later steps of the same call.
            xpath.setXPathVariableResolver(new XPathVariableResolver() {
                @Override
                public Object resolveVariable(QName variableName) {
                    return lngVal;
                }
            });

            // mltlng 속성이 lngCd 와 다른 노드 제거(언어 구분)
            NodeList nodeList = (NodeList) xpath.evaluate("//*[@" + MLNG_ATRBT_NM + "!=$lngCd]", doc, XPathConstants.NODESET);

            int size = nodeList.getLength();
            for (int i = 0; i < size; i++) {
                Node node = nodeList.item(i);
                // A match inside an already removed subtree is removed from that detached subtree,
                // which does not affect the result.
                node.getParentNode().removeChild(node);
            }

            // mltlng 속성 제거
            nodeList = (NodeList) xpath.evaluate("//*[@" + MLNG_ATRBT_NM + "]", doc, XPathConstants.NODESET);

            int size1 = nodeList.getLength();
            for (int i = 0; i < size1; i++) {
                Node node = nodeList.item(i);
                Element el = (Element) node;
                if (el.hasAttribute(MLNG_ATRBT_NM)) {
                    el.removeAttribute(MLNG_ATRBT_NM);
                }
            }

            return doc;

        } catch (Exception e) {
            throw new BizApplicationException("AAPDCE0003", new Object[]{ExceptionUtil.getExceptionInformation(e)}, null, e);
        }
    }

    /**
     * <p>
     * requested method 	: _setRefAtrbtVal
     * description     		: reference attribute data 의 세팅값 취득
     * parameter	 			: List<DocRefAtrbtIO> docRefAtrbtList 
     *               				reference attribute data
     *               				Map<String, Object> refObjectMap 
     *               				RefObject 의 mapping 객체
     * return			 		: Map<String, Object> 
     *             				reference attribute data 의 세팅값
     *   </p>
     */ 
    private Map<String, Object> _setRefAtrbtVal(List<DocRefAtrbtIO> docRefAtrbtList, Map<String, Object> refObjectMap, Map<String, Object> supplInfoList)
            throws BizApplicationException {

        Map<String, Object> docRefAtrbtMap = new HashMap<String, Object>();

        if (docRefAtrbtList != null && !docRefAtrbtList.isEmpty()) {
            // Entries with the same key overwrite each other, so the last one wins.
            for (DocRefAtrbtIO item : docRefAtrbtList) {
                String refObjCd = item.getRefObjCd();
                String refObjVarNm = item.getRefObjVarNm();
                String refAtrbtNm = item.getRefAtrbtNm();
                StringBuilder objKeyStr = new StringBuilder();
                // The object key is refObjVarNm.refObjCd, e.g. cust.C01. With an attribute name,
                // the value key becomes cust.C01.custNm. Template tags and cbp_foreach values must
                // use these same keys.
                objKeyStr.append(refObjVarNm).append(VAR_DELIM_STR).append(refObjCd);

                logger.debug("doc test1 : {}", item.getRefObjCd());
                logger.debug("doc test2 : {}", item.getRefObjVarNm());
                logger.debug("doc test3 : {}", item.getRefAtrbtNm());
                logger.debug("doc test4 : {}", objKeyStr.toString());

                printMap(refObjectMap);
                printMap(supplInfoList);

                // common object 설정
                if (CCM01.REF_OBJ_TP_CMN_SYS_HDR.equals(refObjCd)) {
                    // System header values are keyed refObjCd.refAtrbtNm, without a variable name.
                    // They are read with no object and no supplementary info, and need no entry in
                    // refObjectMap.
                    StringBuilder atrbtKeyStr = new StringBuilder();
                    atrbtKeyStr.append(refObjCd).append(VAR_DELIM_STR).append(refAtrbtNm);
                    docRefAtrbtMap.put(atrbtKeyStr.toString(), _getReferenceAttributeCoreUtil().getReferenceAttributeValue(refObjCd, refAtrbtNm, null, null));
                } else { // reference object 설정
                    if (refObjectMap != null && refObjectMap.containsKey(objKeyStr.toString())) {
                        Object refObj = refObjectMap.get(objKeyStr.toString());

                        // An empty attribute name or EMPTY stores the whole object under the
                        // object key. A cbp_foreach can then name cust.C01 directly when that
                        // object is a List.
                        if (StringUtils.isEmpty(refAtrbtNm) || EMPTY_REF_ATRBT_NM.equals(refAtrbtNm)) {
                            docRefAtrbtMap.put(objKeyStr.toString(), refObj);
                        } else {
                            StringBuilder atrbtKeyStr = new StringBuilder();
                            atrbtKeyStr.append(objKeyStr).append(VAR_DELIM_STR).append(refAtrbtNm);
                            docRefAtrbtMap.put(atrbtKeyStr.toString(), _getReferenceAttributeCoreUtil().getReferenceAttributeValue(refObjCd, refAtrbtNm, refObj, supplInfoList));
                        }
                    } else {
                        // Any other object code must be present in refObjectMap; a null map also
                        // ends here.
                        throw new BizApplicationException("AAPCME0165", new String[]{refObjCd + " Reference Object"});
                    }
                }
            }
        }
        return docRefAtrbtMap;
    }

    /**
     * Debug helper; a null map prints nothing.
     */
    public void printMap(Map<String, Object> map) {

        if (map == null) {
            return;
        }

        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        Map.Entry<String, Object> entry = null;

        logger.debug("--------------------printMap--------------------\n");

        while (iterator.hasNext()) {
            entry = iterator.next();
            logger.debug("key : {}, tvalue : {} ", entry.getKey(), entry.getValue());
        }

        logger.debug("");
        logger.debug("------------------------------------------------\n");
    }

    public void printList(List<Map<String, Object>> list) {

        Iterator<Map.Entry<String, Object>> iterator = null;
        Map.Entry<String, Object> entry = null;

        logger.debug("--------------------printList--------------------\n");

        int listSize = list.size();

        for (int i = 0; i < listSize; i++) {
            logger.debug("list index : {}", i);
            iterator = list.get(i).entrySet().iterator();

            while (iterator.hasNext()) {
                entry = iterator.next();
                logger.debug("key : {}, tvalue : {} ", entry.getKey(), entry.getValue());
            }

            logger.debug("\n");
        }

        logger.debug("------------------------------------------------\n");
    }

    /**
     * <p>
     * requested method 	: _replaceXmlListValue
     * description     		: 문서 양식의 입력 양식이 목록 데이터를 포함한 경우 데이터 설정
     * parameter	 			: Document doc 
     *             				문서 양식
     *             				XPath xpath 
     *             				지정한 argument 의 data 값에 접근 기능
     *             				Map<String, Object> docRefAtrbtMap 
     *             				REFERENCE 속성데이터
     *             				List<DocXtnAtrbtIO> docXtnAtrbtList 
     *             				Extension 정보
     *             				Map<String, Object> supplInfoList 
     *             				보충 정보
     * return			 		: Document 
     *             				문서양식(최종결과물)
     *   </p>
     */ 
    private Document _replaceXmlListValue(Document doc, XPath xpath, Map<String, Object> docRefAtrbtMap, List<DocXtnAtrbtIO> docXtnAtrbtList,
            Map<String, Object> supplInfoList) throws BizApplicationException {

        try {

            NodeList nodeList = (NodeList) xpath.evaluate("//*[@" + ILTR_ATRBT_NM + "]", doc, XPathConstants.NODESET);

            int size = nodeList.getLength();

            for (int i = 0; i < size; i++) {
                Node node = nodeList.item(i);
                Element el = (Element) node;

                // The node list is a snapshot taken before expansion. A nested cbp_foreach element
                // is expanded, and loses its attribute, while its outer element is processed, so
                // this check skips it here.
                if (el.hasAttribute(ILTR_ATRBT_NM)) {
                    String collectionNm = el.getAttribute(ILTR_ATRBT_NM);
                    Map<String, Map<String, String>> reptValMap = null;

                    List<Object> refAtrbtVal = null;
                    // 치환대상 변수 텍스트 정보리스트 취득
                    NodeList textList = (NodeList) xpath.evaluate("..//*/text()", node, XPathConstants.NODESET);
                    reptValMap = _getReptVarInfoList(textList, reptValMap, ILTR_VAR_STRT_STR);

                    // 치환대상 노드 취득(exe-bind)
                    reptValMap = _getReptVarInfoList(node, reptValMap, ILTR_VAR_STRT_STR);

                    // 데이터 취득
                    refAtrbtVal = _getReferenceAttributeListValue(collectionNm, docRefAtrbtMap, docXtnAtrbtList);

                    /*
                     * [Start] reference object type 추출 refObjectTpCd 를 @cbp_foreach 속성의 값에서 추출하여, 하위 노드의 refAtrbtNm 값을 치환할 때, refObjectTpCd 를 전달.
                     * Field 의 경우 refObjectTpCd 가 중간에 포함되어 있으므로 예외 처리 필요.
                     */
                    int refObjTpStrIndex = collectionNm.indexOf(VAR_DELIM_STR) + 1;
                    // The reference object type is the text between the first and second dot of
                    // the collection name. cust.C01.addrList gives C01, and cust.C01 also gives
                    // C01. A name without a dot is used whole.
                    int refObjTpEndIndex = collectionNm.indexOf(VAR_DELIM_STR, refObjTpStrIndex);
                    if (refObjTpEndIndex == -1) refObjTpEndIndex = collectionNm.length();
                    // [End] reference object type 추출

                    doc = _getListReferenceAttributeValue(doc, xpath, node, reptValMap, refAtrbtVal, collectionNm.substring(refObjTpStrIndex, refObjTpEndIndex), supplInfoList);
                }
            }
            return doc;
        } catch (BizApplicationException be) {
            logger.debug("Exception : {}", be);
            throw be;
        } catch (Exception e) {
            logger.debug("Exception : {}", e);
            throw new BizApplicationException("AAPDCE0003", new Object[]{ExceptionUtil.getExceptionInformation(e)}, null, e);
        }
    }

    // 안쓰임
    private String _getReferenceAttributeNameFromParent(Document doc, Node node) throws BizApplicationException {

        String rootNodeName = doc.getNodeName();
        Node parentNode = null;
        Node checkNode = node;
        String refAttrName = null;

        while (true) {
            parentNode = checkNode.getParentNode();
            if (parentNode.getNodeName().equals(rootNodeName)) {
                break;
            }

            Element parentEl = (Element) parentNode;
            if (parentEl.hasAttribute(ILTR_ATRBT_NM)) {
                refAttrName = parentEl.getAttribute(ILTR_ATRBT_NM);
                break;
            }

            checkNode = parentNode;
        }

        return refAttrName;
    }

    /**
     * <p>
     * requested method 	: _getReptVarInfoList
     * description     		: 치환대상 변수 리스트 추출(ITERATOR 포함된 대상)
     * parameter	 			: Node parentNode 
     *             				루트 노드
     *             				Map<String, Map<String, String>> reptValMap 
     *             				변수정보(복제대상/치환대상)
     *             				String iltrVarStartStr 
     *             				치환대상 ITEM START STR
     * return			 		: Map<String, Map<String, String>> 
     *             				치환대상 변수 리스트
     *   </p>
     */ 
    private Map<String, Map<String, String>> _getReptVarInfoList(Node parentNode, Map<String, Map<String, String>> reptValMap, String iltrVarStartStr)
            throws BizApplicationException, DOMException {

        // The caller must pass a non-null map, because the recursive call below discards its
        // return value. Only attribute values of descendants are read; text is collected by the
        // NodeList overload.
        NodeList childNodeList = parentNode.getChildNodes();

        for (int i = 0; i < childNodeList.getLength(); i++) {
            Node childNode = childNodeList.item(i);

            NamedNodeMap attrNodeMap = childNode.getAttributes();

            if (attrNodeMap != null) {
                for (int j = 0; j < attrNodeMap.getLength(); j++) {
                    Node attrNode = attrNodeMap.item(j);
                    // attribute value 가 치환대상
                    reptValMap = _getReptVarInfoList(attrNode.getNodeValue(), reptValMap, iltrVarStartStr);
                }
            }

            if (childNode.hasChildNodes()) {
                _getReptVarInfoList(childNode, reptValMap, iltrVarStartStr);
            }
        }
        return reptValMap;
    }

    /**
     * <p>
     * requested method 	: _replaceXmlListValueFromIncludeData
     * description     		: include data 가 XML 형식인 경우 data 설정 iteratable 치환
     * parameter	 			: Document doc 
     *             				문서 양식
     *             				XPath xpath 
     *             				지정한 argument 의 data 값에 접근 기능
     *             				Map<String, Object> docRefAtrbtMap 
     *             				REFERENCE 속성데이터
     *             				List<DocXtnAtrbtIO> docXtnAtrbtList 
     *             				Extension 정보
     *             				Map<String, Object> supplInfoList 
     *             				보충 정보
     * return			 		: Document 
     *             				문서 양식
     *   </p>
     */ 
    private Document _replaceXmlListValueFromIncludeData(Document doc, XPath xpath, Map<String, Object> docRefAtrbtMap, List<DocXtnAtrbtIO> docXtnAtrbtList,
            Map<String, Object> supplInfoList) throws BizApplicationException {

        try {
            // Only elements whose role is exactly css.include_data are processed.
            NodeList nodeList = (NodeList) xpath.evaluate("//*[@" + ROLE_ATRBT_NM + "='" + INCLUDE_DATA_ROLE + "']", doc, XPathConstants.NODESET);
            Node node = null;
            Document includeDoc = null;
            String includeData = null;
            for (int i = 0, size = nodeList.getLength(); i < size; i++) {
                node = nodeList.item(i);
                includeData = node.getTextContent();
                if (!StringUtils.isEmpty(includeData)) {
                    // include data 값 치환
                    includeData = includeData.trim();
                    // Only text that starts with <?xml after trimming is parsed; other text is
                    // left unchanged. The embedded document gets the loop and non-loop passes, but
                    // no language filter and no nested include handling. Its serialized form
                    // replaces the node's whole text content.
                    if (includeData.indexOf(XML_START_STR) == 0) {
                        includeDoc = _getDocValidatorUtil().getXmlDoc(includeData);
                        includeDoc = _replaceXmlListValue(includeDoc, xpath, docRefAtrbtMap, docXtnAtrbtList, supplInfoList);
                        includeDoc = _replaceXmlNonListVal(includeDoc, xpath, docXtnAtrbtList, docRefAtrbtMap);

                        includeData = _getXmlString(includeDoc);
                        node.setTextContent(includeData);
                    }
                }
            }
            return doc;
        } catch (BizApplicationException be) {
            throw be;
        } catch (Exception e) {
            logger.debug("Exception : {}", e);
            throw new BizApplicationException("AAPDCE0003", new Object[]{ExceptionUtil.getExceptionInformation(e)}, null, e);
        }
    }

    /**
     * <p>
     * requested method 	: _getListReferenceAttributeValue
     * description     	: 반복된 data list 를 포함한 attribute data 의 값 설정
     * parameter	 		: Document doc 
     *             			Document
     *             			XPath xpath 
     *             				XPath
     *             			Node node 
     *             				전문 구성 정보
     *             			Map<String, Map<String, String>> reptValMap 
     *             				치환대상 변수 리스트
     *             			List<Object> atrbtValList 
     *             				치환 Reference Attribute 데이터 값
     *             			String refObjectTpCd 
     *             				Reference Object CODE
     *             			Map<String, Object> supplInfoList 
     *             				보충 정보
     * return			 	: 	Document 
     *             			문서 양식
     *   </p>
     */ 
    private Document _getListReferenceAttributeValue(Document doc, XPath xpath, Node node, Map<String, Map<String, String>> reptValMap, List<Object> atrbtValList,
            String refObjectTpCd, Map<String, Object> supplInfoList) throws BizApplicationException, XPathExpressionException {

        // With a null or empty list, the children and the cbp_foreach attribute are left as they
        // are. The later non-loop pass then blanks their #{item.} tags, unless a reference key of
        // the same name exists.
        if (atrbtValList != null && !atrbtValList.isEmpty()) {

            // children 노드 정보
            NodeList childList = node.getChildNodes();
            Node childNode = null;
            List<List<Node>> newChildList = new ArrayList<List<Node>>();

            int atrbtValListSize = atrbtValList.size();
            // Takes one deep copy of the original children per extra item. The copies are taken
            // before the originals are filled, so each still holds the raw #{item.} tags. Three
            // items under two children give two copy sets and six children in the end.
            for (int i = 0; i < atrbtValListSize - 1; i++) {

                List<Node> childNodeList = new ArrayList<Node>();
                int childSize = childList.getLength();
                for (int j = 0; j < childSize; j++) {
                    childNodeList.add(childList.item(j).cloneNode(true));
                }

                newChildList.add(childNodeList);
            }

            // The originals are filled with item 0 before any copy is appended. childList is live,
            // so running this after the appends would also visit the copies.
            for (int j = 0; j < childList.getLength(); j++) {
                childNode = childList.item(j);
                _replaceVariableValueForChildNode(childNode, xpath, reptValMap, atrbtValList.get(0), 0, refObjectTpCd, supplInfoList, ILTR_VAR_STRT_STR);
            }

            for (int i = 0; i < atrbtValListSize - 1; i++) {
                Object item = atrbtValList.get(i + 1);
                List<Node> childNodeList = newChildList.get(i);
                int childNodeListSize = childNodeList.size();

                for (int j = 0; j < childNodeListSize; j++) {
                    childNode = childNodeList.get(j);
                    _replaceVariableValueForChildNode(childNode, xpath, reptValMap, item, i + 1, refObjectTpCd, supplInfoList, ILTR_VAR_STRT_STR);
                    node.appendChild(childNode);
                }
            }

            // Removing the attribute marks the element as expanded, so later scans no longer treat
            // it as a loop.
            Element el = (Element) node;
            if (el.hasAttribute(ILTR_ATRBT_NM)) {
                el.removeAttribute(ILTR_ATRBT_NM);
            }

        }

        return doc;
    }

    /**
     * _replaceVariableValueForChildNode childnode 의 변수 바인드
     * 
     * @param childNode
     * @param xpath
     * @param reptValMap
     * @param item
     * @param index
     * @throws BizApplicationException
     * @throws XPathExpressionException
     */
    private void _replaceVariableValueForChildNode(Node childNode, XPath xpath, Map<String, Map<String, String>> reptValMap, Object item, int index, String refObjectTpCd,
            Map<String, Object> supplInfoList, String iltrVarStartStr) throws BizApplicationException, XPathExpressionException {

        NodeList textList = null;

        try {
            // On a text node this expression selects nothing. So a tag written as text directly
            // under the loop element is not filled here; only text inside child elements is.
            textList = (NodeList) xpath.evaluate(".//text()", childNode, XPathConstants.NODESET);
        } catch (Exception e) {
            logger.debug("Exception : {}", e);
            throw new BizApplicationException("AAPDCE0003", new Object[]{ExceptionUtil.getExceptionInformation(e)}, null, e);
        }

        // 1. text node
        if (textList != null) {
            Node textNode = null;
            String varInfo = null;
            for (int k = 0; k < textList.getLength(); k++) {
                textNode = textList.item(k);
                varInfo = _replaceVariableToData(textNode.getTextContent(), reptValMap, item, index, refObjectTpCd, supplInfoList, iltrVarStartStr);
                textNode.setTextContent(varInfo);
            }
        }

        // 2. attribute
        _replaceAttributeValue(childNode, reptValMap, item, index, refObjectTpCd, supplInfoList, xpath, iltrVarStartStr);
    }

    private void _replaceAttributeValue(Node node, Map<String, Map<String, String>> reptValMap, Object item, int index, String refObjectTpCd, Map<String, Object> supplInfoList,
            XPath xpath, String iltrVarStartStr) throws BizApplicationException, XPathExpressionException {

        NamedNodeMap attrNodeMap = node.getAttributes();

        if (attrNodeMap != null) {
            Element el = (Element) node;

            for (int j = 0; j < attrNodeMap.getLength(); j++) {
                Node attrNode = attrNodeMap.item(j);

                // A nested loop inside a repeated element reads its list from the current outer
                // item.
                if (attrNode.getNodeName().equals(ILTR_ATRBT_NM)) {
                    // nested iterative
                    _replaceAttributeValueFromSubNode(node, attrNode, item, refObjectTpCd, supplInfoList, xpath);
                    // the loop attribute is removed, so the next attribute takes its index
                    j--;
                } else {
                    // An attribute is replaced only when its whole value is one collected tag,
                    // e.g. "#{item.amt}". A value like "x #{item.amt}" is left as it is.
                    if (reptValMap.containsKey(attrNode.getNodeValue())) {
                        String varInfo = _replaceVariableToData(attrNode.getNodeValue(), reptValMap, item, index, refObjectTpCd, supplInfoList, iltrVarStartStr);
                        el.getAttributeNode(attrNode.getNodeName()).setNodeValue(varInfo);
                    }
                }
            }

            // recursive call
            if (node.hasChildNodes()) {
                NodeList childNodeList = node.getChildNodes();
                if (childNodeList != null) {
                    for (int k = 0; k < childNodeList.getLength(); k++) {
                        _replaceAttributeValue(childNodeList.item(k), reptValMap, item, index, refObjectTpCd, supplInfoList, xpath, iltrVarStartStr);
                    }
                }

            }
        }
    }

    /**
     * <p>
     * requested method 	: _replaceAttributeValueFromSubNode
     * description     		: nestted repetition (repetition at repetition)
     * parameter	 			: Node node 
     *               				반복 대상 노드
     *                              				Node attrNode 
     *               				cbp_foreach 속성 노드
     *                              				Object item 
     *               				치환대상 item
     *                              				String refObjectTpCd 
     *               				REFERENCE OBJECT TYPE CODE
     *               				Map<String, Object> supplInfoList 
     *               				보충 정보
     *                              				XPath xpath 
     *               				지정한 argument 의 data 값에 접근 기능
     * return			 		: void
     *   </p>
     */ 
    private void _replaceAttributeValueFromSubNode(Node node, Node attrNode, Object item, String refObjectTpCd, Map<String, Object> supplInfoList, XPath xpath)
            throws BizApplicationException, XPathExpressionException {

        Object varVal = null;
        // A nested cbp_foreach value must be exactly #{item.<name>}. For #{item.lines} the cut
        // runs from 7 to length-1 and gives lines. Any rule segment after a comma would become
        // part of the name.
        String varNm = attrNode.getNodeValue().substring(VAR_STRT_STR.length() + ILTR_VAR_NM.length(), attrNode.getNodeValue().length() - VAR_CLSE_STR.length());

        if (item instanceof IOmmObject) {
            varVal = ((IOmmObject) item).get(varNm);

        } else if (item instanceof Map) {
            varVal = ((Map<?, ?>) item).get(varNm);

            // refAtrbtNm
        } else if (!StringUtils.isEmpty(refObjectTpCd) && _getCd().checkCode(CCM01.REF_OBJ_TP_CD_NBR, refObjectTpCd)) {
            varVal = _getReferenceAttributeCoreUtil().getReferenceAttributeValue(refObjectTpCd, varNm, item, supplInfoList);

        }

        // The nested list must come from a Map, an IOmmObject or a reference object type that
        // checkCode accepts. Anything else, null included, fails here.
        if (!(varVal instanceof List)) {
            throw new BizApplicationException("AAPCME0016", new String[]{attrNode.getNodeValue(), "instance of List"});
        }

        // 하위 치환대상 변수 텍스트 정보리스트 취득
        Map<String, Map<String, String>> subReptValMap = null;
        // The nested level uses #{subitem. tags. The #{item. tags in this subtree were already
        // filled from the outer item before this runs.
        NodeList textList = (NodeList) xpath.evaluate("..//*/text()", node, XPathConstants.NODESET);
        subReptValMap = _getReptVarInfoList(textList, subReptValMap, SUBILTR_VAR_STRT_STR);
        // 치환대상 노드 취득(exe-bind)
        subReptValMap = _getReptVarInfoList(node, subReptValMap, SUBILTR_VAR_STRT_STR);

        List<Object> subList = (List<Object>) varVal;

        NodeList childList = node.getChildNodes();

        List<List<Node>> newChildList = new ArrayList<List<Node>>();

        int atrbtValListSize = subList.size();
        for (int k = 0; k < atrbtValListSize - 1; k++) {

            List<Node> childNodeList = new ArrayList<Node>();
            int childSize = childList.getLength();
            for (int l = 0; l < childSize; l++) {
                childNodeList.add(childList.item(l).cloneNode(true));
            }

            newChildList.add(childNodeList);
        }

        Node childNode = null;
        // Same order as the outer loop: the originals get subitem 0 before the copies are appended
        // to the live child list.
        for (int k = 0; k < childList.getLength(); k++) {
            childNode = childList.item(k);
            _replaceVariableValueForChildNode(childNode, xpath, subReptValMap, subList.get(0), 0, refObjectTpCd, supplInfoList, SUBILTR_VAR_STRT_STR);
        }

        for (int k = 0; k < atrbtValListSize - 1; k++) {
            Object subitem = subList.get(k + 1);
            List<Node> childNodeList = newChildList.get(k);
            int childNodeListSize = childNodeList.size();

            for (int l = 0; l < childNodeListSize; l++) {
                childNode = childNodeList.get(l);
                _replaceVariableValueForChildNode(childNode, xpath, subReptValMap, subitem, k + 1, refObjectTpCd, supplInfoList, SUBILTR_VAR_STRT_STR);
                node.appendChild(childNode);
            }
        }

        Element subEl = (Element) node;

        if (subEl.hasAttribute(ILTR_ATRBT_NM)) {
            subEl.removeAttribute(ILTR_ATRBT_NM);
        }
    }

    /**
     * <p>
     * requested method 	: _replaceVariableToData
     * description     		: 치환변수를 data 로 치환
     * parameter	 			:	String varInfo 
     *             				치환변수정보
     *             				Map<String, Map<String, String>> reptValMap 
     *             				반복데이터 변수정보
     *             				Object item 
     *             				반복데이터
     *             				int index 
     *             				현재 반복횟수
     *             				String refObjectTpCd 
     *             				reference aobject type code
     *             				Map<String, Object> supplInfoList 
     *             				보충 정보
     *             				String iltrVarStartStr
     * return			 		: String 
     *             				치환된 data
     *   </p>
     * 
     * @exception  BizApplicationException
     * 			  데이터 치환 간 오류 발생시
     */ 
    private String _replaceVariableToData(String varInfo, Map<String, Map<String, String>> reptValMap, Object item, int index, String refObjectTpCd,
            Map<String, Object> supplInfoList, String iltrVarStartStr) throws BizApplicationException {

        int iltrVarStrtIndx = -1;
        // Each pass scans from the start. The found tag is replaced in every branch, so the next
        // search reaches the next tag.
        while ((iltrVarStrtIndx = varInfo.indexOf(iltrVarStartStr)) > -1) {
            String searchedVar = varInfo.substring(iltrVarStrtIndx, varInfo.indexOf(VAR_CLSE_STR, iltrVarStrtIndx) + 1);

            // Tags that were not collected print as empty.
            if (reptValMap.containsKey(searchedVar)) {
                String replaceVal = null;
                Map<String, String> varReplaceMap = reptValMap.get(searchedVar);

                // The rule key holds the path without #{ and }, e.g. item.name. Cutting the start
                // string's length minus 2 (7-2=5 for #{item., 10-2=8 for #{subitem.) leaves name.
                // A reserved word is left as RSRV_WORD.seqNo.
                Object varVal = _getVariableValue(varReplaceMap.get(KEY_RULE_NM).substring(iltrVarStartStr.length() - 2), item, index, refObjectTpCd, supplInfoList);
                if (varVal != null) {
                    // 데이터 치환 실행(치환관련 정보를 input 으로 전달)
                    replaceVal = _applyReplaceRule(varReplaceMap, varVal);
                    if (replaceVal == null) replaceVal = "";

                    varInfo = varInfo.replace(searchedVar, replaceVal);
                } else {
                    varInfo = varInfo.replace(searchedVar, "");
                }

            } else {
                varInfo = varInfo.replace(searchedVar, "");
            }
        }

        return varInfo;
    }

    private String _applyReplaceRule(Map<String, String> varReplaceMap, Object varVal) throws BizApplicationException {

        String resultVal = null;

        if (varVal != null && varReplaceMap != null) {
            // null 데이터가 아닌경우
            Iterator<String> keyIter = varReplaceMap.keySet().iterator();
            String ruleNm = null;
            String rule = null;

            // Each rule is applied to the original value, not to the previous result. With several
            // rules, the one read last from the HashMap wins, which depends on hash order.
            while (keyIter.hasNext()) {
                ruleNm = keyIter.next();
                if (!KEY_RULE_NM.equals(ruleNm)) {
                    rule = varReplaceMap.get(ruleNm);
                    resultVal = _replaceVariableValue(ruleNm, rule, varVal);
                }

            }

            // When there is no rule besides the path key, the value is printed with toString().
            if (resultVal == null) {
                resultVal = varVal.toString();
            }

        } else {
            // A null value, such as a reference key mapped to null, prints as empty.
            resultVal = "";
        }

        return resultVal;
    }

    /**
     * <p>
     * requested method 	: _replaceVariableValue
     * description     		: 코드번호속성(cd_nbr)/마스킹
     * parameter	 			: String ruleNm 
     *             				데이터 치환 규칙이름
     *             				String rule 
     *             				치환규칙 정보
     *             				Object varVal 
     *             				치환대상 data
     * return			 		: String 
     *             				치환된 data
     *   </p>
     * 
     * @exception 	BizApplicationException
     * 				데이터 치환 간 오류 발생시
     */ 
    private String _replaceVariableValue(String ruleNm, String rule, Object varVal) throws BizApplicationException {

        String resultVal = null;

        // An empty value prints as empty whatever the rule.
        if (!StringUtils.isEmpty(varVal.toString())) {
            if (RPLC_VAR_RULE_MASKING.equals(ruleNm)) {
                resultVal = _getMaskValue(rule, varVal);
            } else if (RPLC_VAR_RULE_CDNBR.equals(ruleNm)) {
                logger.debug(">>>>>>>> _replaceVariableValue ruleNm : {}", rule);
                logger.debug(">>>>>>>> _replaceVariableValue varVal : {}", varVal.toString());
                // The code name replaces the value. When the lookup returns nothing, the raw value
                // is kept.
                resultVal = _getCommonCodeName(rule, varVal.toString());
                if (resultVal == null) {
                    resultVal = varVal.toString();
                }
            } else {
                resultVal = varVal.toString();
            }
        } else {
            resultVal = "";
        }

        return resultVal;
    }

    /**
     * <p>
     * requested method 	: _getCommonCodeName
     * description     		: _replaceVariableValue 에서 호출
     * parameter	 			: String cdNbr 
     *             				공통코드번호
     *             				String varVal 
     *             				대상.
     * return			 		: String 
     *             				대상의 명칭
     *   </p>
     * 
     * @exception  BizApplicationException
     *   				반환값이 없거나 SERVICE 실행간 오류 발생 시
     */ 
    private String _getCommonCodeName(String cdNbr, String varVal) throws BizApplicationException {

        if (cdNbr == null) {
            return varVal;
        }

        CmnCdCheckIn cmnCdCheckIn = new CmnCdCheckIn();
        cmnCdCheckIn.setCdNbr(cdNbr);
        cmnCdCheckIn.setCd(varVal);
        CmnCdCheckOut cmnCdCheckOut = _getCd().getCode(cmnCdCheckIn);

        if (cmnCdCheckOut != null) {
            return cmnCdCheckOut.getCdNm();
        }

        return varVal;
    }

    private String _getMaskValue(String maskingRule, Object varVal) {

        StringBuilder resultVal = new StringBuilder();

        if (varVal != null) {

            if (StringUtils.isEmpty(maskingRule)) {
                resultVal.append(varVal);
            } else {

                // Numbers use the rule as a DecimalFormat pattern: "#,##0" turns 1234567 into
                // "1,234,567".
                if (varVal instanceof Number) {
                    DecimalFormat decimalFormat = new DecimalFormat(maskingRule);
                    resultVal.append(decimalFormat.format(varVal));
                } else {
                    int index = 0;
                    char c;

                    String varStr = varVal.toString();

                    // '*' : 마스킹, '#' : 원본 문자, '0' : 원본 문자(없으면 0 채움)
                    int loopEndIndx = maskingRule.length();
                    for (int i = 0; i < loopEndIndx; i++) {
                        c = maskingRule.charAt(i);
                        if (c == '*') {
                            resultVal.append(c);
                            index++;
                        } else if (c == '#') {
                            if (index >= varStr.length()) {
                                break;
                            }
                            resultVal.append(varStr.charAt(index));
                            index++;
                        } else if (c == '0') {
                            if (index < varStr.length()) {
                                resultVal.append(varStr.charAt(index));
                                index++;
                            } else {
                                resultVal.append(c);
                            }
                        } else {
                            resultVal.append(c);
                        }
                    }
                }

            }
        }

        return resultVal.toString();
    }

    /**
     * <p>
     * requested method 	: _getVariableValue
     * description     		: 치환변수에 대한 data 추출
     * parameter	 			:	String varNm 
     *             				치환변수 명칭
     *             				Object item 
     *             				치환대상 data
     *             				Integer seqNo 
     *             				순번
     *             				String refObjectTpCd 
     *             				reference object type code
     *             				Map<String, Object> supplInfoList 
     *             				보충 정보
     * return			 		: 	Object varVal 
     *             			추출된 대상 data 결과값
     *   </p>
     * 
     * @exception  	BizApplicationException
     *                 실행 시 결과값이 없거나 오류 발생 시
     */ 
    private Object _getVariableValue(String varNm, Object item, Integer seqNo, String refObjectTpCd, Map<String, Object> supplInfoList) throws BizApplicationException {

        Object varVal = null;

        /* for reservation word (ex> #{RSRV_WORD.seqNo}) */
        int rsrvVarSearchIndx = varNm.indexOf(VAR_RSRV_WORD_NM);
        // Reserved words are checked before the item, so an item field whose name contains
        // RSRV_WORD. cannot be read.
        if (rsrvVarSearchIndx > -1) {
            String rsrvVarNm = varNm.substring(rsrvVarSearchIndx);
            varVal = _getReservationValue(rsrvVarNm, seqNo);
        } else {

            if (item instanceof IOmmObject) { // ommobject
                varVal = ((IOmmObject) item).get(varNm);

            } else if (item instanceof Map) {
                Map<?, ?> itemMap = (Map<?, ?>) item;
                varVal = itemMap.get(varNm);

            } else if (!StringUtils.isEmpty(refObjectTpCd) && _getCd().checkCode(CCM01.REF_OBJ_TP_CD_NBR, refObjectTpCd)) {
                varVal = _getReferenceAttributeCoreUtil().getReferenceAttributeValue(refObjectTpCd, varNm, item, supplInfoList);

            } else { // String
                // Plain items such as strings or numbers print themselves for any variable name.
                varVal = item.toString();
            }
        }
        return varVal;
    }

    /**
     * <p>
     * requested method 	: _getReservationValue
     * description     		: 예약어 값 추출
     * parameter	 			: String rsrvVarNm 
     *             				예약어 명칭(seqNo)
     *             				Integer seqNo 
     *             				order
     * return			 		: String
     *             				예약어의 결과값
     *   </p>
     */ 
    private String _getReservationValue(String rsrvVarNm, Integer seqNo) {

        String rsrvVal = null;

        rsrvVarNm = rsrvVarNm.replaceAll(VAR_RSRV_WORD_NM, "");

        if (RSRV_VAR_SEQ_NO.equals(rsrvVarNm)) {
            // update
            rsrvVal = String.valueOf(++seqNo);
        }
        return rsrvVal != null ? rsrvVal.toString() : "";
    }

    /**
     * <p>
     * requested method 	: _getReptVarInfoList
     * description     		: Map 형태의 변수 정보 리스트 추출
     * parameter	 			: NodeList textList 
     *             				text node 목록
     *             				Map<String, Map<String, String>> atrbtNmList 
     *             				변수 정보 List
     *             				String iltrVarStartStr 
     *             				iterator start TAG
     * return			 		: Map<String, Map<String, String>> 
     *             				Map 형태의 변수 정보 리스트
     *   </p>
     * 
     * @exception  BizApplicationException
     * 				닫는 태그가 없는 경우
     */ 
    private Map<String, Map<String, String>> _getReptVarInfoList(NodeList textList, Map<String, Map<String, String>> atrbtNmList, String iltrVarStartStr)
            throws BizApplicationException {

        String textCntnt = null;
        Node textNode = null;

        // A null map is created here, so callers may start with null.
        if (atrbtNmList == null) atrbtNmList = new HashMap<String, Map<String, String>>();

        for (int j = 0; j < textList.getLength(); j++) {
            textNode = textList.item(j);
            textCntnt = textNode.getTextContent();
            atrbtNmList = _getReptVarInfoList(textCntnt, atrbtNmList, iltrVarStartStr);

        }
        return atrbtNmList;
    }

    /**
     * <p>
     * requested method 	: _getReptVarInfoList
     * description     		: Map 형태의 변수 정보 리스트 추출
     * parameter	 			:	String textCntnt 
     *             				text 정보
     *             				Map<String, Map<String, String>> atrbtNmList 
     *             				변수 정보 List
     *             				String iltrVarStartStr 
     *             				iterator start TAG
     * return			 		: 	Map<String, Map<String, String>> 
     *             				Map 형태의 변수 정보 리스트
     *   </p>
     * 
     * @exception  	BizApplicationException
     * 				닫는 태그가 없는 경우
     */ 
    private Map<String, Map<String, String>> _getReptVarInfoList(String textCntnt, Map<String, Map<String, String>> atrbtNmList, String iltrVarStartStr)
            throws BizApplicationException {

        int searchedIndx = -1;
        int endStrIndx = 0;

        if (atrbtNmList == null) atrbtNmList = new HashMap<String, Map<String, String>>();

        // The search resumes at the previous closing brace. Keys are whole tags including their
        // rules, so #{item.amt} and #{item.amt,masking="#"} are separate entries. A repeated tag
        // keeps its first entry.
        while ((searchedIndx = textCntnt.indexOf(iltrVarStartStr, endStrIndx)) > -1) {
            endStrIndx = textCntnt.indexOf(VAR_CLSE_STR, searchedIndx);
            // A tag with no closing brace aborts the whole issue with AAPATE0023.
            if (endStrIndx < 0) {
                throw new BizApplicationException("AAPATE0023", new String[]{"Required Close Tag :" + textCntnt + VAR_CLSE_STR});
            }
            String searchedVar = textCntnt.substring(searchedIndx, endStrIndx + 1);
            Map<String, String> varReplaceRuleMap = _getVarReplaceRule(searchedVar);

            // 중복 변수 방지
            if (!atrbtNmList.containsKey(searchedVar)) {

                atrbtNmList.put(searchedVar, varReplaceRuleMap);

            }
        }
        return atrbtNmList;
    }

    private Map<String, String> _getVarReplaceRule(String varTag) throws BizApplicationException {

        Map<String, String> varReplaceRuleMap = new HashMap<String, String>();
        String varInfo = varTag.substring(VAR_STRT_STR.length(), varTag.length() - VAR_CLSE_STR.length());
        String[] varInfos = varInfo.split(VAR_ATRBT_DELIM_STR);

        // The rule key holds the variable path, e.g. item.amt for #{item.amt,masking="#,##0"}. A
        // rule segment named rule would overwrite it.
        varReplaceRuleMap.put(KEY_RULE_NM, varInfos[0]);

        if (varInfos != null && varInfos.length > 1) {
            for (int indx = 1; indx < varInfos.length; indx++) {
                String[] varReplaceInfos = varInfos[indx].split(ATRBT_DFN_STR);

                if (varReplaceInfos != null && varReplaceInfos.length == 2) {

                    // A value that opens with a double quote may contain commas, so the following
                    // comma-split segments are joined back until one ends with a quote. If none
                    // does, the rest of the tag becomes the value and no later rule is read.
                    if (varReplaceInfos[1].charAt(0) == '"') {
                        StringBuilder ruleSb = new StringBuilder();
                        ruleSb.append(varReplaceInfos[1]).append(VAR_ATRBT_DELIM_STR);

                        // a quoted value without a comma closes in its own segment
                        int endIndx = (varReplaceInfos[1].length() > 1 && varReplaceInfos[1].endsWith("\"")) ? indx : -1;

                        for (int jindx = indx + 1; endIndx == -1 && jindx < varInfos.length; jindx++) {
                            ruleSb.append(varInfos[jindx]).append(VAR_ATRBT_DELIM_STR);

                            if (varInfos[jindx].charAt(varInfos[jindx].length() - 1) == '"') {
                                endIndx = jindx;
                                break;
                            }
                        }
                        if (endIndx == -1) {
                            indx = varInfos.length;
                        } else {
                            indx = endIndx;
                        }
                        // Cuts off the leading quote and the trailing quote-plus-comma. Example:
                        // #{item.amt,masking="#,##0"} splits on commas into item.amt, masking="#
                        // and ##0". The quoted parts are joined back as "#,##0", so masking maps
                        // to #,##0.
                        varReplaceRuleMap.put(varReplaceInfos[0], ruleSb.substring(1, ruleSb.length() - 2));

                    } else {
                        varReplaceRuleMap.put(varReplaceInfos[0], varReplaceInfos[1]);
                    }
                } else {
                    // A segment with no '=' or with more than one is stored with itself as both
                    // key and value. masking=a=b therefore becomes a key that matches no rule, and
                    // the value prints unchanged.
                    varReplaceRuleMap.put(varInfos[indx], varInfos[indx]);
                }
            }
        }
        return varReplaceRuleMap;
    }

    /**
     * <p>
     * requested method 	: _getReferenceAttributeListValue
     * description     		: 목록 데이터 집합을 반환하는 시도
     * parameter	 			: String atrbtNm 
     * 							속성이름
     *               				Map<String, Object> docRefAtrbtMap 
     *									  REFERENCE 속성데이터
     *								   List<DocXtnAtrbtIO> docXtnAtrbtList 
     * return			 		: List<Object> 
     *						  속성목록 데이터 집합
     *   </p>
     * 
     * @exception  	BizApplicationException
     *					데이터가 없거나 List 의 instance 가 아닌 경우
     */ 
    private List<Object> _getReferenceAttributeListValue(String atrbtNm, Map<String, Object> docRefAtrbtMap, List<DocXtnAtrbtIO> docXtnAtrbtList) throws BizApplicationException {

        List<Object> atrbtObjList = null;

        Object atrbtVal = _getReferenceAttributeValue(atrbtNm, docRefAtrbtMap, docXtnAtrbtList);

        // A null value gives null and no expansion; any value that is not a List throws
        // AAPCME0016.
        if (atrbtVal != null) {
            if (atrbtVal instanceof List) {
                atrbtObjList = (List<Object>) atrbtVal;
            } else {
                throw new BizApplicationException("AAPCME0016", new String[]{atrbtNm, "instance of List"});
            }
        }

        return atrbtObjList;
    }

    /**
     * <p>
     * requested method 	: _getReferenceAttributeValue
     * description     		: 속성 데이터의 세팅값을 획득
     * parameter	 			: String atrbtNm 
     * 							 속성이름
     *               				Map<String, Object> docRefAtrbtMap 
     *               			REFERENCE 속성데이터
     *                			List<DocXtnAtrbtIO> docXtnAtrbtList 
     *								 Extension 정보
     * return			 		: Object 
     * 							속성 데이터의 세팅 값
     *   </p>
     * 
     * @exception  	BizApplicationException
     * 				반환값이 없거나 SERVICE 실행 오류 발생시
     */ 
    private Object _getReferenceAttributeValue(String atrbtNm, Map<String, Object> docRefAtrbtMap, List<DocXtnAtrbtIO> docXtnAtrbtList) throws BizApplicationException {

        Object atrbtVal = null;

        // find Extension attribute
        if (atrbtNm.indexOf(VAR_XTN_NM) > -1) { // Extension 변수
            if (docXtnAtrbtList != null && !docXtnAtrbtList.isEmpty()) {
                boolean isExistAtrbtInfo = false;
                String simpleAtrbtNm = atrbtNm.substring(VAR_XTN_NM.length());
                for (DocXtnAtrbtIO item : docXtnAtrbtList) {
                    logger.debug(">>>>>>>>>>   simpleAtrbtNm        : {}", simpleAtrbtNm);
                    logger.debug(">>>>>>>>>>>> item.getXtnAtrbtNm() : {}", item.getXtnAtrbtNm());

                    // The first entry with a matching name wins.
                    if (simpleAtrbtNm.equals(item.getXtnAtrbtNm())) {
                        atrbtVal = item.getXtnAtrbtCntnt();
                        isExistAtrbtInfo = true;
                        break;
                    }
                }

                // A missing extension name throws AAPATE0016, as does an empty extension list.
                if (isExistAtrbtInfo == false) {
                    throw new BizApplicationException("AAPATE0016", new String[]{atrbtNm, "@xtnAtrbtNm"});
                } else return atrbtVal;

            } else {
                throw new BizApplicationException("AAPATE0016", new String[]{atrbtNm, "@xtnAtrbtNm"});
            }

        }
        else { // Extension 변수 아닌 경우
            if (docRefAtrbtMap == null || docRefAtrbtMap.isEmpty()) {
                throw new BizApplicationException("AAPATE0016", new String[]{atrbtNm, "@refAtrbtNm"});
            }

            boolean isExistAtrbtInfo = false;
            Iterator<String> keyIter = docRefAtrbtMap.keySet().iterator();
            while (keyIter.hasNext()) {
                String keyNm = keyIter.next();
                if (atrbtNm.equals(keyNm)) {
                    atrbtVal = docRefAtrbtMap.get(keyNm);
                    isExistAtrbtInfo = true;
                    break;
                }
            }
            // A key that exists with a null value returns null, which leaves a loop unexpanded.
            // Only a missing key throws.
            if (isExistAtrbtInfo == false) {
                throw new BizApplicationException("AAPATE0016", new String[]{atrbtNm, "@refAtrbtNm"});
            } else return atrbtVal;

        }
    }

    /**
     * <p>
     * requested method 	: _replaceXmlNonListVal
     * description     		: 전문구성 리스트 변수가 아닌 경우의 데이터 치환
     * parameter	 			: Document doc 
     *                			전문구성 XML
     *                 		XPath xpath x
     *                 			path
     *                 		List<DocXtnAtrbtIO> docXtnAtrbtList 
     *                 			Extension 리스트
     *                 		Map<String, Object> docRefAtrbtValMap 
     *                 			리스트 변수가 아닌 Reference Attribute map
     * return			 		: Document 
     * 					치환된 문서 양식
     *   </p>
     * 
     * @exception  	BizApplicationException
     * 					리스트 변수가 아닌 경우 데이터 치환간 오류 발생시
     */ 
    private Document _replaceXmlNonListVal(Document doc, XPath xpath, List<DocXtnAtrbtIO> docXtnAtrbtList, Map<String, Object> docRefAtrbtValMap) throws BizApplicationException {

        NodeList textList = null;

        try {
            textList = (NodeList) xpath.evaluate("//*/text()", doc, XPathConstants.NODESET);
        } catch (Exception e) {
            logger.error(e.toString());
            throw new BizApplicationException("AAPDCE0003", new Object[]{ExceptionUtil.getExceptionInformation(e)});
        }

        String textCntnt = null;

        Node textNode = null;

        int searchStrtIndx = -1;
        int searchEndIndx = -1;

        int size = textList.getLength();

        // seqNo is never changed in this loop, so every #{RSRV_WORD.seqNo} outside a loop renders
        // as "1".
        int seqNo = 0;

        for (int i = 0; i < size; i++) {

            textNode = textList.item(i);
            textCntnt = textNode.getNodeValue();

            // 전문의 변수 치환
            searchStrtIndx = -1;
            // Each pass replaces every copy of the found tag and then rescans from the start.
            // Unresolved tags become empty, and an opening #{ without a } throws AAPATE0023.
            while ((searchStrtIndx = textCntnt.indexOf(VAR_STRT_STR)) > -1) {
                searchEndIndx = textCntnt.indexOf(VAR_CLSE_STR, searchStrtIndx);
                if (searchStrtIndx > -1 && searchEndIndx == -1) {
                    throw new BizApplicationException("AAPATE0023", new Object[]{new StringBuilder().append("Required Close Tag :").append(VAR_STRT_STR)
                            .append(VAR_XTN_NM).append(VAR_CLSE_STR)});
                }

                String searchedVarInfo = textCntnt.substring(searchStrtIndx, searchEndIndx + 1);
                String varData = _getVariableData(searchedVarInfo, docXtnAtrbtList, docRefAtrbtValMap, seqNo);
                if (varData == null) {
                    textCntnt = textCntnt.replace(searchedVarInfo, "");
                } else {
                    textCntnt = textCntnt.replace(searchedVarInfo, varData);
                }
            }
            textNode.setNodeValue(textCntnt);

        }
        return doc;
    }

    /**
     * <p>
     * requested method 	: _getVariableData
     * description     		: 변수 데이터를 가져오고 변환규칙 적용
     * parameter	 			: String searchedVarInfo 
     * 								변수 정보
     *             				List<DocXtnAtrbtIO> docXtnAtrbtList 
     *             				Extension 리스트
     *             				Map<String, Object> docRefAtrbtValMap 
     *             				리스트 변수가 아닌 Reference Attribute map
     *             				int seqNo 
     *             				순번
     * return			 		: String 
     *             				변환규칙이 적용된 데이터
     *   </p>
     * 
     * @exception  	BizApplicationException
     * 				변수 데이터 조회 간 오류 발생시
     */ 
    private String _getVariableData(String searchedVarInfo, List<DocXtnAtrbtIO> docXtnAtrbtList, Map<String, Object> docRefAtrbtValMap, int seqNo)
            throws BizApplicationException {

        Map<String, String> varReplaceRuleMap = _getVarReplaceRule(searchedVarInfo);

        // Extension 변수 인 경우
        if (searchedVarInfo.indexOf(VAR_XTN_NM) > -1) {
            // Extensions are checked first, so any tag containing XTN_ATR. is treated as one. The
            // name runs from after #{XTN_ATR. to the first comma or to the closing brace:
            // #{XTN_ATR.custNm,masking="*"} gives custNm. An unknown name returns null and blanks
            // the tag, while the loop path throws for a missing name.
            for (DocXtnAtrbtIO item : docXtnAtrbtList == null ? new ArrayList<DocXtnAtrbtIO>() : docXtnAtrbtList) {
                String keyNm = null;
                int keyEndIndx = searchedVarInfo.indexOf(VAR_ATRBT_DELIM_STR);
                if (keyEndIndx == -1) keyEndIndx = searchedVarInfo.length() - 1;
                keyNm = searchedVarInfo.substring(VAR_STRT_STR.length() + VAR_XTN_NM.length(), keyEndIndx);
                if (item.getXtnAtrbtNm().equals(keyNm)) {
                    return _applyReplaceRule(varReplaceRuleMap, item.getXtnAtrbtCntnt());
                }
            }
        } else if (searchedVarInfo.indexOf(VAR_RSRV_WORD_NM) > -1) {
            // 예약어 변수 인 경우

            return _applyReplaceRule(varReplaceRuleMap, _getReservationValue(varReplaceRuleMap.get(KEY_RULE_NM), seqNo));
        }

        else if (searchedVarInfo.indexOf(VAR_STRT_STR) > -1) {
            // Reference Attribute 변수 인 경우

            String keyNm = null;
            int keyEndIndx = searchedVarInfo.indexOf(VAR_ATRBT_DELIM_STR);
            if (keyEndIndx == -1) keyEndIndx = searchedVarInfo.length() - 1;
            // For #{cust.C01.custNm,cdNbr=X} the key is cust.C01.custNm, matching the keys built
            // by _setRefAtrbtVal.
            keyNm = searchedVarInfo.substring(VAR_STRT_STR.length(), keyEndIndx);
            if (docRefAtrbtValMap.containsKey(keyNm)) {
                return _applyReplaceRule(varReplaceRuleMap, docRefAtrbtValMap.get(keyNm));
            }
        }
        return null;
    }

    /**
     * <p>
     * requested method 	: _getReferenceAttributeCoreUtil
     * description     		: ReferenceAttributeCoreUtil 설정
     * return			 	: ReferenceAttributeCoreUtil
     * 							ReferenceAttributeCoreUtil
     *   </p>
     */ 
    private ReferenceAttributeCoreUtil _getReferenceAttributeCoreUtil() {

        // Looked up on first use and kept in the field for later calls.
        if (referenceAttributeCoreUtil == null) referenceAttributeCoreUtil = CbbApplicationContext.getBean(ReferenceAttributeCoreUtil.class, referenceAttributeCoreUtil);

        return referenceAttributeCoreUtil;
    }

    /**
     * <p>
     * requested method 	: _getCd
     * description     		: Cd 설정
     * return			 	:  cd(codeLibrary)
     * 							cd
     *   </p>
     */ 
    private Cd _getCd() {

        if (cd == null) cd = CbbApplicationContext.getBean(Cd.class, cd);

        return cd;
    }

    /**
     * <p>
     * requested method 	: _getDocValidatorUtil
     * description     		: DocValidatorUtil 설정
     * return			 	: DocValidatorUtil
     * 							docValidatorUtil
     * </p>
     */
    private DocValidatorUtil _getDocValidatorUtil() {

        if (docValidatorUtil == null) docValidatorUtil = CbbApplicationContext.getBean(DocValidatorUtil.class, docValidatorUtil);

        return docValidatorUtil;
    }

}
