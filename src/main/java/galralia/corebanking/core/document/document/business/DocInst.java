/*
 * Maintains dated versions of a document's content and stylesheet reference for each institution,
 * and reads them back through a cache. create and modify both fill a storage record from the
 * request, default the start date to the transaction date and the end date to CCM01.MAX_DATE, then
 * compare it with a stored row. That comparison decides between rewriting the stored row's content
 * in place or closing that version off and inserting a new one. Both finish in
 * _setOutInformationByRegistration, which copies the stored values back into the request object
 * and clears the cache entry that getInformationList fills. The context, storage and cache
 * collaborators are fetched lazily from CbbApplicationContext and kept in fields.
 */
package galralia.corebanking.core.document.document.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.applicationcommon.constant.CCM01;
import galralia.corebanking.core.applicationcommon.utility.interfaces.DateCoreUtils;
import galralia.corebanking.core.document.document.dao.dto.DcDocInstDIO;
import galralia.corebanking.core.document.document.dso.DcDocInstDDso;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.common.util.StringUtils;
import bxm.container.annotation.BxmBean;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean("DocInst")
@BxmCategory(logicalName = "Document Institution Business Object")
@CbbClassInfo(classType = "BO")
public class DocInst {

    /**
     * Slf4j Logger
     */
    final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Common Context
     */
    private CmnContextCore cmnContextCore;

    /**
     * Document institution detail class
     */
    private DcDocInstDDso dcDocInstD;

    /**
     * DcDataCacheManager class
     */
    private DcDataCacheManager dcDataCacheManager;

