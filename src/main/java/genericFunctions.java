/*
 * Static helpers for a Swing ticket manager: date reformatting, a daily zipped backup of the
 * SQLite database, an access-request mail, ticket-name checks, environment detection, CSV export,
 * and conversions between plain text, HTML and editor attribute sets. The database location is the
 * shared static DB_PATH, prefixed directly to DB_NAME, so any non-empty value set with setDB_PATH
 * must end with a path separator and must be set before the first helper that opens SQLiteDB. The
 * four ticket-name helpers share the ticket_names cache; whichever runs first fills it from the
 * database, and it is not reloaded afterwards.
 */
import java.awt.Desktop;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing constants lets DB_NAME, EMPTY and the mail parts be used unqualified; the static
 * DB_PATH declared here hides the interface constant of the same name, so every method below reads
 * this field, not the constant.
 */
class genericFunctions implements constants
{
    /**
     * Maps each known ticket name to the exact length a full ticket using that name must have; as
     * a LinkedHashMap it iterates in the order getTicketNames inserted the names, which decides
     * the "first" name and the first match below.
     */
    static LinkedHashMap <String, Integer> ticket_names;
    /**
     * Starts as constants.getDB_PATH, which is EMPTY, so by default the database file is resolved
     * against the working directory.
     */
    static String DB_PATH = constants.getDB_PATH ();

    /**
     * Only later calls see the new path; ticket_names is not cleared, so names loaded from the
     * previous database stay in use.
     */
    static void setDB_PATH(String dbPath) {DB_PATH = dbPath;}
    static String getDB_PATH() {return DB_PATH;}

//----------------------------------------------------------------------------------------------------------------
    /**
     * changes the date format from dateFormatFROM to dateFormatTO
     *
     * @param dateValue
     * @param dateFormatFROM
     * @param dateFormatTO
     * @return
     */
    static String dateConvertFormat (String dateValue, String dateFormatFROM, String dateFormatTO)
    {
        // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of
        // failing: with dd/MM/yyyy, day 32 of month 01 parses as day 1 of month 02.
        SimpleDateFormat date = new SimpleDateFormat (dateFormatFROM);
        SimpleDateFormat newDate = new SimpleDateFormat (dateFormatTO);

        try
        {
            return newDate.format (date.parse (dateValue));
        } catch (ParseException e)
        {
            e.printStackTrace ();
            // Unparseable input gives an empty string rather than an exception, so callers must
            // treat "" as failure.
            return "";
        }
    } // -- ''dateConvertFormat''

    /**
     * copies the content of the source file into the dest file
     **/
    static void copyFileUsingStream(File source, File dest)
            throws IOException
    {
        // Both streams are closed even when the copy fails; an existing dest file is truncated and
        // overwritten.
        try (InputStream is = new FileInputStream (source);
             OutputStream os = new FileOutputStream (dest))
        {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read (buffer)) > 0)
            {
                os.write (buffer, 0, length);
            }
        }
    } // -- ''copyFileUsingStream''

    /**
     * zips a copy of the db file into the archive folder, once per day
     **/
    static void zipDb() throws IOException
    {
        // The live database file; if it is missing, the copy below throws before any archive work
        // starts.
        String sourceFile = DB_PATH + DB_NAME;
        // A temporary copy is zipped instead of the live database file; it is deleted at the end
        // even when today's archive already exists or writing it fails.
        String zipFile = DB_PATH + "_" + DB_NAME;

        File file = new File(sourceFile);
        File copyFile = new File(zipFile);
        copyFileUsingStream (file, copyFile);

        Date now = new Date();
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyMMdd");

        SQLiteDB data = new SQLiteDB (DB_PATH, DB_NAME);
        // The archive path is DB_PATH, then the catalog value stored under "ARH", then DB_NAME,
        // "_", a yyMMdd stamp and ".zip"; with DB_PATH empty and a catalog value of "arh/" this is
        // arh/jumpManager.db_ followed by the stamp and .zip. Because the stamp holds only the
        // day, a second call on the same day finds the file and skips zipping.
        zipFile = DB_PATH + data.getSingleCatalogValue ("ARH") + DB_NAME + "_" + sdfDate.format (now) + ".zip";

        // getParentFile returns null when the built path has no folder part, so the catalog value
        // or DB_PATH must supply one for mkdirs to be reached.
        File archiveFolder = new File(zipFile).getParentFile();
        archiveFolder.mkdirs();

        try
        {
            if (Files.notExists(Paths.get(zipFile)))
            {
                try (FileOutputStream fos = new FileOutputStream (zipFile);
                     ZipOutputStream zipOut = new ZipOutputStream(fos);
                     FileInputStream fis = new FileInputStream(copyFile))
                {
                    // The single entry is named after the temporary copy, "_" plus DB_NAME, so
                    // extracting it does not overwrite a database named DB_NAME in the same
                    // folder.
                    ZipEntry zipEntry = new ZipEntry (copyFile.getName ());
                    zipOut.putNextEntry(zipEntry);

                    byte[] bytes = new byte[2048];
                    int length;
                    while((length = fis.read(bytes)) >= 0)
                    {
                        zipOut.write(bytes, 0, length);
                    }
                }
            }
        } finally
        {
            copyFile.delete ();
        }
    } // -- ''zipDb''

