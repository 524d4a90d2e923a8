/*
 * Lists the fixed string tokens of a tag-and-placeholder syntax: node open and close markers,
 * variable start and end markers, attribute assignment and quoting characters, delimiters, and
 * prefixes for extension and reserved variables. Each constant maps to one distinct literal, and
 * getEnum and isValid look a literal back up by exact match.
 */
package galralia.corebanking.core.document.enums;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.enums.IEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;

/** 
  Enum : Document component
  Description : Document component 
  
 */
@BxmCategory(logicalName = "Document component")
@CbbClassInfo(classType = "ENUM")
public enum DocCmpntEnum implements IEnum
{
	         			OPEN_NODE_START_STR("<") ,
			         	CLOSE_NODE_START_STR("</") ,
			         	NODE_CLOSE_STR(">") ,
			         	VAR_START_STR("#{") ,
			         	VAR_CLOSE_STR("}") ,
			         	ATRBT_DFN_STR("=") ,
			         	ATRBT_WRAP_STR("\"") ,
			         	VAR_DELIM_STR(".") ,
			         	VAR_ATRBT_DELIM_STR(",") ,
			         	XTN_VAR_NM("XTN_ATR.") ,
			         	RSRV_VAR_OPEN_TAG("RSRV_WORD.") ,
			         	RSRV_VAR_SEQ_NO("seqNo") ;
	
	
	private String value;
			
	DocCmpntEnum(String value)
	{
		this.value = value;
	}

	@Override
	public String getValue()
	{
		return this.value;
	}

	/**
	 * Scans the constants in declaration order with exact equals, so "</" yields
	 * CLOSE_NODE_START_STR, never OPEN_NODE_START_STR. An empty value yields null, and an unknown
	 * one throws AAPATE0028.
	 */
	public static DocCmpntEnum getEnum(String value) throws BizApplicationException
	{
		if (!StringCoreUtils.isEmpty(value))
		{
			for (DocCmpntEnum enumObject : DocCmpntEnum.values())
				if (enumObject.getValue().equals(value)) return enumObject;
			throw new BizApplicationException("AAPATE0028", new Object[]{value, "@docCmpnt"}); 
		}
		else
			return null;
	}

	public boolean isEqual(String compValue) {
		return this.value.equals(compValue);
	}

	/**
	 * Never returns false: empty input counts as valid, a known literal returns true, and anything
	 * else throws.
	 */
	public static boolean isValid(String value) throws BizApplicationException
	{
		if (!StringCoreUtils.isEmpty(value))
		{
			for (DocCmpntEnum enumObject : DocCmpntEnum.values())
				if (enumObject.getValue().equals(value))
					return true;
			
			throw new BizApplicationException("AAPATE0028", new Object[]{value, "@docCmpnt"}); 
		}
		else
			return true;
	}
	
	/**
	 * Returning the literal means string concatenation of a constant emits its token, e.g. "#{"
	 * for VAR_START_STR; name() still gives the constant name.
	 */
	@Override
	public String toString()
	{
		return this.value;
	}
}
