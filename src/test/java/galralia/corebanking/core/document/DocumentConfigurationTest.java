/*
 * Exercises document configuration from opening a document to previewing its template: loading by
 * id or search criteria, modifying and deleting, registering and versioning templates,
 * classifying, and checking template content. Each test creates its own documents with ids built
 * by TestSupport.id from a per-test prefix. It then reads them back through caDocMngr, DocCoreMngr
 * or DcDocMDso to see what was persisted. Failures are checked with TestSupport.assertError
 * against an expected message code. Some tests first insert reference rows with TestSupport.sql,
 * because the code under test reads them.
 */
package galralia.corebanking.core.document;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.applicationcommon.utility.interfaces.DateCoreUtils;
import galralia.corebanking.core.document.configuration.interfaces.CaDoc;
import galralia.corebanking.core.document.document.interfaces.DocCore;
import galralia.corebanking.core.document.document.interfaces.DocCoreMngr;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInqryIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocPreviewIO;
import galralia.corebanking.core.document.document.dso.DcDocMDso;
import galralia.corebanking.core.document.enums.DocMakingTpEnum;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static galralia.corebanking.core.document.TestSupport.article;
import static galralia.corebanking.core.document.TestSupport.assertError;
import static galralia.corebanking.core.document.TestSupport.docCl;
import static galralia.corebanking.core.document.TestSupport.caDocMngr;
import static galralia.corebanking.core.document.TestSupport.id;
import static galralia.corebanking.core.document.TestSupport.openDoc;
import static galralia.corebanking.core.document.TestSupport.openDocWithTemplate;
import static galralia.corebanking.core.document.TestSupport.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Document configuration through CaDocMngr and CaDoc. */
class DocumentConfigurationTest {
    /**
     * Expected value for dates the code fills in itself, such as a template's effective start
     * date; it is compared as a plain string with what is stored.
     */
    private static final String TODAY = DateCoreUtils.getCurrentDate(2);

    @Test
    void openDocumentOnceAndLoadItWithItsTranslatedName() throws Exception {
        String docId = id("C1_");
        openDoc(docId, "FM");
        // Opening the same id a second time must fail, so openDoc is expected to refuse a
        // duplicate document id.
        assertError("AAPATE0066", () -> openDoc(docId, "FM"));

        // The translated name is keyed by the type DOC, the document id and the language; getCaDoc
        // is expected to return it as the document name.
        sql("INSERT INTO cm_trnsfr_lng VALUES ('DOC', '" + docId + "', 'en', 'Balance certificate')");
        // The two-argument form takes the institution code "001" as well as the id; the
        // one-argument form below must load the same document.
        CaDoc caDoc = caDocMngr().getCaDoc("001", docId);
        assertEquals(docId, caDoc.getDocId());
        assertEquals("Balance certificate", caDoc.getDocBasic().getDocNm());
        assertEquals(docId, caDocMngr().getCaDoc(docId).getDocInst().getDocId());
        // An id that was never opened must raise AAPATE0016 instead of returning null.
        assertError("AAPATE0016", () -> caDocMngr().getCaDoc(id("UNKNOWN_")));
    }

    @Test
    void searchDocumentsByTemplateRegistration() throws Exception {
        String withTemplate = id("C3T_");
        String withoutTemplate = id("C3N_");
        // One document with a template and one without, so the filter on template registration has
        // one case on each side.
        openDocWithTemplate(withTemplate, article("<para>plain</para>"));
        openDoc(withoutTemplate, "FM");

        DocInqryIO docInqryIO = new DocInqryIO();
        docInqryIO.setInstCd("001");
        docInqryIO.setRgstrnDocTmpltYn("Y");
        // Other tests may leave documents in the same database, so the result is checked with
        // contains rather than by size.
        List<String> found = caDocMngr().getCaDoc(docInqryIO).stream().map(DocInqryIO::getDocId).collect(Collectors.toList());
        assertTrue(found.contains(withTemplate));
        assertTrue(!found.contains(withoutTemplate));

        // Clearing the template flag and setting docId narrows the search to exactly one row. Its
        // flag must come back as N and, with no translation row, its name as "Name of " plus the
        // id.
        docInqryIO.setRgstrnDocTmpltYn(null);
        docInqryIO.setDocId(withoutTemplate);
        List<DocInqryIO> one = caDocMngr().getCaDoc(docInqryIO);
        assertEquals(1, one.size());
        assertEquals("N", one.get(0).getRgstrnDocTmpltYn());
        assertEquals("Name of " + withoutTemplate, one.get(0).getDocNm());
    }

