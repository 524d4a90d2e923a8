/*
 * Runs the document life cycle end to end against beans taken from the application context. The
 * configuration manager opens a document, the returned configuration object registers the
 * template, the core manager issues it with reference objects, and the issued document is printed
 * twice. The steps must run in this order, because each one uses the id or object that the step
 * before it returned. Both output files are named by the issue id, so each run writes new files.
 */
package galralia.corebanking.core.document.example;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.document.configuration.interfaces.CaDoc;
import galralia.corebanking.core.document.configuration.interfaces.CaDocMngr;
import galralia.corebanking.core.document.document.interfaces.DocCoreMngr;
import galralia.corebanking.core.document.document.interfaces.DocIssueCore;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocIssueIn;
import galralia.corebanking.core.document.document.interfaces.dto.DocPrntIO;
import galralia.corebanking.core.document.enums.DocMakingTpEnum;
import galralia.corebanking.core.document.enums.DocStsEnum;
import galralia.corebanking.core.document.enums.DocTypEnum;
import galralia.corebanking.core.document.enums.PrntWayTpEnum;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Example of the caller's part: opens a document, registers its template for the context's institution,
 * issues it for a customer and prints it as HTML and PDF into files (default folder: example-output).
 */
public final class DocumentExample {
    /**
     * Holds two #{...} variables that are filled at issue time; the text around them is fixed.
     */
    private static final String TEMPLATE = "<article xmlns=\"http://cbp.galralia/cbpbook\">"
            + "<title>Certificate of account</title>"
            + "<para>We certify that #{cust.Customer.custNm} holds an account with us.</para>"
            + "<para>Issued on #{CmnSysHdr.txDate}.</para>"
            + "</article>";

    private DocumentExample() {
    }

    public static void main(String[] args) throws Exception {
        // A first argument, if given, replaces the output folder; Files.createDirectories further
        // down creates it when it is missing.
        Path outputDir = Paths.get(args.length > 0 ? args[0] : "example-output");
        CaDocMngr caDocMngr = CbbApplicationContext.getBean(CaDocMngr.class, null);
        DocCoreMngr docCoreMngr = CbbApplicationContext.getBean(DocCoreMngr.class, null);

        DocBsicIO docBsicIO = new DocBsicIO();
        // The millisecond suffix gives each run a new document id, so a rerun never opens an id
        // that already exists.
        docBsicIO.setDocId("ExampleCertificate" + System.currentTimeMillis());
        docBsicIO.setDocNm("Certificate of account");
        docBsicIO.setDocStsCd(DocStsEnum.NORMAL.getValue());
        docBsicIO.setDocTpCd(DocTypEnum.FM.getValue());
        docBsicIO.setDocMkngTpCd(DocMakingTpEnum.DOCBOOK.getValue());
        // openCaDoc returns the configuration object that the later steps use; the document id is
        // read back from it rather than from docBsicIO.
        CaDoc caDoc = caDocMngr.openCaDoc(docBsicIO);
        System.out.println("Opened document " + caDoc.getDocId());

        DocInstIO docInstIO = new DocInstIO();
        docInstIO.setDocId(caDoc.getDocId());
        docInstIO.setDocCntnt(TEMPLATE);
        // The returned DocInstIO replaces the local one, because the printout reads institution
        // code and effective dates from it and the example never set them.
        docInstIO = caDoc.registerDocInst(docInstIO);
        System.out.println("Registered its template for institution " + docInstIO.getInstCd()
                + ", effective " + docInstIO.getEfctvStartDt() + " to " + docInstIO.getEfctvEndDt());

        Map<String, Object> customer = new HashMap<String, Object>();
        customer.put("custNm", "Hong Gildong");
        Map<String, Object> refObjectMap = new HashMap<String, Object>();
        // The key cust.Customer matches the first two parts of #{cust.Customer.custNm}, and the
        // inner map holds the last part, custNm.
        refObjectMap.put("cust.Customer", customer);
        DocIssueIn docIssueIn = new DocIssueIn();
        docIssueIn.setIssueLngCd("en");
        // getDocCore looks the document up again by id, and issueDoc fills the template from
        // refObjectMap; the returned issue id names both output files.
        DocIssueCore docIssue = docCoreMngr.issueDoc(docCoreMngr.getDocCore(caDoc.getDocId()), docIssueIn, refObjectMap);
        System.out.println("Issued document " + docIssue.getDocIssueId() + " for " + customer.get("custNm"));

        Files.createDirectories(outputDir);
        Path html = outputDir.resolve(docIssue.getDocIssueId() + ".html");
        // For HTML, the print result's text content is written out as UTF-8 bytes.
        Files.write(html, print(docIssue, PrntWayTpEnum.HTML).getTrnsfrmDocCntnt().getBytes(StandardCharsets.UTF_8));
        Path pdf = outputDir.resolve(docIssue.getDocIssueId() + ".pdf");
        // For PDF, the object content is cast to an InputStream, read whole with readAllBytes
        // (Java 9 or later) and closed by try-with-resources.
        try (InputStream in = (InputStream) print(docIssue, PrntWayTpEnum.PDF).getTrnsfrmDocObjCntnt()) {
            Files.write(pdf, in.readAllBytes());
        }
        System.out.println("Printed it as HTML: " + html.toAbsolutePath());
        System.out.println("Printed it as PDF:  " + pdf.toAbsolutePath());
    }

    /**
     * Builds a print request that carries only the print way code and prints the issued document
     * with it.
     */
    private static DocPrntIO print(DocIssueCore docIssue, PrntWayTpEnum prntWayTp) throws Exception {
        DocPrntIO docPrntIO = new DocPrntIO();
        docPrntIO.setPrntWayTpCd(prntWayTp.getValue());
        return docIssue.printDocIssue(docPrntIO);
    }
}
