/*
 * Serves the extended code list for stylesheet-for-printing documents. getListCode maps each
 * document id selected by that type to a code entry whose name is translated by the language
 * transfer service. checkCode tests whether a single id is found with the same type. Unlike the
 * notice variant, both calls pass null for the status criterion. The DSO, common context and
 * translation service are fetched lazily from the application context.
 */
package galralia.corebanking.core.document.document.business;

import galralia.corebanking.applicationcommon.codelibrary.interfaces.XtnCd;
import galralia.corebanking.applicationcommon.codelibrary.interfaces.dto.XtnCdIO;
import galralia.corebanking.applicationcommon.dictionary.interfaces.TrnsfrLng;
import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.constant.CCM01;
import galralia.corebanking.core.applicationcommon.constant.CCM03;
import galralia.corebanking.core.applicationcommon.enums.InstParamEnum;
import galralia.corebanking.core.document.document.dao.dto.DcDocMIO;
import galralia.corebanking.core.document.document.dso.DcDocMDso;
import galralia.corebanking.core.document.enums.DocTypEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @desc : Implement for CM_XTN_CODE with STYLESHEET_FOR_PRINTING type
 */
@BxmBean("StylesheetDocIdImpl")
@BxmCategory(logicalName = "Stylesheet Document id Business Object")
@CbbClassInfo(classType = {"CORE_BO", "CM_XTN_CODE"})
public class StylesheetDocIdImpl implements XtnCd {
    /** The Constant logger, Use SL4J. */
    final Logger logger = LoggerFactory.getLogger(this.getClass());

    // Each collaborator is looked up on first use by its getter and reused afterwards.
    private CmnContextCore cmnContextCore;
    private DcDocMDso dcDocM;
    private TrnsfrLng trnsfrLng;

    @Override
    public List<XtnCdIO> getListCode(String cdNbr, Map<String, Object> supplInfoVal) throws BizApplicationException {
        List<XtnCdIO> xtnCdList = new ArrayList<>();

        DcDocMIO dcDocMIO = new DcDocMIO();
        this._getCmnContext().setHeaderColumn(dcDocMIO);
        // The status and third criteria are null, so only the stylesheet type is given as a
        // filter; cdNbr is not used.
        List<DcDocMIO> dcDocIdList = this._getDcDocMDso()
            .selectIdList(null, DocTypEnum.STYLESHEET_FOR_PRINTING.getValue(), null);

        // When no ids match, the result is the empty list, never null.
        if (dcDocIdList != null && !dcDocIdList.isEmpty()) {
            String lngCd = null;
            // A language code in supplInfoVal overrides the context language for all entries. A
            // key mapped to null still counts as present and gives a null lngCd.
            if (supplInfoVal.containsKey(InstParamEnum.LANGUAGE_CODE.getValue())) {
                lngCd = (String) supplInfoVal.get(InstParamEnum.LANGUAGE_CODE.getValue());
            } else {
                lngCd = this._getCmnContext().getLanguageCode();
            }

            for(DcDocMIO dcDocMIOItem :  dcDocIdList) {
                XtnCdIO xtnCdIO = new XtnCdIO();
                xtnCdIO.setCd(dcDocMIOItem.getDocId());
                // The id doubles as the code and as the key for its name under the document
                // translation category.
                xtnCdIO.setCdNm(this._getTrnsfrLng().getTransferLanguage(CCM01.TRANS_DOC, dcDocMIOItem.getDocId(), lngCd));
                xtnCdIO.setLngCd(lngCd);
                xtnCdList.add(xtnCdIO);
            }
        }
        return xtnCdList;
    }

    @Override
    public boolean checkCode(String cdNbr, Map<String, Object> supplInfoVal) throws BizApplicationException {
        // The candidate id comes from supplInfoVal under CCM03.CD. A missing entry becomes the
        // text "null" through String.valueOf. True means the select returned a row for that id
        // with the stylesheet type.
        return this._getDcDocMDso().select(null, String.valueOf(supplInfoVal.get(CCM03.CD)),
            DocTypEnum.STYLESHEET_FOR_PRINTING.getValue()) != null;
    }

    private CmnContextCore _getCmnContext() {
        if (this.cmnContextCore == null) {
            this.cmnContextCore = CbbApplicationContext.getBean(CmnContextCore.class, this.cmnContextCore);
        }
        return this.cmnContextCore;
    }

    private DcDocMDso _getDcDocMDso() {
        if (this.dcDocM == null) {
            this.dcDocM = CbbApplicationContext.getBean(DcDocMDso.class, this.dcDocM);
        }
        return this.dcDocM;
    }

    private TrnsfrLng _getTrnsfrLng() {
        if (this.trnsfrLng == null) {
            this.trnsfrLng = CbbApplicationContext.getBean(TrnsfrLng.class, this.trnsfrLng);
        }
        return this.trnsfrLng;
    }
}
