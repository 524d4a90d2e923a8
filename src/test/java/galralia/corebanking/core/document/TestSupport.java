/*
 * Test helpers that make ids unique to a run, seed dictionary tables with raw SQL over the
 * configured JDBC connection, and open documents through the CaDocMngr bean with fixed basic
 * fields. openDocWithTemplate chains openDoc and registerTemplate, and assertError checks the
 * message code of a thrown BizApplicationException.
 */
package galralia.corebanking.core.document;

import galralia.corebanking.context.CbbApplicationContext;
import galralia.corebanking.core.document.configuration.interfaces.CaDoc;
import galralia.corebanking.core.document.configuration.interfaces.CaDocMngr;
import galralia.corebanking.core.document.document.interfaces.dto.DocBsicIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocClIO;
import galralia.corebanking.core.document.document.interfaces.dto.DocInstIO;
import galralia.corebanking.frm.app.BizApplicationException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.jupiter.api.function.Executable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/** Test data and ids; the dictionary rows of the application common are written with plain SQL. */
final class TestSupport {
    static final String NS = "http://cbp.galralia/cbpbook";
    /**
     * The class-load time in base 36, upper-cased, separates one run from the next, and sequence
     * separates ids within a run; for example, id("D") returns "D" + RUN + "1", then "D" + RUN +
     * "2".
     */
    private static final String RUN = Long.toString(System.currentTimeMillis(), 36).toUpperCase();
    private static int sequence;

    private TestSupport() {
    }

    /** An id that no earlier run used. */
    static synchronized String id(String prefix) {
        // The method is synchronized because ++sequence is not atomic, and parallel tests could
        // otherwise get the same id.
        return prefix + RUN + (++sequence);
    }

    static void sql(String... statements) throws SQLException {
        // Each call opens and closes its own connection from the jdbc.url, jdbc.user and
        // jdbc.password settings, and runs the statements in order.
        try (Connection connection = DriverManager.getConnection(CbbApplicationContext.getSetting("jdbc.url"),
                CbbApplicationContext.getSetting("jdbc.user"), CbbApplicationContext.getSetting("jdbc.password"));
                Statement statement = connection.createStatement()) {
            for (String s : statements) {
                // The first failing statement throws SQLException and skips the rest.
                statement.executeUpdate(s);
            }
        }
    }

    static void registerReferenceAttribute(String refObjCd, String... refAtrbtNms) throws SQLException {
        // INSERT IGNORE skips a row whose key already exists, so repeated registrations of the
        // same code do not fail.
        sql("INSERT IGNORE INTO cm_cd VALUES ('RefObjTpCd', '" + refObjCd + "', '" + refObjCd + "')");
        for (String refAtrbtNm : refAtrbtNms) {
            sql("INSERT IGNORE INTO cm_ref_atrbt VALUES ('" + refObjCd + "', '" + refAtrbtNm + "')");
        }
    }

    static String article(String body) {
        // The body is wrapped in an article root in the NS namespace.
        return "<article xmlns=\"" + NS + "\">" + body + "</article>";
    }

    static CaDocMngr caDocMngr() {
        return CbbApplicationContext.getBean(CaDocMngr.class, null);
    }

    /** Opens a DocBook document of that type. */
    static CaDoc openDoc(String docId, String docTpCd) throws BizApplicationException {
        // "01" is the default making type.
        return openDoc(docId, docTpCd, "01");
    }

    static CaDoc openDoc(String docId, String docTpCd, String docMkngTpCd) throws BizApplicationException {
        DocBsicIO docBsicIO = new DocBsicIO();
        docBsicIO.setDocId(docId);
        docBsicIO.setDocNm("Name of " + docId);
        // Status "01" and component "DC" are fixed for every test document.
        docBsicIO.setDocStsCd("01");
        docBsicIO.setDocTpCd(docTpCd);
        docBsicIO.setCmpntCd("DC");
        docBsicIO.setDocMkngTpCd(docMkngTpCd);
        return caDocMngr().openCaDoc(docBsicIO);
    }

    /** Opens a DocBook document and registers its template for the context's institution. */
    static CaDoc openDocWithTemplate(String docId, String template) throws BizApplicationException {
        // The document is opened with type "FM" before its template is attached.
        return registerTemplate(openDoc(docId, "FM"), template);
    }

    static CaDoc registerTemplate(CaDoc caDoc, String template) throws BizApplicationException {
        DocInstIO docInstIO = new DocInstIO();
        docInstIO.setDocId(caDoc.getDocId());
        docInstIO.setDocCntnt(template);
        caDoc.registerDocInst(docInstIO);
        return caDoc;
    }

    /** A class of the CERTIFICATE hierarchy. */
    static DocClIO docCl(String clId) {
        DocClIO docClIO = new DocClIO();
        docClIO.setClHrarcyId("CERTIFICATE");
        docClIO.setClId(clId);
        return docClIO;
    }

    static void assertError(String msgCd, Executable executable) {
        // The check passes only if a BizApplicationException with exactly this message code is
        // thrown; any other exception, or none, fails the test.
        assertEquals(msgCd, assertThrows(BizApplicationException.class, executable).getMsgCd());
    }
}