//----------------------------------------------------------------------------------------------------------------
    static void Email4Access(String user_desc)
    {
        try
        {
            // URLEncoder produces form encoding, where a space becomes "+"; the replace turns
            // these into %20, so a description "QA team" goes into the body as QA%20team.
            Desktop.getDesktop().mail(new URI(ACCESS_EMAIL1 + URLEncoder.encode(user_desc, StandardCharsets.UTF_8).replace("+", "%20") + ACCESS_EMAIL2));
        } catch (IOException | URISyntaxException e)
        {
            e.printStackTrace();
        }
    } // -- ''Email4Access''

//----------------------------------------------------------------------------------------------------------------
    /**
     * trims the text and collapses repeated spaces into one
     */
    @NotNull
    static String cosmetizate(@NotNull String word)
    {
        // Only the space character collapses; tabs and line breaks inside the text are kept, so "
        // a   b  " becomes "a b".
        return word.trim().replaceAll(" +", " ");
    } // -- ''cosmetizate''

//----------------------------------------------------------------------------------------------------------------
    static boolean validTicketName(String in)
    {
        // Lazy load of the shared cache; whichever of the four ticket-name helpers runs first
        // fills it for all.
        if (ticket_names == null)
        {
            SQLiteDB data1 = new SQLiteDB(DB_PATH, DB_NAME);
            ticket_names = data1.getTicketNames();
        }
        // True when the input contains some known name anywhere and its total length equals that
        // name's stored length: with "INC" stored as 10, "INC1234567" passes and "INC12" fails. A
        // name whose length does not match does not stop the search; later names are still tried.
        for (String tmp : ticket_names.keySet())
        {
            if (in.contains(tmp))
            {
                if (in.length() == ticket_names.get(tmp))
                {
                    return true;
                }
            }
        }
        return false;
    } // -- ''validTicketName''

//----------------------------------------------------------------------------------------------------------------
    /**
     * checks whether the input is exactly one of the known ticket names
     * @param in
     * @return
     */
    static boolean validTicketBegin(String in)
    {
        if (ticket_names == null)
        {
            SQLiteDB data1 = new SQLiteDB (DB_PATH, DB_NAME);
            ticket_names = data1.getTicketNames ();
        }

        for (String tmp : ticket_names.keySet())
        {
            // Exact, case-sensitive equality: "INC" passes, "INC123" or " INC" does not.
            if (in.equals (tmp))
            {
                return true;
            }
        }
        return false;
    } // -- ''validTicketBegin''

//----------------------------------------------------------------------------------------------------------------
    /**
     * returns the first known ticket name, or empty if there is none
     * @return
     */
    static String getDefaultTicketName()
    {
        if (ticket_names == null)
        {
            SQLiteDB data1 = new SQLiteDB(DB_PATH, DB_NAME);
            ticket_names = data1.getTicketNames();
        }
        // The loop returns on its first key, giving the first name in insertion order; an empty
        // map yields EMPTY.
        for (String tmp : ticket_names.keySet())
        {
            return tmp;
        }
        return EMPTY;
    } // -- ''getDefaultTicketName''

    //----------------------------------------------------------------------------------------------------------------
    static int getMaxLengthForTicketName(String in)
    {
        if (ticket_names == null)
        {
            SQLiteDB data1 = new SQLiteDB(DB_PATH, DB_NAME);
            ticket_names = data1.getTicketNames();
        }
        // Returns the stored length of the first name, in map order, that occurs anywhere in the
        // input, or 0 when none occurs; if both "AB" and "ABC" are stored, "ABC123" gets the
        // length of whichever was inserted first.
        for (String tmp : ticket_names.keySet())
        {
            if (in.contains(tmp))
            {
                return ticket_names.get(tmp);
            }
        }
        return 0;
    } // -- ''getMaxLengthForTicketName''

