import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import org.sqlite.SQLiteException;

public class SQLiteDBtran
{
    private final String dbPath;
    private final String dbName;
    private Connection c;

    public SQLiteDBtran(String path, String name)
    {
        dbPath = path;
        dbName = name;
    }

    /**
     * Opens the connection with auto-commit disabled, so the updates are kept
     * until commitTransaction or rollback is called.
     */
    public void openTransactionalConnection()
    {
        // connect returns null when the driver or the database cannot be opened; setAutoCommit
        // then throws NullPointerException, which is not caught here.
        c = connect();
        try
        {
            c.setAutoCommit(false);
        } catch (SQLException e)
        {
            e.printStackTrace();
        }
    } // -- ''openTransactionalConnection''

    /**
     * Commits the pending updates; 0 when they are saved, -999 when the commit failed and
     * they were rolled back.
     */
    public int commitTransaction()
    {
        try
        {
            // Committing also closes the connection, so a new openTransactionalConnection is
            // needed before further updates.
            c.commit();
            c.close();
            return 0;
        } catch (SQLException e)
        {
            e.printStackTrace();
            this.rollback();
            return -999;
        }
    } // -- ''commitTransaction''

    public void rollback()
    {
        // The connection is closed even when the rollback fails; without one there is nothing
        // to undo.
        try (Connection conn = c)
        {
            if (conn != null) conn.rollback();
        } catch (SQLException e)
        {
            e.printStackTrace();
        }
    } // -- ''rollback''

    /**
     * Connect to the db
     */
    private Connection connect()
    {
        // SQLite connection string
        String url = "jdbc:sqlite:" + dbPath + dbName;
        Connection connection = null;
        try
        {
            // Loads the SQLite JDBC driver class so DriverManager can resolve the jdbc:sqlite:
            // URL.
            Class.forName("org.sqlite.JDBC");
            connection = DriverManager.getConnection(url);
        } catch (SQLException | ClassNotFoundException e)
        {
            System.out.println(e.getMessage());
        }
        return connection;
    }

    /**
     * Update SOLUTION & COMMENTS for TICKET from JUMP_ARRIVED
     *
     * @param ticket
     * @param solution
     * @param comment
     */
    int updateJumpArrivedSolutionAndComment(String ticket, String solution, String comment)
    {
        int respAux = 0;
        String sql = "UPDATE Tickets SET Solution=?, Comments=? WHERE TicketID=?;";
        try
        {
            // The update is not committed here; it stays pending until commitTransaction or
            // rollback ends the transaction opened by openTransactionalConnection.
            PreparedStatement pstmt = c.prepareStatement(sql);
            pstmt.setString(1, solution);
            pstmt.setString(2, comment);
            pstmt.setString(3, ticket);
            try
            {
                pstmt.executeUpdate();
            } catch (SQLiteException e)
            {
                // A failed update rolls back and closes the connection, so every earlier pending
                // update of this transaction is lost and c cannot be reused without reopening.
                this.rollback();
                JOptionPane.showMessageDialog(null, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
                // -999 marks failure; 0 is returned on success even when no row matches the
                // ticket.
                respAux = -999;
            }
            pstmt.close();
        } catch (Exception e)
        {
            // Any other failure, including c being null because openTransactionalConnection was
            // not called or connect failed, also rolls back and returns -999.
            this.rollback();
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
            return -999;
        }
        return respAux;
    }  // -- ''updateJumpArrivedSolutionAndComment''

    /**
     * Update COMMENTS for TICKET from JUMP_CREATED
     *
     * @param ticket
     * @param comment
     */
    int updateJumpCreatedComment(String ticket, String comment)
    {
        int respAux = 0;
        String sql = "UPDATE TicketsCreated SET Comments=? WHERE TicketID=?;";
        try
        {
            PreparedStatement pstmt = c.prepareStatement(sql);
            pstmt.setString(1, comment);
            pstmt.setString(2, ticket);
            try
            {
                pstmt.executeUpdate();
            } catch (SQLiteException e)
            {
                // Same contract as the Solution update: the rollback discards the whole pending
                // transaction and closes the connection.
                this.rollback();
                JOptionPane.showMessageDialog(null, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
                respAux = -999;
            }
            pstmt.close();
        } catch (Exception e)
        {
            this.rollback();
            System.err.println(e.getClass().getName() + ": " + e.getMessage());
            return -999;
        }
        return respAux;
    }  // -- ''updateJumpCreatedComment''
}
