/*
 * Builds and runs a Swing form for recording resolved tickets in a local SQLite store, with a
 * filtered ticket list beside it. The constructor lays out the widgets, fills the combo boxes,
 * checks the user's access and loads the list, then wires listeners that move data between the
 * form, the table model and the database. The table model filters rows as they are inserted, using
 * the owner, environment and date-range search widgets, while a row sorter adds a free-text filter
 * on top. Clicking a row loads it into the form and switches to edit mode, and Clear or a
 * successful save returns to add mode and reloads the list. Two HTML editor panes share one style
 * toolbar that acts on whichever pane has keyboard focus.
 */
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.FontUIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * Frame holding the ticket panel; the panel is returned by getPanel for embedding elsewhere. Form
 * fields, table, search widgets and style buttons are package-visible or private fields filled in
 * by the layout method.
 */
public class jumpArrived extends JFrame implements constants {
    private JPanel panelArrived;
    JButton btAddArrived;
    JTextField txSubjectArrived;
    JTextField txJumpTicketArrived;
    JEditorPane edSolution;
    JEditorPane edCommentsArrived;
    JTable tbJumpTicketsArrived;
    JDateChooser jdDateArrived;
    JComboBox<String> cbEnvironmentArrived;
    JTextField txFilterJump;
    private JButton btClearArrived;
    JLabel lbResolvedByUser;
    private JLabel lbVersion;
    JComboBox<String> cbSrchOwner;
    JComboBox<String> cbSrchEnvironment;
    JDateChooser jdSrchFromDate;
    JDateChooser jdSrchToDate;
    JLabel lbNoOfFilteredRows;
    JButton btClone;
    private JLabel lbHelp;
    private JButton btExport;
    private JButton btBold;
    private JButton btItalic;
    private JButton btUnderline;
    private JButton btFontColor;
    private JButton btHyperlink;
    private JButton btCode;

    /**
     * Opened once in the constructor and used by every load, insert, update and lookup.
     */
    final SQLiteDB db;
    /**
     * Flat list from the last query, eight consecutive strings per ticket; it is replaced on each
     * reload.
     */
    private ArrayList<String> ticketRows;
    /**
     * Shared model for the ticket table. Every reload empties and refills it, and its insertRow
     * override decides which rows are kept.
     */
    private final DefaultTableModel modelArrived;
    /**
     * Reinstalled on every reload because replacing the table model can leave the table with a
     * different selection model.
     */
    private final DefaultListSelectionModel selectionModel;
    /**
     * False while the form creates a new ticket, true after a table row is clicked; the Add/Edit
     * button uses it to choose insert or update.
     */
    boolean EditModeArrived = false;
    final String paramUserId;
    /**
     * Admin popup menu; its needRefresh flag is polled on mouse movement to reload the list after
     * popup actions.
     */
    final jumpAdminPopup jap = new jumpAdminPopup();
    /**
     * Set by fillUserName; gates the SQL entry dialog and the right-click admin popup.
     */
    boolean isAdmin = false;
    /**
     * Number of rows the model accepted during the current reload; reset to 0 in
     * fillTicketsArrived and incremented in insertRow.
     */
    public int filterCnt = 0;
    /**
     * Attributes of the character at the start of the last examined selection, used to set the
     * toolbar toggles and as the base for style changes.
     */
    private AttributeSet crtAttributeSet;
    /**
     * Colour applied by a left click on the font-colour button; a right click replaces it through
     * a colour chooser.
     */
    Color textColor = Color.RED;
    /**
     * True between a mouse press and release in either editor pane; combined with Ctrl it lets
     * hyperlinks be followed (see the pane key listeners).
     */
    boolean mouseClick;

