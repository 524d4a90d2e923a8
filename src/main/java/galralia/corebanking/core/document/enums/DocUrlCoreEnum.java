package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.document.document.interfaces.Doc;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Document 관련 URL 정보를 관리 한다.
 */
@BxmCategory(logicalName = "Document Url")
@CbbClassInfo(classType = "ENUM")
public enum DocUrlCoreEnum implements IEnum {
	URL_DOCBOOK_5_0_XSD("http://www.docbook.org/xml/5.0/xsd/docbook.xsd"),
	URL_DOCBOOK_LN("http://docbook.org/ns/docbook"),
	URL_CBPBOOK_XSD("res/cbpbook/xsd/cbpbook.xsd"),
	URL_CBPBOOK_LN("cbpbook"),
	URL_CBPBOOK_DEFAULT_HTML_XSL("res/cbpbook/xsl/cbpbook/xhtml/cbpbook.xsl"),
	URL_CBPBOOK_XSL_BASE("res/cbpbook/xsl/custom"),
	;

    /**
     * DocUrlCoreEnum Constructor
     * enum값 설정
     *
     * @param value
     */
    DocUrlCoreEnum(String value) {
        this.value = value;
    }

    private String value;

    final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Gets the value of this enum
     * "cbpbook" 값은 네임스페이스 URI로, "res/" 값은 클래스패스 리소스 경로로 변환한다.
     * @return String  enum's value
     */
	@Override
    public String getValue() {
    	// Only getValue resolves the stored string. Values starting with cbpbook become namespace
    	// URIs under a fixed prefix, values starting with res become classpath resource paths, and
    	// toString and isEqual keep the raw string.
    	if(value.startsWith("cbpbook")){

    		// For URL_CBPBOOK_LN, the stored "cbpbook" is appended unchanged to the prefix.
    		return "http://cbp.galralia/"+value;
    	}else if(value.startsWith("res")){
    		
    		// "res/cbpbook/xsd/cbpbook.xsd" is looked up as "cbpbook/xsd/cbpbook.xsd" on every
    		// call. If the resource is absent, getResource returns null and this line throws
    		// NullPointerException.
    		return this.getClass().getClassLoader().getResource(value.replaceFirst("res/", "")).getPath();
    	}else{
        return value;
    	}
    }

    /**
     * Gets the DocUrlCoreEnum enum for a particular string value
     * @param value
     * @return DocUrlCoreEnum  enum , null if value is empty
     * @throws BizApplicationException
     */
    public static DocUrlCoreEnum getEnum(String value) throws BizApplicationException{
        // Compares against the resolved getValue of every constant, so callers must pass the
        // resolved URI or path. Each lookup also resolves every res resource again.
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocUrlCoreEnum enumObject : DocUrlCoreEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return enumObject;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docUrl"});
        }
        return null;

    }



    /**
     * Compares this to another DocUrlCoreEnum's key value
     * @param compValue
     * @return boolean
     */
    public boolean isEqual(String compValue) {
        // Compares the raw stored string, for example "cbpbook", not the resolved URI.
        return value.equals(compValue);
    }

    /**
     * Checks a string key 이름 to see if it is valid
     * @param value
     * @return boolean
     * @throws BizApplicationException
     */
    public static boolean isValid(String value) throws BizApplicationException{
        if ( !StringCoreUtils.isEmpty(value)) {
            for ( DocUrlCoreEnum enumObject : DocUrlCoreEnum.values() ) {
                if ( enumObject.getValue().equals(value) ) {
                    return true;
                }
            }
            throw new BizApplicationException("AAPATE0028", new Object[] { value, "@docUrl"});
        }

        return true;
    }

    /**
     * To String
     */
    @Override
    public String toString() {
        return value;
    }

    private Doc doc;

    private Doc _getDoc() {
        if(doc == null)
            doc = (Doc)CbbApplicationContext.getBean("Doc");

        return doc;
    }

}
