/*
 * Keeps the reference attributes stored for a document in step with a given list and serves them
 * through a cache. create reads the stored rows for the institution and document. It deletes each
 * row whose object code, attribute name and variable name are not all matched by an entry in the
 * list, then inserts each listed combination not already stored. Whenever stored rows existed, the
 * cache "DocRefAtrbtBsicCache" is cleared after the delete pass. getInformationList looks in that
 * cache under the institution code joined with the document id and, on a miss, reads, maps and
 * saves the rows. Context, data object and cache manager are looked up on first use.
 */
package galralia.corebanking.core.document.document.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.document.document.dao.dto.DcDocRefAtrbtMIO;
import galralia.corebanking.core.document.document.dso.DcDocRefAtrbtMDso;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocRefAtrbtIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.common.util.StringUtils;
import bxm.container.annotation.BxmBean;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean("DocRefAtrbt")
@BxmCategory(logicalName = "Document Reference Attribute Business Object")
@CbbClassInfo(classType = "BO")
public class DocRefAtrbt {
    final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Transaction context supplying header columns and the default institution code; set on first
     * use.
     */
    private CmnContextCore cmnContextCore;

    /**
     * Data object for the stored reference attribute rows; set on first use.
     */
    private DcDocRefAtrbtMDso dcDocRefAtrbtM;

    /**
     * Cache manager holding mapped attribute lists under "DocRefAtrbtBsicCache"; set on first use.
     */
    private DcDataCacheManager dcDataCacheManager;

    /**
     * <pre>
     * create document reference attribute
     * Stored attributes missing from the given list are deleted, new ones are inserted.
     * </pre>
     * 
     * @param docInstIO
     *            {@link DocInstIO}
     * @param docRefAtrbtList
     *            {@link List<DocRefAtrbtIO>}
     * @throws BizApplicationException
     *             BizApplicationException
     */
    @BxmCategory(logicalName = "create document reference attribute  ")
    public void create(DocInstIO docInstIO, List<DocRefAtrbtIO> docRefAtrbtList) throws BizApplicationException {

        DcDocRefAtrbtMIO dcDocRefAtrbtMIO = new DcDocRefAtrbtMIO();
        _getCmnContextCore().setHeaderColumn(dcDocRefAtrbtMIO);

        // The institution code is copied only when non-empty; otherwise the row keeps whatever
        // setHeaderColumn left in that field, if anything. Both the read and the inserts then use
        // that value.
        if (!StringUtils.isEmpty(docInstIO.getInstCd())) {
            dcDocRefAtrbtMIO.setInstCd(docInstIO.getInstCd());
        }
        dcDocRefAtrbtMIO.setDocId(docInstIO.getDocId());

        // A snapshot of the stored rows, used by both the delete pass and the insert pass.
        List<DcDocRefAtrbtMIO> rtnList =
                this._getDcDocRefAtrbtMDso().selectList(dcDocRefAtrbtMIO.getInstCd(), dcDocRefAtrbtMIO.getDocId());

        if (rtnList != null && rtnList.size() > 0) {
            // Delete pass: a stored row survives only if some list entry matches all three of
            // object code, attribute name and variable name. For example, stored (A,x,v1) and
            // (A,y,v2) against a list holding (A,x,v1) deletes only (A,y,v2).
            for (DcDocRefAtrbtMIO item : rtnList) {
                DocRefAtrbtIO extData = null;

                // A null list matches nothing, so every stored row is deleted.
                if (docRefAtrbtList != null) {
                    for (DocRefAtrbtIO in : docRefAtrbtList) {
                        if (item.getRefObjCd().equals(in.getRefObjCd()) && item.getRefAtrbtNm().equals(in.getRefAtrbtNm())
                                && item.getRefObjVarNm().equals(in.getRefObjVarNm())) {
                            extData = in;
                            break;
                        }
                    }
                }

                if (extData == null) {
                    this._getDcDocRefAtrbtMDso().delete(item);
                }
            }

            // The cache is cleared once after the pass whenever stored rows existed, even if none
            // were deleted, so the next read goes back to the stored rows.
            _getDcDataCacheManager().clearCache("DocRefAtrbtBsicCache");
        }

        // Insert pass: each list entry is checked against the snapshot read before the deletions,
        // using the same three-field match.
        if (docRefAtrbtList != null) {
            for (DocRefAtrbtIO in : docRefAtrbtList) {
                boolean isData = false;

                if (rtnList != null && rtnList.size() > 0) {
                    for (DcDocRefAtrbtMIO item : rtnList) {
                        if (item.getRefObjCd().equals(in.getRefObjCd()) && item.getRefAtrbtNm().equals(in.getRefAtrbtNm())
                                && item.getRefObjVarNm().equals(in.getRefObjVarNm())) {
                            isData = true;
                            break;
                        }
                    }
                }

                if (!isData) {
                    // One row object is reused for every insert; only these three fields change,
                    // and the institution code and document id stay as set above.
                    dcDocRefAtrbtMIO.setRefAtrbtNm(in.getRefAtrbtNm());
                    dcDocRefAtrbtMIO.setRefObjCd(in.getRefObjCd());
                    dcDocRefAtrbtMIO.setRefObjVarNm(in.getRefObjVarNm());

                    // Header columns are refreshed on the reused row before each insert.
                    _getCmnContextCore().setHeaderColumn(dcDocRefAtrbtMIO);
                    this._getDcDocRefAtrbtMDso().insert(dcDocRefAtrbtMIO);
                }
            }
        }
    }

