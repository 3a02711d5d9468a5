/*
 * Tests the user, login and session queries of the database object supplied by DbFixture by
 * calling its methods in sequence and asserting the return codes, formatted lists and per-user
 * session status strings. Each test builds its own users and sessions on top of the preloaded
 * ADMIN account.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.HeadlessException;
import java.util.List;

import org.junit.jupiter.api.Test;

class LoginAndUsersTest extends DbFixture
{
    @Test
    void loginKnowsAdminsUsersDisabledAndUnknownAndTheDbVersion()
    {
        // checkUserName returns 1 for ADMIN and -1 for an unknown name. A newly inserted user
        // returns 0, and returns 2 after updateRights sets 2.
        assertEquals(1, db.checkUserName("ADMIN"));
        assertEquals(-1, db.checkUserName("NOBODY"));
        // The user is inserted as "bob" and then found as "BOB", so lookups here do not depend on
        // the case used at insert.
        assertEquals(0, db.insertUser("bob", "Bob Smith"));
        assertEquals(0, db.checkUserName("BOB"));
        assertEquals(0, db.updateRights("BOB", 2));
        assertEquals(2, db.checkUserName("BOB"));
        assertEquals(1, db.checkDbVersion(constants.AppVersion));
        assertEquals(0, db.checkDbVersion("v1.8"));
    }

    @Test
    void userListsFollowTheRights()
    {
        db.insertUser("bob", "Bob Smith");
        db.insertUser("eve", "Eve Stone");
        db.updateRights("EVE", 2);
        // Each entry is the upper-case user name, a space, then the full name. The true filter
        // keeps ADMIN and BOB, while false keeps only EVE, who has rights 2.
        assertEquals(List.of("ADMIN Administrator", "BOB Bob Smith", "EVE Eve Stone"), db.selectAllUsers());
        assertEquals(List.of("ADMIN Administrator", "BOB Bob Smith"), db.selectAllUsers(true));
        assertEquals(List.of("EVE Eve Stone"), db.selectAllUsers(false));
        // EVE, with rights 2, appears in neither admin list.
        assertEquals(List.of("ADMIN Administrator"), db.selectAdmins(true));
        assertEquals(List.of("BOB Bob Smith"), db.selectAdmins(false));
        // Re-inserting a name that differs only in case reaches Swing UI code, which throws
        // HeadlessException when the test runs without a display. The count that follows shows
        // that no row was added.
        assertThrows(HeadlessException.class, () -> db.insertUser("Bob", "Bob Again"));
        assertEquals(3, db.selectAllUsers().size());
    }

    @Test
    void forcingOneUserLeavesTheOthersOpenUntilTheyLogInAgain()
    {
        db.insertUser("bob", "Bob Smith");
        db.auditSession("ADMIN");
        db.auditSession("BOB");
        // A user with no session gets the empty string, while an open session reads "O".
        assertEquals("", db.checkForceClose("EVE"));
        assertEquals(List.of("ADMIN Administrator", "BOB Bob Smith"), db.selectActiveSessions());

        assertEquals(0, db.cancelSession("BOB"));
        assertEquals(constants.Session_FORCE_CLOSE, db.checkForceClose("BOB"));
        assertEquals("O", db.checkForceClose("ADMIN"));
        assertEquals(List.of("ADMIN Administrator"), db.selectActiveSessions());

        // Once BOB closes the session and audits a new one, his status returns from forced to
        // open.
        db.closeSession("BOB");
        db.auditSession("BOB");
        assertEquals("O", db.checkForceClose("BOB"));
    }

    @Test
    void allUsersForcesEveryOpenSession()
    {
        db.insertUser("bob", "Bob Smith");
        db.auditSession("ADMIN");
        db.auditSession("BOB");
        db.closeSession("ADMIN");
        String entry = "All users";
        // The substring up to the first space turns "All users" into "All". cancelSession("All")
        // forces BOB's open session to "F", leaves ADMIN's closed "C" as it is, and empties the
        // active list.
        assertEquals(0, db.cancelSession(entry.substring(0, entry.indexOf(' '))));
        assertEquals("F", db.checkForceClose("BOB"));
        assertEquals("C", db.checkForceClose("ADMIN"));
        assertEquals(List.of(), db.selectActiveSessions());
    }
}
