import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

import javax.swing.JOptionPane;

/**
 * Every call opens its own connection and closes it before returning, so each write commits on its
 * own under the driver's auto-commit and no state is held between calls.
 */
public class SQLiteDB
{
    /**
     * Tickets whose Solution contains this text anywhere count as having no solution in the hall
     * of fame and shame queries.
     */
    private static final String NO_SOLUTION = "Historical Ticket! Please see Jump solution!";
    /**
     * LEFT JOIN keeps tickets whose owner has no Users row, such as System; their name column
     * reads as "". The trailing space lets callers append WHERE or ORDER BY directly.
     */
    private static final String SELECT_JUMP = "SELECT t.TicketID, t.Subject, t.UserID, t.Date, t.Solution, t.Comments, t.Environment, "
            + "u.UserName FROM Tickets t LEFT JOIN Users u ON u.UserID=t.UserID ";
    /**
     * The column order differs from the parameter order of insertJump and massInsertJump, so both
     * pass subject second.
     */
    private static final String INSERT_JUMP = "INSERT INTO Tickets (TicketID, Subject, UserID, Date, Solution, Comments, Environment) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?);";

    private final String dbPath;
    private final String dbName;

    public SQLiteDB(String path, String name)
    {
        dbPath = path;
        dbName = name;
    }

    /**
     * Connect to the db
     */
    private Connection connect() throws SQLException
    {
        // SQLite connection string
        return DriverManager.getConnection("jdbc:sqlite:" + dbPath + dbName);
    } // -- ''connect''

    /**
     * Prepares SQL on C with VALUES bound to its ? in order
     */
    private PreparedStatement prepare(Connection c, String sql, Object... values) throws SQLException
    {
        // Values bind by position only, so their count and order must match the ? markers.
        PreparedStatement pstmt = c.prepareStatement(sql);
        for (int i = 0; i < values.length; i++)
        {
            // JDBC parameter indexes start at 1.
            pstmt.setObject(i + 1, values[i]);
        }
        return pstmt;
    } // -- ''prepare''