    /**
     * The order of steps matters: the model is created before layout, the combos are filled before
     * the first load because the model's filter reads them, and the access check runs before any
     * listener can use isAdmin.
     */
    jumpArrived(String userId) throws HeadlessException {
        super();
        paramUserId = userId;
        db = new SQLiteDB(genericFunctions.getDB_PATH(), DB_NAME);
        ticketRows = new ArrayList<>();
        // Anonymous model whose overrides fix the column set and make every cell read-only, so all
        // edits go through the form fields.
        modelArrived = new DefaultTableModel() {
            final String[] colTitle = {"Ticket Name", "Subject", "User", "Date", "Solution", "Comments", "Environment", "User Name"};

            // Column count comes from the title array and not from row data, so the table always
            // has these eight columns even when it is empty.
            @Override
            public int getColumnCount() {
                return colTitle.length;
            }

            @Override
            public String getColumnName(int column) {
                return colTitle[column];
            }

            // Cells never enter in-place editing; a click is handled by the table mouse listener,
            // which loads the row into the form.
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }

            // DefaultTableModel.addRow passes through insertRow, so every row added in
            // fillTicketsArrived is filtered here. A row is kept only if it matches the owner and
            // environment search combos (an empty selection means no filter) and its date lies
            // inclusively within the from/to range; kept rows increase filterCnt.
            @Override
            public void insertRow(int row, Vector rowData) {

                boolean display = true;
                // Column 2 holds the user id; it is compared with what get_text_at_pos returns for
                // position 0 of the chosen owner entry.
                if (!cbSrchOwner.getSelectedItem().equals("")) {
                    if (!rowData.elementAt(2).equals(genericFunctions.get_text_at_pos(cbSrchOwner.getSelectedItem().toString(), 0))) {
                        display = false;
                    }
                }
                // Column 6 holds the environment, compared directly with the selected search
                // environment.
                if (!cbSrchEnvironment.getSelectedItem().equals("")) {
                    if (!rowData.elementAt(6).equals(cbSrchEnvironment.getSelectedItem())) {
                        display = false;
                    }
                }
                // Formatting the chooser dates with DB_DATE_FORMAT and parsing them back drops any
                // detail that format does not keep, so the bounds match the precision stored in
                // the database.
                SimpleDateFormat dt = new SimpleDateFormat(DB_DATE_FORMAT);
                String dFrom = dt.format(jdSrchFromDate.getDate());
                String dTo = dt.format(jdSrchToDate.getDate());
                SimpleDateFormat dt2 = new SimpleDateFormat(DATE_FORMAT);

                // Column 3 was already converted to DATE_FORMAT in fillTicketsArrived, which is
                // why dt2 is used to parse it.
                String jDate = rowData.elementAt(3).toString();
                // Both comparisons are strict, so a ticket dated exactly on either bound is kept.
                // Example: range 01-03 to 31-03 keeps a ticket dated 31-03 and drops one dated
                // 01-04.
                try {
                    Date jDateS = dt.parse(dFrom);
                    Date jDateE = dt.parse(dTo);
                    Date jumpDate = dt2.parse(jDate);
                    if (jumpDate.compareTo(jDateS) < 0) {
                        display = false;
                    }
                    if (jumpDate.compareTo(jDateE) > 0) {
                        display = false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (display) {
                    filterCnt++;
                    super.insertRow(row, rowData);
                }
            }
        };

        // Creates the widgets and places them on the grid; the fields referenced by the model's
        // insertRow only exist after this call.
        $$$setupUI$$$();
        // All three date choosers display DATE_FORMAT, which is also the format of the table's
        // date column and of the parse in the row-click handler.
        jdDateArrived.setDateFormatString(DATE_FORMAT);
        jdSrchToDate.setDateFormatString(DATE_FORMAT);
        jdSrchFromDate.setDateFormatString(DATE_FORMAT);
        // Selection works on whole rows only, matching the row-click handler that reads one
        // complete ticket.
        tbJumpTicketsArrived.setCellSelectionEnabled(false);
        tbJumpTicketsArrived.setColumnSelectionAllowed(false);
        tbJumpTicketsArrived.setRowSelectionAllowed(true);
        selectionModel = new DefaultListSelectionModel();
        selectionModel.setSelectionInterval(0, 7);
        selectionModel.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        tbJumpTicketsArrived.setSelectionModel(selectionModel);
        // The search owner combo gets an empty first entry, so the first reload after this runs
        // with no owner filter.
        setCbEnvironmentArrived_populate();
        setCbSrchEnvironment_populate();
        setCbSrchOwner_populate();
        setFontStyles();

        // Shows the catalog value stored under key APP as an HTML link; a click opens the default
        // mail client with a prefilled bug-report subject.
        String lText = "<html><a href=\"mailto:support@helpdesk.example\">" + db.getSingleCatalogValue("APP") + "</a></html>";
        lbVersion.setText(lText);
        lbVersion.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lbVersion.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                try {
                    String mailto = "mailto:support@helpdesk.example?subject=Jump%20Tickets%20Manager%20BUG%20report";
                    Desktop.getDesktop().mail(new URI(mailto));
                } catch (IOException | URISyntaxException ex) {
                    ex.printStackTrace();
                }
            }
        });
        // Opens the help file named by catalog key HLP, resolved against the database directory,
        // with the desktop's default application; any failure is shown in an error dialog.
        lbHelp.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                Desktop desktop = Desktop.getDesktop();
                File helpFile = new File(genericFunctions.getDB_PATH() + db.getSingleCatalogValue("HLP"));
                try {
                    desktop.open(helpFile);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
                }
            }
        });
        // May end the process for disabled or unknown users, so it runs before the first load and
        // before any listener can fire.
        fillUserName();
        fillTicketsArrived();
        // A save happens only when validation passes; EditModeArrived then picks insert or update.
        btAddArrived.addActionListener(e -> {
            if (controlJumpArrived()) {
                if (!EditModeArrived) {
                    insertJumpArrived();
                } else {
                    updateJumpArrived();
                }
            }
        });

        // Exports only the six visible columns, leaving out solution and comments. Rows come from
        // the model, so the combo and date filters apply but the free-text search filter, which
        // lives in the row sorter, does not.
        btExport.addActionListener(e -> {
            String[] colTitle = {"Ticket Name", "Subject", "User", "Date", "Environment", "User Name"};
            DefaultTableModel model2 = new DefaultTableModel(null, colTitle);
            JTable table = new JTable();
            table.setModel(model2);
            for (int i = 0; i < modelArrived.getRowCount(); i++)
                model2.addRow(new Object[]{modelArrived.getValueAt(i, 0), modelArrived.getValueAt(i, 1), modelArrived.getValueAt(i, 2),
                        modelArrived.getValueAt(i, 3), modelArrived.getValueAt(i, 6), modelArrived.getValueAt(i, 7)});
            JFileChooser fileChooser = new JFileChooser();
            fileChooser.setDialogTitle("Specify a file to save");
            fileChooser.setSelectedFile(new File("Export.csv"));
            FileNameExtensionFilter filter = new FileNameExtensionFilter("CSV Files", "csv");
            fileChooser.setFileFilter(filter);
            int userSelection = fileChooser.showSaveDialog(this);
            if (userSelection == JFileChooser.APPROVE_OPTION) {
                File fileToSave = fileChooser.getSelectedFile();
                // A true result from exportToCSV is treated as failure and false as success.
                if (genericFunctions.exportToCSV(table, fileToSave.toString()))
                    JOptionPane.showMessageDialog(null, "Error saving file!", "Error", JOptionPane.ERROR_MESSAGE);
                else
                    JOptionPane.showMessageDialog(null, "File saved!", "Info", JOptionPane.INFORMATION_MESSAGE);
            }
        });

        // Empties the form, reloads the list with the current search settings and leaves edit
        // mode.
        btClearArrived.addActionListener(e -> {
            clearContentsArrived();
            fillTicketsArrived();
            setAddMode();
        });
        // Keeps the subject, solution, comments and environment from the loaded ticket but resets
        // the ticket name and date, so saving creates a new ticket. setAddMode disables Clone
        // again afterwards.
        btClone.addActionListener(e -> {
            txJumpTicketArrived.setText(genericFunctions.getDefaultTicketName());
            Calendar c = Calendar.getInstance();
            jdDateArrived.setDate(c.getTime());
            lbResolvedByUser.setText("");
            setAddMode();
        });

        // Restricts typing in the ticket field: letters become upper case, and input stops at the
        // length given by getMaxLengthForTicketName.
        txJumpTicketArrived.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                char iChar = e.getKeyChar(); // char pressed
                if (Character.isLowerCase(iChar)) {  // check if chat is lowercase & convert it to upper
                    e.setKeyChar(Character.toUpperCase(iChar));
                }
                // At the maximum length every key except Delete and Backspace is swallowed.
                if ((txJumpTicketArrived.getText().length() >= genericFunctions.getMaxLengthForTicketName(txJumpTicketArrived.getText())) &&
                        (e.getKeyChar() != KeyEvent.VK_DELETE && e.getKeyChar() != KeyEvent.VK_BACK_SPACE)) {
                    e.consume();
                }
                // Any character outside 0–9 is consumed, including letters that were just
                // upper-cased, so only digits can be typed after the prefix.
                if (e.getKeyChar() < '0' || e.getKeyChar() > '9') { //only numbers
                    e.consume();
                }
                if (genericFunctions.validTicketBegin(txJumpTicketArrived.getText()) ||
                        (txJumpTicketArrived.getText().length() > genericFunctions.getMaxLengthForTicketName(txJumpTicketArrived.getText()))) {
                    txJumpTicketArrived.setText(genericFunctions.getDefaultTicketName());
                }
                // Enter is consumed by the digit check but still triggers the Add/Edit button,
                // because iChar was read before any change.
                if (iChar == '\n') // enter
                    btAddArrived.doClick();
            }
            @Override
            public void keyPressed(KeyEvent e) {
                // Delete and Backspace are consumed when the text is exactly five characters long.
                if ((e.getKeyChar() == KeyEvent.VK_DELETE || e.getKeyChar() == KeyEvent.VK_BACK_SPACE) && txJumpTicketArrived.getText().length() == 5) {
                    e.consume();
                }
            }
        });

        // Guesses the environment from the subject on every key release. A "$" wins first (PRD),
        // then "£" or "|" (INT), then the first trigram from the database found with an R, T or Z
        // prefix (HML, DEV, BGE). With no match the result is PRD.
        txSubjectArrived.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                super.keyReleased(e);
                if (txSubjectArrived.getText().contains("$")) {
                    cbEnvironmentArrived.setSelectedItem("PRD");
                    return;
                }
                if (txSubjectArrived.getText().contains("£") || txSubjectArrived.getText().contains("|")) {
                    cbEnvironmentArrived.setSelectedItem("INT");
                    return;
                }

                // Trigrams are tried in the order the database returns them, and for each one R is
                // tested before T before Z. Example: with trigram ABC, subject "restart tabc"
                // upper-cases to contain "TABC" and selects DEV.
                boolean found = false;
                for (String applTrigram : db.getTrigrams()) {
                    String digestR = "R" + applTrigram;
                    String digestT = "T" + applTrigram;
                    String digestZ = "Z" + applTrigram;
                    if (txSubjectArrived.getText().toUpperCase().contains(digestR)) {
                        found = true;
                        cbEnvironmentArrived.setSelectedItem("HML");
                        break;
                    }
                    if (txSubjectArrived.getText().toUpperCase().contains(digestT)) {
                        found = true;
                        cbEnvironmentArrived.setSelectedItem("DEV");
                        break;
                    }
                    if (txSubjectArrived.getText().toUpperCase().contains(digestZ)) {
                        found = true;
                        cbEnvironmentArrived.setSelectedItem("BGE");
                        break;
                    }
                }
                if (!found) cbEnvironmentArrived.setSelectedItem("PRD");
            }
        });

        // Paints rows whose solution (column 4) holds the historical-ticket marker in red and
        // stripes the background by view row. It converts the view row through the row sorter, so
        // the table must have a sorter; autoCreateRowSorter provides one.
        tbJumpTicketsArrived.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                int selectedRowIndex = table.getRowSorter().convertRowIndexToModel(row);
                String content = (String) table.getModel().getValueAt(selectedRowIndex, 4);
                if (content.contains("Historical Ticket! Please see Jump solution!")) {
                    setForeground(Color.RED);
                } else {
                    setForeground(Color.BLACK);
                }
                // Striping uses the view row index, so the pattern stays regular after sorting or
                // filtering.
                if (row % 2 == 0) {
                    setBackground(Color.LIGHT_GRAY);
                } else {
                    setBackground(Color.WHITE);
                }
                return this;
            }
        });

        // A left click loads the selected ticket into the form and switches to edit mode, mapping
        // the view row to the model row first so sorting and filtering do not load the wrong
        // ticket.
        tbJumpTicketsArrived.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                if (e.getButton() == MouseEvent.BUTTON1) {
                    EditModeArrived = true;
                    btAddArrived.setText("Edit");
                    btAddArrived.setToolTipText("Press " + btClearArrived.getText() + " to exit " + btAddArrived.getText() + " Mode");
                    txJumpTicketArrived.setEditable(false);
                    int selectedRowIndex = tbJumpTicketsArrived.getSelectedRow();
                    selectedRowIndex = tbJumpTicketsArrived.getRowSorter().convertRowIndexToModel(selectedRowIndex);
                    txJumpTicketArrived.setText((String) tbJumpTicketsArrived.getModel().getValueAt(selectedRowIndex, 0));
                    txSubjectArrived.setText((String) tbJumpTicketsArrived.getModel().getValueAt(selectedRowIndex, 1));
                    edSolution.setText((String) tbJumpTicketsArrived.getModel().getValueAt(selectedRowIndex, 4));
                    // Cloning is refused for historical tickets, identified by the marker text in
                    // the solution.
                    btClone.setEnabled(!edSolution.getText().contains("Historical Ticket! Please see Jump solution!"));
                    edCommentsArrived.setText((String) tbJumpTicketsArrived.getModel().getValueAt(selectedRowIndex, 5));
                    cbEnvironmentArrived.setSelectedItem(tbJumpTicketsArrived.getModel().getValueAt(selectedRowIndex, 6));
                    lbResolvedByUser.setText((String) tbJumpTicketsArrived.getModel().getValueAt(selectedRowIndex, 2));
                    lbResolvedByUser.setToolTipText((String) tbJumpTicketsArrived.getModel().getValueAt(selectedRowIndex, 7));
                    // If the stored date cannot be parsed, resultDate stays null and the date
                    // chooser is cleared.
                    Date resultDate = null;
                    SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
                    try {
                        resultDate = sdf.parse((String) tbJumpTicketsArrived.getModel().getValueAt(selectedRowIndex, 3));
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                    jdDateArrived.setDate(resultDate);
                    // Only tickets owned by the current user or by "System" can be edited; for any
                    // other owner the form is read-only and the style toolbar is disabled.
                    if (tbJumpTicketsArrived.getModel().getValueAt(selectedRowIndex, 2).toString().equals(paramUserId) ||
                            tbJumpTicketsArrived.getModel().getValueAt(selectedRowIndex, 2).toString().equals("System")) {
                        btAddArrived.setEnabled(true);
                        txSubjectArrived.setEditable(true);
                        edSolution.setEditable(true);
                        edCommentsArrived.setEditable(true);
                        cbEnvironmentArrived.setEnabled(true);
                        jdDateArrived.getCalendarButton().setEnabled(true);
                        cancelStyles();
                        setStyleToolboxEnabled(true);
                    } else {
                        btAddArrived.setEnabled(false);
                        txSubjectArrived.setEditable(false);
                        edSolution.setEditable(false);
                        edCommentsArrived.setEditable(false);
                        cbEnvironmentArrived.setEnabled(false);
                        jdDateArrived.getCalendarButton().setEnabled(false);
                        cancelStyles();
                        setStyleToolboxEnabled(false);
                    }
                }
            }
        });

        // Rebuilds the row sorter on each key release with a case-insensitive filter.
        // Pattern.quote makes the typed text a literal substring, and the regex filter checks
        // every column, including the hidden solution and comment HTML.
        txFilterJump.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                super.keyReleased(e);
                // get text from TextField
                String txt = txFilterJump.getText();
                // A new sorter replaces any column sort order the user had chosen.
                TableRowSorter<DefaultTableModel> tr = new TableRowSorter<>((DefaultTableModel) tbJumpTicketsArrived.getModel());
                tr.setRowFilter(RowFilter.regexFilter("(?i)" + Pattern.quote(txt)));
                tbJumpTicketsArrived.setRowSorter(tr);
                // Installs the same renderer as above against the new sorter.
                tbJumpTicketsArrived.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
                    @Override
                    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                        int selectedRowIndex = table.getRowSorter().convertRowIndexToModel(row);
                        String content = (String) table.getModel().getValueAt(selectedRowIndex, 4);
                        if (content.contains("Historical Ticket! Please see Jump solution!")) {
                            setForeground(Color.RED);
                        } else {
                            setForeground(Color.BLACK);
                        }
                        if (row % 2 == 0) {
                            setBackground(Color.LIGHT_GRAY);
                        } else {
                            setBackground(Color.WHITE);
                        }
                        return this;
                    }
                });
                // After filtering, getRowCount returns the number of visible view rows, so this
                // count includes the text filter, unlike the count shown after a reload.
                lbNoOfFilteredRows.setText("Filtered " + tbJumpTicketsArrived.getRowCount() + " tickets");
            }
        });

        // Ctrl+Space in the subject field opens a free-form SQL dialog for admins only. The text
        // is split on a semicolon followed by a newline, each piece is passed to insertUnchecked,
        // and the list is reloaded.
        txSubjectArrived.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                super.keyPressed(e);
                if (e.isControlDown() && e.getKeyChar() == KeyEvent.VK_SPACE) {
                    if (isAdmin) {
                        JFrame sqlFrame = new JFrame();
                        JTextArea textArea = new JTextArea();
                        textArea.setColumns(100);
                        textArea.setLineWrap(true);
                        textArea.setWrapStyleWord(true);
                        textArea.setRows(10);
                        textArea.setSize(textArea.getPreferredSize().width, textArea.getPreferredSize().height);
                        int answer = JOptionPane.showConfirmDialog(sqlFrame, new JScrollPane(textArea), "Enter SQL", JOptionPane.OK_CANCEL_OPTION);
                        if (answer != JOptionPane.OK_OPTION || textArea.getText().isEmpty()) {
                            JOptionPane.showMessageDialog(null, "SQL Canceled!", "Error", JOptionPane.ERROR_MESSAGE);
                        } else {
                            String[] sql2Array = textArea.getText().split(";\\n");
                            for (String s : sql2Array)
                                db.insertUnchecked(s);
                        }
                        clearContentsArrived();
                        fillTicketsArrived();
                        setAddMode();
                    }
                }
            }
        });

        // Each toggle button flips its own selected state and uses the border to show it, then
        // applies the change to the selection in the focused editor. The buttons do not request
        // focus, so the editor keeps focus while they are clicked.
        btBold.addActionListener(e -> {
            btBold.setSelected(!btBold.isSelected());
            btBold.setBorderPainted(btBold.isSelected());
            setStyle(constants.styleAction.Bold);
        });
        btItalic.addActionListener(e -> {
            btItalic.setSelected(!btItalic.isSelected());
            btItalic.setBorderPainted(btItalic.isSelected());
            setStyle(constants.styleAction.Italic);
        });
        btUnderline.addActionListener(e -> {
            btUnderline.setSelected(!btUnderline.isSelected());
            btUnderline.setBorderPainted(btUnderline.isSelected());
            setStyle(constants.styleAction.Underline);
        });
        btHyperlink.addActionListener(e -> {
            btHyperlink.setSelected(!btHyperlink.isSelected());
            btHyperlink.setBorderPainted(btHyperlink.isSelected());
            setStyle(constants.styleAction.Hyperlink);
        });
        btCode.addActionListener(e -> {
            btCode.setSelected(!btCode.isSelected());
            btCode.setBorderPainted(btCode.isSelected());
            setStyle(constants.styleAction.Code);
        });
        // Right click picks the colour and left click applies it; the two steps are separate, so a
        // left click reuses the last chosen colour, red at first.
        btFontColor.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (SwingUtilities.isRightMouseButton(e)) {
                    Color chosenColor = JColorChooser.showDialog(null, "Select a color", textColor);
                    // keep the previous color when the dialog is cancelled
                    if (chosenColor != null) textColor = chosenColor;
                }
                if (SwingUtilities.isLeftMouseButton(e)) setStyle(textColor);
            }
            @Override
            public void mousePressed(MouseEvent e) {
            }
            @Override
            public void mouseReleased(MouseEvent e) {
            }
            @Override
            public void mouseEntered(MouseEvent e) {
            }
            @Override
            public void mouseExited(MouseEvent e) {
            }
        });

        // When the pane's HTML has no paragraph tag, an empty paragraph is inserted right after
        // the body tag on focus.
        edSolution.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                if (!edSolution.getText().contains("<p>")) {
                    String htmlEnc = edSolution.getText();
                    htmlEnc = htmlEnc.replace("<body>", "<body><p></p>");
                    edSolution.setText(htmlEnc);
                }
            }
            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        // Releasing the mouse after selecting text sets the toolbar toggles from the first
        // selected character; releasing with no selection clears them.
        edSolution.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                super.mouseReleased(e);
                if (edSolution.isEditable()) {
                    if (edSolution.getSelectionEnd() != edSolution.getSelectionStart()) {
                        StyledDocument doc = (StyledDocument) edSolution.getDocument();
                        Element element = doc.getCharacterElement(edSolution.getSelectionStart());
                        setCrtAttributeSet(element.getAttributes());
                    } else
                        cancelStyles();
                }
                mouseClick = false;
            }
            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                if (edSolution.isEditable())
                    edSolution.requestFocus();
            }
            @Override
            public void mousePressed(MouseEvent e) {
                mouseClick = true;
            }
        });
        // In an HTMLEditorKit pane, hyperlinks only fire while the pane is not editable. Holding
        // Ctrl with the mouse button down makes the pane read-only so a Ctrl+click follows the
        // link, and releasing Ctrl makes it editable again.
        edSolution.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (edSolution.isEditable()) {
                    if (e.isControlDown() && mouseClick) {
                        edSolution.setEditable(false);
                    }
                } else super.keyPressed(e);
            }
            @Override
            public void keyReleased(KeyEvent e) {
                if (!e.isControlDown() && !edSolution.isEditable()) edSolution.setEditable(true);
                super.keyReleased(e);
            }
        });
        edSolution.addHyperlinkListener(e -> {
            if ((e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) && Desktop.isDesktopSupported()) {
                File link;
                if (e.getURL().getHost().length() > 0) {
                    link = new File(e.getURL().getHost() + ":" + e.getURL().getFile());
                } else {
                    link = new File(e.getURL().getFile());
                }
                try {
                    Desktop.getDesktop().open(link);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
                }
            }
        });
        // Replaces the pane's copy action, so Ctrl+C copies the plain-text rendering of the pane's
        // whole content, whatever part is selected.
        edSolution.getActionMap().put("copy", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent ev) {
                String textToCopy = genericFunctions.formattedPlainText(edSolution.getText());
                StringSelection stringSelection = new StringSelection(textToCopy);
                Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
                clipboard.setContents(stringSelection, stringSelection);
            }
        });

        // Same focus, selection, Ctrl+click, link and copy handling as the solution pane, applied
        // to the comments pane.
        edCommentsArrived.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                if (!edCommentsArrived.getText().contains("<p>")) {
                    String htmlEnc = edCommentsArrived.getText();
                    htmlEnc = htmlEnc.replace("<body>", "<body><p></p>");
                    edCommentsArrived.setText(htmlEnc);
                }
            }
            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        edCommentsArrived.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                super.mouseReleased(e);
                if (edCommentsArrived.isEditable()) {
                    if (edCommentsArrived.getSelectionEnd() != edCommentsArrived.getSelectionStart()) {
                        StyledDocument doc = (StyledDocument) edCommentsArrived.getDocument();
                        Element element = doc.getCharacterElement(edCommentsArrived.getSelectionStart());
                        setCrtAttributeSet(element.getAttributes());
                    } else
                        cancelStyles();
                }
                mouseClick = false;
            }
            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                if (edCommentsArrived.isEditable())
                    edCommentsArrived.requestFocus();
            }
            @Override
            public void mousePressed(MouseEvent e) {
                mouseClick = true;
            }

        });
        edCommentsArrived.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (edCommentsArrived.isEditable()) {
                    if (e.isControlDown() && mouseClick) {
                        edCommentsArrived.setEditable(false);
                    }
                } else super.keyPressed(e);
            }
            @Override
            public void keyReleased(KeyEvent e) {
                if (!e.isControlDown() && !edCommentsArrived.isEditable()) edCommentsArrived.setEditable(true);
                super.keyReleased(e);
            }
        });
        edCommentsArrived.addHyperlinkListener(e -> {
            if ((e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) && Desktop.isDesktopSupported()) {
                File link;
                if (e.getURL().getHost().length() > 0) {
                    link = new File(e.getURL().getHost() + ":" + e.getURL().getFile());
                } else {
                    link = new File(e.getURL().getFile());
                }
                try {
                    Desktop.getDesktop().open(link);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
                }
            }
        });
        edCommentsArrived.getActionMap().put("copy", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent ev) {
                String textToCopy = genericFunctions.formattedPlainText(edCommentsArrived.getText());
                StringSelection stringSelection = new StringSelection(textToCopy);
                Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
                clipboard.setContents(stringSelection, stringSelection);
            }
        });

        // Changing either search combo clears the form and reloads the list, because those filters
        // act only when rows are inserted into the model.
        cbSrchEnvironment.addActionListener(e -> {
            clearContentsArrived();
            fillTicketsArrived();
        });
        cbSrchOwner.addActionListener(e -> {
            clearContentsArrived();
            fillTicketsArrived();
        });
        // If the from date is later than the to date, the two are swapped and the user is told
        // before the reload. The to-date listener below does the same from the other side.
        jdSrchFromDate.addPropertyChangeListener(e -> {
            if (jdSrchFromDate.getDate().after(jdSrchToDate.getDate())) {
                Date tmpDate = jdSrchFromDate.getDate();
                jdSrchFromDate.setDate(jdSrchToDate.getDate());
                jdSrchToDate.setDate(tmpDate);
                JOptionPane.showMessageDialog(null, "Chosen date after the \"To date\".\nDates switched!", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
            clearContentsArrived();
            fillTicketsArrived();
        });
        jdSrchToDate.addPropertyChangeListener(e -> {
            if (jdSrchFromDate.getDate().after(jdSrchToDate.getDate())) {
                Date tmpDate = jdSrchFromDate.getDate();
                jdSrchFromDate.setDate(jdSrchToDate.getDate());
                jdSrchToDate.setDate(tmpDate);
                JOptionPane.showMessageDialog(null, "Chosen date before the \"From date\".\nDates switched!", "Information", JOptionPane.INFORMATION_MESSAGE);
            }
            clearContentsArrived();
            fillTicketsArrived();
        });

        // Mouse movement over the main widgets polls the admin popup's refresh flag, so changes
        // made through the popup appear without an explicit callback.
        MouseMotionListener mouseMotion = new MouseMotionListener() {
            @Override
            public void mouseDragged(MouseEvent e) {
                refresh();
            }
            @Override
            public void mouseMoved(MouseEvent e) {
                refresh();
            }
        };
        panelArrived.addMouseMotionListener(mouseMotion);
        tbJumpTicketsArrived.addMouseMotionListener(mouseMotion);
        edSolution.addMouseMotionListener(mouseMotion);
        edCommentsArrived.addMouseMotionListener(mouseMotion);

        // The exact-modifier test accepts a plain right click and rejects a right click with other
        // modifiers held. The admin popup is configured with the ticket in the form and the
        // current user before it is shown.
        MouseListener rightMouseClick = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                if (e.getModifiers() == InputEvent.BUTTON3_MASK) {
                    if (isAdmin) {
                        jap.configPopup(txJumpTicketArrived.getText(), paramUserId);
                        jap.setInvokerTab(1);
                        jap.show(e.getComponent(), e.getX(), e.getY());
                    }
                }
            }
        };
        panelArrived.addMouseListener(rightMouseClick);
        tbJumpTicketsArrived.addMouseListener(rightMouseClick);
        edSolution.addMouseListener(rightMouseClick);
        edCommentsArrived.addMouseListener(rightMouseClick);
    }

    /**
     * Clears the toggle state and border of the five toggle buttons. The colour button has no
     * toggle state, so it is not touched.
     */
    final void cancelStyles(){
        btBold.setSelected(false);
        btItalic.setSelected(false);
        btUnderline.setSelected(false);
        btHyperlink.setSelected(false);
        btCode.setSelected(false);
        btBold.setBorderPainted(false);
        btItalic.setBorderPainted(false);
        btUnderline.setBorderPainted(false);
        btHyperlink.setBorderPainted(false);
        btCode.setBorderPainted(false);
    }
    /**
     * Enables or disables all six toolbar buttons together, colour included.
     */
    final void setStyleToolboxEnabled(boolean enabled) {
        btBold.setEnabled(enabled);
        btItalic.setEnabled(enabled);
        btUnderline.setEnabled(enabled);
        btFontColor.setEnabled(enabled);
        btHyperlink.setEnabled(enabled);
        btCode.setEnabled(enabled);
    }
    /**
     * Makes the toggles mirror the given attributes. Code style counts as active only when the
     * font family is exactly "Courier New", the family the Code toggle sets.
     */
    final void setCrtAttributeSet(AttributeSet as) {
        crtAttributeSet = as;
        btBold.setSelected(StyleConstants.isBold(crtAttributeSet));
        btItalic.setSelected(StyleConstants.isItalic(crtAttributeSet));
        btUnderline.setSelected(StyleConstants.isUnderline(crtAttributeSet));
        btHyperlink.setSelected(genericFunctions.isHyperlink(crtAttributeSet));
        btCode.setSelected(StyleConstants.getFontFamily(crtAttributeSet).equals("Courier New"));
        btBold.setBorderPainted(StyleConstants.isBold(crtAttributeSet));
        btItalic.setBorderPainted(StyleConstants.isItalic(crtAttributeSet));
        btUnderline.setBorderPainted(StyleConstants.isUnderline(crtAttributeSet));
        btHyperlink.setBorderPainted(genericFunctions.isHyperlink(crtAttributeSet));
        btCode.setBorderPainted(StyleConstants.getFontFamily(crtAttributeSet).equals("Courier New"));
    }
    /**
     * Edits the pane that has focus. If neither has focus, a throwaway pane with an empty
     * selection is used and nothing changes. The attributes of the first selected character are
     * copied, one property is changed to the matching button's new state, and the result is merged
     * over the whole selection, so a mixed selection takes its other properties from the first
     * character.
     */
    private void setStyle(constants.styleAction action) {
        JEditorPane edPane = new JEditorPane();
        if (edSolution.hasFocus()) edPane = edSolution;
        if (edCommentsArrived.hasFocus()) edPane = edCommentsArrived;
        if (edPane.getSelectionStart() != edPane.getSelectionEnd()) {
            crtAttributeSet = ((StyledDocument) edPane.getDocument()).getCharacterElement(edPane.getSelectionStart()).getAttributes();
            SimpleAttributeSet sas = new SimpleAttributeSet(crtAttributeSet.copyAttributes());
            MutableAttributeSet attr;
            switch (action) {
                case Bold -> StyleConstants.setBold(sas, btBold.isSelected());
                case Italic -> StyleConstants.setItalic(sas, btItalic.isSelected());
                case Underline -> StyleConstants.setUnderline(sas, btUnderline.isSelected());
                case Code -> {
                    if (btCode.isSelected()) {
                        StyleConstants.setFontFamily(sas, "Courier New");
                    } else {
                        StyleConstants.setFontFamily(sas, "Times New Roman");
                    }
                }
                case Hyperlink -> {
                    if (btHyperlink.isSelected()) {
                        String text = edPane.getSelectedText();
                        SimpleAttributeSet href = new SimpleAttributeSet();
                        href.addAttribute(HTML.Attribute.HREF, "file://" + text);
                        sas.addAttribute(HTML.Tag.A, href);
                    } else {
                        attr = genericFunctions.deleteAttribute(crtAttributeSet, "a");
                        StyledDocument doc = (StyledDocument) edPane.getDocument();
                        doc.setCharacterAttributes(edPane.getSelectionStart(), edPane.getSelectedText().length(), attr, false);
                        return;
                    }
                }
            }
            StyledDocument doc = (StyledDocument) edPane.getDocument();
            doc.setCharacterAttributes(edPane.getSelectionStart(), edPane.getSelectedText().length(), sas, false);
        }
    }
    /**
     * Same pane choice and copy-and-merge steps as the style overload, changing only the
     * foreground colour.
     */
    private void setStyle(Color foregroundColor) {
        JEditorPane edPane = new JEditorPane();
        if (edSolution.hasFocus()) edPane = edSolution;
        if (edCommentsArrived.hasFocus()) edPane = edCommentsArrived;
        if (edPane.getSelectionStart() != edPane.getSelectionEnd()) {
            crtAttributeSet = ((StyledDocument) edPane.getDocument()).getCharacterElement(edPane.getSelectionStart()).getAttributes();
            SimpleAttributeSet sas = new SimpleAttributeSet(crtAttributeSet.copyAttributes());
            StyleConstants.setForeground(sas, foregroundColor);
            StyledDocument doc = (StyledDocument) edPane.getDocument();
            doc.setCharacterAttributes(edPane.getSelectionStart(), edPane.getSelectedText().length(), sas, false);
        }
    }

    public JPanel getPanel() {
        return panelArrived;
    }

    /**
     * Both environment combos are filled from the same database list, one for entry and one for
     * searching.
     */
    private void setCbEnvironmentArrived_populate() {
        ArrayList< String > environments = db.getEnvironments();
        for ( String environment : environments)
            cbEnvironmentArrived.addItem( environment );
    }
    private void setCbSrchEnvironment_populate() {
        ArrayList< String > environments = db.getEnvironments();
        for ( String environment : environments)
            cbSrchEnvironment.addItem( environment );
    }
    /**
     * The leading empty entry means "any owner" to the insertRow filter.
     */
    private void setCbSrchOwner_populate() {
        cbSrchOwner.addItem("");
        ArrayList< String > owners = db.selectAllUsers();
        for ( String owner : owners)
            cbSrchOwner.addItem( owner );
    }
    /**
     * A single kit and style sheet are shared by both editor panes, giving both a 13pt body with
     * single line height.
     */
    private void setFontStyles(){
        StyleSheet styleSheet = new StyleSheet();
        styleSheet.addRule("body {font-size: 13pt; line-height: 1.0}");

        HTMLEditorKit editorKit = new HTMLEditorKit();
        editorKit.setStyleSheet(styleSheet);

        edSolution.setEditorKit(editorKit);
        edCommentsArrived.setEditorKit(editorKit);
    }
    /**
     * Reloads only when the admin popup reports a pending change, then acknowledges it so the next
     * mouse move does not reload again.
     */
    final void refresh() {
        if (jap.needRefresh()) {
            clearContentsArrived();
            fillTicketsArrived();
            jap.refreshOK();
        }
    }
    /**
     * Checks the fields in order and stops at the first failure with a message: ticket name
     * format, non-empty subject, a solution with visible text, and a non-empty environment. The
     * solution test uses the plain-text form, so HTML with only empty tags fails.
     */
    final boolean controlJumpArrived() {
        if (!genericFunctions.validTicketName(txJumpTicketArrived.getText())) {
            JOptionPane.showMessageDialog(null, "Invalid ticket number!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (txSubjectArrived.getText().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Invalid subject!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if (genericFunctions.formattedPlainText(edSolution.getText()).isBlank()) {
            JOptionPane.showMessageDialog(null, "Invalid solution provided!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // requireNonNull throws if the combo has no selected item at all.
        if (Objects.requireNonNull(cbEnvironmentArrived.getSelectedItem()).toString().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Invalid environment provided!", "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }
    /**
     * Saves a new ticket owned by the current user, with the date in DB_DATE_FORMAT and the editor
     * panes stored as HTML. Only a return of 0 counts as success, and only then is the form
     * cleared and the list reloaded; on any other result the form is left as it was.
     */
    final void insertJumpArrived() {
        SimpleDateFormat dt = new SimpleDateFormat(DB_DATE_FORMAT);
        String jDate = dt.format(jdDateArrived.getDate());

        if (db.insertJump(txJumpTicketArrived.getText(),
                paramUserId,
                jDate,
                edSolution.getText(),
                edCommentsArrived.getText(),
                txSubjectArrived.getText(),
                Objects.requireNonNull(cbEnvironmentArrived.getSelectedItem()).toString()) == 0) {
            JOptionPane.showMessageDialog(null, "Ticket " + txJumpTicketArrived.getText() + " added succesfully!");
            clearContentsArrived();
            fillTicketsArrived();
            setAddMode();
        }
    }
    /**
     * Same as insert but calls the update; the current user id is passed along with the edited
     * fields.
     */
    private void updateJumpArrived() {
        SimpleDateFormat dt = new SimpleDateFormat(DB_DATE_FORMAT);
        String jDate = dt.format(jdDateArrived.getDate());
        if (db.updateJumpArrived(txJumpTicketArrived.getText(),
                paramUserId,
                jDate,
                edSolution.getText(),
                edCommentsArrived.getText(),
                txSubjectArrived.getText(),
                Objects.requireNonNull(cbEnvironmentArrived.getSelectedItem()).toString()) == 0) {
            JOptionPane.showMessageDialog(null, "Ticket " + txJumpTicketArrived.getText() + " updated succesfully!");
            clearContentsArrived();
            fillTicketsArrived();
            setAddMode();
        }
    }
    /**
     * Resets every form field to its default and empties the table model. Callers follow it with
     * fillTicketsArrived, since the list stays empty until then.
     */
    final void clearContentsArrived(){
        txJumpTicketArrived.setText(genericFunctions.getDefaultTicketName());
        Calendar c = Calendar.getInstance();
        jdDateArrived.setDate(c.getTime());
        txSubjectArrived.setText("");
        edSolution.setText("");
        edCommentsArrived.setText("");
        modelArrived.setRowCount(0);
        // Setting the model again makes the table rebuild its columns, and with
        // autoCreateRowSorter a new sorter without the text filter; fillTicketsArrived then
        // reapplies the column widths.
        tbJumpTicketsArrived.setModel(modelArrived);
        cbEnvironmentArrived.setSelectedItem("");
        lbResolvedByUser.setText("");
    }
    /**
     * Returns the form to creating a new ticket: fields editable, the button labelled Add, Clone
     * disabled and the style toggles cleared.
     */
    final void setAddMode () {
        txJumpTicketArrived.setEditable(true);
        EditModeArrived = false;
        btAddArrived.setText("Add");
        edSolution.setForeground(Color.BLACK);
        btAddArrived.setEnabled(true);
        btAddArrived.setToolTipText("");
        btClone.setEnabled(false);
        txSubjectArrived.setEditable(true);
        edSolution.setEditable(true);
        edCommentsArrived.setEditable(true);
        cbEnvironmentArrived.setEnabled(true);
        jdDateArrived.getCalendarButton().setEnabled(true);
        cancelStyles();
        setStyleToolboxEnabled(true);
    }
    /**
     * Reloads the list for the current date range. The query returns a flat list that is cut into
     * groups of eight in column order, and each group is added through the filtering insertRow.
     */
    final void fillTicketsArrived() {
        ticketRows.clear();
        this.filterCnt = 0;
        SimpleDateFormat dt = new SimpleDateFormat(DB_DATE_FORMAT);
        String dFrom = dt.format(jdSrchFromDate.getDate());
        String dTo = dt.format(jdSrchToDate.getDate());
        ticketRows = db.selectAllJump(dFrom, dTo);
        // each ticket occupies 8 consecutive entries
        for (int j = 0; j < ticketRows.size() / 8; j++) {
            modelArrived.addRow(new Object[]{
                    String.valueOf(ticketRows.get(j * 8)),
                    String.valueOf(ticketRows.get(j * 8 + 1)),
                    String.valueOf(ticketRows.get(j * 8 + 2)),
                    genericFunctions.dateConvertFormat(ticketRows.get(j * 8 + 3), DB_DATE_FORMAT, DATE_FORMAT),
                    String.valueOf(ticketRows.get(j * 8 + 4)),
                    String.valueOf(ticketRows.get(j * 8 + 5)),
                    String.valueOf(ticketRows.get(j * 8 + 6)),
                    String.valueOf(ticketRows.get(j * 8 + 7))});
        }
        tbJumpTicketsArrived.setModel(modelArrived);
        tbJumpTicketsArrived.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        tbJumpTicketsArrived.setSelectionModel(selectionModel);
        TableColumnModel tcm = tbJumpTicketsArrived.getColumnModel();
        tcm.getColumn(0).setPreferredWidth(100);
        tcm.getColumn(1).setPreferredWidth(250);
        tcm.getColumn(2).setPreferredWidth(70);
        tcm.getColumn(3).setPreferredWidth(70);
        // Columns 4–7 (solution, comments, environment, user name) stay in the model for the click
        // handler and the renderer but are squeezed to near-zero width so they are not visible.
        for (int j = 4; j < 8; j++) {
            tcm.getColumn(j).setMinWidth(1);
            tcm.getColumn(j).setMaxWidth(1);
            tcm.getColumn(j).setPreferredWidth(0);
            tcm.getColumn(j).setWidth(0);
        }
        // filterCnt counts rows that passed the combo and date filters, not the text filter, so
        // this number can differ from the one the search field shows.
        lbNoOfFilteredRows.setText("Filtered " + this.filterCnt + " tickets");
    }
    /**
     * Maps the database's answer to an access level: 0 is a normal user and 1 an admin. A 2 means
     * the account is disabled and the program exits. Any other value sends an access request for
     * the user and exits.
     */
    private void fillUserName() {
        switch (db.checkUserName(paramUserId)) {
            case 0 -> isAdmin = false;
            case 1 -> isAdmin = true;
            case 2 -> {
                JOptionPane.showMessageDialog(null, "Your user has been disabled!", "Error", JOptionPane.ERROR_MESSAGE);
                System.exit(0);
            }
            default -> {
                JOptionPane.showMessageDialog(null, "Unauthorized user!", "Error", JOptionPane.ERROR_MESSAGE);
                genericFunctions.Email4Access(paramUserId);
                System.exit(0);
            }
        }
    }

    /**
     * Creates the date choosers before layout because the layout method adds them to the grid.
     * Disabling a chooser blocks typing in its text field, and re-enabling only its calendar
     * button leaves the popup as the sole way to change the date.
     */
    private void createUIComponents() {
        Calendar c = Calendar.getInstance();
        jdDateArrived = new JDateChooser(c.getTime());
        jdDateArrived.setEnabled(false);
        jdDateArrived.getCalendarButton().setEnabled(true);
        jdSrchToDate = new JDateChooser(c.getTime());
        jdSrchToDate.setEnabled(false);
        jdSrchToDate.getCalendarButton().setEnabled(true);
        // The search range starts one year before today. Example: opened on 15 March, it runs from
        // 15 March of the previous year to today.
        Calendar prevYear = Calendar.getInstance();
        prevYear.set(Calendar.YEAR, prevYear.get(Calendar.YEAR) - 1);
        jdSrchFromDate = new JDateChooser(prevYear.getTime());
        jdSrchFromDate.setEnabled(false);
        jdSrchFromDate.getCalendarButton().setEnabled(true);
    }

    /**
     * Builds the 7 by 10 grid; grid row and column indices in each GridConstraints fix where a
     * widget sits, so moving one means updating its constraints.
     */
    private void $$$setupUI$$$() {
        createUIComponents();
        panelArrived = new JPanel();
        panelArrived.setLayout(new GridLayoutManager(7, 10, new Insets(0, 2, 0, 2), -1, -1, false, false));
        panelArrived.setMinimumSize(new Dimension(2, 2));
        panelArrived.setPreferredSize(new Dimension(2, 650));
        panelArrived.setRequestFocusEnabled(true);
        panelArrived.setBorder(BorderFactory.createTitledBorder(BorderFactory.createRaisedBevelBorder(), null, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        final JLabel label1 = new JLabel();
        label1.setText("Ticket number");
        panelArrived.add(label1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JTextField textField1 = new JTextField();
        txJumpTicketArrived = textField1;
        textField1.setColumns(0);
        textField1.setText("P20IN-");
        panelArrived.add(textField1, new GridConstraints(0, 1, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_FIXED, new Dimension(50, -1), new Dimension(175, 24), null));
        final JButton button1 = new JButton();
        btAddArrived = button1;
        button1.setText("Add");
        panelArrived.add(button1, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(123, 24), null));
        final JLabel label2 = new JLabel();
        label2.setText("Date");
        panelArrived.add(label2, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label3 = new JLabel();
        label3.setText("Subject");
        panelArrived.add(label3, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JTextField textField2 = new JTextField();
        txSubjectArrived = textField2;
        textField2.setText("");
        panelArrived.add(textField2, new GridConstraints(1, 1, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(175, 24), null));
        final JScrollPane scrollPane1 = new JScrollPane();
        // 31 and 22 are the ScrollPaneConstants values for no horizontal scroll bar and an
        // always-visible vertical scroll bar, so long text wraps instead of scrolling sideways.
        scrollPane1.setHorizontalScrollBarPolicy(31);
        scrollPane1.setVerticalScrollBarPolicy(22);
        panelArrived.add(scrollPane1, new GridConstraints(5, 0, 1, 4, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        scrollPane1.setBorder(BorderFactory.createTitledBorder(null, "Solution", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        final JEditorPane editorPane1 = new JEditorPane();
        edSolution = editorPane1;
        editorPane1.setContentType("text/html");
        editorPane1.setMaximumSize(new Dimension(500, 4096));
        scrollPane1.setViewportView(editorPane1);
        final JScrollPane scrollPane2 = new JScrollPane();
        scrollPane2.setHorizontalScrollBarPolicy(31);
        scrollPane2.setVerticalScrollBarPolicy(22);
        panelArrived.add(scrollPane2, new GridConstraints(6, 0, 1, 4, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        scrollPane2.setBorder(BorderFactory.createTitledBorder(null, "Comments", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        final JEditorPane editorPane2 = new JEditorPane();
        edCommentsArrived = editorPane2;
        editorPane2.setContentType("text/html");
        editorPane2.setMaximumSize(new Dimension(500, 4096));
        // Starts the comments pane with an empty HTML skeleton that has no paragraph tag, so the
        // focus listener adds one.
        editorPane2.setText("<html>\r  <head>\r    \r  </head>\r  <body>\r  </body>\r</html>\r");
        scrollPane2.setViewportView(editorPane2);
        panelArrived.add(jdDateArrived, new GridConstraints(2, 1, 1, 2, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(175, 24), null));
        final JTextField textField3 = new JTextField();
        txFilterJump = textField3;
        textField3.setText("");
        textField3.setToolTipText("Search ticket");
        panelArrived.add(textField3, new GridConstraints(0, 5, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(175, 24), null));
        final JLabel label4 = new JLabel();
        label4.setText("Resolved by");
        panelArrived.add(label4, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label5 = new JLabel();
        lbResolvedByUser = label5;
        label5.setText("");
        panelArrived.add(label5, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JComboBox comboBox1 = new JComboBox();
        cbEnvironmentArrived = comboBox1;
        final DefaultComboBoxModel defaultComboBoxModel1 = new DefaultComboBoxModel();
        comboBox1.setModel(defaultComboBoxModel1);
        panelArrived.add(comboBox1, new GridConstraints(3, 3, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button2 = new JButton();
        btClearArrived = button2;
        button2.setLabel("Clear");
        button2.setText("Clear");
        panelArrived.add(button2, new GridConstraints(1, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(123, 24), null));
        final JLabel label6 = new JLabel();
        label6.setText("Search text");
        panelArrived.add(label6, new GridConstraints(0, 4, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label7 = new JLabel();
        label7.setText("Owned by");
        panelArrived.add(label7, new GridConstraints(1, 4, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JComboBox comboBox2 = new JComboBox();
        cbSrchOwner = comboBox2;
        final DefaultComboBoxModel defaultComboBoxModel2 = new DefaultComboBoxModel();
        comboBox2.setModel(defaultComboBoxModel2);
        panelArrived.add(comboBox2, new GridConstraints(1, 5, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label8 = new JLabel();
        label8.setText("Between");
        panelArrived.add(label8, new GridConstraints(2, 4, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        panelArrived.add(jdSrchFromDate, new GridConstraints(2, 5, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(175, 24), null));
        panelArrived.add(jdSrchToDate, new GridConstraints(2, 7, 1, 3, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(131, 24), null));
        final JLabel label9 = new JLabel();
        lbNoOfFilteredRows = label9;
        label9.setEnabled(true);
        label9.setFocusable(false);
        // Keeps the label's font name and size and only makes it bold, because -1 means "keep
        // current" in the font helper.
        Font label9Font = this.$$$getFont$$$(null, Font.BOLD, -1, label9.getFont());
        if (label9Font != null) label9.setFont(label9Font);
        label9.setForeground(new Color(-16776961));
        label9.setInheritsPopupMenu(true);
        label9.setText("Filtered");
        panelArrived.add(label9, new GridConstraints(3, 4, 1, 2, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label10 = new JLabel();
        label10.setText("Environment");
        panelArrived.add(label10, new GridConstraints(1, 6, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JComboBox comboBox3 = new JComboBox();
        cbSrchEnvironment = comboBox3;
        final DefaultComboBoxModel defaultComboBoxModel3 = new DefaultComboBoxModel();
        comboBox3.setModel(defaultComboBoxModel3);
        panelArrived.add(comboBox3, new GridConstraints(1, 7, 1, 3, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(131, 30), null));
        final JLabel label11 = new JLabel();
        label11.setText("Environment");
        panelArrived.add(label11, new GridConstraints(3, 2, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label12 = new JLabel();
        label12.setText("and");
        panelArrived.add(label12, new GridConstraints(2, 6, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button3 = new JButton();
        btClone = button3;
        button3.setEnabled(false);
        button3.setLabel("Clone");
        button3.setText("Clone");
        button3.setToolTipText("Clone jump ticket");
        panelArrived.add(button3, new GridConstraints(2, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(123, 24), null));
        final JLabel label13 = new JLabel();
        lbVersion = label13;
        label13.setText("v1.8");
        panelArrived.add(label13, new GridConstraints(0, 9, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null));
        final JLabel label14 = new JLabel();
        lbHelp = label14;
        label14.setIcon(new ImageIcon(getClass().getResource("/help.png")));
        label14.setText("");
        panelArrived.add(label14, new GridConstraints(0, 8, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(24, 24), null));
        final Spacer spacer1 = new Spacer();
        panelArrived.add(spacer1, new GridConstraints(0, 7, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null));
        final JButton button4 = new JButton();
        btExport = button4;
        button4.setText("Export to CSV");
        panelArrived.add(button4, new GridConstraints(3, 7, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        // Sub-panel for the style toolbar; its spacer in the last column keeps the buttons packed
        // to the left.
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 7, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.setEnabled(true);
        panelArrived.add(panel1, new GridConstraints(4, 0, 1, 4, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        panel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Style", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        final JButton button5 = new JButton();
        btBold = button5;
        button5.setBorderPainted(false);
        button5.setContentAreaFilled(false);
        button5.setEnabled(true);
        button5.setFocusPainted(false);
        button5.setIcon(new ImageIcon(getClass().getResource("/bold.png")));
        button5.setLabel("");
        button5.setMaximumSize(new Dimension(26, 26));
        button5.setMinimumSize(new Dimension(26, 26));
        button5.setOpaque(false);
        button5.setPreferredSize(new Dimension(26, 26));
        // Not requesting focus on click keeps keyboard focus in the editor pane, which setStyle
        // relies on to find its target.
        button5.setRequestFocusEnabled(false);
        button5.setRolloverEnabled(true);
        button5.setRolloverIcon(new ImageIcon(getClass().getResource("/bold_.png")));
        button5.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/bold_.png")));
        button5.setSelected(false);
        button5.setSelectedIcon(new ImageIcon(getClass().getResource("/bold.png")));
        button5.setText("");
        button5.setToolTipText("Bold selected text");
        panel1.add(button5, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button6 = new JButton();
        btItalic = button6;
        button6.setBorderPainted(false);
        button6.setContentAreaFilled(false);
        button6.setEnabled(true);
        button6.setFocusPainted(false);
        button6.setIcon(new ImageIcon(getClass().getResource("/italic.png")));
        button6.setLabel("");
        button6.setMaximumSize(new Dimension(26, 26));
        button6.setMinimumSize(new Dimension(26, 26));
        button6.setOpaque(false);
        button6.setPreferredSize(new Dimension(26, 26));
        button6.setRequestFocusEnabled(false);
        button6.setRolloverEnabled(true);
        button6.setRolloverIcon(new ImageIcon(getClass().getResource("/italic_.png")));
        button6.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/italic_.png")));
        button6.setSelected(false);
        button6.setSelectedIcon(new ImageIcon(getClass().getResource("/italic.png")));
        button6.setText("");
        button6.setToolTipText("Italic selected text");
        panel1.add(button6, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final Spacer spacer2 = new Spacer();
        panel1.add(spacer2, new GridConstraints(0, 6, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null));
        final JButton button7 = new JButton();
        btUnderline = button7;
        button7.setBorderPainted(false);
        button7.setContentAreaFilled(false);
        button7.setEnabled(true);
        button7.setFocusPainted(false);
        button7.setIcon(new ImageIcon(getClass().getResource("/underline.png")));
        button7.setLabel("");
        button7.setMaximumSize(new Dimension(26, 26));
        button7.setMinimumSize(new Dimension(26, 26));
        button7.setOpaque(false);
        button7.setPreferredSize(new Dimension(26, 26));
        button7.setRequestFocusEnabled(false);
        button7.setRolloverEnabled(true);
        button7.setRolloverIcon(new ImageIcon(getClass().getResource("/underline_.png")));
        button7.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/underline_.png")));
        button7.setSelected(false);
        button7.setSelectedIcon(new ImageIcon(getClass().getResource("/underline.png")));
        button7.setText("");
        button7.setToolTipText("Underline selected text");
        panel1.add(button7, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button8 = new JButton();
        btFontColor = button8;
        button8.setBorderPainted(false);
        button8.setContentAreaFilled(false);
        button8.setEnabled(true);
        button8.setFocusPainted(false);
        button8.setIcon(new ImageIcon(getClass().getResource("/fontColor.png")));
        button8.setLabel("");
        button8.setMaximumSize(new Dimension(26, 26));
        button8.setMinimumSize(new Dimension(26, 26));
        button8.setOpaque(false);
        button8.setPreferredSize(new Dimension(26, 26));
        button8.setRequestFocusEnabled(false);
        button8.setRolloverEnabled(true);
        button8.setRolloverIcon(new ImageIcon(getClass().getResource("/fontColor_.png")));
        button8.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/fontColor_.png")));
        button8.setSelected(false);
        button8.setSelectedIcon(new ImageIcon(getClass().getResource("/fontColor.png")));
        button8.setText("");
        button8.setToolTipText("Right click to choose color | Left button to apply color");
        panel1.add(button8, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button9 = new JButton();
        btHyperlink = button9;
        button9.setBorderPainted(false);
        button9.setContentAreaFilled(false);
        button9.setEnabled(true);
        button9.setFocusPainted(false);
        button9.setIcon(new ImageIcon(getClass().getResource("/link.png")));
        button9.setLabel("");
        button9.setMaximumSize(new Dimension(26, 26));
        button9.setMinimumSize(new Dimension(26, 26));
        button9.setOpaque(false);
        button9.setPreferredSize(new Dimension(26, 26));
        button9.setRequestFocusEnabled(false);
        button9.setRolloverEnabled(true);
        button9.setRolloverIcon(new ImageIcon(getClass().getResource("/link_.png")));
        button9.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/link_.png")));
        button9.setSelected(false);
        button9.setSelectedIcon(new ImageIcon(getClass().getResource("/link.png")));
        button9.setText("");
        button9.setToolTipText("Hyperlink");
        panel1.add(button9, new GridConstraints(0, 4, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JButton button10 = new JButton();
        btCode = button10;
        button10.setBorderPainted(false);
        button10.setContentAreaFilled(false);
        button10.setEnabled(true);
        button10.setFocusPainted(false);
        button10.setIcon(new ImageIcon(getClass().getResource("/code.png")));
        button10.setLabel("");
        button10.setMaximumSize(new Dimension(26, 26));
        button10.setMinimumSize(new Dimension(26, 26));
        button10.setOpaque(false);
        button10.setPreferredSize(new Dimension(26, 26));
        button10.setRequestFocusEnabled(false);
        button10.setRolloverEnabled(true);
        button10.setRolloverIcon(new ImageIcon(getClass().getResource("/code_.png")));
        button10.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/code_.png")));
        button10.setSelected(false);
        button10.setSelectedIcon(new ImageIcon(getClass().getResource("/code.png")));
        button10.setText("");
        button10.setToolTipText("Code selected text");
        panel1.add(button10, new GridConstraints(0, 5, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JScrollPane scrollPane3 = new JScrollPane();
        scrollPane3.setHorizontalScrollBarPolicy(31);
        panelArrived.add(scrollPane3, new GridConstraints(4, 4, 3, 6, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        scrollPane3.setBorder(BorderFactory.createTitledBorder(null, "Jump Ticket List", TitledBorder.CENTER, TitledBorder.TOP, this.$$$getFont$$$(null, Font.BOLD, -1, scrollPane3.getFont()), null));
        final JTable table1 = new JTable();
        tbJumpTicketsArrived = table1;
        // The automatic row sorter is what lets the renderer and the click handler call
        // getRowSorter without a null check before any search text is typed.
        table1.setAutoCreateRowSorter(true);
        table1.setAutoResizeMode(0);
        table1.setRowSelectionAllowed(true);
        table1.setShowVerticalLines(true);
        scrollPane3.setViewportView(table1);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        // Returns the same panel as getPanel.
        return panelArrived;
    }

    /**
     * @noinspection ALL
     */
    private Font $$$getFont$$$(String fontName, int style, int size, Font currentFont) {
        // A null current font gives null, and the caller then leaves the font unchanged.
        if (currentFont == null) return null;
        String resultName;
        if (fontName == null) {
            resultName = currentFont.getName();
        } else {
            // A requested family is used only if it can draw both 'a' and '1'; otherwise the
            // current family is kept. Negative style or size arguments keep the current values.
            Font testFont = new Font(fontName, Font.PLAIN, 10);
            if (testFont.canDisplay('a') && testFont.canDisplay('1')) {
                resultName = fontName;
            } else {
                resultName = currentFont.getName();
            }
        }
        Font font = new Font(resultName, style >= 0 ? style : currentFont.getStyle(), size >= 0 ? size : currentFont.getSize());
        boolean isMac = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("mac");
        // Outside macOS, StyleContext.getFont returns a font that can fall back to other fonts for
        // missing glyphs.
        Font fontWithFallback = isMac ? new Font(font.getFamily(), font.getStyle(), font.getSize()) : new StyleContext().getFont(font.getFamily(), font.getStyle(), font.getSize());
        // Wrapping in FontUIResource marks the font as a look-and-feel default, so a later
        // look-and-feel update may replace it.
        return fontWithFallback instanceof FontUIResource ? fontWithFallback : new FontUIResource(fontWithFallback);
    }

}
