/*
 * Looks up a translated name by translation type, key and language code with one MyBatis select.
 * The two-argument form takes the language from the transaction context and delegates to the
 * three-argument form.
 */
package galralia.corebanking.applicationcommon.dictionary.business;

import galralia.corebanking.applicationcommon.dictionary.interfaces.TrnsfrLng;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;

import java.util.HashMap;
import java.util.Map;

import org.apache.ibatis.session.SqlSessionManager;

/**
 * Translated names, read from cm_trnsfr_lng.
 */
public class TrnsfrLngImpl implements TrnsfrLng {
    @Override
    public String getTransferLanguage(String trnsfrTp, String key) {
        // When the context has no language, null is passed on as lngCd.
        return getTransferLanguage(trnsfrTp, key, CbbApplicationContext.getBean(CmnContextCore.class).getLanguageCode());
    }

    @Override
    public String getTransferLanguage(String trnsfrTp, String key, String lngCd) {
        // The map keys are the parameter names that selectTrnsfrNm reads, with the key stored as
        // trnsfrKey; the result is null when no row matches.
        Map<String, String> param = new HashMap<String, String>();
        param.put("trnsfrTp", trnsfrTp);
        param.put("trnsfrKey", key);
        param.put("lngCd", lngCd);
        return CbbApplicationContext.getBean(SqlSessionManager.class).selectOne("applicationcommon.selectTrnsfrNm", param);
    }
}