    /**
     * Takes the whole history for the key and treats its last element as the registered row, and
     * honours the new-save flag: with YES, an equal start date is rejected and the end date may be
     * cut back to just before an existing version.
     */
    @BxmCategory(logicalName = "Create document information in institution")
    public DocInstIO create(DocInstIO docInstIO)
            throws BizApplicationException{

        // Variable initialization
        DcDocInstDIO dcDocInstDIO = new DcDocInstDIO();
        // Stamps the common header columns from the transaction context before any key field is
        // set.
        _getCmnContext().setHeaderColumn(dcDocInstDIO);

        // Key information
        if (docInstIO.getInstCd() != null) {
            dcDocInstDIO.setInstCd(docInstIO.getInstCd());
        }
        dcDocInstDIO.setDocId(docInstIO.getDocId());
        // An empty start date means the version takes effect on the transaction date; this value
        // is also passed to the history lookup below.
        dcDocInstDIO.setEfctvStartDt(
                (StringUtils.isEmpty(docInstIO.getEfctvStartDt())) ?
                        _getCmnContext().getTxDate() :
                        docInstIO.getEfctvStartDt()
        );

        // Document StyleSheet
        if (!StringUtils.isEmpty(docInstIO.getDocStylesheetCntnt())) {
            // Non-empty stylesheet content takes precedence and is stored in the URL column;
            // otherwise the URL passed in is stored, and that one column later feeds both
            // stylesheet output fields.
            dcDocInstDIO.setDocStylesheetUrl(docInstIO.getDocStylesheetCntnt());
        } else {
            dcDocInstDIO.setDocStylesheetUrl(docInstIO.getDocStylesheetUrl());
        }

        // Check existing data
        List<DcDocInstDIO> dcDocInstList = _getDcDocInstDDso()
                .selectHistory(dcDocInstDIO.getInstCd(),
                        dcDocInstDIO.getDocId(),
                        dcDocInstDIO.getEfctvStartDt());
        // Stays null when the history is null or empty, which sends the request straight to the
        // insert.
        DcDocInstDIO rgstrnDcDocInstDIO = null;
        if (dcDocInstList != null && !dcDocInstList.isEmpty()) {
            rgstrnDcDocInstDIO = dcDocInstList.get(dcDocInstList.size()-1);
        }

        // Document contents
        if (docInstIO.getDocCntnt() != null) {
            dcDocInstDIO.setDocCntnt(docInstIO.getDocCntnt());
        }
        // A blank end date makes the version open-ended at CCM01.MAX_DATE.
        dcDocInstDIO.setEfctvEndDt(
                (StringUtils.isEmpty(docInstIO.getEfctvEndDt())) ?
                        CCM01.MAX_DATE :
                        docInstIO.getEfctvEndDt()
        );

        // Cleared only when the stored row's content is rewritten in place; every other path ends
        // with an insert.
        boolean insertFlag = true;

        // Check whether there is a value fit for incoming key values in the table
        if (rgstrnDcDocInstDIO != null) {

            // With the new-save flag at YES an equal start date always throws, so of the three
            // branches further down only the last can run in that case.
            if (CCM01.YES.equals(docInstIO.getNewSaveYn())) {
                // Check duplicate data
                if (rgstrnDcDocInstDIO.getEfctvStartDt().equals(dcDocInstDIO.getEfctvStartDt())) {
                    // Duplicate data
                    throw new BizApplicationException("AAPATE0075",
                            new Object[]{"@docTmplt"});
                }

                // Adjust the effective end date based on the existing histories reversely
                for (int i=dcDocInstList.size()-1; i>=0; i--) {
                    DcDocInstDIO dcDocInstDIOItem = dcDocInstList.get(i);
                    // Example: with three history rows, indexes 2, 1 and 0 are checked in that
                    // order, and the first whose start is on or after the new start sets the new
                    // end date to the day before that start; if none qualifies, the end date keeps
                    // its earlier value.
                    if (dcDocInstDIOItem.getEfctvStartDt().compareTo(dcDocInstDIO.getEfctvStartDt()) >= 0)
                    {
                        dcDocInstDIO.setEfctvEndDt(
                                DateCoreUtils.getDateDayBefore(1,
                                        dcDocInstDIOItem.getEfctvStartDt()));
                        break;
                    }
                }
            }

            // Same start date and a stored start not earlier than the current date: the version
            // has not begun yet, so only its content is rewritten and nothing is inserted.
            if (rgstrnDcDocInstDIO.getEfctvStartDt().equals(dcDocInstDIO.getEfctvStartDt())
                    && DateCoreUtils.getCurrentDate(2)
                    .compareTo(rgstrnDcDocInstDIO.getEfctvStartDt()) <= 0) {

                // 선적용건(현재일자보다 적용시작일이 후가 되는 경우)
                // - Modify existing the content
                _getDcDocInstDDso().updateDocCntnt(dcDocInstDIO);
                insertFlag = false;

            } else if (rgstrnDcDocInstDIO.getEfctvStartDt().equals(dcDocInstDIO.getEfctvStartDt())) {

                // 적용기간을 변경하면서 시작일자가 같을 때
                // - 원장의 종료일만 갱신해주고, 넘어온값으로 시작일은 현재일로 해서 신규 생성
                String newEfctvEndDt = dcDocInstDIO.getEfctvEndDt();
                // Closes the stored version on the day before the transaction date; the requested
                // end date is saved first and restored afterwards so the inserted version keeps it
                // and starts on the transaction date.
                dcDocInstDIO.setEfctvEndDt(
                        DateCoreUtils.getDateDayBefore(1, _getCmnContext().getTxDate()));
                _getDcDocInstDDso().update(dcDocInstDIO);
                dcDocInstDIO.setEfctvEndDt(newEfctvEndDt);
                dcDocInstDIO.setEfctvStartDt(_getCmnContext().getTxDate());

            } else {

                // 적용기간을 변경하면서 시작일자가 다를 때
                // - 원장과 시작일된 변경되면서 새로운 원장 생성
                String newEfctvEndDt = dcDocInstDIO.getEfctvEndDt();
                // Different start dates: the record given to update carries an end date of the day
                // before the requested start, so the older version stops just before the new one;
                // the requested end date is then restored for the insert.
                dcDocInstDIO.setEfctvEndDt(
                        DateCoreUtils.getDateDayBefore(1,
                                dcDocInstDIO.getEfctvStartDt()));
                _getDcDocInstDDso().update(dcDocInstDIO);
                dcDocInstDIO.setEfctvEndDt(newEfctvEndDt);
            }
        }

        if (insertFlag) {
            // Save new information
            _getDcDocInstDDso().insert(dcDocInstDIO);
        }

        // Out Information
        return _setOutInformationByRegistration(docInstIO, dcDocInstDIO);
    }

