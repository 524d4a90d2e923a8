/*
 * Encodes why a document's issue status changed as two-character codes: customer request "01",
 * reviewer request "02" and other "09". getEnum maps a code back to its constant and isValid
 * checks one. Both throw AAPATE0028 with "@docIssueStsChngRsnCd" for an unknown code.
 */
package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

/** 
  Enum : Document issue status change reason
  Description : Document issue status change reason 
  
 */
@BxmCategory(logicalName = "Document issue status change reason")
@CbbClassInfo(classType = "ENUM")
public enum DocIssueStsChngRsnEnum implements IEnum
{
	         			CUST_REQUEST( "01" ) ,
			         	REVIEWER_REQUEST( "02" ) ,
			         	ETC( "09" ) ;
	
	
	private String value;
			
	DocIssueStsChngRsnEnum(String value)
	{
		this.value = value;
	}

	@Override
	public String getValue()
	{
		return this.value;
	}

	public static DocIssueStsChngRsnEnum getEnum(String value) throws BizApplicationException
	{
		// Empty input returns null. A code must match exactly, so "1" or "03" throws instead of
		// resolving.
		if (!StringCoreUtils.isEmpty(value))
		{
			for (DocIssueStsChngRsnEnum enumObject : DocIssueStsChngRsnEnum.values())
				if (enumObject.getValue().equals(value)) return enumObject;
			throw new BizApplicationException("AAPATE0028", new Object[]{value, "@docIssueStsChngRsnCd"}); 
		}
		else
			return null;
	}

	public boolean isEqual(String compValue) {
		return this.value.equals(compValue);
	}

	/**
	 * Cannot return false: empty input is accepted, "01", "02" and "09" return true, and anything
	 * else throws.
	 */
	public static boolean isValid(String value) throws BizApplicationException
	{
		if (!StringCoreUtils.isEmpty(value))
		{
			for (DocIssueStsChngRsnEnum enumObject : DocIssueStsChngRsnEnum.values())
				if (enumObject.getValue().equals(value))
					return true;
			
			throw new BizApplicationException("AAPATE0028", new Object[]{value, "@docIssueStsChngRsnCd"}); 
		}
		else
			return true;
	}
	
	@Override
	public String toString()
	{
		// Printing a constant yields its code, e.g. "09" for ETC.
		return this.value;
	}
}
