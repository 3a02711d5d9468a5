/*
 * Covers the created-ticket calls and the IRT, group and SO lookups of SQLiteDB on a fresh
 * database, counting on rows the script seeds, such as the Network group under IRT-NET and SO-DBA
 * under IRT-DB.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.HeadlessException;
import java.util.List;

import org.junit.jupiter.api.Test;

class CreatedTicketsTest extends DbFixture
{
    @Test
    void createdTicketIsAddedEditedReassignedAndDeleted()
    {
        // insertJumpCreated takes its arguments in a different order from the columns
        // selectAllJumpCreated returns, as the expected list below shows.
        assertEquals(0, db.insertJumpCreated("P20IN-000010", "ADMIN", "2026-05-04", "P20IN-000001", "Network", "SO-NET", "IRT-NET", "PRD", "c", "Switch"));
        assertThrows(HeadlessException.class,
                () -> db.insertJumpCreated("P20IN-000010", "ADMIN", "2026-05-05", "P20IN-000002", "Database", "SO-DBA", "IRT-DB", "DEV", "", "Other"));
        assertEquals(List.of("P20IN-000010", "P20IN-000001", "Switch", "2026-05-04", "Network", "SO-NET", "IRT-NET", "c", "PRD", "ADMIN"),
                db.selectAllJumpCreated());

        assertEquals(0, db.updateJumpCreated("P20IN-000010", "ADMIN", "2026-05-06", "P20IN-000002", "Database", "SO-DBA", "IRT-DB", "DEV", "d", "Disk"));
        // BOB has no Users row in this database, yet the update still returns 0.
        assertEquals(0, db.updateUserJumpCreated("P20IN-000010", "BOB"));
        assertEquals(0, db.updateJumpCreatedSubject("P20IN-000010", "Disk full"));
        assertEquals(List.of("P20IN-000010", "P20IN-000002", "Disk full", "2026-05-06", "Database", "SO-DBA", "IRT-DB", "d", "DEV", "BOB"),
                db.selectAllJumpCreated());

        assertTrue(db.checkJumpCreatedExist("P20IN-000010"));
        assertEquals(0, db.deleteJumpCreated("P20IN-000010"));
        assertFalse(db.checkJumpCreatedExist("P20IN-000010"));
    }

    @Test
    void affectationCombosNarrowEachOther()
    {
        assertEquals(0, db.insertAffGroup("IRT-NET", "Firewall"));
        assertEquals(0, db.insertSO("IRT-SEC", "SO-SEC"));
        assertEquals(0, db.insertAffGroup("IRT-SEC", "Firewall"));
        // The script is expected to refuse the same IRT and SO pair twice, which reaches the error
        // dialog.
        assertThrows(HeadlessException.class, () -> db.insertSO("IRT-SEC", "SO-SEC"));

        // DISTINCT lists Firewall once although it sits under two IRTs.
        assertEquals(List.of("Database", "Firewall", "Network"), db.getAffectedGroup());
        assertEquals(List.of("SO-DBA", "SO-NET", "SO-SEC"), db.getSO());
        // UNION merges the IRTs of both tables and drops the repeat of IRT-SEC.
        assertEquals(List.of("IRT-DB", "IRT-NET", "IRT-SEC"), db.getIRT());
        assertEquals(List.of("Firewall", "Network"), db.getAff4IRT("IRT-NET"));
        assertEquals(List.of("SO-SEC"), db.getSO4IRT("IRT-SEC"));
        assertEquals(List.of("IRT-NET", "IRT-SEC"), db.getIRTforGroup("Firewall"));
        assertEquals(List.of("IRT-DB"), db.getIRTforSO("SO-DBA"));
        // SO-NET reaches IRT-NET, whose groups are the seeded Network and the Firewall added
        // above.
        assertEquals(List.of("Firewall", "Network"), db.getAff4SO("SO-NET"));
        // Firewall sits under IRT-NET and IRT-SEC, whose SOs are SO-NET and SO-SEC.
        assertEquals(List.of("SO-NET", "SO-SEC"), db.getSO4Group("Firewall"));
    }
}
