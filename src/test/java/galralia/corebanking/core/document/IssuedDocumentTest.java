/*
 * Tests issuing, receiving, storing, printing, closing, discarding and searching issued documents
 * through DocCoreMngr and DocIssueCore. Most tests share one template document, registered once
 * before all tests and held in docId. Issuing goes through the issue helper, which combines that
 * template with the customer map from referenceObjects and the extended attribute note=urgent from
 * issueIn. Expected text such as "Dear Kim", "Account 123-**" or "Note urgent" follows from those
 * two helpers. Some tests open extra documents with no content to cover other document types.
 */
package galralia.corebanking.core.document;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.utility.interfaces.DateCoreUtils;
import galralia.corebanking.core.document.document.interfaces.DocCore;
import galralia.corebanking.core.document.document.interfaces.DocCoreMngr;
import galralia.corebanking.core.document.document.interfaces.DocIssueCore;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueInqryIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueInqryOut;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueStsChngIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocPrntIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocReceiveIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocStorageIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocXtnAtrbtIO;
import galralia.corebanking.core.document.enums.DocIssueStsChngRsnEnum;
import galralia.corebanking.core.document.enums.DocIssueStsEnum;
import galralia.corebanking.core.document.enums.PrntWayTpEnum;

import bxm.omm.root.IOmmObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static galralia.corebanking.core.document.TestSupport.article;
import static galralia.corebanking.core.document.TestSupport.assertError;
import static galralia.corebanking.core.document.TestSupport.docCl;
import static galralia.corebanking.core.document.TestSupport.id;
import static galralia.corebanking.core.document.TestSupport.openDoc;
import static galralia.corebanking.core.document.TestSupport.openDocWithTemplate;
import static galralia.corebanking.core.document.TestSupport.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Issued documents through DocCoreMngr, DocCore and DocIssueCore. */
class IssuedDocumentTest {
    /**
     * Expected value for dates the code sets itself, such as the header date, discard date and
     * default effective end.
     */
    private static final String TODAY = DateCoreUtils.getCurrentDate(2);
    /**
     * Placeholders cover language-tagged paragraphs, masking, a code lookup, an extended
     * attribute, the header date and a nested cbp_foreach. Mask ###-** applied to 12345 gives
     * 123-**. item.RSRV_WORD.seqNo numbers the outer loop items 1 and 2, and subitem refers to the
     * inner loop's rows.
     */
    private static final String TEMPLATE = article("<title>Statement</title>"
            + "<para cbp_mltlng=\"en\">Dear #{cust.Customer.custNm}</para>"
            + "<para cbp_mltlng=\"ko\">Annyeong #{cust.Customer.custNm}</para>"
            + "<para>Account #{cust.Customer.acctNo,masking=\"###-**\"}</para>"
            + "<para>Grade #{cust.Customer.gradeCd,cdNbr=CustGrade}</para>"
            + "<para>Note #{XTN_ATR.note} on #{CmnSysHdr.txDate}</para>"
            + "<itemizedlist cbp_foreach=\"cust.Customer.accounts\"><listitem><para>#{item.RSRV_WORD.seqNo}: #{item.acctNo}</para>"
            + "<itemizedlist cbp_foreach=\"#{item.txs}\"><listitem><para>tx #{subitem.amt}</para></listitem></itemizedlist></listitem></itemizedlist>");
    /**
     * Set once in registerTemplate and read by every test that issues from the shared template.
     */
    private static String docId;

    @BeforeAll
    static void registerTemplate() throws Exception {
        // Four attributes are registered here. The stored template's five reference attributes are
        // these plus CmnSysHdr.txDate.
        TestSupport.registerReferenceAttribute("Customer", "custNm", "acctNo", "gradeCd", "accounts");
        // INSERT IGNORE lets a second run on the same database skip the existing code row instead
        // of failing.
        sql("INSERT IGNORE INTO cm_cd VALUES ('CustGrade', 'G1', 'Gold')");
        docId = id("D_");
        // The class id docId + "CL" is used again when searching issued documents by class.
        openDocWithTemplate(docId, TEMPLATE).registerDocClassificationInfo("001", docCl(docId + "CL"));
    }

