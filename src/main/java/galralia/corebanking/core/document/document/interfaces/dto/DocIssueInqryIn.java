/*
 * Holds a list of strings in docIssueIdList and five single strings, with accessors and name-based
 * get and set for IValueObject. Name-based calls are routed by hash code to the same accessors,
 * and unknown names go to a per-instance side table. FIELDS and getFieldValues give the six
 * declared fields in one order. Nothing here checks inqryStartDt against inqryEndDt or requires
 * any field to be set.
 */
package galralia.corebanking.core.document.document.interfaces.dto;

import bxm.common.annotaion.BxmCategory;
import bxm.vo.IValueObject;

import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@BxmCategory(type = "VO",
		logicalName = "document issue inquiry in",
		description = "document issue inquiry in")
public class DocIssueInqryIn implements IValueObject {


	/**
	 * Kept by reference. FIELDS records its type as String, the element type, rather than List.
	 */
	private List<String> docIssueIdList;
	private String docIssueStsCd;
	private String clHrarcyId;
	private String clId;
	private String inqryStartDt;
	private String inqryEndDt;

	public void setDocIssueIdList(List<String> docIssueIdList) {
		this.docIssueIdList = docIssueIdList;
	}

	public List<String> getDocIssueIdList() {
		return docIssueIdList;
	}

	public void setDocIssueStsCd(String docIssueStsCd) {
		this.docIssueStsCd = docIssueStsCd;
	}

	public String getDocIssueStsCd() {
		return docIssueStsCd;
	}

	public void setClHrarcyId(String clHrarcyId) {
		this.clHrarcyId = clHrarcyId;
	}

	public String getClHrarcyId() {
		return clHrarcyId;
	}

	public void setClId(String clId) {
		this.clId = clId;
	}

	public String getClId() {
		return clId;
	}

	public void setInqryStartDt(String inqryStartDt) {
		this.inqryStartDt = inqryStartDt;
	}

	public String getInqryStartDt() {
		return inqryStartDt;
	}

	public void setInqryEndDt(String inqryEndDt) {
		this.inqryEndDt = inqryEndDt;
	}

	public String getInqryEndDt() {
		return inqryEndDt;
	}

	/**
	 * Side table for undeclared names. A Hashtable forbids null values, so setting an undeclared
	 * name to null throws NullPointerException.
	 */
	private Hashtable<String, Object> $$_tempValueMap_$$; {
		$$_tempValueMap_$$ = new Hashtable<String, Object>();
	}

	public static final java.util.Map<String, Class<?>> FIELDS;

	static {
		Map<String, Class<?>> temp = new LinkedHashMap<String,Class<?>>();
		temp.put("docIssueIdList", String.class);
		temp.put("docIssueStsCd", String.class);
		temp.put("clHrarcyId", String.class);
		temp.put("clId", String.class);
		temp.put("inqryStartDt", String.class);
		temp.put("inqryEndDt", String.class);
		FIELDS = Collections.unmodifiableMap(temp);
	}

	/**
	 * A null fieldName throws NullPointerException at hashCode. A declared field that was never
	 * set returns null, the same result as an undeclared name with nothing stored.
	 */
	@Override
	public Object get(String fieldName) {
		switch(fieldName.hashCode()) {
		case 1192110650:
			return getDocIssueIdList();

		case -505985998:
			return getDocIssueStsCd();

		case 1998319861:
			return getClHrarcyId();

		case 3055460:
			return getClId();

		case 144181727:
			return getInqryStartDt();

		case 585925464:
			return getInqryEndDt();

		}
		if(this.$$_tempValueMap_$$.containsKey(fieldName)) {
			return this.$$_tempValueMap_$$.get(fieldName);
		}
		return null;
	}

	/**
	 * The cast to List<String> is unchecked, so the element type of docIssueIdList is not verified
	 * when it is set by name. Every other declared field throws ClassCastException on a non-String
	 * value.
	 */
	@Override
	public void set(String fieldName, Object value) {
		switch(fieldName.hashCode()) {
		case 1192110650:
			setDocIssueIdList((List<String>)value);
			break;

		case -505985998:
			setDocIssueStsCd((String)value);
			break;

		case 1998319861:
			setClHrarcyId((String)value);
			break;

		case 3055460:
			setClId((String)value);
			break;

		case 144181727:
			setInqryStartDt((String)value);
			break;

		case 585925464:
			setInqryEndDt((String)value);
			break;

		default:
			$$_tempValueMap_$$.put(fieldName, value);
			break;
		}
	}

	/**
	 * Builds a fresh ordered map of the six declared fields on each call, null values included and
	 * side-table entries excluded.
	 */
	@Override
	public Map<String, Object> getFieldValues() {
		Map<String, Object> map = new LinkedHashMap<String,Object>();
		map.put("docIssueIdList",getDocIssueIdList());
		map.put("docIssueStsCd",getDocIssueStsCd());
		map.put("clHrarcyId",getClHrarcyId());
		map.put("clId",getClId());
		map.put("inqryStartDt",getInqryStartDt());
		map.put("inqryEndDt",getInqryEndDt());
		return map;
	}


}
