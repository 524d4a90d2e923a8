/*
 * Provides insert and single-row lookup for document issue media records, keyed by institution
 * code and issue media id, by forwarding to the DcDocIssueMediaM DAO bean and returning its
 * result.
 */
package galralia.corebanking.core.document.document.dso;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.document.document.dao.DcDocIssueMediaM;
import galralia.corebanking.core.document.document.dao.dto.DcDocIssueMediaMIO;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean
@BxmCategory(logicalName = "DcDocIssueMediaM   DSO", description = "Document Issue Mdeia MasterDSO")
public class DcDocIssueMediaMDso {
	final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Null until _getDcDocIssueMediaM first fills it.
	 */
	private DcDocIssueMediaM dcDocIssueMediaM;

	/**
	 * DcDocIssueMediaMDSO 업무 데이터 입력
	 */
	@BxmCategory(description = "")
	public int insert(DcDocIssueMediaMIO dcDocIssueMediaMIO) {
		return _getDcDocIssueMediaM().insert(dcDocIssueMediaMIO);
	}

	/**
	 * DcDocIssueMediaMDSO 업무 데이터 단건 조회
	 */
	@BxmCategory(description = "")
	public DcDocIssueMediaMIO select(String instCd, String issueMediaId) {
		return _getDcDocIssueMediaM().select(instCd, issueMediaId);
	}

	/**
	 * Fetches the DAO from CbbApplicationContext only while the cached field is null, so later
	 * calls reuse the first instance.
	 */
	private DcDocIssueMediaM _getDcDocIssueMediaM() {
		if (dcDocIssueMediaM == null) {
			this.dcDocIssueMediaM = CbbApplicationContext.getBean(DcDocIssueMediaM.class, this.dcDocIssueMediaM);
		}
		return this.dcDocIssueMediaM;
	}

}