    @Test
    void getDocumentWithTemplateAttributesAndClasses() throws Exception {
        DocCore docCore = mngr().getDocCore(docId);
        // The stored template content must equal TEMPLATE exactly.
        assertEquals(TEMPLATE, docCore.getDocInst().getDocCntnt());
        assertEquals(5, docCore.getListReferenceAttribute().size());
        assertEquals(docId + "CL", docCore.getClassificationList("001").get(0).getClId());
        assertTrue(mngr().isDocId(docId));
        assertFalse(mngr().isDocId(id("NONE_")));
    }

    @Test
    void issueDocumentFromTemplateAndReferenceObjects() throws Exception {
        DocIssueCore docIssue = issue(docId, "en");
        String content = docIssue.getDocIssueCore().getDocIssueCntnt();
        // Language en keeps the Dear paragraph and drops the one marked ko.
        assertTrue(content.contains("Dear Kim") && !content.contains("Annyeong"), content);
        assertTrue(content.contains("Account 123-**"), content);
        assertTrue(content.contains("Grade Gold"), content);
        // "urgent" comes from the extended attribute in issueIn, and the date from the system
        // header.
        assertTrue(content.contains("Note urgent on " + TODAY), content);
        // Loop numbering starts at 1, so the two accounts render as "1: A-1" and "2: B-2".
        assertTrue(content.contains("1: A-1") && content.contains("2: B-2"), content);
        assertTrue(content.contains("tx fee A-1") && content.contains("tx fee B-2"), content);
        // A fresh issue must have exactly one status change, with code 01.
        assertEquals(Arrays.asList("01"), statuses(mngr().getDocIssueCore(docIssue.getDocIssueId())));
        assertTrue(issue(docId, "ko").getDocIssueCore().getDocIssueCntnt().contains("Annyeong Kim"));
        // Issue ids are numeric strings, and a later issue must get a larger number.
        assertTrue(Long.parseLong(issue(docId, "en").getDocIssueId()) > Long.parseLong(docIssue.getDocIssueId()));

        Map<String, Object> unknownGrade = referenceObjects();
        ((Map<String, Object>) unknownGrade.get("cust.Customer")).put("gradeCd", "G9");
        String unknownGradeContent = mngr().issueDoc(mngr().getDocCore(docId), issueIn("en"), unknownGrade).getDocIssueCore().getDocIssueCntnt();
        // G9 has no row for CustGrade, so the raw code is expected in the output.
        assertTrue(unknownGradeContent.contains("Grade G9"), unknownGradeContent);
        // A document with no template content can still be issued and starts with status 01.
        assertEquals(Arrays.asList("01"), statuses(mngr().issueDoc(openDoc(id("NC_"), "SD", "99"), issueIn("en"), referenceObjects())));

        // An empty issue request with no reference objects is rejected with AAPCME0165.
        assertError("AAPCME0165", () -> mngr().issueDoc(mngr().getDocCore(docId), new DocIssueIn(), new HashMap<String, Object>()));
    }