//----------------------------------------------------------------------------------------------------------------
    /**
     * Function to get the word of a string at the given position
     * @param str
     * @param pos
     * @return
     */
    public static String get_text_at_pos(String str, int pos)
    {
        // The regex " | " is a space or a space, so the split happens at every single space and
        // consecutive inner spaces give empty words that still take a position: "a  b" splits into
        // "a", "", "b", so pos 2 returns "b". A pos beyond the last word returns EMPTY.
        String[] str_vls = str.trim ().split (" | ");

        if (str_vls.length - 1 >= pos)
        {
            return str_vls[pos];
        }
        else
        {
            return EMPTY;
        }
    } // -- ''get_text_at_pos''

//----------------------------------------------------------------------------------------------------------------
    static boolean exportToCSV(JTable table, String sFileName)
    {
        // Reading the model writes every row in model order with model column names, regardless of
        // the table's sorting, filtering or column order on screen.
        TableModel model = table.getModel();
        // FileWriter uses the platform default charset and replaces any existing file.
        try (FileWriter out = new FileWriter(new File(sFileName)))
        {
            for (int i=0; i < model.getColumnCount(); i++)
            {
                // Every header and value is followed by ";", including the last, so each line ends
                // with a trailing separator, and lines end with "\n" on every platform.
                out.write(model.getColumnName (i) + ";");
            }
            out.write("\n");

            for (int i=0; i< model.getRowCount(); i++)
            {
                for (int j=0; j < model.getColumnCount(); j++)
                {
                    // Values are written without quoting, so a semicolon or newline in a cell
                    // shifts the columns; an empty (null) cell is written as an empty value.
                    out.write(Objects.toString(model.getValueAt(i,j), "") + ";");
                }
                out.write("\n");
            }
            // The result is inverted relative to the usual convention: false means the file was
            // written, true means an IOException occurred.
            return false;
        } catch(IOException e)
        {
            e.printStackTrace ();
            return true;
        }
    } // -- ''exportToCSV''

