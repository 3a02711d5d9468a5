/*
 * Gives each test a new SQLite file, built from the shipped script in a JUnit temporary folder,
 * and points genericFunctions and a SQLiteDB at it.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Builds a fresh jumpManager.db from the shipped SQL in a temporary folder and points the program at it.
 */
abstract class DbFixture
{
    @TempDir
    Path dir;
    SQLiteDB db;

    @BeforeEach
    void createDatabase() throws Exception
    {
        String script = Files.readString(Path.of("src/main/resources/jumpManager.sql"));
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + dir.resolve(constants.DB_NAME));
             Statement st = c.createStatement())
        {
            // Pieces are cut at a semicolon that ends a line and run one at a time; blank
            // leftovers are skipped.
            for (String sql : script.split(";\\s*\\n"))
            {
                if (!sql.isBlank()) st.execute(sql);
            }
        }
        // The trailing slash matters because connect joins path and name directly.
        genericFunctions.setDB_PATH(dir + "/");
        genericFunctions.ticket_names = null;
        db = new SQLiteDB(genericFunctions.getDB_PATH(), constants.DB_NAME);
    }
}