    @Test
    void issueTemporaryDocumentAsHtmlPdfAndDoc() throws Exception {
        DocCore docCore = mngr().getDocCore(docId);
        // HTML results come back as text in getTrnsfrmDocCntnt, while PDF and DOC results come
        // back as an InputStream in getTrnsfrmDocObjCntnt.
        DocPrntIO html = mngr().issueTemporaryDoc(docCore, issueIn("en"), PrntWayTpEnum.HTML, referenceObjects());
        assertTrue(html.getTrnsfrmDocCntnt().contains("<title>Statement</title>") && html.getTrnsfrmDocCntnt().contains("Dear Kim"));
        DocPrntIO pdf = mngr().issueTemporaryDoc(docCore, issueIn("en"), PrntWayTpEnum.PDF, referenceObjects());
        assertTrue(new String(((InputStream) pdf.getTrnsfrmDocObjCntnt()).readAllBytes(), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        DocPrntIO doc = mngr().issueTemporaryDoc(docCore, issueIn("en"), PrntWayTpEnum.DOC, referenceObjects());
        assertTrue(new String(((InputStream) doc.getTrnsfrmDocObjCntnt()).readAllBytes(), StandardCharsets.UTF_8).contains("Dear Kim"));

        String headerOnlyId = id("HDR_");
        openDocWithTemplate(headerOnlyId, article("<para>Printed on #{CmnSysHdr.txDate}</para>"));
        // The overload without a reference map is expected to work for a template that needs only
        // header fields.
        assertTrue(mngr().issueTemporaryDoc(mngr().getDocCore(headerOnlyId), issueIn("en"), PrntWayTpEnum.HTML)
                .getTrnsfrmDocCntnt().contains("Printed on " + TODAY));

        String etcId = id("ETC_");
        TestSupport.registerTemplate(openDoc(etcId, "FM", "98"), "plain text");
        // A type FM document registered with plain text under 98 is rejected with AAPCME0019 when
        // issued temporarily as HTML.
        assertError("AAPCME0019", () -> mngr().issueTemporaryDoc(mngr().getDocCore(etcId), issueIn("en"), PrntWayTpEnum.HTML));
    }

    @Test
    void receiveDocumentOfReceivedType() throws Exception {
        DocReceiveIn docReceiveIn = new DocReceiveIn();
        docReceiveIn.setAtchmntFileId("scan-1");
        // Receipt exposes the amount, which is expected to be stored as the JSON
        // {"amount":"15.00"}.
        docReceiveIn.setDocIssueCntnt(new Receipt("15.00"));
        String received = mngr().receiveDoc(noContentDoc("PA"), docReceiveIn).getDocIssueId();
        DocIssueCore docIssue = mngr().getDocIssueCore(received);
        // A received document must start in status 03 and keep the attachment file id.
        assertEquals("03", docIssue.getDocIssueCore().getDocIssueStsCd());
        assertEquals("scan-1", docIssue.getDocIssueCore().getAtchmntFileId());
        assertEquals("{\"amount\":\"15.00\"}", docIssue.getDocIssueCore().getDocIssueCntnt());

        // Receiving against the shared template document is rejected with AAPDCE0004.
        assertError("AAPDCE0004", () -> mngr().receiveDoc(mngr().getDocCore(docId), docReceiveIn));
    }

    @Test
    void storeIssuedDocumentAndPrintItAtOnce() throws Exception {
        DocStorageIn docStorageIn = new DocStorageIn();
        docStorageIn.setDocIssueCntnt(new Receipt("9.99"));
        // The test expects print way 02 to come back as PrntWayTpEnum.HTML. Storing with a print
        // way logs one print at once.
        docStorageIn.setPrntWayTpCd("02");
        DocIssueCore stored = mngr().storageIssuedDoc(noContentDoc("SD"), docStorageIn);
        DocIssueCore loaded = mngr().getDocIssueCore(stored.getDocIssueId());
        assertEquals("{\"amount\":\"9.99\"}", loaded.getDocIssueCore().getDocIssueCntnt());
        assertEquals(1, loaded.getListDocPrint().size());
        assertEquals(PrntWayTpEnum.HTML, loaded.getLastPrintWayType());
        assertEquals(Arrays.asList("01"), statuses(loaded));

        // A storage request without content is rejected with AAPCME0006.
        assertError("AAPCME0006", () -> mngr().storageIssuedDoc(noContentDoc("SD"), new DocStorageIn()));
    }

    @Test
    void getIssuedDocumentAndItsDocument() throws Exception {
        String docIssueId = issue(docId, "en").getDocIssueId();
        DocIssueCore docIssue = mngr().getDocIssueCore("001", docIssueId);
        assertEquals(docId, docIssue.getDocId());
        assertEquals(docId, docIssue.getDocCore().getDocId());
        assertTrue(docIssue.getDocIssueCore().getDocIssueCntnt().contains("Dear Kim"));
        assertEquals(docId, mngr().getDocInfoByDocIssueId(docIssueId).getDocId());
        // An unknown issue id raises AAPATE0016.
        assertError("AAPATE0016", () -> mngr().getDocIssueCore(id("NONE")));
    }

    @Test
    void printIssuedDocumentWithPrintLogAndReprintFlag() throws Exception {
        String docIssueId = issue(docId, "en").getDocIssueId();
        DocIssueCore docIssue = mngr().getDocIssueCore(docIssueId);
        DocPrntIO html = docIssue.printDocIssue(print(PrntWayTpEnum.HTML));
        // The reprint flag depends on the print count, not the format: the first print is N and
        // the second Y.
        assertEquals("N", html.getRePrntYn());
        assertTrue(html.getTrnsfrmDocCntnt().contains("Dear Kim"));
        DocPrntIO pdf = docIssue.printDocIssue(print(PrntWayTpEnum.PDF));
        assertEquals("Y", pdf.getRePrntYn());
        assertTrue(new String(((InputStream) pdf.getTrnsfrmDocObjCntnt()).readAllBytes(), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        assertEquals(2, docIssue.getListDocPrint().size());
        assertEquals(PrntWayTpEnum.PDF, docIssue.getLastPrintWayType());

        DocIssueCore reloaded = mngr().getDocIssueCore(docIssueId);
        assertEquals(Arrays.asList("N", "Y"), reloaded.getListDocPrint().stream().map(DocPrntIO::getRePrntYn).collect(Collectors.toList()));
        // The latest print entry carries code 03, which the assertions above tie to the PDF print.
        assertEquals("03", reloaded.getDocPrint().getPrntWayTpCd());
        // A temporary print must render content without adding to the print log, so the count
        // stays at 2.
        assertTrue(reloaded.printTemporaryDocIssue(print(PrntWayTpEnum.HTML)).getTrnsfrmDocCntnt().contains("Dear Kim"));
        assertEquals(2, mngr().getDocIssueCore(docIssueId).getListDocPrint().size());

        // Once the effective term has ended, printing fails with AAPDCE0010; after a discard it
        // fails with AAPDCE0009.
        reloaded.closeEffectiveTerm(DateCoreUtils.getDateDayBefore(1, TODAY));
        assertError("AAPDCE0010", () -> reloaded.printDocIssue(print(PrntWayTpEnum.HTML)));
        reloaded.discardDocIssue(DocIssueStsChngRsnEnum.ETC, "lost", null);
        assertError("AAPDCE0009", () -> reloaded.printDocIssue(print(PrntWayTpEnum.HTML)));
    }

    @Test
    void discardOrChangeStatusWithHistory() throws Exception {
        DocIssueCore docIssue = issue(docId, "en");
        // The status change records the given staff id; the discard below passes null, which is
        // expected to be recorded as SYSTEM.
        docIssue.modifyDocIssueStatus(DocIssueStsEnum.DENIED, DocIssueStsChngRsnEnum.REVIEWER_REQUEST, "wrong name", "reviewer");
        docIssue.discardDocIssue(DocIssueStsChngRsnEnum.CUST_REQUEST, "no longer needed", null);
        assertTrue(docIssue.isDiscarded());
        // Discarding an issue that is already discarded is rejected with AAPDCE0009.
        assertError("AAPDCE0009", () -> docIssue.discardDocIssue(DocIssueStsChngRsnEnum.ETC, null, null));

        DocIssueCore reloaded = mngr().getDocIssueCore(docIssue.getDocIssueId());
        assertTrue(reloaded.isDiscarded());
        assertEquals(TODAY, reloaded.getDocIssueCore().getDscrdDt());
        List<DocIssueStsChngIO> history = reloaded.getListDocIssueStatusChange();
        // History keeps every change in order with sequence numbers 1, 2, 3: issue 01, the DENIED
        // change 04, and the discard 02.
        assertEquals(Arrays.asList("01", "04", "02"), history.stream().map(DocIssueStsChngIO::getDocIssueStsCd).collect(Collectors.toList()));
        assertEquals(Arrays.asList(1, 2, 3), history.stream().map(DocIssueStsChngIO::getChngSeqNbr).collect(Collectors.toList()));
        assertEquals("reviewer", history.get(1).getStsChngStaffId());
        assertEquals("SYSTEM", history.get(2).getStsChngStaffId());
    }

    @Test
    void closeEffectiveTerm() throws Exception {
        DocIssueCore docIssue = issue(docId, "en");
        assertTrue(docIssue.isEffective());
        // Without an explicit end, an issue is expected to stay effective until three months after
        // today.
        assertEquals(DateCoreUtils.getDateMonthAfter(3, TODAY), docIssue.getDocIssueCore().getEfctvEndDt());
        // A closing date later than the current end must leave the end unchanged, both in memory
        // and in the database.
        docIssue.closeEffectiveTerm(DateCoreUtils.getDateMonthAfter(12, TODAY));
        assertEquals(DateCoreUtils.getDateMonthAfter(3, TODAY), docIssue.getDocIssueCore().getEfctvEndDt());
        assertEquals(DateCoreUtils.getDateMonthAfter(3, TODAY),
                mngr().getDocIssueCore(docIssue.getDocIssueId()).getDocIssueCore().getEfctvEndDt());
        // Closing on yesterday makes the issue no longer effective, also after reloading.
        docIssue.closeEffectiveTerm(DateCoreUtils.getDateDayBefore(1, TODAY));
        assertFalse(docIssue.isEffective());
        assertFalse(mngr().getDocIssueCore(docIssue.getDocIssueId()).isEffective());
        DocStorageIn docStorageIn = new DocStorageIn();
        docStorageIn.setDocIssueCntnt(new Receipt("1.00"));
        // A stored issue without an effective end date must still be closable.
        DocIssueCore withoutEndDate = mngr().storageIssuedDoc(noContentDoc("SD"), docStorageIn);
        withoutEndDate.closeEffectiveTerm(DateCoreUtils.getDateDayBefore(1, TODAY));
        assertFalse(mngr().getDocIssueCore(withoutEndDate.getDocIssueId()).isEffective());
        DocIssueCore today = issue(docId, "en");
        // A null closing date leaves the issue effective.
        today.closeEffectiveTerm(null);
        assertTrue(mngr().getDocIssueCore(today.getDocIssueId()).isEffective());
    }

    @Test
    void listEffectiveIssueIds() throws Exception {
        String otherDocId = id("D10_");
        openDocWithTemplate(otherDocId, TEMPLATE);
        String effective = issue(docId, "en").getDocIssueId();
        DocIssueCore closed = issue(otherDocId, "en");
        closed.closeEffectiveTerm(DateCoreUtils.getDateDayBefore(1, TODAY));
        // The result maps each document id to its effective issue id; the closed issue is left
        // out, leaving one entry.
        Map<String, String> effectiveIds = mngr().getEffectiveDocumentIssueId(Arrays.asList(effective, closed.getDocIssueId()));
        assertEquals(1, effectiveIds.size());
        assertEquals(effective, effectiveIds.get(docId));
    }

    @Test
    void searchIssuedDocumentsByStatusPeriodAndClass() throws Exception {
        String otherDocId = id("D11_");
        openDocWithTemplate(otherDocId, TEMPLATE);
        String classified = issue(docId, "en").getDocIssueId();
        DocIssueCore discarded = issue(docId, "en");
        discarded.discardDocIssue(DocIssueStsChngRsnEnum.ETC, null, null);
        String unclassified = issue(otherDocId, "en").getDocIssueId();
        // Limiting the search to these three ids keeps rows from other tests out of the result.
        List<String> ids = Arrays.asList(classified, discarded.getDocIssueId(), unclassified);

        DocIssueInqryIn byStatus = new DocIssueInqryIn();
        byStatus.setDocIssueIdList(ids);
        byStatus.setDocIssueStsCd("01");
        byStatus.setInqryStartDt(TODAY);
        byStatus.setInqryEndDt(TODAY);
        // Status 01 on today leaves out the discarded issue; the other two come back in issue
        // order.
        assertEquals(Arrays.asList(classified, unclassified), issueIds(mngr().getDocumentIssueInfo(byStatus)));

        // The class filter keeps only the issue of the classified document and returns its class
        // id.
        byStatus.setClId(docId + "CL");
        byStatus.setClHrarcyId("CERTIFICATE");
        List<DocIssueInqryOut> byClass = mngr().getDocumentIssueInfo(byStatus);
        assertEquals(Arrays.asList(classified), issueIds(byClass));
        assertEquals(docId + "CL", byClass.get(0).getClId());

        byStatus.setClId(null);
        // A period starting a month ahead with no end matches nothing, and the result is expected
        // to be null.
        byStatus.setInqryStartDt(DateCoreUtils.getDateMonthAfter(1, TODAY));
        byStatus.setInqryEndDt(null);
        assertNull(mngr().getDocumentIssueInfo(byStatus));
    }

    /** An IOmmObject message that a caller stores or receives as the content of a document. */
    public static class Receipt implements IOmmObject {
        /**
         * Held unchanged and returned both by getAmount and by get("amount").
         */
        private final String amount;

        Receipt(String amount) {
            this.amount = amount;
        }

        public String getAmount() {
            return amount;
        }

        @Override
        public Object get(String fieldName) {
            // Only the field name "amount" has a value; every other name yields null.
            return "amount".equals(fieldName) ? amount : null;
        }
    }

    private static DocCoreMngr mngr() {
        // Looks the bean up on every call instead of caching it in a field.
        return CbbApplicationContext.getBean(DocCoreMngr.class, null);
    }

    private static DocIssueCore issue(String issuedDocId, String lngCd) throws Exception {
        // Issues from the stored template with the fixed extended attribute and customer map, so
        // every issue renders the same text apart from language.
        return mngr().issueDoc(mngr().getDocCore(issuedDocId), issueIn(lngCd), referenceObjects());
    }

    private static DocIssueIn issueIn(String lngCd) {
        // The extended attribute note=urgent fills #{XTN_ATR.note} in the template.
        DocXtnAtrbtIO note = new DocXtnAtrbtIO();
        note.setXtnAtrbtNm("note");
        note.setXtnAtrbtCntnt("urgent");
        DocIssueIn docIssueIn = new DocIssueIn();
        docIssueIn.setIssueLngCd(lngCd);
        docIssueIn.setXtnAtrbtList(Arrays.asList(note));
        return docIssueIn;
    }

    /**
     * The key cust.Customer matches the cust.Customer prefix of the template's placeholders.
     */
    private static Map<String, Object> referenceObjects() {
        Map<String, Object> customer = new HashMap<String, Object>();
        customer.put("custNm", "Kim");
        customer.put("acctNo", "12345");
        customer.put("gradeCd", "G1");
        customer.put("accounts", Arrays.asList(account("A-1"), account("B-2")));
        Map<String, Object> refObjectMap = new HashMap<String, Object>();
        refObjectMap.put("cust.Customer", customer);
        return refObjectMap;
    }

    private static Map<String, Object> account(String acctNo) {
        Map<String, Object> account = new HashMap<String, Object>();
        account.put("acctNo", acctNo);
        // Each account has one transaction whose amt is "fee " plus the account number, for
        // example "fee A-1".
        account.put("txs", Arrays.asList(Collections.singletonMap("amt", "fee " + acctNo)));
        return account;
    }

    private static DocCore noContentDoc(String docTpCd) throws Exception {
        // Opens a document of the given type with 99 and no template, then loads it as a DocCore
        // by its id.
        return mngr().getDocCore(openDoc(id("NC_"), docTpCd, "99").getDocId());
    }

    private static DocPrntIO print(PrntWayTpEnum prntWayTp) {
        DocPrntIO docPrntIO = new DocPrntIO();
        // Sends the enum's code value, since DocPrntIO carries the print way as a code.
        docPrntIO.setPrntWayTpCd(prntWayTp.getValue());
        return docPrntIO;
    }

    private static List<String> statuses(DocIssueCore docIssue) throws Exception {
        // Status codes of the issue's change history, in the order returned.
        return docIssue.getListDocIssueStatusChange().stream().map(DocIssueStsChngIO::getDocIssueStsCd).collect(Collectors.toList());
    }

    private static List<String> issueIds(List<DocIssueInqryOut> list) {
        return list.stream().map(DocIssueInqryOut::getDocIssueId).collect(Collectors.toList());
    }
}
