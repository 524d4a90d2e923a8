/*
 * Registers and reads issue-media records, each looked up by the institution code from the shared
 * transaction context together with an issue media ID. The create method copies the ID and type
 * code into a new record stamped with header columns from the context. It inserts that record only
 * when a select for the same institution and ID finds nothing. The getInformation method runs the
 * same select and maps the stored row back to the interface object. Both collaborators are fetched
 * from the application context on first use and then kept in fields.
 */
package galralia.corebanking.core.document.document.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.commondata.interfaces.CmnContextCore;
import galralia.corebanking.core.document.document.dao.dto.DcDocIssueMediaMIO;
import galralia.corebanking.core.document.document.dso.DcDocIssueMediaMDso;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueMediaIO;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Document Issue Media Business Object
 *
 */
@BxmBean("DocIssueMedia")
@BxmCategory(logicalName = "Document Issue Media Business Object")
@CbbClassInfo(classType = "BO")
public class DocIssueMedia {

	final Logger logger = LoggerFactory.getLogger(getClass());
	/** CmnContextCore **/
	private CmnContextCore cmnContextCore;
	/** DcDocIssueMediaMDso **/
	private DcDocIssueMediaMDso dcDocIssueMediaM;

    /**
     * Create Document Issue Media Information.
     *
     * @param docIssueMediaIO DocIssueMediaIO
     * @throws BizApplicationException 
     */
	@BxmCategory(logicalName = "Create document issue media information")
	public void create(DocIssueMediaIO docIssueMediaIO) throws BizApplicationException {
		DcDocIssueMediaMIO dcDocIssueMediaMIO = new DcDocIssueMediaMIO();
		// Header columns come from the current transaction context, so they are filled before any
		// lookup or insert.
		this._getCmnContext().setHeaderColumn(dcDocIssueMediaMIO);

		dcDocIssueMediaMIO.setIssueMediaId(docIssueMediaIO.getIssueMediaId());
		dcDocIssueMediaMIO.setIssueMediaTpCd(docIssueMediaIO.getIssueMediaTpCd());

		// The duplicate check uses the context's institution code, not a value from the input, so
		// the same ID under another institution does not block this insert.
		DcDocIssueMediaMIO rgstrnDcDocIssueMediaMIO = this._getDcDocIssueMediaMDso().select(this._getCmnContext().getInstCode(),
				docIssueMediaIO.getIssueMediaId());

		if (rgstrnDcDocIssueMediaMIO == null) {
			this._getDcDocIssueMediaMDso().insert(dcDocIssueMediaMIO);
		} else {
			// An existing record for this institution and ID stops creation with AAPCME0005, and
			// nothing is written.
			throw new BizApplicationException("AAPCME0005", null);
		}

	}

    /**
     * Get Document Issue Media Information.
     *
     * @param issueMediaId String
     * @return DocIssueMediaIO
     * @throws BizApplicationException 
     */
	@BxmCategory(logicalName = "Get document issue media information")
	public DocIssueMediaIO getInformation(String issueMediaId) throws BizApplicationException {
		DcDocIssueMediaMIO dcDocIssueMediaMIO = this._getDcDocIssueMediaMDso().select(this._getCmnContext().getInstCode(),
				issueMediaId);
		// When no row matches, this stays null, so callers get null rather than an empty object.
		DocIssueMediaIO docIssueMediaIO = null;
		if (dcDocIssueMediaMIO != null) {
			docIssueMediaIO = new DocIssueMediaIO();
			docIssueMediaIO.setIssueMediaId(dcDocIssueMediaMIO.getIssueMediaId());
			docIssueMediaIO.setIssueMediaTpCd(dcDocIssueMediaMIO.getIssueMediaTpCd());
		}
		return docIssueMediaIO;
	}

    /**
     * Get CmnContextCore.
     *
     * @return CmnContextCore CmnContextCore
     */
	private CmnContextCore _getCmnContext() {
		// The bean is resolved once and reused for later calls on this instance; getBean receives
		// the current field, which is null at this point.
		if (this.cmnContextCore == null) {
			this.cmnContextCore = CbbApplicationContext.getBean(CmnContextCore.class, this.cmnContextCore);
		}
		return this.cmnContextCore;
	}

    /**
     * Get DcDocIssueMediaMDso.
     *
     * @return DcDocIssueMediaMDso DcDocIssueMediaMDso
     */
	private DcDocIssueMediaMDso _getDcDocIssueMediaMDso() {
		// Same one-time lookup and caching as the context getter above.
		if (this.dcDocIssueMediaM == null) {
			this.dcDocIssueMediaM = CbbApplicationContext.getBean(DcDocIssueMediaMDso.class, this.dcDocIssueMediaM);
		}
		return this.dcDocIssueMediaM;
	}

}