    /**
     * Runs one write on its own connection; 0 when it succeeded, -999 when SQLite refused it
     *
     * @param showError shows the SQLite message in an error dialog
     */
    private int write(String sql, boolean showError, Object... values)
    {
        // Resources close in reverse order: the statement first, then the connection.
        try (Connection c = connect(); PreparedStatement pstmt = prepare(c, sql, values))
        {
            // The update count is not checked, so an UPDATE or DELETE that matches no row still
            // returns 0.
            pstmt.execute();
            return 0;
        } catch (SQLException e)
        {
            if (showError)
            {
                // Without a display this call throws HeadlessException, so the failure escapes
                // instead of returning -999. The tests rely on this.
                JOptionPane.showMessageDialog(null, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }
            // Silent callers such as a mass import get -999 and can carry on with the next row.
            return -999;
        }
    } // -- ''write''

    /**
     * Runs one query on its own connection; every column of every row, in order, null read as ""
     */
    private ArrayList<String> select(String sql, Object... values)
    {
        ArrayList<String> result = new ArrayList<>();
        // An error is only printed. The caller gets the rows read so far and cannot tell a failure
        // from an empty result.
        try (Connection c = connect(); PreparedStatement pstmt = prepare(c, sql, values))
        {
            try (ResultSet rs = pstmt.executeQuery())
            {
                // The result is one flat list. The value of row r, column c (0-based) is at r *
                // columns + c.
                int columns = rs.getMetaData().getColumnCount();
                while (rs.next())
                {
                    for (int i = 1; i <= columns; i++)
                    {
                        // NULL and an empty string both come back as "".
                        result.add(rs.getString(i) == null ? "" : rs.getString(i));
                    }
                }
            }
        } catch (SQLException e)
        {
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
        }
        return result;
    } // -- ''select''

    /**
     * "USERID User Name" for each user the query returns as UserID, UserName
     */
    private ArrayList<String> userEntries(String sql, Object... values)
    {
        ArrayList<String> rows = select(sql, values);
        ArrayList<String> entries = new ArrayList<>();
        // Pairs are read two at a time. With 5 values, 2 entries are built and the odd one is
        // dropped.
        for (int i = 0; i < rows.size() / 2; i++)
        {
            // For example, "BOB Bob Smith".
            entries.add(rows.get(i * 2) + " " + rows.get(i * 2 + 1));
        }
        return entries;
    } // -- ''userEntries''

    //------------------------------------------------------------------------------------------------------------
    /**
     * Rights of USER: 0 user, 1 admin, 2 disabled, -1 unknown
     *
     * @param user
     */
    int checkUserName(String user)
    {
        ArrayList<String> rights = select("SELECT Rights FROM Users WHERE UserID=?;", user);
        // Throws NumberFormatException when Rights is NULL (read as "") or is not a number.
        return rights.isEmpty() ? -1 : Integer.parseInt(rights.get(0));
    } // -- ''checkUserName''

    /**
     * Records a new open session of USER
     *
     * @param user
     */
    void auditSession(String user)
    {
        // The time is the local time of the machine running this process, not UTC.
        write("INSERT INTO Sessions (UserID, LoginTime, Status) VALUES (?, datetime('now', 'localtime'), 'O');", true, user);
    } // -- ''auditSession''

    /**
     * Closes the sessions of USER that are still open, forced ones included
     *
     * @param user
     */
    void closeSession(String user)
    {
        // Matches on LogoutTime rather than Status, so sessions already marked by cancelSession
        // are closed as well.
        write("UPDATE Sessions SET Status='C', LogoutTime=datetime('now', 'localtime') WHERE UserID=? AND LogoutTime IS NULL;", true, user);
    } // -- ''closeSession''

    /**
     * Forces the open sessions of USER to close; "All" forces every open session
     *
     * @param user
     */
    int cancelSession(String user)
    {
        // The user is bound twice, once for the id and once for the "All" test. The forced status
        // leaves LogoutTime NULL, so a later closeSession still closes the session.
        return write("UPDATE Sessions SET Status=? WHERE Status='O' AND (UserID=? OR ?='All');", true,
                constants.Session_FORCE_CLOSE, user, user);
    } // -- ''cancelSession''

    /**
     * Status of the latest session of USER, "" when there is none
     *
     * @param user
     */
    String checkForceClose(String user)
    {
        // The latest session is the one with the highest SessionID.
        ArrayList<String> status = select("SELECT Status FROM Sessions WHERE UserID=? ORDER BY SessionID DESC LIMIT 1;", user);
        return status.isEmpty() ? "" : status.get(0);
    } // -- ''checkForceClose''

    /**
     * A user entry for each user with an open session
     */
    ArrayList<String> selectActiveSessions()
    {
        // The IN subquery lists a user once, even with several open sessions.
        return userEntries("SELECT UserID, UserName FROM Users WHERE UserID IN (SELECT UserID FROM Sessions WHERE Status='O') ORDER BY UserID;");
    } // -- ''selectActiveSessions''

    /**
     * 1 when the catalog VER equals REQVERSION, else 0
     *
     * @param reqVersion
     */
    int checkDbVersion(String reqVersion)
    {
        // A missing VER reads as "", and a null reqVersion always gives 0.
        return getSingleCatalogValue("VER").equals(reqVersion) ? 1 : 0;
    } // -- ''checkDbVersion''

    //------------------------------------------------------------------------------------------------------------
    /**
     * Catalog value of KEY, "" when missing
     *
     * @param key
     */
    String getSingleCatalogValue(String key)
    {
        ArrayList<String> value = select("SELECT Value FROM Catalog WHERE Key=?;", key);
        return value.isEmpty() ? "" : value.get(0);
    } // -- ''getSingleCatalogValue''

    /**
     * Ticket name prefix to full length, in table order
     */
    LinkedHashMap<String, Integer> getTicketNames()
    {
        // rowid order keeps insertion order, so the first row is the default ticket name.
        ArrayList<String> rows = select("SELECT Prefix, Length FROM TicketNames ORDER BY rowid;");
        LinkedHashMap<String, Integer> names = new LinkedHashMap<>();
        for (int i = 0; i < rows.size() / 2; i++)
        {
            // A repeated Prefix keeps its first position but takes the later length. Throws if
            // Length is not a number.
            names.put(rows.get(i * 2), Integer.parseInt(rows.get(i * 2 + 1)));
        }
        return names;
    } // -- ''getTicketNames''

    /**
     * All application trigrams
     */
    HashSet<String> getTrigrams()
    {
        // Duplicates collapse and the order is lost.
        return new HashSet<>(select("SELECT Trigram FROM Trigrams;"));
    } // -- ''getTrigrams''

    /**
     * "" (the empty choice) followed by the environments, sorted
     */
    ArrayList<String> getEnvironments()
    {
        ArrayList<String> environments = new ArrayList<>();
        // The empty choice sits at index 0, and selectStats removes it there.
        environments.add("");
        environments.addAll(select("SELECT Environment FROM Environments ORDER BY Environment;"));
        return environments;
    } // -- ''getEnvironments''

    //------------------------------------------------------------------------------------------------------------
    /**
     * Every user entry
     */
    ArrayList<String> selectAllUsers()
    {
        return userEntries("SELECT UserID, UserName FROM Users ORDER BY UserID;");
    } // -- ''selectAllUsers''

    /**
     * User entries of the enabled users (ENABLED) or of the disabled ones
     *
     * @param enabled
     */
    ArrayList<String> selectAllUsers(boolean enabled)
    {
        // Compares the 1 or 0 result of Rights=2 with the flag: true keeps the rights other than
        // 2, false keeps only 2. A NULL Rights matches neither.
        return userEntries("SELECT UserID, UserName FROM Users WHERE (Rights=2)<>? ORDER BY UserID;", enabled);
    } // -- ''selectAllUsers''

    /**
     * User entries of the admins (ADMINS) or of the enabled non-admins
     *
     * @param admins
     */
    ArrayList<String> selectAdmins(boolean admins)
    {
        // false asks for Rights=0, which leaves out the disabled users (2).
        return userEntries("SELECT UserID, UserName FROM Users WHERE Rights=? ORDER BY UserID;", admins ? 1 : 0);
    } // -- ''selectAdmins''

    /**
     * Adds USER (upper-cased, as logins are) as a plain user
     *
     * @param user
     * @param userName
     */
    int insertUser(String user, String userName)
    {
        // Upper-casing uses the default locale, so "bob" is stored and looked up as "BOB".
        return write("INSERT INTO Users (UserID, UserName, Rights) VALUES (?, ?, 0);", true, user.toUpperCase(), userName);
    } // -- ''insertUser''

    /**
     * Sets the RIGHTS of USER
     *
     * @param user
     * @param rights
     */
    int updateRights(String user, int rights)
    {
        return write("UPDATE Users SET Rights=? WHERE UserID=?;", true, rights, user);
    } // -- ''updateRights''

    //------------------------------------------------------------------------------------------------------------
    /**
     * Insert TICKET into JUMP_ARRIVED; an existing ticket is refused
     */
    int insertJump(String ticket, String user, String date, String solution, String comments, String subject, String environment)
    {
        return write(INSERT_JUMP, true, ticket, subject, user, date, solution, comments, environment);
    } // -- ''insertJump''

    /**
     * Insert TICKET into JUMP_ARRIVED like insertJump, without an error dialog
     */
    int massInsertJump(String ticket, String user, String date, String solution, String comments, String subject, String environment)
    {
        // A refused duplicate returns -999 without a dialog.
        return write(INSERT_JUMP, false, ticket, subject, user, date, solution, comments, environment);
    } // -- ''massInsertJump''

    /**
     * Rewrites TICKET from JUMP_ARRIVED; USER becomes its owner
     */
    int updateJumpArrived(String ticket, String user, String date, String solution, String comments, String subject, String environment)
    {
        // The ticket is bound last because it fills the WHERE marker.
        return write("UPDATE Tickets SET Subject=?, UserID=?, Date=?, Solution=?, Comments=?, Environment=? WHERE TicketID=?;",
                true, subject, user, date, solution, comments, environment, ticket);
    } // -- ''updateJumpArrived''

    /**
     * Every arrived ticket, 8 values each: TicketID, Subject, UserID, Date, Solution, Comments, Environment, user name
     */
    ArrayList<String> selectAllJump()
    {
        // Dates compare as text, so this newest-first order holds only for yyyy-MM-dd values.
        // TicketID breaks ties.
        return select(SELECT_JUMP + "ORDER BY t.Date DESC, t.TicketID;");
    } // -- ''selectAllJump''

    /**
     * The arrived tickets dated FROM to TO (yyyy-MM-dd, inclusive), as selectAllJump()
     *
     * @param from
     * @param to
     */
    ArrayList<String> selectAllJump(String from, String to)
    {
        // BETWEEN compares text: "2026-03-31 10:00" sorts after "2026-03-31" and falls outside a
        // range ending on that day.
        return select(SELECT_JUMP + "WHERE t.Date BETWEEN ? AND ? ORDER BY t.Date DESC, t.TicketID;", from, to);
    } // -- ''selectAllJump''

    /**
     * Update SUBJECT for TICKET from JUMP_ARRIVED
     */
    int updateJumpArrivedSubject(String ticket, String subject)
    {
        return write("UPDATE Tickets SET Subject=? WHERE TicketID=?;", true, subject, ticket);
    } // -- ''updateJumpArrivedSubject''

    /**
     * Assigns TICKET from JUMP_ARRIVED to USER
     */
    int updateUserJumpArrived(String ticket, String user)
    {
        return write("UPDATE Tickets SET UserID=? WHERE TicketID=?;", true, user, ticket);
    } // -- ''updateUserJumpArrived''

    /**
     * Delete TICKET from JUMP_ARRIVED
     */
    int deleteJumpArrived(String ticket)
    {
        return write("DELETE FROM Tickets WHERE TicketID=?;", true, ticket);
    } // -- ''deleteJumpArrived''

    /**
     * true when TICKET is in JUMP_ARRIVED
     */
    boolean checkJumpExist(String ticket)
    {
        return !select("SELECT TicketID FROM Tickets WHERE TicketID=?;", ticket).isEmpty();
    } // -- ''checkJumpExist''

    //------------------------------------------------------------------------------------------------------------
    /**
     * Insert TICKET into JUMP_CREATED; an existing ticket is refused
     */
    int insertJumpCreated(String ticket, String user, String date, String trigger, String group, String so, String irt,
                          String environment, String comments, String subject)
    {
        // The bind order follows the column list, not the method parameters.
        return write("INSERT INTO TicketsCreated (TicketID, TriggerTicket, Subject, Date, AffectedGroup, SO, IRT, Comments, Environment, UserID) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?);", true, ticket, trigger, subject, date, group, so, irt, comments, environment, user);
    } // -- ''insertJumpCreated''

    /**
     * Rewrites TICKET from JUMP_CREATED
     */
    int updateJumpCreated(String ticket, String user, String date, String trigger, String group, String so, String irt,
                          String environment, String comments, String subject)
    {
        return write("UPDATE TicketsCreated SET TriggerTicket=?, Subject=?, Date=?, AffectedGroup=?, SO=?, IRT=?, Comments=?, Environment=?, UserID=? "
                + "WHERE TicketID=?;", true, trigger, subject, date, group, so, irt, comments, environment, user, ticket);
    } // -- ''updateJumpCreated''

    /**
     * Every created ticket, 10 values each: TicketID, TriggerTicket, Subject, Date, AffectedGroup, SO, IRT, Comments,
     * Environment, UserID
     */
    ArrayList<String> selectAllJumpCreated()
    {
        return select("SELECT TicketID, TriggerTicket, Subject, Date, AffectedGroup, SO, IRT, Comments, Environment, UserID "
                + "FROM TicketsCreated ORDER BY Date DESC, TicketID;");
    } // -- ''selectAllJumpCreated''

    /**
     * Update SUBJECT for TICKET from JUMP_CREATED
     */
    int updateJumpCreatedSubject(String ticket, String subject)
    {
        return write("UPDATE TicketsCreated SET Subject=? WHERE TicketID=?;", true, subject, ticket);
    } // -- ''updateJumpCreatedSubject''

    /**
     * Assigns TICKET from JUMP_CREATED to USER
     */
    int updateUserJumpCreated(String ticket, String user)
    {
        return write("UPDATE TicketsCreated SET UserID=? WHERE TicketID=?;", true, user, ticket);
    } // -- ''updateUserJumpCreated''

    /**
     * Delete TICKET from JUMP_CREATED
     */
    int deleteJumpCreated(String ticket)
    {
        return write("DELETE FROM TicketsCreated WHERE TicketID=?;", true, ticket);
    } // -- ''deleteJumpCreated''

    /**
     * true when TICKET is in JUMP_CREATED
     */
    boolean checkJumpCreatedExist(String ticket)
    {
        return !select("SELECT TicketID FROM TicketsCreated WHERE TicketID=?;", ticket).isEmpty();
    } // -- ''checkJumpCreatedExist''

    //------------------------------------------------------------------------------------------------------------
    /**
     * Stores GROUP under IRT
     */
    int insertAffGroup(String irt, String group)
    {
        return write("INSERT INTO AffectedGroups (IRT, AffectedGroup) VALUES (?, ?);", true, irt, group);
    } // -- ''insertAffGroup''

    /**
     * Stores SO under IRT
     */
    int insertSO(String irt, String so)
    {
        return write("INSERT INTO SOs (IRT, SO) VALUES (?, ?);", true, irt, so);
    } // -- ''insertSO''

    /**
     * Every affected group, sorted
     */
    ArrayList<String> getAffectedGroup()
    {
        // DISTINCT lists a group once, even when it is stored under several IRTs. ORDER BY 1 sorts
        // on the first column.
        return select("SELECT DISTINCT AffectedGroup FROM AffectedGroups ORDER BY 1;");
    } // -- ''getAffectedGroup''

    /**
     * Every SO, sorted
     */
    ArrayList<String> getSO()
    {
        return select("SELECT DISTINCT SO FROM SOs ORDER BY 1;");
    } // -- ''getSO''

    /**
     * Every IRT, sorted
     */
    ArrayList<String> getIRT()
    {
        // UNION merges the IRTs of both tables and drops duplicates.
        return select("SELECT IRT FROM AffectedGroups UNION SELECT IRT FROM SOs ORDER BY 1;");
    } // -- ''getIRT''

    /**
     * The groups stored under IRT
     */
    ArrayList<String> getAff4IRT(String irt)
    {
        return select("SELECT AffectedGroup FROM AffectedGroups WHERE IRT=? ORDER BY 1;", irt);
    } // -- ''getAff4IRT''

    /**
     * The SOs stored under IRT
     */
    ArrayList<String> getSO4IRT(String irt)
    {
        return select("SELECT SO FROM SOs WHERE IRT=? ORDER BY 1;", irt);
    } // -- ''getSO4IRT''

    /**
     * The IRTs of GROUP
     */
    ArrayList<String> getIRTforGroup(String group)
    {
        return select("SELECT IRT FROM AffectedGroups WHERE AffectedGroup=? ORDER BY 1;", group);
    } // -- ''getIRTforGroup''

    /**
     * The IRTs of SO
     */
    ArrayList<String> getIRTforSO(String so)
    {
        return select("SELECT IRT FROM SOs WHERE SO=? ORDER BY 1;", so);
    } // -- ''getIRTforSO''

    /**
     * The groups that share an IRT with SO
     */
    ArrayList<String> getAff4SO(String so)
    {
        // The groups are linked to the SO through any shared IRT. DISTINCT removes repeats from
        // several shared IRTs.
        return select("SELECT DISTINCT g.AffectedGroup FROM AffectedGroups g JOIN SOs s ON s.IRT=g.IRT WHERE s.SO=? ORDER BY 1;", so);
    } // -- ''getAff4SO''

    /**
     * The SOs that share an IRT with GROUP
     */
    ArrayList<String> getSO4Group(String group)
    {
        return select("SELECT DISTINCT s.SO FROM SOs s JOIN AffectedGroups g ON g.IRT=s.IRT WHERE g.AffectedGroup=? ORDER BY 1;", group);
    } // -- ''getSO4Group''

    //------------------------------------------------------------------------------------------------------------
    /**
     * Arrived tickets per period (the first LENGTH characters of the date), newest first: the period, the count for
     * each environment in getEnvironments order, the total
     *
     * @param workingDays counts only the tickets dated Monday to Friday
     */
    private ArrayList<String> selectStats(int length, boolean workingDays)
    {
        ArrayList<String> environments = getEnvironments();
        // A copy of the list without the empty choice; its order fixes the order of the count
        // columns.
        environments.remove(0);
        // substr is 1-based: length 7 turns "2026-03-01" into "2026-03", and length 4 turns it
        // into "2026".
        StringBuilder sql = new StringBuilder("SELECT substr(Date, 1, ?) AS Period");
        for (String ignored : environments)
        {
            // Environment=? gives 1 or 0, so the SUM counts matching tickets. Tickets with an
            // unlisted or empty environment count only in the total.
            sql.append(", SUM(Environment=?)");
        }
        sql.append(", COUNT(*) FROM Tickets");
        if (workingDays)
        {
            // %w gives 0 for Sunday and 6 for Saturday. A date SQLite cannot read gives NULL, and
            // that ticket is left out.
            sql.append(" WHERE strftime('%w', Date) NOT IN ('0', '6')");
        }
        sql.append(" GROUP BY Period ORDER BY Period DESC;");

        // The length goes first, then one value per environment, matching the order of the ?
        // markers.
        ArrayList<Object> values = new ArrayList<>();
        values.add(length);
        values.addAll(environments);
        return select(sql.toString(), values.toArray());
    } // -- ''selectStats''

    /**
     * Arrived tickets per month (yyyy-MM) and environment
     */
    ArrayList<String> selectStatsByMonthAndEnv()
    {
        return selectStats(7, false);
    } // -- ''selectStatsByMonthAndEnv''

    /**
     * Arrived tickets per year (yyyy) and environment
     */
    ArrayList<String> selectStatsByYearAndEnv()
    {
        return selectStats(4, false);
    } // -- ''selectStatsByYearAndEnv''

    /**
     * Arrived tickets dated Monday to Friday per month and environment
     */
    ArrayList<String> selectStatsByMonthAndEnvNonVacation()
    {
        return selectStats(7, true);
    } // -- ''selectStatsByMonthAndEnvNonVacation''

    /**
     * Arrived tickets dated Monday to Friday per year and environment
     */
    ArrayList<String> selectStatsByYearAndEnvNonVacation()
    {
        return selectStats(4, true);
    } // -- ''selectStatsByYearAndEnvNonVacation''

    /**
     * Per user: user name, number of tickets with a solution provided, most first
     */
    ArrayList<String> selectHallOfFame()
    {
        // The inner join leaves out tickets whose owner has no Users row. A NULL Solution makes
        // instr NULL, so that ticket counts in neither hall.
        return select("SELECT u.UserName, COUNT(*) AS Solved FROM Tickets t JOIN Users u ON u.UserID=t.UserID "
                + "WHERE instr(t.Solution, ?)=0 GROUP BY t.UserID ORDER BY Solved DESC, u.UserName;", NO_SOLUTION);
    } // -- ''selectHallOfFame''

    /**
     * Per owner: name (the owner's id when not a user), number of tickets with no solution provided, most first
     */
    ArrayList<String> selectHallOfShame()
    {
        // Owners without a Users row, such as System, are shown by their id.
        return select("SELECT COALESCE(u.UserName, t.UserID) AS Name, COUNT(*) AS Missing FROM Tickets t LEFT JOIN Users u ON u.UserID=t.UserID "
                + "WHERE instr(t.Solution, ?)>0 GROUP BY t.UserID ORDER BY Missing DESC, Name;", NO_SOLUTION);
    } // -- ''selectHallOfShame''

    /**
     * The tickets with no solution provided: name, TicketID, Subject, Date, Status (Unassigned while owned by System)
     */
    ArrayList<String> selectDetailedHallOfShame()
    {
        // Only the literal owner id System reads as Unassigned.
        return select("SELECT COALESCE(u.UserName, t.UserID) AS Name, t.TicketID, t.Subject, t.Date, "
                + "CASE WHEN t.UserID='System' THEN 'Unassigned' ELSE 'Assigned' END FROM Tickets t LEFT JOIN Users u ON u.UserID=t.UserID "
                + "WHERE instr(t.Solution, ?)>0 ORDER BY Name, t.Date;", NO_SOLUTION);
    } // -- ''selectDetailedHallOfShame''

    //------------------------------------------------------------------------------------------------------------
    /**
     * Runs the admin's SQL as given
     *
     * @param sql
     */
    void insertUnchecked(String sql)
    {
        // The result is discarded. A failure shows only the error dialog.
        write(sql, true);
    } // -- ''insertUnchecked''
}