//----------------------------------------------------------------------------------------------------------------

    /**
     * Detect the ticket environment from the ticket name
     **/
    static String detectEnvironment(String tname)
    {
        // Markers are checked in order, so a name with both "$" and "£" is PRD. Otherwise, for
        // each trigram T read from the database, the uppercased name is checked for "R"+T (HML),
        // "T"+T (DEV) and "Z"+T (BGE): with trigram "ABC", "rabc01" becomes "RABC01" and gives
        // HML. HashSet order is unspecified, so a name matching several trigrams may get any of
        // their results; no match gives PRD.
        if (tname.contains ("$") )
        {
            return "PRD";
        }
        else if  (tname.contains ("£") || tname.contains ("|") )
        {
            return "INT";
        } else
        {
            // Unlike ticket names, trigrams are not cached; each call reaches this branch opens
            // the database again.
            SQLiteDB data = new SQLiteDB(DB_PATH, DB_NAME);
            HashSet < String> all_trigrams = data.getTrigrams ();

            for(String item: all_trigrams)
            {
                String R_CR = "R"+item;
                String T_CR = "T"+item;
                String Z_CR = "Z"+item;

                if (tname.toUpperCase().contains (R_CR))
                {
                    return "HML";
                }
                else if (tname.toUpperCase().contains (T_CR))
                {
                    return "DEV";
                }
                else if (tname.toUpperCase().contains (Z_CR))
                {
                    return "BGE";
                }
            }
            return "PRD";
        }
    } // -- ''detectEnvironment''

    //----------------------------------------------------------------------------------------------------------------
    /**
     * converts plain text to HTML, turning document paths into file links
     * @param text
     * @return
     */
    static String toHTML(String text)
    {
        // These variables live across lines; file_name is reset after each link, while start and
        // end are reassigned by each line that matches a path.
        int start = 0, end = 0, end_text = 0;
        String file_name = null;

        // Any text containing the lowercase "<html>" anywhere is taken as already converted and
        // returned unchanged.
        if (text.contains ("<html>"))
        {
            return text;
        }
        else
        {
            StringBuilder sb = new StringBuilder ();
            sb.append ("<html><body><p>");
            for (String tmp : text.split ("\\n"))
            {
                if (tmp.length () > 0 && tmp.contains ("V:"))
                {
                    start = tmp.indexOf ("V:");
                    // The link ends at the first ".docx" after the path start, else at the first
                    // ".doc"; end_text is the suffix length so the substring keeps the extension.
                    // For "see V:\a\b.docx now": start 4, end 10, end_text 5, so file_name is
                    // "V:\a\b.docx" and " now" follows the link. Searching the lowercased line
                    // matches ".DOCX" while file_name keeps its original case.
                    end = tmp.toLowerCase (Locale.ROOT).indexOf (".docx", start + 1);
                    end_text = 5;

                    if (end < 0)
                    {
                        end = tmp.toLowerCase (Locale.ROOT).indexOf (".doc", start + 1);
                        end_text = 4;
                    }

                    // With no .doc or .docx after the path, file_name stays null and the line is
                    // written as plain text.
                    if (end > 0)
                    {
                        file_name = tmp.substring (start, end + end_text);
                    }
                } // -- ''if V:''

                // When a line has both a V: path and a network path ending in a .doc or .docx, the
                // network path is processed second and its file_name, start and end win.
                if (tmp.contains ("\\\\FILES.EXAMPLE") && tmp.toLowerCase (Locale.ROOT).indexOf (".doc", tmp.indexOf ("\\\\FILES.EXAMPLE") + 1) > 0)
                {
                    start = tmp.indexOf ("\\\\FILES.EXAMPLE");
                    end = tmp.toLowerCase (Locale.ROOT).indexOf (".docx", start + 1);
                    end_text = 5;

                    if (end < 0)
                    {
                        end = tmp.toLowerCase (Locale.ROOT).indexOf (".doc", start + 1);
                        end_text = 4;
                    }

                    if (end > 0)
                    {
                        file_name = tmp.substring (start, end + end_text);
                    }
                } // -- ''if network path''

                if (file_name != null)
                {
                    // Text before the path is written only when the path does not start the line.
                    if (start > 0)
                    {
                        sb.append (tmp.substring (0, start));
                    }
                    String url_start = "<a href=\"file://";
                    String url_start1 = ">";
                    String url_end = "</a>";
                    sb.append (url_start + file_name + "\"" + url_start1 + file_name + url_end);

                    // The text after the link, if any, is kept, and the line always ends with a br.
                    if ( end+end_text != tmp.length())
                    {
                        sb.append (tmp.substring (end + end_text, tmp.length ()));
                    }
                    sb.append ("<br>");

                    file_name = null;
                } else
                {
                    // Every line, with or without a link, ends in one br inside a single
                    // paragraph, so N input lines give N br tags.
                    sb.append (tmp + "<br>");
                }
            } // -- ''for''
            sb.append ("</p></body></html>");
            return sb.toString ();
        }
    } // -- ''toHTML''

    //----------------------------------------------------------------------------------------------------------------
    static String stringToHTMLString(String string)
    {
        StringBuffer sb = new StringBuffer(string.length());
        // true if last char was blank
        boolean lastWasBlankChar = false;
        int len = string.length();
        char c;

        for (int i = 0; i < len; i++)
        {
            c = string.charAt(i);
            // Spaces alternate between a plain space and &nbsp;, so "a   b" (three spaces) becomes
            // "a &nbsp; b", keeping the visible width while leaving break points.
            if (c == ' ')
            {
                // blank gets extra work, this solves the problem you get if you replace all spaces with &nbsp;, if you do that you loss word breaking
                if (lastWasBlankChar)
                {
                    lastWasBlankChar = false;
                    sb.append("&nbsp;");
                }
                else
                {
                    lastWasBlankChar = true;
                    sb.append(' ');
                }
            }
            else
            {
                // Any other character resets the run, so the next space is again a plain one.
                lastWasBlankChar = false;
				/*
				* HTML Special Chars
				*/
                if (c == '"')
                    sb.append("&quot;");
                else if (c == '&')
                    sb.append("&amp;");
                else if (c == '<')
                    sb.append("&lt;");
                else if (c == '>')
                    sb.append("&gt;");
                else if (c == '\n')
                    // Handle Newline
                    sb.append("<br/>");
                else
                {
                    // Characters from 160 up are written as decimal references, for example é
                    // (233) becomes &#233;.
                    int ci = 0xffff & c;
                    if (ci < 160)
                        // nothing special, keep the char as it is
                        sb.append(c);
                    else
                    {
                        // use a numeric character reference
                        sb.append("&#");
                        sb.append(ci);
                        sb.append(';');
                    }
                }
            }
        }
        return sb.toString();
    } // -- ''stringToHTMLString''

    //----------------------------------------------------------------------------------------------------------------
    static HTML.Tag getParentTag(JEditorPane editor)
    {
        // The cast requires the editor's document to be a StyledDocument, as an HTMLDocument is.
        // The attributes read are those of the paragraph-level element containing the character at
        // the selection start.
        StyledDocument doc = (StyledDocument) editor.getDocument();
        AttributeSet style = doc.getCharacterElement(editor.getSelectionStart())
                .getParentElement().getAttributes();

        Enumeration names = style.getAttributeNames();
        while(names.hasMoreElements())
        {
            Object name = names.nextElement();
            Object value = style.getAttribute(name);

            // Names are compared by their text, so whichever of P or BODY appears first among the
            // attribute names is returned; any other name is only printed, and null is returned
            // when neither occurs.
            if(name.toString().equals(HTML.Tag.P.toString()))
            {
                return HTML.Tag.P;
            }
            if(name.toString().equals(HTML.Tag.BODY.toString()))
            {
                return HTML.Tag.BODY;
            }
            System.out.println(name + " : " + value);
        }
        return null;
    } // -- ''getParentTag''

    //----------------------------------------------------------------------------------------------------------------
    static String getAttributes(JEditorPane editor, constants.styleAction style)
    {
        StyledDocument doc = (StyledDocument) editor.getDocument();
        // The character element at the selection start is the one just after the caret, so with no
        // selection the format of the following character is read.
        AttributeSet attrib = doc.getCharacterElement(editor.getSelectionStart()).getAttributes();
        Enumeration names = attrib.getAttributeNames();

        while(names.hasMoreElements())
        {
            Object name  = names.nextElement();
            Object value = attrib.getAttribute(name);

            // Bold is detected by the font-weight attribute, whose name and value are style objects
            // compared by their text; Italic, Underline and Code always fall through to an empty result.
            if (style == constants.styleAction.Bold     && name.toString ().equals ("font-weight")    && value.toString ().equals("bold"))
            {
                return String.valueOf(true);    // true when the BOLD format is detected

            }else if(style == constants.styleAction.Hyperlink && name.equals ("a"))
            {
                return (String)value;
            }

            // Each attribute that does not match is printed to standard output as a trace.
            System.out.println("\t" + name + " : " + value);
        }
        return "";
    } // -- ''getAttributes''

    //----------------------------------------------------------------------------------------------------------------
    /**
     * true when the attributes contain a hyperlink
     * @param attributes
     * @return
     */
    static boolean isHyperlink(AttributeSet attributes)
    {
        Enumeration names = attributes.getAttributeNames();
        while(names.hasMoreElements())
        {
            Object name = names.nextElement();

            // Matching by toString accepts both the String key "a" and the HTML.Tag.A key, whose
            // text is "a".
            if(name.toString().equals("a"))
            {
                System.out.println("Hyperlink OK");
                return true;
            }
        }
        return false;
    } // -- ''isHyperlink''

    //----------------------------------------------------------------------------------------------------------------
    /**
     * returns the hyperlink from the attributes, or empty if there is none
     * @param attributes
     * @return
     */
    static String getHyperlink(AttributeSet attributes)
    {
        Enumeration names = attributes.getAttributeNames();
        while(names.hasMoreElements())
        {
            Object name = names.nextElement();
            Object value = attributes.getAttribute(name);

            // The first attribute whose name reads "a" wins, and its value is returned through
            // toString.
            if(name.toString().equals("a"))
            {
                return value.toString();
            }
            System.out.println("\t" + name + " : " + value);
        }
        return "";
    } // -- ''getHyperlink''

    //----------------------------------------------------------------------------------------------------------------
    /**
     * returns a copy of the attributes without the named attribute
     * @param source
     * @param attributeName
     * @return
     */
    static MutableAttributeSet deleteAttribute(AttributeSet source, String attributeName)
    {
        // copyAttributes plus a new SimpleAttributeSet give an editable copy, so the source set is
        // never changed.
        AttributeSet attributes = source.copyAttributes();
        MutableAttributeSet newAttributes = new SimpleAttributeSet(attributes);
        Enumeration names = newAttributes.getAttributeNames();

        while(names.hasMoreElements())
        {
            Object name = names.nextElement();
            Object value = newAttributes.getAttribute(name);

            System.out.println("\t" + name + " : " + value);

            // Only the first attribute whose name reads attributeName is removed, and the copy is
            // returned at once; a tag key such as HTML.Tag.A can be removed by passing "a".
            if(name.toString().equals(attributeName))
            {
                System.out.println("Attribute " + attributeName + " removed!");
                newAttributes.removeAttribute(name);
                return newAttributes;
            }
        }
        return newAttributes;
    } // -- ''deleteAttribute''

    //----------------------------------------------------------------------------------------------------------------
    static MutableAttributeSet addAttribute(AttributeSet source, String attributeName)
    {
        AttributeSet attributes = source.copyAttributes();
        MutableAttributeSet newAttributes = new SimpleAttributeSet(attributes);
        // The String key is added to the copy with an empty string as its value, replacing any
        // value already stored under that same key.
        newAttributes.addAttribute (attributeName,"");

        return newAttributes;
    } // -- ''addAttribute''

    //----------------------------------------------------------------------------------------------------------------
    /**
     * paste
     * @return
     */
    static String getClipboardText()
    {
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

        String result = null;

        try
        {
            // The result stays null when the clipboard holds no text or reading fails, after the
            // error dialog, so callers must handle null.
            result = (String)clipboard.getData(DataFlavor.stringFlavor);
        }
        catch (UnsupportedFlavorException | IOException e)
        {
            JOptionPane.showMessageDialog (null,"Can't display clipboard!","Error",JOptionPane.ERROR_MESSAGE);
            e.printStackTrace();
        }
        return result;
    } // -- ''getClipboardText''

    //----------------------------------------------------------------------------------------------------------------
    /**
     * converts HTML to plain text, keeping a new line for DIV, BR and P tags
     * @param html
     * @return
     */
    static String formattedPlainText(String html)
    {
        final StringBuilder sb = new StringBuilder();

        HTMLEditorKit.ParserCallback callback = new HTMLEditorKit.ParserCallback()
        {
            // Set after each text run and cleared when a newline is written, so a DIV, BR or P
            // adds a newline only when text came since the last one: "<p>a</p><p>b</p>" gives
            // "a\nb", with no leading newline and never two in a row.
            public boolean readyForNewline;

            public void handleText(final char[] data, final int pos) {
                // Text runs are appended back to back with no separator, so text split by inline
                // tags joins directly.
                sb.append(data);
                readyForNewline = true;
            }

            @Override
            public void handleStartTag(final HTML.Tag tag, final MutableAttributeSet attrSet, final int pos) {
                if (!readyForNewline) {
                    return;
                }
                if ((tag == HTML.Tag.DIV) || (tag == HTML.Tag.BR) || (tag == HTML.Tag.P)) {
                    sb.append("\n");
                    readyForNewline = false;
                }
            }

            @Override
            public void handleSimpleTag(final HTML.Tag tag, final MutableAttributeSet attrSet, final int pos) {
                // BR has no end tag and is reported as a simple tag, so it is routed to the same
                // newline logic as DIV and P.
                handleStartTag(tag, attrSet, pos);
            }
        };

        try
        {
            new ParserDelegator().parse(new StringReader(html), callback, false);
        }
        catch (IOException e)
        {
            // On a parse failure the text gathered so far is still returned.
            e.printStackTrace();
        }
        return sb.toString();
    } // -- ''formattedPlainText''

}