    @Test
    void modifyThenDeleteDocument() throws Exception {
        String docId = id("C4_");
        CaDoc caDoc = openDoc(docId, "FM");
        DocBsicIO modified = new DocBsicIO();
        modified.setDocId(docId);
        modified.setDocTpCd("RC");
        // Only id and type are set. The type must change and the status must then read 01 even
        // though the input left it unset.
        caDoc.modifyDoc(modified);
        assertEquals("RC", caDocMngr().getCaDoc(docId).getDocBasic().getDocTpCd());
        assertEquals("01", caDocMngr().getCaDoc(docId).getDocBasic().getDocStsCd());

        // The DSO is used directly because after delete the document can no longer be loaded
        // through caDocMngr.
        DcDocMDso dcDocMDso = CbbApplicationContext.getBean(DcDocMDso.class, null);
        String lastChngGuid = dcDocMDso.selectFromAll(docId).getLastChngGuid();
        // After delete, getCaDoc must fail while selectFromAll still finds the row with a
        // different last-change GUID. Delete is therefore expected to update the row rather than
        // remove it.
        caDocMngr().getCaDoc(docId).delete();
        assertError("AAPATE0016", () -> caDocMngr().getCaDoc(docId));
        assertNotEquals(lastChngGuid, dcDocMDso.selectFromAll(docId).getLastChngGuid());
    }

    @Test
    void registerTemplateWithItsReferenceAttributes() throws Exception {
        // The Customer object and its custNm attribute must be registered before a template may
        // refer to cust.Customer.custNm.
        TestSupport.registerReferenceAttribute("Customer", "custNm");
        String docId = id("C5_");
        CaDoc caDoc = openDoc(docId, "FM");
        DocInstIO docInstIO = new DocInstIO();
        docInstIO.setDocId(docId);

        docInstIO.setDocCntnt(article("<chapter/>"));
        // Content made of an empty chapter is rejected with AAPDCE0001 before any attribute check.
        assertError("AAPDCE0001", () -> caDoc.registerDocInst(docInstIO));
        docInstIO.setDocCntnt(article("<para>#{cust.Customer.unregisteredAtrbt}</para>"));
        // A placeholder naming an attribute that was not registered for Customer is rejected with
        // AAPDCE0015.
        assertError("AAPDCE0015", () -> caDoc.registerDocInst(docInstIO));

        // Uses three placeholder kinds: a reference object attribute, a system header field and an
        // extended attribute under XTN_ATR.
        docInstIO.setDocCntnt(article("<para>#{cust.Customer.custNm} #{CmnSysHdr.txDate} #{XTN_ATR.note}</para>"));
        caDoc.registerDocInst(docInstIO);
        // The reference attributes must be visible on the same CaDoc at once and on a freshly
        // loaded one.
        assertTrue(caDoc.getListReferenceAttribute().stream().anyMatch(a -> "custNm".equals(a.getRefAtrbtNm())));
        assertTrue(caDocMngr().getCaDoc(docId).getListReferenceAttribute().stream().anyMatch(a -> "custNm".equals(a.getRefAtrbtNm())));
        DocCore docCore = CbbApplicationContext.getBean(DocCoreMngr.class, null).getDocCore(docId);
        // No start date was given, so the template version is expected to start today.
        assertEquals(TODAY, docCore.getDocInst().getEfctvStartDt());
        // Only two attributes are stored: XTN_ATR is dropped and the header field gets the
        // variable name EMPTY. Sorting makes the check independent of load order; "EMPTY..." sorts
        // before "cust..." because uppercase letters compare below lowercase.
        assertEquals(Arrays.asList("EMPTY.CmnSysHdr.txDate", "cust.Customer.custNm"),
                docCore.getListReferenceAttribute().stream()
                        .map(a -> a.getRefObjVarNm() + "." + a.getRefObjCd() + "." + a.getRefAtrbtNm())
                        .sorted().collect(Collectors.toList()));
    }

