/*
 * Encodes a document issue's status as two-character codes "01" to "04" for active, closed,
 * attached and denied. Codes resolve to constants by exact match, and an unknown code raises
 * AAPATE0028 tagged "@docIssueStsCd".
 */
package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

/** 
  Enum : Document issue status
  Description : Document issue status 
  
 */
@BxmCategory(logicalName = "Document issue status")
@CbbClassInfo(classType = "ENUM")
public enum DocIssueStsEnum implements IEnum
{
	         			ACTIVE( "01" ) ,
			         	CLOSED( "02" ) ,
			         	ATTATCHED( "03" ) ,
			         	DENIED( "04" ) ;
	
	
	private String value;
			
	DocIssueStsEnum(String value)
	{
		this.value = value;
	}

	@Override
	public String getValue()
	{
		return this.value;
	}

	/**
	 * Walks the four constants with exact equals, so getEnum("02") returns CLOSED, getEnum("05")
	 * throws, and an empty value returns null.
	 */
	public static DocIssueStsEnum getEnum(String value) throws BizApplicationException
	{
		if (!StringCoreUtils.isEmpty(value))
		{
			for (DocIssueStsEnum enumObject : DocIssueStsEnum.values())
				if (enumObject.getValue().equals(value)) return enumObject;
			throw new BizApplicationException("AAPATE0028", new Object[]{value, "@docIssueStsCd"}); 
		}
		else
			return null;
	}

	public boolean isEqual(String compValue) {
		return this.value.equals(compValue);
	}

	/**
	 * Empty or listed codes give true; an unlisted code throws rather than returning false.
	 */
	public static boolean isValid(String value) throws BizApplicationException
	{
		if (!StringCoreUtils.isEmpty(value))
		{
			for (DocIssueStsEnum enumObject : DocIssueStsEnum.values())
				if (enumObject.getValue().equals(value))
					return true;
			
			throw new BizApplicationException("AAPATE0028", new Object[]{value, "@docIssueStsCd"}); 
		}
		else
			return true;
	}
	
	@Override
	public String toString()
	{
		// Printing a constant yields its code, e.g. "04" for DENIED, not the constant name.
		return this.value;
	}
}
