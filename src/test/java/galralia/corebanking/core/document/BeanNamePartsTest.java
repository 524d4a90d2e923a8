/*
 * Integration tests that fetch beans by the string names other modules use and check their answers
 * against data the tests create through TestSupport. Each test builds its ids from a prefix with
 * id, and business rule failures are checked by message code through assertError. Institution 001
 * and classification hierarchy CERTIFICATE recur as the fixed setting of the issue and query
 * tests.
 */
package galralia.corebanking.core.document;

import galralia.corebanking.applicationcommon.codelibrary.interfaces.XtnCd;
import galralia.corebanking.applicationcommon.codelibrary.interfaces.dto.XtnCdIO;
import galralia.corebanking.applicationcommon.dictionary.interfaces.AtrbtVldtn;
import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.utility.interfaces.DateCoreUtils;
import galralia.corebanking.core.applicationcommon.utility.interfaces.InstCreationCoreUtils;
import galralia.corebanking.core.document.configuration.interfaces.CaDoc;
import galralia.corebanking.core.document.document.business.DocIssueMedia;
import galralia.corebanking.core.document.document.dao.dto.DcDocIssueDIO;
import galralia.corebanking.core.document.document.dao.dto.DcDocMIO;
import galralia.corebanking.core.document.document.dso.DcDocIssueDDdo;
import galralia.corebanking.core.document.document.dso.DcDocIssueDDso;
import galralia.corebanking.core.document.document.dso.DcDocMDdo;
import galralia.corebanking.core.document.document.dso.DcDocMDso;
import galralia.corebanking.core.document.document.interfaces.DocCore;
import galralia.corebanking.core.document.document.interfaces.DocCoreMngr;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueMediaIO;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static galralia.corebanking.core.document.TestSupport.article;
import static galralia.corebanking.core.document.TestSupport.assertError;
import static galralia.corebanking.core.document.TestSupport.docCl;
import static galralia.corebanking.core.document.TestSupport.caDocMngr;
import static galralia.corebanking.core.document.TestSupport.id;
import static galralia.corebanking.core.document.TestSupport.openDoc;
import static galralia.corebanking.core.document.TestSupport.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The parts that other modules call by bean name. */
class BeanNamePartsTest {

    @Test
    void documentIdsAsExtensionCodes() throws Exception {
        // Three documents of types FM, NO and SS, matched against the three extension-code beans
        // below.
        String formId = id("P1F_");
        String noticeId = id("P1N_");
        String stylesheetId = id("P1S_");
        openDoc(formId, "FM");
        openDoc(noticeId, "NO");
        openDoc(stylesheetId, "SS");
        // Adds a Korean name for the notice only, so the notice list asked in ko shows that name
        // and lngCd ko.
        sql("INSERT INTO cm_trnsfr_lng VALUES ('DOC', '" + noticeId + "', 'ko', 'Notice in Korean')");
        Map<String, Object> korean = new HashMap<String, Object>();
        korean.put("lngCd", "ko");

        // Each bean is cast to XtnCd, and every getListCode or checkCode call passes the bean's
        // own name as its first argument.
        XtnCd docId = (XtnCd) CbbApplicationContext.getBean("DocId");
        XtnCd noticeDocId = (XtnCd) CbbApplicationContext.getBean("NoticeDocId");
        XtnCd stylesheetDocId = (XtnCd) CbbApplicationContext.getBean("StylesheetDocIdImpl");
        // The DocId list contains all three new documents, whatever their type.
        assertTrue(codes(docId.getListCode("DocId", korean)).keySet().containsAll(Arrays.asList(formId, noticeId, stylesheetId)));
        Map<String, XtnCdIO> notices = codes(noticeDocId.getListCode("NoticeDocId", korean));
        assertEquals("Notice in Korean", notices.get(noticeId).getCdNm());
        assertEquals("ko", notices.get(noticeId).getLngCd());
        // The notice list leaves out the form.
        assertFalse(notices.containsKey(formId));
        Map<String, XtnCdIO> stylesheets = codes(stylesheetDocId.getListCode("StylesheetDocIdImpl", new HashMap<String, Object>()));
        // Asked with an empty parameter map, the stylesheet list reports en as the language.
        assertEquals("en", stylesheets.get(stylesheetId).getLngCd());
        assertFalse(stylesheets.containsKey(noticeId));

        // checkCode takes the id under key cd and answers whether it belongs to that bean's list;
        // a form id fails the notice check.
        assertTrue(docId.checkCode("DocId", Collections.singletonMap("cd", formId)));
        assertFalse(docId.checkCode("DocId", Collections.singletonMap("cd", id("NONE_"))));
        assertTrue(noticeDocId.checkCode("NoticeDocId", Collections.singletonMap("cd", noticeId)));
        assertFalse(noticeDocId.checkCode("NoticeDocId", Collections.singletonMap("cd", formId)));
        assertTrue(stylesheetDocId.checkCode("StylesheetDocIdImpl", Collections.singletonMap("cd", stylesheetId)));
    }