    @Test
    void modifyTemplateAsNewVersionOrInPlace() throws Exception {
        String docId = id("C6_");
        CaDoc caDoc = TestSupport.openDocWithTemplate(docId, article("<para>first</para>"));
        // Start date of the second template version, one month after today.
        String later = DateCoreUtils.getDateMonthAfter(1, TODAY);

        DocInstIO newVersion = new DocInstIO();
        newVersion.setDocId(docId);
        // Y asks for a new version starting at later, beside the one that started today.
        newVersion.setNewSaveYn("Y");
        newVersion.setEfctvStartDt(later);
        newVersion.setDocCntnt(article("<para>second</para>"));
        // The template object is reused for the in-place change that follows; the change is
        // expected to edit the newer version and add no third one.
        caDoc.modifyDocInst(newVersion);

        DocInstIO inPlace = new DocInstIO();
        inPlace.setDocId(docId);
        inPlace.setNewSaveYn("N");
        inPlace.setEfctvStartDt(later);
        inPlace.setDocCntnt(article("<para>second, changed</para>"));
        caDoc.modifyDocInst(inPlace);

        // History comes back newest first. The later version runs to 99991231 and holds the
        // in-place change. The first version now ends the day before later, so the two ranges do
        // not overlap.
        List<DocInstIO> history = CbbApplicationContext.getBean(DocCoreMngr.class, null).getDocHistory("001", docId);
        assertEquals(2, history.size());
        assertEquals(later, history.get(0).getEfctvStartDt());
        assertEquals("99991231", history.get(0).getEfctvEndDt());
        assertTrue(history.get(0).getDocCntnt().contains("second, changed"));
        assertEquals(TODAY, history.get(1).getEfctvStartDt());
        assertEquals(DateCoreUtils.getDateDayBefore(1, later), history.get(1).getEfctvEndDt());
        assertEquals(2, caDocMngr().getCaDoc(docId).getDocInstHistory("001").size());
        // The current template is still the first version, because later has not been reached yet.
        assertTrue(caDocMngr().getCaDoc(docId).getDocInst().getDocCntnt().contains("first"));

        String todayDocId = id("C6T_");
        DocInstIO noStartDate = new DocInstIO();
        noStartDate.setDocId(todayDocId);
        // In-place change without a start date on a document whose only version starts today.
        noStartDate.setNewSaveYn("N");
        noStartDate.setDocCntnt(article("<para>changed today</para>"));
        TestSupport.openDocWithTemplate(todayDocId, article("<para>first</para>")).modifyDocInst(noStartDate);
        List<DocInstIO> todayHistory = CbbApplicationContext.getBean(DocCoreMngr.class, null).getDocHistory("001", todayDocId);
        assertEquals(1, todayHistory.size());
        // The change is expected to replace today's version, so there is still one version
        // covering today to 99991231.
        assertEquals(TODAY + "-99991231", todayHistory.get(0).getEfctvStartDt() + "-" + todayHistory.get(0).getEfctvEndDt());
        assertTrue(todayHistory.get(0).getDocCntnt().contains("changed today"));

        DocInstIO againToday = new DocInstIO();
        againToday.setDocId(todayDocId);
        againToday.setNewSaveYn("Y");
        againToday.setDocCntnt(article("<para>again today</para>"));
        // A new version with no start date is rejected with AAPATE0075 here. registerDocInst with
        // the flag cleared instead replaces the content and keeps a single version.
        assertError("AAPATE0075", () -> caDocMngr().getCaDoc(todayDocId).modifyDocInst(againToday));
        againToday.setNewSaveYn(null);
        caDocMngr().getCaDoc(todayDocId).registerDocInst(againToday);
        todayHistory = CbbApplicationContext.getBean(DocCoreMngr.class, null).getDocHistory("001", todayDocId);
        assertEquals(1, todayHistory.size());
        assertTrue(todayHistory.get(0).getDocCntnt().contains("again today"));
    }

