package galralia.corebanking.core.document.utility.interfaces;

import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.omm.root.IOmmObject;

/**
 * DTO conversion utility interface.
 */
@BxmCategory(logicalName = "DTO Transform Utility")
public interface DocDTOTransformCoreUtil {
	
	/**
	 * Method that turns a DTO/OMM object into a JSON string.
	 * 
	 * @param omm
	 *            dataTransferObject
	 * @return JSON string
	 */
	public String transferToJsonString(IOmmObject omm) throws BizApplicationException ;

	/**
	 * Method that converts a JSON string back to the form of a DTO object.
	 * 
	 * @param json
	 * @param clazz
	 * @return DTO object
	 */
	public <T> T transferToDto(String json, Class<T> clazz) throws BizApplicationException;
}