    /**
     * Same decision logic as create, but the stored row comes from select with the key and start
     * date instead of the history, there is no new-save handling, and the content is copied even
     * when null.
     */
    @BxmCategory(logicalName = "Create document information in institution")
    public DocInstIO modify(DocInstIO docInstIO)
            throws BizApplicationException{

        // Variable initialization
        DcDocInstDIO dcDocInstDIO = new DcDocInstDIO();
        _getCmnContext().setHeaderColumn(dcDocInstDIO);

        // Key information
        if (docInstIO.getInstCd() != null) {
            dcDocInstDIO.setInstCd(docInstIO.getInstCd());
        }
        dcDocInstDIO.setDocId(docInstIO.getDocId());
        dcDocInstDIO.setEfctvStartDt(
                (StringUtils.isEmpty(docInstIO.getEfctvStartDt())) ?
                        _getCmnContext().getTxDate() :
                        docInstIO.getEfctvStartDt()
        );

        // Document StyleSheet
        if (!StringUtils.isEmpty(docInstIO.getDocStylesheetCntnt())) {
            dcDocInstDIO.setDocStylesheetUrl(docInstIO.getDocStylesheetCntnt());
        } else {
            dcDocInstDIO.setDocStylesheetUrl(docInstIO.getDocStylesheetUrl());
        }

        // Check existing data
        DcDocInstDIO rgstrnDcDocInstDIO = _getDcDocInstDDso()
                .select(dcDocInstDIO.getInstCd(),
                        dcDocInstDIO.getDocId(),
                        dcDocInstDIO.getEfctvStartDt());

        // Document contents
        dcDocInstDIO.setDocCntnt(docInstIO.getDocCntnt());
        dcDocInstDIO.setEfctvEndDt(
                (StringUtils.isEmpty(docInstIO.getEfctvEndDt())) ?
                        CCM01.MAX_DATE :
                        docInstIO.getEfctvEndDt()
        );

        boolean insertFlag = true;

        // Check whether there is a value fit for incoming key values in the table
        if (rgstrnDcDocInstDIO != null) {

            // Debug output of the start dates compared below and of the current date; the first
            // and fourth values print the same field.
            if (logger.isDebugEnabled()) {
                logger.debug(
                        "_modify() : 1 = {}",
                        rgstrnDcDocInstDIO.getEfctvStartDt()
                );
                logger.debug(
                        "_modify() : 2 = {}",
                        docInstIO.getEfctvStartDt()
                );
                logger.debug(
                        "_modify() : 3 = {}",
                        DateCoreUtils.getCurrentDate(2)
                );
                logger.debug(
                        "_modify() : 4 = {}",
                        rgstrnDcDocInstDIO.getEfctvStartDt()
                );
            }
            // Same three-way choice as in create: in-place content rewrite for a version that has
            // not started, otherwise close the stored version and insert a new one.
            if (rgstrnDcDocInstDIO.getEfctvStartDt().equals(dcDocInstDIO.getEfctvStartDt())
                    && DateCoreUtils.getCurrentDate(2)
                    .compareTo(rgstrnDcDocInstDIO.getEfctvStartDt()) <= 0) {

                // 선적용건(현재일자보다 적용시작일이 후가 되는 경우)
                // - Modify existing the content
                _getDcDocInstDDso().updateDocCntnt(dcDocInstDIO);
                insertFlag = false;

            } else if (rgstrnDcDocInstDIO.getEfctvStartDt().equals(dcDocInstDIO.getEfctvStartDt())) {

                // 적용기간을 변경하면서 시작일자가 같을 때
                // - 원장의 종료일만 갱신해주고, 넘어온값으로 시작일은 현재일로 해서 신규 생성
                String newEfctvEndDt = dcDocInstDIO.getEfctvEndDt();
                // As in create, the stored version ends the day before the transaction date and
                // the new one starts on it.
                dcDocInstDIO.setEfctvEndDt(
                        DateCoreUtils.getDateDayBefore(1, _getCmnContext().getTxDate()));
                _getDcDocInstDDso().update(dcDocInstDIO);
                dcDocInstDIO.setEfctvEndDt(newEfctvEndDt);
                dcDocInstDIO.setEfctvStartDt(_getCmnContext().getTxDate());

            } else {

                // 적용기간을 변경하면서 시작일자가 다를 때
                // - 원장과 시작일이 변경되면서 새로운 원장 생성
                String newEfctvEndDt = dcDocInstDIO.getEfctvEndDt();
                dcDocInstDIO.setEfctvEndDt(
                        DateCoreUtils.getDateDayBefore(1,
                                dcDocInstDIO.getEfctvStartDt()));
                _getDcDocInstDDso().update(dcDocInstDIO);
                dcDocInstDIO.setEfctvEndDt(newEfctvEndDt);
            }
        }

        if (insertFlag) {
            // Save new information
            _getDcDocInstDDso().insert(dcDocInstDIO);
        }

        // Out Information
        return _setOutInformationByRegistration(docInstIO, dcDocInstDIO);
    }

