/*
 * Runs DocumentExample.main twice into one temporary output directory against the same database.
 * It then checks what was written: exactly four files, one HTML file containing the certificate
 * text, and one file starting with the PDF signature.
 */
package galralia.corebanking.core.document;

import galralia.corebanking.core.document.example.DocumentExample;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The example program, run twice on the same database. */
class DocumentExampleTest {

    @Test
    void exampleIssuesAndPrintsTheDocumentAsHtmlAndPdf(@TempDir Path outputDir) throws Exception {
        DocumentExample.main(new String[] {outputDir.toString()});
        // The second run must not fail on rows the first run left behind.
        DocumentExample.main(new String[] {outputDir.toString()});
        List<Path> files;
        try (Stream<Path> list = Files.list(outputDir)) {
            files = list.sorted().collect(Collectors.toList());
        }
        assertEquals(4, files.size());
        Path html = files.stream().filter(p -> p.toString().endsWith(".html")).findFirst().get();
        assertTrue(new String(Files.readAllBytes(html), StandardCharsets.UTF_8).contains("We certify that Hong Gildong"));
        Path pdf = files.stream().filter(p -> p.toString().endsWith(".pdf")).findFirst().get();
        // ISO_8859_1 maps every byte to one character, so binary PDF bytes decode without error
        // before the signature check.
        assertTrue(new String(Files.readAllBytes(pdf), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }
}
