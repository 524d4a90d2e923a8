/*
 * Declares a bean for document constants whose only member is a private generic helper that
 * returns the value it receives.
 */
package galralia.corebanking.core.document.constant;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

/**
 * Application Constant
 * 
 * <p>
 * Document
 * </p>
 */
@CbbClassInfo(classType = "CONSTANT")
@BxmBean
@BxmCategory(logicalName = "Document Constant")
public class CDC01 {

	/**
	 * Value Setting
	 */
	private static final <T> T _value(T value) {
		// Hands back the same reference without copying or checking it, so null in gives null out.
		return value;
	}

}