    /**
     * Writes the stored values back into the caller's request object and returns that same object,
     * so the caller sees any start or end date the decision logic changed.
     */
    private DocInstIO _setOutInformationByRegistration(DocInstIO docInstIO,
                                                       DcDocInstDIO dcDocInstDIO)
            throws BizApplicationException {
        if (dcDocInstDIO.getDocCntnt() != null) {
            // Content is rebuilt as a new String from the record's value; when the record has
            // none, the request keeps whatever content it already had.
            docInstIO.setDocCntnt(new String(dcDocInstDIO.getDocCntnt()));
        }
        docInstIO.setDocId(dcDocInstDIO.getDocId());
        docInstIO.setDocStylesheetUrl(dcDocInstDIO.getDocStylesheetUrl());
        // Both stylesheet fields receive the URL column, which holds the content whenever content
        // was supplied.
        docInstIO.setDocStylesheetCntnt(dcDocInstDIO.getDocStylesheetUrl());
        docInstIO.setEfctvEndDt(dcDocInstDIO.getEfctvEndDt());
        docInstIO.setEfctvStartDt(dcDocInstDIO.getEfctvStartDt());
        docInstIO.setInstCd(dcDocInstDIO.getInstCd());

        // Clearing the cached list for this institution and document makes the next
        // getInformationList call reload from storage; for example codes A1 and D9 clear key A1D9.
        _getDcDataCacheManager().clearInstanceCache("InstDocDetlCache",
                dcDocInstDIO.getInstCd().concat(dcDocInstDIO.getDocId())
        );

        return docInstIO;
    }