    @Test
    void futureDateValidation() throws Exception {
        AtrbtVldtn validation = (AtrbtVldtn) CbbApplicationContext.getBean("FutureDtVldtnImpl");
        String today = DateCoreUtils.getCurrentDate(2);
        // Today passes, a month later passes, and yesterday fails with AAPATE0070.
        assertTrue(validation.check(today));
        assertTrue(validation.check(DateCoreUtils.getDateMonthAfter(1, today)));
        assertError("AAPATE0070", () -> validation.check(DateCoreUtils.getDateDayBefore(1, today)));
    }

    @Test
    void createInstitutionFromReferenceInstitution() throws Exception {
        TestSupport.registerReferenceAttribute("Customer", "custNm");
        // Both institution codes are cut to ten characters after being built from id prefixes R
        // and N.
        String refInstCd = id("R").substring(0, 10);
        String instCd = id("N").substring(0, 10);
        String docId = id("P3_");
        CaDoc caDoc = openDoc(docId, "FM");
        DocInstIO docInstIO = new DocInstIO();
        docInstIO.setInstCd(refInstCd);
        docInstIO.setDocId(docId);
        docInstIO.setDocCntnt(article("<para>#{cust.Customer.custNm}</para>"));
        // The template and classification go into the reference institution only, so the new
        // institution can have them only through the creation step.
        caDoc.registerDocInst(docInstIO);
        caDoc.registerDocClassificationInfo(refInstCd, docCl(docId));

        ((InstCreationCoreUtils) CbbApplicationContext.getBean("InstCreationServiceImpl")).execute(refInstCd, instCd, new HashMap<String, Object>());

        // Reading with the new institution code shows what InstCreationServiceImpl copied: the
        // template content, the reference attribute custNm and the classification.
        DocCore copied = CbbApplicationContext.getBean(DocCoreMngr.class, null).getDocCore(instCd, docId);
        assertEquals(instCd, copied.getDocInst().getInstCd());
        assertEquals(docInstIO.getDocCntnt(), copied.getDocInst().getDocCntnt());
        assertEquals("custNm", copied.getListReferenceAttribute().get(0).getRefAtrbtNm());
        assertEquals(docId, copied.getClassificationList(instCd).get(0).getClId());
        // Exactly one document is found by classification in the new institution under
        // CERTIFICATE.
        assertEquals(1, caDocMngr().getListDocInfoByClassification(instCd, docId, "CERTIFICATE").size());
    }

    @Test
    void issueMediaRegisteredOnce() throws Exception {
        // A second create with the same IO fails with AAPCME0005, so a media id is registered
        // once.
        DocIssueMedia docIssueMedia = (DocIssueMedia) CbbApplicationContext.getBean("DocIssueMedia");
        DocIssueMediaIO docIssueMediaIO = new DocIssueMediaIO();
        docIssueMediaIO.setIssueMediaId(id("M"));
        docIssueMediaIO.setIssueMediaTpCd("EMAIL");
        docIssueMedia.create(docIssueMediaIO);
        assertEquals("EMAIL", docIssueMedia.getInformation(docIssueMediaIO.getIssueMediaId()).getIssueMediaTpCd());
        assertError("AAPCME0005", () -> docIssueMedia.create(docIssueMediaIO));
    }

