public interface constants
{
    String AppVersion = "v1.9";                 // app. version

    String DB_NAME = "jumpManager.db";        // app. data base name
    String EMPTY   = "";
    /**
     * Empty by default, so the database file is resolved relative to the working directory.
     */
    String DB_PATH = EMPTY; // pentru citire folder de lucru

    Integer FORM_WIDTH  = 1000;          // app. size
    Integer FORM_HEIGHT = 690;           // app. size

    Integer FORM_LEFT   = 300;
    Integer FORM_TOP    = 100;

    /**
     * Display format; DB_DATE_FORMAT is the one used for stored dates, and dateConvertFormat
     * converts between them.
     */
    String DATE_FORMAT  = "dd/MM/yyyy";
    String DATE_FORMAT2  = "dd/MM/yy";
    String DB_DATE_FORMAT  = "yyyy-MM-dd";


    boolean DEBUG_MODE  = false;              // trigers handle of debug mode

    /**
     * MAIL_TO1 and MAIL_TO2 wrap a link label in HTML so a Swing label renders it as a mailto
     * link.
     */
    String MAIL_TO1     = "<html><a href=\"mailto:admin@mail.com\">";
    String MAIL_TO2     = "</a></html>";
    String SUPPORT_EMAIL = "mailto:admin@mail.com?subject=Jump%20Tickets%20Manager%20BUG%20report";
    /**
     * The user description is placed between ACCESS_EMAIL1 and ACCESS_EMAIL2, URI-encoded by
     * genericFunctions.Email4Access, since spaces would make the URI invalid.
     */
    String ACCESS_EMAIL1 = "mailto:admin@mail.com?subject=Jump%20Tickets%20Manager%20ACCESS%20REQUEST&body=Hello,%0APlease%20authorize%20";
    String ACCESS_EMAIL2 = "%20to%20use%20this%20application!%0A%0AThank%20you!";

    String Session_FORCE_CLOSE = "F";

    String TB4_NAME = "Solution not provided";

    enum styleAction
    {
        Bold,
        Italic,
        Underline,
        Hyperlink,
        Code;
    }

    /**
     * Returns EMPTY, matching DB_PATH.
     */
    static String getDB_PATH ()
    {
        return EMPTY;
    }
}