    @Test
    void classifyDocumentsAndListThemByClassOrSubclass() throws Exception {
        String parent = id("CL_P");
        String child = id("CL_C");
        // Two classes in the CERTIFICATE hierarchy, the child pointing to the parent as its upper
        // class and the parent having none.
        sql("INSERT INTO cm_cl VALUES ('CERTIFICATE', '" + parent + "', NULL)",
                "INSERT INTO cm_cl VALUES ('CERTIFICATE', '" + child + "', '" + parent + "')");
        String first = id("C7A_");
        String second = id("C7B_");
        // The first document is classed under both parent and child, the second only under child.
        openDocWithTemplate(first, article("<para>first</para>")).registerDocClassificationList("001",
                Arrays.asList(docCl(parent), docCl(child)));
        CaDoc secondDoc = openDocWithTemplate(second, article("<para>second</para>"));
        secondDoc.registerDocClassificationInfo("001", docCl(child));

        // Listing by child returns both documents in the order first, second.
        assertEquals(Arrays.asList(first, second), docIds(caDocMngr().getListDocInfoByClassification("001", child, "CERTIFICATE")));
        // Listing by parent also takes in the child class, so first appears once per class it
        // holds: first, first, second.
        List<DocCore> byTree = CbbApplicationContext.getBean(DocCoreMngr.class, null).getListDocCoreByClassification(parent);
        assertEquals(Arrays.asList(first, first, second), byTree.stream().map(d -> {
            try {
                // getDocId declares a checked exception, which a stream lambda cannot throw, so it
                // is wrapped.
                return d.getDocId();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).collect(Collectors.toList()));

        secondDoc.deleteDocClassificationInfo("001", docCl(child));
        // Registering a list with only the parent must replace the first document's earlier two
        // classes, leaving one.
        caDocMngr().getCaDoc(first).registerDocClassificationList("001", Arrays.asList(docCl(parent)));
        // With no document left under child, the listing returns null rather than an empty list.
        assertNull(caDocMngr().getListDocInfoByClassification("001", child, "CERTIFICATE"));
        assertEquals(1, caDocMngr().getCaDoc(first).getClassificationList("001").size());
    }

    @Test
    void checkTemplate() throws Exception {
        // A DocBook article with a title and a para carrying role and cbp_mltlng attributes passes
        // the check.
        caDocMngr().checkDocContent(article("<title>t</title><para role=\"r\" cbp_mltlng=\"en\">p</para>"), DocMakingTpEnum.DOCBOOK);
        // An empty article and an empty stylesheet are both rejected with AAPDCE0001.
        assertError("AAPDCE0001", () -> caDocMngr().checkDocContent("<article/>", DocMakingTpEnum.DOCBOOK));
        assertError("AAPDCE0001", () -> caDocMngr().checkDocContent("<xsl:stylesheet/>", DocMakingTpEnum.DOCBOOK_STYLESHEET));
        // A real local file is written so that the external entities below point to something that
        // exists.
        Path localFile = Files.writeString(Files.createTempFile("entity", ".txt"), "local file");
        // Content whose DOCTYPE declares a SYSTEM entity must be rejected for both DocBook and
        // stylesheet content, even though the entity's target file exists.
        assertError("AAPDCE0001", () -> caDocMngr().checkDocContent("<!DOCTYPE article [<!ENTITY x SYSTEM \"" + localFile.toUri()
                + "\">]>" + article("<title>&x;</title>"), DocMakingTpEnum.DOCBOOK));
        assertError("AAPDCE0001", () -> caDocMngr().checkDocContent("<!DOCTYPE xsl:stylesheet [<!ENTITY x SYSTEM \"" + localFile.toUri()
                + "\">]><xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"><xsl:template match=\"/\">&x;</xsl:template></xsl:stylesheet>",
                DocMakingTpEnum.DOCBOOK_STYLESHEET));
    }

    @Test
    void previewTemplateWithEachKindOfStylesheet() throws Exception {
        DocPreviewIO preview = new DocPreviewIO();
        // With language ko only the para marked ko must appear in the HTML, and the one marked en
        // must be dropped.
        preview.setLngCd("ko");
        preview.setDocCntnt(article("<title>Terms</title><para cbp_mltlng=\"en\">Hello</para><para cbp_mltlng=\"ko\">Annyeong</para>"));
        String html = caDocMngr().previewDocContent(preview, DocMakingTpEnum.DOCBOOK);
        assertTrue(html.contains("<title>Terms</title>") && html.contains("<p>Annyeong</p>") && !html.contains("Hello"), html);

        // The stylesheet named plain is expected to add class="plain" to the output.
        preview.setDocStylesheetUrl("plain");
        assertTrue(caDocMngr().previewDocContent(preview, DocMakingTpEnum.DOCBOOK).contains("class=\"plain\""));

        String stylesheetId = id("SS_");
        // Registers a stylesheet document that imports the cbpbook XHTML stylesheet and wraps its
        // result in a section. Previewing with this document id as the stylesheet must yield both
        // the section and the title.
        TestSupport.registerTemplate(openDoc(stylesheetId, "SS", "02"), "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
                + "<xsl:import href=\"res/cbpbook/xsl/cbpbook/xhtml/cbpbook.xsl\"/>"
                + "<xsl:template match=\"/\"><section><xsl:apply-imports/></section></xsl:template></xsl:stylesheet>");
        preview.setDocStylesheetUrl(stylesheetId);
        String styled = caDocMngr().previewDocContent(preview, DocMakingTpEnum.DOCBOOK);
        assertTrue(styled.contains("<section>") && styled.contains("<title>Terms</title>"), styled);
    }

    /**
     * Reduces search results to their document ids, so the order can be compared with
     * assertEquals.
     */
    private static List<String> docIds(List<DocInqryIO> list) {
        return list.stream().map(DocInqryIO::getDocId).collect(Collectors.toList());
    }
}