    @Test
    void distributedVariantsAnswerAsTheDataServices() throws Exception {
        String docId = id("P5_");
        String clId = docId + "CL";
        // Registers the document's classification under institution 001, with a classification id
        // of the document id plus CL.
        TestSupport.openDocWithTemplate(docId, article("<para>p</para>")).registerDocClassificationInfo("001", docCl(clId));
        DocCoreMngr mngr = CbbApplicationContext.getBean(DocCoreMngr.class, null);
        // Issued with an empty DocIssueIn and no reference objects; the para holds no variables.
        String docIssueId = mngr.issueDoc(mngr.getDocCore(docId), new DocIssueIn(), null).getDocIssueId();
        String today = DateCoreUtils.getCurrentDate(2);

        // The data service comes from the context while the distributed variant is built with new,
        // and each query is run on both and the answers compared.
        DcDocMDso dso = CbbApplicationContext.getBean(DcDocMDso.class);
        DcDocMDso ddo = new DcDocMDdo();
        Function<List<DcDocMIO>, List<String>> docIds = list -> list.stream().map(DcDocMIO::getDocId).collect(Collectors.toList());
        // The classification lookup finds exactly this document and nothing else.
        assertEquals(Arrays.asList(docId), docIds.apply(ddo.selectByClId("001", "CERTIFICATE", clId)));
        assertEquals(docIds.apply(dso.selectByClId("001", "CERTIFICATE", clId)), docIds.apply(ddo.selectByClId("001", "CERTIFICATE", clId)));
        // selectList by document id on today's date reports rgstrnDocTmpltYn Y for the document
        // whose template was registered above.
        assertEquals("Y", ddo.selectList(today, "001", null, null, docId, null, null, null).get(0).getRgstrnDocTmpltYn());
        assertEquals(docId, ddo.selectByDocIssueId("001", docIssueId).getDocId());
        assertEquals(dso.selectByDocIssueId("001", docIssueId).getDocId(), ddo.selectByDocIssueId("001", docIssueId).getDocId());

        DcDocIssueDDso issueDso = CbbApplicationContext.getBean(DcDocIssueDDso.class);
        DcDocIssueDDso issueDdo = new DcDocIssueDDdo();
        List<String> ids = Arrays.asList(docIssueId);
        // Status 01, institution 001, hierarchy CERTIFICATE, today as both ends of the inquiry
        // range, the classification id and the issue id list; both objects must return the one
        // issue.
        List<DcDocIssueDIO> byDdo = issueDdo.selectOvrvwList("01", "001", "CERTIFICATE", today, today, clId, ids);
        List<DcDocIssueDIO> byDso = issueDso.selectOvrvwList("01", "001", "CERTIFICATE", today, today, clId, ids);
        assertEquals(1, byDdo.size());
        assertEquals(byDso.get(0).getDocIssueId(), byDdo.get(0).getDocIssueId());
        assertEquals(clId, byDdo.get(0).getClId());
        // An unknown classification id gives an empty list, which shows that the clId filter is
        // applied.
        assertTrue(issueDdo.selectOvrvwList("01", "001", "CERTIFICATE", today, today, clId + "X", ids).isEmpty());
        // With null hierarchy and classification the issue is still found, and its document id is
        // filled.
        assertNotNull(issueDdo.selectOvrvwList("01", "001", null, today, today, null, ids).get(0).getDocId());
    }

    /**
     * Indexes the codes by cd; toMap throws IllegalStateException on a repeated cd, which fails
     * the test.
     */
    private static Map<String, XtnCdIO> codes(List<XtnCdIO> list) {
        return list.stream().collect(Collectors.toMap(XtnCdIO::getCd, Function.identity()));
    }
}
