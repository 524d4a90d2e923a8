package galralia.corebanking.core.document.utility.business;

import galralia.corebanking.classinfo.annotation.CbbClassInfo;
import galralia.corebanking.core.applicationcommon.utility.interfaces.StringCoreUtils;
import galralia.corebanking.core.document.document.interfaces.DocCore;
import galralia.corebanking.core.document.enums.DocUrlCoreEnum;
import galralia.corebanking.core.document.enums.PrntWayTpEnum;
import galralia.corebanking.frm.app.BizApplicationException;

import bxm.common.annotaion.BxmCategory;
import bxm.container.annotation.BxmBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import com.openhtmltopdf.pdfboxout.PdfRendererBuilder;

/**
 * Transforms an issued document with its stylesheet for a print way.
 * For DOC it stands in for a Word renderer: it gives the transformed XHTML document, which word processors open.
 */
@BxmBean("DocTransformUtil")
@BxmCategory(logicalName = "Document transformer")
@CbbClassInfo(classType = "BO")
public class DocTransformUtil {
    /**
     * Marks stylesheetInfo as inline XSLT text rather than a file path; transfer strips it before
     * parsing.
     */
    private static final String TEXT_STYLESHEET_PREFIX = "text:";

    /**
     * The stylesheet of a print way: the stylesheet document's content ("text:" + XSLT), the file of a
     * stylesheet name in the custom folder of the print way, or the default stylesheet.
     */
    public String getStylesheetInformation(String stylesheetInfo, DocCore stylesheetDoc, PrntWayTpEnum prntWayTp,
            DocValidatorUtil docValidatorUtil) throws BizApplicationException {
        // Precedence: a stylesheet document wins over a name, and with neither the default HTML
        // stylesheet is used.
        if (stylesheetDoc != null) {
            stylesheetInfo = TEXT_STYLESHEET_PREFIX + docValidatorUtil.replaceDocUrlInformation(stylesheetDoc.getDocInst().getDocCntnt());
        } else if (!StringCoreUtils.isEmpty(stylesheetInfo)) {
            // For example, the name "letter" gives <URL_CBPBOOK_XSL_BASE>/<print way
            // description>/letter.xsl.
            String stylesheetFolder = DocUrlCoreEnum.URL_CBPBOOK_XSL_BASE.getValue() + "/" + prntWayTp.getDescription();
            stylesheetInfo = stylesheetFolder + "/" + stylesheetInfo + ".xsl";
            File stylesheetFile = new File(stylesheetInfo);
            // A name with ".." or an absolute path can resolve outside the print way's folder.
            // Such names, like missing files, fall back to the default HTML stylesheet instead of
            // failing.
            if (!_isInsideFolder(new File(stylesheetFolder), stylesheetFile) || !stylesheetFile.exists()) {
                stylesheetInfo = DocUrlCoreEnum.URL_CBPBOOK_DEFAULT_HTML_XSL.getValue();
            }
        } else {
            stylesheetInfo = DocUrlCoreEnum.URL_CBPBOOK_DEFAULT_HTML_XSL.getValue();
        }
        return stylesheetInfo;
    }

    /**
     * Applies the stylesheet ("text:" + XSLT, or a file path) to the document: a String for HTML, PAPER
     * and REPORT, an InputStream of a PDF for PDF, an InputStream of the transformed document for DOC.
     */
    public Object transfer(String docIssueCntnt, String stylesheetInfo, PrntWayTpEnum prntWayTp) throws BizApplicationException {
        try {
            // Inline XSLT has no location of its own, so it takes the default stylesheet's URI as
            // base. Its relative imports and includes then resolve against that folder, and PDF
            // rendering resolves relative resources the same way.
            String defaultStylesheetUri = new File(DocUrlCoreEnum.URL_CBPBOOK_DEFAULT_HTML_XSL.getValue()).toURI().toString();
            Source stylesheet = stylesheetInfo.startsWith(TEXT_STYLESHEET_PREFIX)
                    ? new StreamSource(new StringReader(stylesheetInfo.substring(TEXT_STYLESHEET_PREFIX.length())), defaultStylesheetUri)
                    : new StreamSource(new File(stylesheetInfo));
            StringWriter writer = new StringWriter();
            // A new Transformer on each call; a Transformer is not thread-safe, so none is shared.
            TransformerFactory.newInstance().newTransformer(stylesheet)
                    .transform(new StreamSource(new StringReader(docIssueCntnt)), new StreamResult(writer));
            String transformed = writer.toString();
            if (PrntWayTpEnum.PDF.equals(prntWayTp)) {
                return new ByteArrayInputStream(_renderPdf(transformed, defaultStylesheetUri));
            }
            if (PrntWayTpEnum.DOC.equals(prntWayTp)) {
                // The bytes are UTF-8, so readers of the stream must decode UTF-8.
                return new ByteArrayInputStream(transformed.getBytes(StandardCharsets.UTF_8));
            }
            return transformed;
        } catch (Exception e) {
            throw new BizApplicationException("AAPDCE0003", new Object[] {ExceptionUtil.getExceptionInformation(e)}, null, e);
        }
    }

    private byte[] _renderPdf(String xhtml, String baseUri) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PdfRendererBuilder builder = new PdfRendererBuilder();
        builder.withHtmlContent(xhtml, baseUri);
        builder.toStream(out);
        builder.run();
        return out.toByteArray();
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the compare. An IOException counts as
     * outside.
     */
    private static boolean _isInsideFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // The separator is appended so that a sibling such as base/html2 is not taken as
            // inside base/html.
            return filePath.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
