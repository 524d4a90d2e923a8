/*
 * Encodes how a document is made as two-character codes: DOCBOOK "01", DOCBOOK_STYLESHEET "02",
 * ETC "98" and NO_CONTENT "99". Codes resolve to constants by exact match, and an unknown code
 * raises AAPATE0028 with the label "@docMkngTpCd".
 */
package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

/** 
  Enum : Document Making type
  Description : Document Making type 
  
 */
@BxmCategory(logicalName = "Document Making type")
@CbbClassInfo(classType = "ENUM")
public enum DocMakingTpEnum implements IEnum
{
	         			DOCBOOK( "01" ) ,
			         	DOCBOOK_STYLESHEET( "02" ) ,
			         	ETC( "98" ) ,
			         	NO_CONTENT( "99" ) ;
	
	
	private String value;
			
	DocMakingTpEnum(String value)
	{
		this.value = value;
	}

	@Override
	public String getValue()
	{
		return this.value;
	}

	/**
	 * Returns null for empty input. Only the four listed codes resolve, so any other code such as
	 * "03" or "97" throws.
	 */
	public static DocMakingTpEnum getEnum(String value) throws BizApplicationException
	{
		if (!StringCoreUtils.isEmpty(value))
		{
			for (DocMakingTpEnum enumObject : DocMakingTpEnum.values())
				if (enumObject.getValue().equals(value)) return enumObject;
			throw new BizApplicationException("AAPATE0028", new Object[]{value, "@docMkngTpCd"}); 
		}
		else
			return null;
	}

	public boolean isEqual(String compValue) {
		return this.value.equals(compValue);
	}

	/**
	 * Gives true for empty input or a listed code and throws otherwise, so the result is never
	 * false.
	 */
	public static boolean isValid(String value) throws BizApplicationException
	{
		if (!StringCoreUtils.isEmpty(value))
		{
			for (DocMakingTpEnum enumObject : DocMakingTpEnum.values())
				if (enumObject.getValue().equals(value))
					return true;
			
			throw new BizApplicationException("AAPATE0028", new Object[]{value, "@docMkngTpCd"}); 
		}
		else
			return true;
	}
	
	@Override
	public String toString()
	{
		// Returns the code, so a constant printed in a message shows "99" rather than NO_CONTENT.
		return this.value;
	}
}
