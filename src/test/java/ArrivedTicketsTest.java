/*
 * Exercises the arrived-ticket calls of SQLiteDB on a fresh database per test: adding, listing by
 * date range, refusing duplicates, editing, reassigning, deleting and the raw SQL console, plus a
 * separate transactional connection whose HTML rewrite shows only once committed. Failed writes
 * that pass showError reach JOptionPane, which throws HeadlessException in a headless run, so
 * assertThrows on that exception stands for the error dialog.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.HeadlessException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.List;

import org.junit.jupiter.api.Test;

class ArrivedTicketsTest extends DbFixture
{
    @Test
    void addedTicketIsListedBetweenInclusiveDatesWithItsOwnersName()
    {
        assertEquals(0, db.insertJump("P20IN-000001", "ADMIN", "2026-03-01", "Rebooted", "", "Server down", "PRD"));
        assertEquals(0, db.insertJump("P20IN-000002", "System", "2026-03-31", "Historical Ticket! Please see Jump solution!", "", "Old", "DEV"));
        assertEquals(0, db.insertJump("P20IN-000003", "ADMIN", "2026-04-01", "Fixed", "", "Later", "INT"));

        // Date DESC puts the later of the two in-range tickets first, BETWEEN keeps both bounds
        // and drops ticket 3, and System has no Users row, so the LEFT JOIN name is null and
        // select turns it into an empty string.
        assertEquals(List.of("P20IN-000002", "Old", "System", "2026-03-31", "Historical Ticket! Please see Jump solution!", "", "DEV", "",
                "P20IN-000001", "Server down", "ADMIN", "2026-03-01", "Rebooted", "", "PRD", "Administrator"),
                db.selectAllJump("2026-03-01", "2026-03-31"));
        // Three tickets at 8 values each give 3 × 8 = 24, so the script seeds no tickets.
        assertEquals(24, db.selectAllJump().size());
        assertTrue(db.checkJumpExist("P20IN-000003"));
        assertFalse(db.checkJumpExist("P20IN-000009"));
    }

    @Test
    void anExistingTicketIsRefusedLoudlyByAddAndSilentlyByMassImport()
    {
        db.insertJump("P20IN-000001", "ADMIN", "2026-03-01", "Rebooted", "", "Server down", "PRD");
        // SQLite refuses the same id again, and insertJump's error dialog throws here.
        assertThrows(HeadlessException.class,
                () -> db.insertJump("P20IN-000001", "ADMIN", "2026-03-02", "Other", "", "Other", "DEV"));
        assertEquals(-999, db.massInsertJump("P20IN-000001", "System", "2026-03-02", "Other", "", "Other", "DEV"));
        // Index 1 is the Subject of the only row, so neither refused insert changed it.
        assertEquals("Server down", db.selectAllJump().get(1));
        assertEquals(0, db.massInsertJump("P20IN-000002", "System", "2026-03-02", "Other", "", "Other", "DEV"));
    }

    @Test
    void editingMakesTheEditorTheOwnerAndAdminActionsRewriteOneTicket()
    {
        // insertUser upper-cases the id, which is why the edit below uses BOB and the join finds
        // Bob Smith.
        db.insertUser("bob", "Bob Smith");
        db.insertJump("P20IN-000001", "System", "2026-03-01", "Historical Ticket! Please see Jump solution!", "", "Old", "PRD");
        db.insertJump("P20IN-000002", "ADMIN", "2026-03-02", "Fixed", "", "Kept", "PRD");

        assertEquals(0, db.updateJumpArrived("P20IN-000001", "BOB", "2026-03-03", "Solved", "note", "New", "HML"));
        // The new date makes ticket 1 the newest, so its 8 values come first.
        assertEquals(List.of("P20IN-000001", "New", "BOB", "2026-03-03", "Solved", "note", "HML", "Bob Smith"),
                db.selectAllJump().subList(0, 8));

        assertEquals(0, db.updateUserJumpArrived("P20IN-000001", "ADMIN"));
        assertEquals(0, db.updateJumpArrivedSubject("P20IN-000001", "Clean"));
        assertEquals(List.of("Clean", "ADMIN"), db.selectAllJump().subList(1, 3));

        assertEquals(0, db.deleteJumpArrived("P20IN-000001"));
        assertEquals(List.of("P20IN-000002", "Kept"), db.selectAllJump().subList(0, 2));
        assertEquals(8, db.selectAllJump().size());
    }

    @Test
    void parseToHtmlTransactionIsSeenOnlyOnceCommitted()
    {
        db.insertJump("P20IN-000001", "ADMIN", "2026-03-01", "line one\nline two", "note", "Subject", "PRD");
        SQLiteDBtran tran = new SQLiteDBtran(genericFunctions.getDB_PATH(), constants.DB_NAME);
        tran.openTransactionalConnection();
        String solution = genericFunctions.toHTML("line one\nline two");
        // Index 4 is the Solution column; the db connection still reads the old text until the
        // commit.
        assertEquals(0, tran.updateJumpArrivedSolutionAndComment("P20IN-000001", solution, genericFunctions.toHTML("note")));
        assertEquals("line one\nline two", db.selectAllJump().get(4));
        tran.commitTransaction();
        assertEquals("<html><body><p>line one<br>line two<br></p></body></html>", db.selectAllJump().get(4));
        // toHTML also wraps a drive path found in the text in a file link.
        assertEquals("<html><body><p>See <a href=\"file://V:/docs/runbook.doc\">V:/docs/runbook.doc</a><br>then restart<br></p></body></html>",
                genericFunctions.toHTML("See V:/docs/runbook.doc\nthen restart"));
    }

    @Test
    void parseToHtmlCommitRefusedByALockedDatabaseSavesNothingAndFreesTheDatabase() throws Exception
    {
        db.insertJump("P20IN-000001", "ADMIN", "2026-03-01", "plain", "", "Subject", "PRD");
        db.insertJump("P20IN-000002", "ADMIN", "2026-03-02", "plain", "", "Subject", "PRD");
        SQLiteDBtran tran = new SQLiteDBtran(genericFunctions.getDB_PATH(), constants.DB_NAME);
        tran.openTransactionalConnection();
        assertEquals(0, tran.updateJumpArrivedSolutionAndComment("P20IN-000001", genericFunctions.toHTML("plain"), ""));
        try (Connection reader = DriverManager.getConnection("jdbc:sqlite:" + dir.resolve(constants.DB_NAME));
             ResultSet rs = reader.createStatement().executeQuery("SELECT TicketID FROM Tickets"))
        {
            // Stepping the result set leaves the reader holding the file open, so the pending
            // commit is expected to fail with -999.
            rs.next();
            assertEquals(-999, tran.commitTransaction());
        }
        // Ticket 2 is dated later and comes first, so ticket 1 starts at index 8 and its Solution
        // sits at 8 + 4 = 12, still plain after the refused commit.
        assertEquals("plain", db.selectAllJump().get(12));
        // This write going through shows the refused transaction no longer blocks the database.
        assertEquals(0, db.updateJumpArrivedSubject("P20IN-000001", "Written"));
    }

    @Test
    void adminSqlConsoleRunsTheStatementAndReportsAFailure()
    {
        // Solution and the other unnamed columns stay unset; only Subject at index 1 is checked.
        db.insertUnchecked("INSERT INTO Tickets (TicketID, Subject, UserID, Date) VALUES ('P20IN-000001', 'By SQL', 'System', '2026-01-05')");
        assertEquals("By SQL", db.selectAllJump().get(1));
        assertThrows(HeadlessException.class, () -> db.insertUnchecked("DELETE FROM NoSuchTable"));
    }
}
