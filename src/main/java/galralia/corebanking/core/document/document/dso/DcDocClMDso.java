/*
 * Passes document classification inserts, list queries and deletes straight to the DcDocClM data
 * access bean and returns its row counts and lists unchanged.
 */
package galralia.corebanking.core.document.document.dso;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.document.document.dao.DcDocClM;
import galralia.corebanking.core.document.document.dao.dto.DcDocClMIO;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@BxmBean
@BxmCategory(logicalName = "DcDocClDSO", description = "Document ClassificationDSO")
public class DcDocClMDso {
	final Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Stays null until _getDcDocClM first fills it.
	 */
	private DcDocClM dcDocClM;

	@BxmCategory(description = "")
	public int insert(DcDocClMIO dcDocClIO) {
		return _getDcDocClM().insert(dcDocClIO);
	}

	@BxmCategory(description = "")
	public List<DcDocClMIO> selectList(String instCd, String clHrarcyId, List clIdList, String docId, String clId) {
		return _getDcDocClM().selectList(instCd, clHrarcyId, clIdList, docId, clId);
	}

	@BxmCategory(description = "")
	public int delete(DcDocClMIO dcDocClIO) {
		return _getDcDocClM().delete(dcDocClIO);
	}

	/**
	 * Fetches the DAO bean from CbbApplicationContext on first use and caches it in the field, so
	 * later calls reuse that instance.
	 */
	private DcDocClM _getDcDocClM() {
		if (dcDocClM == null) {
			dcDocClM = CbbApplicationContext.getBean(DcDocClM.class, this.dcDocClM);
		}
		return this.dcDocClM;
	}

}
