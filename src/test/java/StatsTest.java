/*
 * Seeds five tickets through insertJump before each test, then checks the monthly and yearly
 * counts per environment, their weekday-only variants, and the per-user rankings of tickets with
 * and without a solution.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StatsTest extends DbFixture
{
    /**
     * A solution equal to this text marks a ticket as having no solution. Ticket 5 wraps it in
     * HTML and is still counted as missing.
     */
    static final String NONE = "Historical Ticket! Please see Jump solution!";

    @BeforeEach
    void tickets()
    {
        db.insertUser("bob", "Bob Smith");
        db.insertJump("P20IN-000001", "ADMIN", "2026-12-12", "Fixed", "", "Saturday", "HML");
        db.insertJump("P20IN-000002", "BOB", "2026-12-14", "Fixed", "", "Monday", "HML");
        db.insertJump("P20IN-000003", "BOB", "2026-11-10", "Fixed", "", "Tuesday", "PRD");
        db.insertJump("P20IN-000004", "System", "2025-06-01", NONE, "", "Sunday", "DEV");
        db.insertJump("P20IN-000005", "ADMIN", "2025-06-02", "<html><body><p>" + NONE + "</p></body></html>", "", "Monday", "BGE");
    }

    @Test
    void ticketsAreCountedPerPeriodAndEnvironment()
    {
        // Each row is a period followed by five environment counts and a total, newest period
        // first. HML is the third count and PRD the fifth. For example, 2025-06 puts BGE in the
        // first column and DEV in the second.
        assertEquals(List.of("2026-12", "0", "0", "2", "0", "0", "2",
                "2026-11", "0", "0", "0", "0", "1", "1",
                "2025-06", "1", "1", "0", "0", "0", "2"), db.selectStatsByMonthAndEnv());
        assertEquals(List.of("2026", "0", "0", "2", "0", "1", "3",
                "2025", "1", "1", "0", "0", "0", "2"), db.selectStatsByYearAndEnv());
    }

    @Test
    void nonVacationStatsCountOnlyMondayToFriday()
    {
        // Weekend tickets drop out: the Saturday ticket leaves 2026-12 with 1, and the Sunday DEV
        // ticket leaves 2025-06 with only the BGE count.
        assertEquals(List.of("2026-12", "0", "0", "1", "0", "0", "1",
                "2026-11", "0", "0", "0", "0", "1", "1",
                "2025-06", "1", "0", "0", "0", "0", "1"), db.selectStatsByMonthAndEnvNonVacation());
        assertEquals(List.of("2026", "0", "0", "1", "0", "1", "2",
                "2025", "1", "0", "0", "0", "0", "1"), db.selectStatsByYearAndEnvNonVacation());
    }

    @Test
    void hallsOfFameAndShameSplitOnTheMissingSolution()
    {
        // Counts tickets that have a solution, by full name, highest first. Bob has two, and ADMIN
        // has one because ticket 5 has no solution.
        assertEquals(List.of("Bob Smith", "2", "Administrator", "1"), db.selectHallOfFame());
        assertEquals(List.of("Administrator", "1", "System", "1"), db.selectHallOfShame());
        // Each detailed row gives the name, ticket, weekday, date and status. The System ticket
        // reads Unassigned.
        assertEquals(List.of("Administrator", "P20IN-000005", "Monday", "2025-06-02", "Assigned",
                "System", "P20IN-000004", "Sunday", "2025-06-01", "Unassigned"), db.selectDetailedHallOfShame());
    }
}
