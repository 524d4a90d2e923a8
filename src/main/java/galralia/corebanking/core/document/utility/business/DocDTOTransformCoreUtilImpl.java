/*
 * Converts objects to JSON text and back through one shared Jackson ObjectMapper. Any Jackson
 * processing error becomes a BizApplicationException with code AAPDCE0003; its one argument is the
 * cause's class name and message.
 */
package galralia.corebanking.core.document.utility.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.document.utility.interfaces.DocDTOTransformCoreUtil;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.omm.root.IOmmObject;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * DTO conversion to and from JSON, with Jackson.
 */
@BxmCategory(logicalName = "DTO Transform Utility")
@CbbClassInfo(classType = "BO")
public class DocDTOTransformCoreUtilImpl implements DocDTOTransformCoreUtil {
    /**
     * Unknown JSON properties are ignored on reading, so JSON with extra fields still maps to the
     * target class. A configured ObjectMapper is thread-safe, so this one instance serves every
     * call.
     */
    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Override
    public String transferToJsonString(IOmmObject omm) throws BizApplicationException {
        try {
            return objectMapper.writeValueAsString(omm);
        } catch (JsonProcessingException e) {
            throw new BizApplicationException("AAPDCE0003", new Object[] {ExceptionUtil.getExceptionInformation(e)}, null, e);
        }
    }

    @Override
    public <T> T transferToDto(String json, Class<T> clazz) throws BizApplicationException {
        try {
            return objectMapper.readValue(json, clazz);
        } catch (JsonProcessingException e) {
            throw new BizApplicationException("AAPDCE0003", new Object[] {ExceptionUtil.getExceptionInformation(e)}, null, e);
        }
    }
}
