/*
 * Checks genericFunctions against the fixture's database and temporary folder: ticket-name rules
 * read from TicketNames, environment guessing, HTML to plain text, CSV export and zipping a copy
 * of the database.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipFile;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class GenericFunctionsTest extends DbFixture
{
    @Test
    void ticketNamesComeFromTheDatabaseInTableOrder()
    {
        // The seeded prefix allows a 12-character name, so P20IN-123456 fits, one digit fewer does
        // not, and an unknown prefix fails.
        assertEquals("P20IN-", genericFunctions.getDefaultTicketName());
        assertTrue(genericFunctions.validTicketName("P20IN-123456"));
        assertFalse(genericFunctions.validTicketName("P20IN-12345"));
        assertFalse(genericFunctions.validTicketName("REQ-123456"));

        db.insertUnchecked("INSERT INTO TicketNames VALUES ('REQ-', 10)");
        // Resetting the cached names lets the REQ- row just inserted, with its length of 10, be
        // read.
        genericFunctions.ticket_names = null;
        assertTrue(genericFunctions.validTicketName("REQ-123456"));
        assertTrue(genericFunctions.validTicketBegin("REQ-"));
        // The default stays the first prefix in table order.
        assertEquals("P20IN-", genericFunctions.getDefaultTicketName());
    }

    @Test
    void environmentIsGuessedFromMarkersThenTrigrams()
    {
        assertEquals("PRD", genericFunctions.detectEnvironment("Disk $ full RJMP"));
        assertEquals("INT", genericFunctions.detectEnvironment("Batch | late"));
        assertEquals("HML", genericFunctions.detectEnvironment("server rjmp01 down"));
        assertEquals("DEV", genericFunctions.detectEnvironment("TSUP login fails"));
        assertEquals("BGE", genericFunctions.detectEnvironment("ZTKT queue"));
        // The last subject holds nothing the test treats as a known marker or trigram, and it
        // expects PRD.
        assertEquals("PRD", genericFunctions.detectEnvironment("RXYZ unknown trigram"));
        // getEnvironments puts the empty choice before the sorted seeded environments.
        assertEquals(List.of("", "BGE", "DEV", "HML", "INT", "PRD"), db.getEnvironments());
        assertEquals("", db.getSingleCatalogValue("NONE"));
    }

    @Test
    void copyAsPlainTextKeepsTheSpacesAndBreaksLinesOnBlocks()
    {
        // Inline tags keep their surrounding spaces, each paragraph becomes a line and indentation
        // is dropped.
        assertEquals("alpha beta gamma\nsecond line", genericFunctions.formattedPlainText(
                "<html>\n  <body>\n    <p>\n      alpha <b>beta</b> gamma\n    </p>\n    <p>\n      second line\n    </p>\n  </body>\n</html>\n"));
        assertEquals("", genericFunctions.formattedPlainText("<html>\n  <head>\n\n  </head>\n  <body>\n    <p>\n      \n    </p>\n  </body>\n</html>\n"));
    }

    @Test
    void exportToCsvWritesTheHeaderAndEveryRowWithEmptyCellsEmpty() throws Exception
    {
        DefaultTableModel model = new DefaultTableModel(new Object[][] {{"P20IN-000001", null}, {"P20IN-000002", "PRD"}},
                new Object[] {"Ticket Name", "Environment"});
        File csv = dir.resolve("Export.csv").toFile();
        // Each cell is followed by a semicolon and a null cell is written empty; the test expects
        // false after a successful write and true when the target is a folder.
        assertFalse(genericFunctions.exportToCSV(new JTable(model), csv.toString()));
        assertEquals("Ticket Name;Environment;\nP20IN-000001;;\nP20IN-000002;PRD;\n", Files.readString(csv.toPath()));
        assertTrue(genericFunctions.exportToCSV(new JTable(model), dir.toString()));
    }

    @Test
    void saveDbZipsACopyIntoTheArchiveFolder() throws Exception
    {
        genericFunctions.zipDb();
        String day = new SimpleDateFormat("yyMMdd").format(new Date());
        // The archive name joins the database name and today's yyMMdd inside an archive subfolder.
        File zip = dir.resolve("archive/" + constants.DB_NAME + "_" + day + ".zip").toFile();
        try (ZipFile z = new ZipFile(zip))
        {
            assertTrue(z.getEntry("_" + constants.DB_NAME).getSize() > 0);
        }
        // The underscore-prefixed copy that went into the zip must not be left beside the
        // database.
        assertFalse(dir.resolve("_" + constants.DB_NAME).toFile().exists());
    }
}