    /**
     * Returns the versions for the institution and document as of the transaction date, served
     * from InstDocDetlCache under the concatenated codes when an entry is present.
     */
    @BxmCategory(logicalName = "Get document information in institution")
    public List<DocInstIO> getInformationList(String instCd, String docId)
            throws BizApplicationException {

        // Get the institution template association information list
        List<DocInstIO> docInstIOList =
                _getDcDataCacheManager()
                        .getCacheData("InstDocDetlCache",
                                instCd.concat(docId));
        // On a cache miss the list is loaded for the transaction date, converted and stored; a
        // query with no rows converts to null, and that null is what gets saved and returned.
        if (docInstIOList == null) {
            List<DcDocInstDIO> dcDocInstList =
                    _getDcDocInstDDso()
                            .selectList(instCd, docId, _getCmnContext().getTxDate());
            // Parameter Conversion
            docInstIOList = _setDocumentInstitutionList(dcDocInstList);
            // Save instance cache
            _getDcDataCacheManager().saveCache("InstDocDetlCache",
                    instCd.concat(docId), docInstIOList);
        }
        return docInstIOList;
    }

    /**
     * Reads the history with a null start date, where create passes the requested start, and
     * converts it without touching the cache.
     */
    @BxmCategory(logicalName = "Get document information history in institution")
    public List<DocInstIO> getInformationHistory(String instCd, String docId)
            throws BizApplicationException {

        // Get the institution tamplate association information list
        List<DcDocInstDIO> dcDocInstList = _getDcDocInstDDso()
                .selectHistory(instCd, docId, null);

        // Parameter Conversion
        return _setDocumentInstitutionList(dcDocInstList);
    }

    /**
     * Parameter conversion
     * - Dcocument Institution Detail
     *
     * @param dcDocInstList DcDocInstDIO List
     * @return DocInstIO List
     * @throws BizApplicationException
     */
    private List<DocInstIO> _setDocumentInstitutionList(List<DcDocInstDIO> dcDocInstList)
            throws BizApplicationException {

        // Stays null for a null or empty input, so callers receive null rather than an empty list.
        List<DocInstIO> docInstIOList = null;

        if (dcDocInstList != null && !dcDocInstList.isEmpty()) {
            docInstIOList = new ArrayList<DocInstIO>();
            for (DcDocInstDIO dcDocInstDIOItem : dcDocInstList) {
                DocInstIO docInstIO = new DocInstIO();
                docInstIO.setInstCd(dcDocInstDIOItem.getInstCd());
                if (dcDocInstDIOItem.getDocCntnt() != null) {
                    docInstIO.setDocCntnt(new String(dcDocInstDIOItem.getDocCntnt()));
                }
                // Both stylesheet fields take the URL column, matching
                // _setOutInformationByRegistration.
                docInstIO.setDocStylesheetCntnt(dcDocInstDIOItem.getDocStylesheetUrl());
                docInstIO.setDocStylesheetUrl(dcDocInstDIOItem.getDocStylesheetUrl());
                docInstIO.setDocId(dcDocInstDIOItem.getDocId());
                docInstIO.setEfctvEndDt(dcDocInstDIOItem.getEfctvEndDt());
                docInstIO.setEfctvStartDt(dcDocInstDIOItem.getEfctvStartDt());
                docInstIOList.add(docInstIO);
            }
        }
        return docInstIOList;
    }


    /**
     * Fetches the context bean on first use and keeps it in the field for later calls.
     */
    private CmnContextCore _getCmnContext() {
        if (cmnContextCore == null) {
            cmnContextCore = CbbApplicationContext
                    .getBean(CmnContextCore.class, cmnContextCore);
        }
        return cmnContextCore;
    }

    /**
     * Same lazy lookup for the storage object used by every read and write above.
     */
    private DcDocInstDDso _getDcDocInstDDso() {
        if (dcDocInstD == null) {
            dcDocInstD = CbbApplicationContext
                    .getBean(DcDocInstDDso.class, dcDocInstD);
        }
        return dcDocInstD;
    }

    /**
     * Same lazy lookup for the cache manager shared by the read path and the cache clearing after
     * each save.
     */
    private DcDataCacheManager _getDcDataCacheManager() {
        if (dcDataCacheManager == null) {
            dcDataCacheManager = CbbApplicationContext
                    .getBean(DcDataCacheManager.class, dcDataCacheManager);
        }
        return dcDataCacheManager;
    }
}