    /**
     * <pre>
     * Get document reference attribute  list
     * </pre>
     * 
     * @param docInstIO
     *            {@link DocInstIO}
     * @return {@link List<DocRefAtrbtIO>}
     * @throws BizApplicationException
     *             BizApplicationException
     */
    @BxmCategory(logicalName = "Get document reference attribute  list")
    public List<DocRefAtrbtIO> getInformationList(DocInstIO docInstIO) throws BizApplicationException {

        // A request without an institution code falls back to the context's institution code.
        String instCd = !StringUtils.isEmpty(docInstIO.getInstCd()) ? docInstIO.getInstCd() : _getCmnContextCore().getInstCode();

        // The cache key is the plain concatenation of institution code and document id; for
        // example, "X" and "D1" give "XD1".
        List<DocRefAtrbtIO> docRefAtrbtList =
                _getDcDataCacheManager().getCacheData("DocRefAtrbtBsicCache", instCd.concat(docInstIO.getDocId()));

        // On a miss the rows are read and mapped, and the result is saved under the same key
        // before it is returned.
        if (docRefAtrbtList == null) {
            List<DcDocRefAtrbtMIO> dcDocRefAtrbtMIOList =
                    this._getDcDocRefAtrbtMDso().selectList(instCd, docInstIO.getDocId());

            docRefAtrbtList = _setDocReferenceAttributeList(dcDocRefAtrbtMIOList);
            _getDcDataCacheManager().saveCache("DocRefAtrbtBsicCache", instCd.concat(docInstIO.getDocId()), docRefAtrbtList);
        }

        return docRefAtrbtList;
    }

    /**
     * Maps stored rows to interface objects field by field; null or empty input gives null, not an
     * empty list.
     */
    private List<DocRefAtrbtIO> _setDocReferenceAttributeList(List<DcDocRefAtrbtMIO> dcDocRefAtrbtMIOList) {
        List<DocRefAtrbtIO> docRefAtrbtList = null;

        if (dcDocRefAtrbtMIOList != null && !dcDocRefAtrbtMIOList.isEmpty()) {
            docRefAtrbtList = new ArrayList<DocRefAtrbtIO>();

            for (DcDocRefAtrbtMIO dcDocRefAtrbtMIOItem : dcDocRefAtrbtMIOList) {
                DocRefAtrbtIO docRefAtrbtIO = new DocRefAtrbtIO();

                docRefAtrbtIO.setDocId(dcDocRefAtrbtMIOItem.getDocId());
                docRefAtrbtIO.setRefObjVarNm(dcDocRefAtrbtMIOItem.getRefObjVarNm());
                docRefAtrbtIO.setRefAtrbtNm(dcDocRefAtrbtMIOItem.getRefAtrbtNm());
                docRefAtrbtIO.setRefObjCd(dcDocRefAtrbtMIOItem.getRefObjCd());

                docRefAtrbtList.add(docRefAtrbtIO);
            }
        }

        return docRefAtrbtList;
    }

    /**
     * Lazy lookup; the bean is fetched only while the field is still null and is reused afterward.
     */
    private CmnContextCore _getCmnContextCore() {
        if (this.cmnContextCore == null) {
            this.cmnContextCore = CbbApplicationContext.getBean(CmnContextCore.class, this.cmnContextCore);
        }
        return this.cmnContextCore;
    }

    /**
     * Lazy lookup, same pattern as _getCmnContextCore.
     */
    private DcDocRefAtrbtMDso _getDcDocRefAtrbtMDso() {
        if (this.dcDocRefAtrbtM == null) {
            this.dcDocRefAtrbtM = CbbApplicationContext.getBean(DcDocRefAtrbtMDso.class, this.dcDocRefAtrbtM);
        }
        return this.dcDocRefAtrbtM;
    }

    /**
     * Lazy lookup, same pattern as _getCmnContextCore.
     */
    private DcDataCacheManager _getDcDataCacheManager() {
        if (this.dcDataCacheManager == null) {
            this.dcDataCacheManager = CbbApplicationContext.getBean(DcDataCacheManager.class, this.dcDataCacheManager);
        }
        return this.dcDataCacheManager;
    }
}
