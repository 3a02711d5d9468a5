/*
 * Admin context menu for the ticket tables. Each time it opens it rebuilds its user submenus from
 * the database, and its items reassign or delete the chosen ticket, change user rights and
 * sessions, tidy subjects, convert text to HTML, import CSV rows and back up the database. Callers
 * set the tab with setInvokerTab and the ticket and admin with configPopup before showing it: tab
 * 1 picks the arrived-ticket tables and tab 2 the created ones. Ticket edits, user additions and
 * imports set askRefresh, which the caller reads with needRefresh and clears with refreshOK. Every
 * database call reports success as a return code of 0.
 */
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.stream.Stream;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Holds one SQLiteDB handle for its whole life, and every item reads the ticket, admin and tab
 * fields at click time, not when the item was built.
 */
class jumpAdminPopup extends JPopupMenu implements constants {
    private final SQLiteDB db;
    private JMenuItem assignToMe;
    private JMenu assignToOther;
    private JMenu grantAdminTo;
    private JMenu revokeAdminFrom;
    private JMenu forceSessionClose;
    private JMenuItem deleteJump;
    private JMenuItem cosmeticSubject;
    private JMenuItem plainToHTML;
    private JMenuItem addUser;
    private JMenu disableUser;
    private JMenu enableUser;
    private JMenuItem massImport;
    private JMenuItem saveDB;
    /**
     * Set to the empty string before each import; it holds a path only once the file chooser has
     * been approved.
     */
    private String massImportFileName;
    /**
     * Rows inserted during the current import, reset to zero before each run.
     */
    private int cntOK;
    /**
     * Rows skipped or failed during the current import; it counts validation misses, lines that
     * throw and failed inserts.
     */
    private int cntNOK;
    /**
     * 1 selects the arrived tables and 2 the created tables; other values make assign and delete
     * throw IllegalStateException and make the subject and HTML actions do nothing.
     */
    private int invokerTab;
    /**
     * Ticket id set by configPopup; the delete, assign, subject and HTML actions use the value
     * current when they are clicked.
     */
    private String jumpTicket;
    /**
     * Logged-in admin id: the target of "Assign to me" and the id that updateRights will not
     * change.
     */
    private String admin;
    /**
     * Raised by successful ticket changes, user additions, imports and bulk edits; it stays true
     * until refreshOK clears it.
     */
    private boolean askRefresh;
    /**
     * File size in bytes of the file being imported, set before the first line is read.
     */
    static long totalLength;
    /**
     * Grows by each line's character count, line breaks excluded; it is reset to 0 at the start of
     * each import.
     */
    static long readLength;

    /**
     * Lets the caller poll after the menu closes whether its table view should be reloaded.
     */
    boolean needRefresh() {
        return this.askRefresh;
    }

    /**
     * Clears the flag, usually after the caller has reloaded its view.
     */
    void refreshOK() {
        this.askRefresh = false;
    }

    /**
     * Must be called before the menu is shown, because the assign and delete listeners throw for
     * any tab other than 1 or 2.
     */
    void setInvokerTab(int invokerTab) {
        this.invokerTab = invokerTab;
    }

    /**
     * Opens the database handle first, because addPopupMenuItems already queries it to fill the
     * submenus.
     */
    jumpAdminPopup() {
        this.db = new SQLiteDB(genericFunctions.getDB_PATH(), DB_NAME);

        this.addPopupMenuListener(new PopupMenuListener() {

            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent popupMenuEvent) {
                // Rebuilding on every show makes users added, disabled or logged in since the last
                // opening appear, and stale items are dropped.
                reloadUsersList();
                // Only this submenu is greyed out when its list comes back empty; the other
                // submenus stay enabled even with no entries.
                enableUser.setEnabled(enableUser.getItemCount() != 0);
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent popupMenuEvent) { }

            @Override
            public void popupMenuCanceled(PopupMenuEvent popupMenuEvent) { }
        });

        // Items and submenus are built once here; afterwards only the submenu contents are
        // refilled when the menu shows.
        addPopupMenuItems();
    }

    /**
     * Enables or disables only the three ticket-bound items; every other item stays enabled
     * whatever the ticket value.
     */
    void configPopup(String jumpTicket, String admin) {
        this.jumpTicket = jumpTicket;
        this.admin = admin;

        // An invalid ticket name, for example from a row without a ticket, greys out assign,
        // reassign and delete so they can't act on it.
        if (!genericFunctions.validTicketName(this.jumpTicket)) {
            this.assignToMe.setEnabled(false);
            this.assignToOther.setEnabled(false);
            this.deleteJump.setEnabled(false);
        } else {
            this.assignToMe.setEnabled(true);
            this.assignToOther.setEnabled(true);
            this.deleteJump.setEnabled(true);
        }
    }

    private void addPopupMenuItems() {
        // assign to me
        this.assignToMe = new JMenuItem("Assign to me");
        // The shortcut is the platform menu key plus Space (Ctrl on most systems, Command on
        // macOS).
        assignToMe.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        assignToMe.setMnemonic(KeyEvent.VK_SPACE);
        // Assigns the current ticket to the admin passed to configPopup, in the table chosen by
        // invokerTab at click time.
        assignToMe.addActionListener(actionEvent -> {
            switch (this.invokerTab) {
                case 1:
                    updateUserForTicketArrived(jumpTicket, admin);
                    break;
                case 2:
                    updateUserForTicketCreated(this.jumpTicket, this.admin);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + this.invokerTab);
            }
        });
        this.add(assignToMe);
        // assign to other
        this.assignToOther = new JMenu("Assign to ...");
        // Type codes used by loadUsers: 1 assign, 2 grant, 3 revoke, 4 disable, 5 enable, 6 close
        // session.
        loadUsers(this.assignToOther, 1);
        assignToOther.setMnemonic(KeyEvent.VK_O);
        this.add(assignToOther);
        // separator
        this.add(new JSeparator());
        // grant admin to
        this.grantAdminTo = new JMenu("Grant admin rights to ...");
        loadUsers(this.grantAdminTo, 2);
        grantAdminTo.setMnemonic(KeyEvent.VK_G);
        this.add(grantAdminTo);
        // revoke admin from
        this.revokeAdminFrom = new JMenu("Revoke admin rights from ...");
        loadUsers(this.revokeAdminFrom, 3);
        revokeAdminFrom.setMnemonic(KeyEvent.VK_R);
        this.add(revokeAdminFrom);
        // add user
        this.addUser = new JMenuItem("Add user");
        addUser.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        addUser.setMnemonic(KeyEvent.VK_A);
        addUser.addActionListener(actionEvent -> addUser());
        this.add(addUser);
        // Disable user
        this.disableUser = new JMenu("Disable user ...");
        loadUsers(this.disableUser, 4);
        disableUser.setMnemonic(KeyEvent.VK_D);
        this.add(disableUser);
        // Enable user
        this.enableUser = new JMenu("Enable user ...");
        loadUsers(this.enableUser, 5);
        enableUser.setMnemonic(KeyEvent.VK_E);
        this.add(enableUser);
        // separator
        this.add(new JSeparator());
        // delete jump
        this.deleteJump = new JMenuItem("Delete Jump Ticket");
        deleteJump.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        deleteJump.setMnemonic(KeyEvent.VK_D);
        deleteJump.addActionListener(actionEvent -> deleteJumpTicket(this.jumpTicket));
        this.add(deleteJump);
        // separator
        this.add(new JSeparator());
        // Cosmetizate subject
        this.cosmeticSubject = new JMenuItem("Cosmetizate Subject");
        cosmeticSubject.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_K, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        cosmeticSubject.setMnemonic(KeyEvent.VK_K);
        cosmeticSubject.addActionListener(actionEvent -> cosmetizateSubject());
        this.add(cosmeticSubject);
        // Plain to HTML
        this.plainToHTML = new JMenuItem("Parse to HTML");
        plainToHTML.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        plainToHTML.setMnemonic(KeyEvent.VK_H);
        plainToHTML.addActionListener(actionEvent -> parseToHTML());
        this.add(plainToHTML);
        // session close
        this.forceSessionClose = new JMenu("Force session close from ...");
        loadUsers(this.forceSessionClose, 6);
        forceSessionClose.setMnemonic(KeyEvent.VK_F);
        this.add(forceSessionClose);
        // Mass Import
        this.massImport = new JMenuItem("Mass import (Arrived)");
        massImport.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        massImport.setMnemonic(KeyEvent.VK_I);
        massImport.addActionListener(actionEvent -> massImportAction());
        this.add(massImport);
        // separator
        this.add(new JSeparator());
        // Save DB to zip
        this.saveDB = new JMenuItem("Save DB");
        saveDB.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        saveDB.setMnemonic(KeyEvent.VK_S);
        // The catch exists because saveDBAction declares IOException; zip errors are actually
        // handled inside its worker thread.
        saveDB.addActionListener(actionEvent -> {
            try {
                saveDBAction();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        this.add(saveDB);
    }

    /**
     * Enabling writes rights code 0, the same value that revoking admin rights writes, and
     * disabling writes 2; askRefresh is not set.
     */
    private void enableDisableUser(String user, boolean enable) {
        int ret;

        if (enable) {
            ret = this.db.updateRights(user, 0);
        } else {
            ret = this.db.updateRights(user, 2);
        }

        if (ret == 0) {
            if (enable) {
                JOptionPane.showMessageDialog(null, "User " + user + " enabled!",
                        "Info", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, "User " + user + " disabled!",
                        "Info", JOptionPane.INFORMATION_MESSAGE);
            }
        } else {
            failed();
        }
    }

    /**
     * The id "All", taken from the "All users" entry, is passed to db.cancelSession like any other
     * id.
     */
    private void cancelSession(String user) {
        int ret = db.cancelSession(user);

        if (ret == 0) {
            JOptionPane.showMessageDialog(null, "User " + user + " session canceled!", "Info", JOptionPane.INFORMATION_MESSAGE);
        } else {
            failed();
        }
    }

    /**
     * Both prompts must be answered with non-empty text. Cancel returns null, which the
     * NullPointerException catch turns into a silent return, while an empty answer shows an error.
     * Text made only of spaces is accepted.
     */
    private void addUser() {
        String user, userName;

        user = JOptionPane.showInputDialog(null, "Please input the user X:",
                "Input", JOptionPane.INFORMATION_MESSAGE);

        try {
            if (user.length() == 0) {
                JOptionPane.showMessageDialog(null, "User ID is mandatory!", "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
        } catch (NullPointerException ex) {
            return;
        }

        userName = JOptionPane.showInputDialog(null, "Please input users name:",
                "Input", JOptionPane.INFORMATION_MESSAGE);

        try {
            if (userName.length() == 0) {
                JOptionPane.showMessageDialog(null, "User Name is mandatory!", "Error", JOptionPane.ERROR_MESSAGE);
                return;
            }
        } catch (NullPointerException ex) {
            return;
        }

        int ret = db.insertUser(user, userName);

        if (ret == 0) {
            JOptionPane.showMessageDialog(null, "User " + user + " " + userName + " added!", "Info", JOptionPane.INFORMATION_MESSAGE);
            this.askRefresh = true;
        } else {
            failed();
        }
    }

    /**
     * Resetting the name first stops a path left over from an earlier import being used again when
     * the chooser is cancelled.
     */
    private void massImportAction() {
        this.massImportFileName = "";

        chooseFile();

        if (!this.massImportFileName.equals("")) {
            this.cntNOK = 0;
            this.cntOK = 0;
            // Runs on the calling thread, which is the event thread when the menu item is clicked,
            // so the UI waits until the import ends.
            readFromFile();
        }
    }

    /**
     * Returns as soon as the worker thread starts, so the backup may finish after the menu has
     * closed; nothing in the body throws IOException out.
     */
    private void saveDBAction() throws IOException {

        // The zip runs off the event thread so the menu does not freeze; its error dialog is shown
        // on the event thread.
        new Thread(() -> {
            try {
                genericFunctions.zipDb();
            } catch (IOException e) {
                SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, "Database backup error!",
                        "Error", JOptionPane.ERROR_MESSAGE));
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Takes Object to fit the forEach method reference. The length is added before processing, so
     * omitted lines also count toward progress.
     */
    private void lineByline(Object line) {
        String tmp = line.toString();
        jumpAdminPopup.readLength = readLength + tmp.length();
        try {
            processLines(tmp);
        } catch (IndexOutOfBoundsException e) {
            // A blank, short or malformed line is omitted and the import goes on
            this.cntNOK++;
        }
    }

    /**
     * Resets the progress counters before reading, so a second import starts from 0 and not from
     * the last run's total.
     */
    private void readFromFile() {
        jumpAdminPopup.totalLength = new File(this.massImportFileName).length();
        jumpAdminPopup.readLength = 0L;

        // Files.lines reads UTF-8; a malformed byte or IOException ends the import early with
        // "Operation failed!", and the summary then shows the partial counts.
        try (Stream<String> stream = Files.lines(Paths.get(this.massImportFileName))) {
            // The dialog is modal, so reading begins only after the user dismisses it.
            JOptionPane.showMessageDialog(null, "Please be patient!", "Mass insert started", JOptionPane.INFORMATION_MESSAGE);
            stream.forEach(this::lineByline);
        } catch (Exception e) {
            e.printStackTrace();
            failed();
        }

        // The summary appears whether the stream finished or failed, after any "Operation failed!"
        // dialog.
        JOptionPane.showMessageDialog(null, "Inserted = " + this.cntOK + "\nOmitted = " + this.cntNOK, "Mass insert completed", JOptionPane.INFORMATION_MESSAGE);
        // Set even when no row was inserted.
        this.askRefresh = true;
    }

    /**
     * Files.lines hands over lines without their line breaks, so the split normally yields the
     * whole line as a single element. A row is inserted only when field 0 is a valid ticket name,
     * field 2 contains "Closed" or "Restored", and db.checkJumpCreatedExist is false for that
     * ticket.
     */
    private void processLines(String tmp) {
        String[] lineArray = tmp.split("\n");
        String[] retArray;
        String line;
        for (String s : lineArray) {
            // Drops the outer quote on each side; with the split on "," this expects every field
            // to be quoted. For example, "A","B" becomes A and B. A line shorter than two
            // characters, or with too few fields, throws and lineByline counts it as omitted.
            line = s.substring(1, s.length() - 1);
            retArray = line.split("\",\"");
            // Field 0 is tested before field 2 is read, so a row with an invalid ticket and fewer
            // than three fields counts as omitted here without throwing.
            if (genericFunctions.validTicketName(retArray[0])) {
                if (retArray[2].contains("Closed") || retArray[2].contains("Restored")) {
                    if (!this.db.checkJumpCreatedExist(retArray[0])) {
                        insertJumpArrived(retArray);
                    } else {
                        this.cntNOK++;
                    }
                } else {
                    this.cntNOK++;
                }
            } else {
                this.cntNOK++;
            }
        }
    }

    /**
     * Needs at least eight fields, with field 7 at least eight characters long; otherwise the
     * exception reaches lineByline, which counts the row as omitted.
     */
    private void insertJumpArrived(String[] retArray) {
        // The first eight characters are parsed as DATE_FORMAT2 and rewritten as DB_DATE_FORMAT
        // before insertion.
        String date = retArray[7].substring(0, 8);

        // The row gets the fixed user "System" and a fixed note, and field 4 is both stored and
        // passed to detectEnvironment to derive the environment value.
        if (this.db.massInsertJump(retArray[0], "System", genericFunctions.dateConvertFormat(date, DATE_FORMAT2, DB_DATE_FORMAT), "Historical Ticket! Please see Jump solution!", "", retArray[4], genericFunctions.detectEnvironment(retArray[4])) == 0)
            this.cntOK++;
        else
            this.cntNOK++;
    }

    /**
     * JFileChooser keeps its "All Files" filter by default, so a file without the csv extension
     * can still be picked. On cancel massImportFileName stays empty, which stops massImportAction.
     */
    private void chooseFile() {
        JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("comma-separated values (CSV)", "csv");
        fileChooser.setFileFilter(filter);
        int selection = fileChooser.showOpenDialog(null);

        if (selection == JFileChooser.APPROVE_OPTION) {
            File selectedFile = fileChooser.getSelectedFile();
            this.massImportFileName = selectedFile.getAbsolutePath();
        } else {
            JOptionPane.showMessageDialog(null, "Operation canceled!", "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Uses the same type codes as at construction, so each submenu gets back its own action.
     */
    private void reloadUsersList() {
        loadUsers(this.assignToOther, 1);
        loadUsers(this.grantAdminTo, 2);
        loadUsers(this.revokeAdminFrom, 3);
        loadUsers(this.disableUser, 4);
        loadUsers(this.enableUser, 5);
        loadUsers(this.forceSessionClose, 6);
    }

    /**
     * Entries must contain a space, and the id is the text before the first one: "U1 Some Name"
     * yields "U1". An entry without a space throws StringIndexOutOfBoundsException when its item
     * is clicked.
     */
    private void loadUsers(JMenu node, int type) {
        // Clearing first stops a reload from duplicating entries and drops the listeners of stale
        // items.
        node.removeAll();

        ArrayList<String> tmp;

        switch (type) {
            case 1:
            // An unknown type falls through to the assign list, which is loaded but gets no action
            // in the switch below.
            default:
                tmp = new ArrayList<>(this.db.selectAllUsers(true));
                break;
            case 2:
                tmp = new ArrayList<>(this.db.selectAdmins(false));
                break;
            case 3:
                tmp = new ArrayList<>(this.db.selectAdmins(true));
                break;
            case 4:
                tmp = new ArrayList<>(this.db.selectAllUsers(true));
                break;
            case 5:
                tmp = new ArrayList<>(this.db.selectAllUsers(false));
                break;
            case 6:
                tmp = new ArrayList<>(this.db.selectActiveSessions());
                // The text before the space, All, makes cancelSession force every open session.
                tmp.add("All users");
                break;
        }


        // Each lambda captures its own entry, and the item just added is fetched again by its
        // index to attach the listener.
        for (String entry : tmp) {
            node.add(new JMenuItem(entry));
            switch(type) {
                case 1:
                    node.getItem(node.getItemCount() - 1).addActionListener(actionEvent -> {
                        // invokerTab is read when the item is clicked, so one menu build serves
                        // both tabs.
                        switch (this.invokerTab) {
                            case 1:
                                updateUserForTicketArrived(this.jumpTicket, entry.substring(0, entry.indexOf(' ')));
                                break;
                            case 2:
                                updateUserForTicketCreated(this.jumpTicket, entry.substring(0, entry.indexOf(' ')));
                                break;
                            default:
                                throw new IllegalStateException("Unexpected value: " + this.invokerTab);
                        }
                    });
                    break;
                case 2:
                    node.getItem(node.getItemCount() - 1).addActionListener(actionEvent -> updateRights(entry.substring(0, entry.indexOf(' ')), true));
                    break;
                case 3:
                    node.getItem(node.getItemCount() - 1).addActionListener(actionEvent -> updateRights(entry.substring(0, entry.indexOf(' ')), false));
                    break;
                case 4:
                    node.getItem(node.getItemCount() - 1).addActionListener(actionEvent -> enableDisableUser(entry.substring(0, entry.indexOf(' ')), false));
                    break;
                case 5:
                    node.getItem(node.getItemCount() - 1).addActionListener(actionEvent -> enableDisableUser(entry.substring(0, entry.indexOf(' ')), true));
                    break;
                case 6:
                    node.getItem(node.getItemCount() - 1).addActionListener(actionEvent -> cancelSession(entry.substring(0, entry.indexOf(' '))));
                    break;
            }
        }
    }

    /**
     * Reassigns within the arrived table; entry here is already the bare user id.
     */
    private void updateUserForTicketArrived(String jumpTicket, String entry) {
        int ret = this.db.updateUserJumpArrived(jumpTicket, entry);

        if (ret == 0) {
            JOptionPane.showMessageDialog(null, "Ticket " + jumpTicket + " reassigned to " + entry + "!", "Info", JOptionPane.INFORMATION_MESSAGE);
            this.askRefresh = true;
        } else {
            failed();
        }
    }

    /**
     * Same as the arrived case, but updates the created table.
     */
    private void updateUserForTicketCreated(String jumpTicket, String entry) {
        int ret = this.db.updateUserJumpCreated(jumpTicket, entry);

        if (ret == 0) {
            JOptionPane.showMessageDialog(null, "Ticket " + jumpTicket + " reassigned to " + entry + "!", "Info", JOptionPane.INFORMATION_MESSAGE);
            this.askRefresh = true;
        } else {
            failed();
        }
    }

    /**
     * Compares with equals, so an id differing from the admin only in letter case is not treated
     * as the admin. Grant writes rights code 1 and revoke writes 0, and askRefresh is not set.
     */
    private void updateRights(String user, boolean new_right) {
        int ret;

        if (user.equals(this.admin)) {
            JOptionPane.showMessageDialog(null, "Can't grant/revoke admin rights to yourself!",
                    "Error", JOptionPane.ERROR_MESSAGE);
            return;
        } else {
            if (new_right)
                ret = this.db.updateRights(user, 1);
            else
                ret = this.db.updateRights(user, 0);

            if (ret == 0) {
                if (new_right) {
                    JOptionPane.showMessageDialog(null, "Admin rights granted to " + user + "!",
                            "Info", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null, "Admin rights revoked from " + user + " !",
                            "Info", JOptionPane.INFORMATION_MESSAGE);
                }
            } else {
                failed();
            }
        }
    }

    /**
     * One shared dialog for every non-zero database result and for import exceptions.
     */
    private void failed() {
        JOptionPane.showMessageDialog(null, "Operation failed!",
                "Error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Deletes at once from the table chosen by the tab, and sets askRefresh only when the database
     * returns 0.
     */
    private void deleteJumpTicket(String jumpTicket) {
        int ret;

        switch (this.invokerTab) {
            case 1:
                ret = this.db.deleteJumpArrived(jumpTicket);
                break;
            case 2:
                ret = this.db.deleteJumpCreated(jumpTicket);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + this.invokerTab);
        }

        if (ret == 0) {
            JOptionPane.showMessageDialog(null, "Ticket " + jumpTicket + " deleted!", "Info", JOptionPane.INFORMATION_MESSAGE);
            this.askRefresh = true;
        } else {
            failed();
        }
    }

    /**
     * Tab values other than 1 or 2 do nothing and show no message.
     */
    private void cosmetizateSubject() {
        switch (this.invokerTab) {
            case 1:
                cosmetizateSubjectArrived();
                break;
            case 2:
                cosmetizateSubjectCreated();
                break;
            default:
                break;
        }
    }

    /**
     * selectAllJump returns one flat list with eight values per ticket: id at offset 0 and subject
     * at offset 1. Trailing values short of a full row are skipped by the integer division. For
     * example "  Disk   full " becomes "Disk full", and unchanged subjects are not written.
     */
    private void cosmetizateSubjectArrived() {
        ArrayList<String> tmp = new ArrayList<>(this.db.selectAllJump());
        String jumpID;
        String subject;
        String cleanedSubject;

        for (int i = 0; i < tmp.size()/8; i++) {
            jumpID = tmp.get(i * 8);
            subject = tmp.get((i * 8) + 1);
            cleanedSubject = subject.trim().replaceAll(" +", " ");
            if (!subject.equals(cleanedSubject))
                if (this.db.updateJumpArrivedSubject(jumpID, cleanedSubject) != 0) {
                    failed();
                    break;
                }
        }
        // Set even when the loop stopped on a failure or nothing changed.
        this.askRefresh = true;
    }

    /**
     * Created rows use a stride of ten values, with the id at offset 0 and the subject at offset
     * 2.
     */
    private void cosmetizateSubjectCreated() {
        ArrayList<String> tmp = new ArrayList<>(this.db.selectAllJumpCreated());
        String jumpID;
        String subject;
        String cleanedSubject;

        for (int i = 0; i < tmp.size()/10; i++) {
            jumpID = tmp.get(i * 10);
            subject = tmp.get((i * 10) + 2);
            cleanedSubject = subject.trim().replaceAll(" +", " ");
            if (!subject.equals(cleanedSubject))
                if (this.db.updateJumpCreatedSubject(jumpID, cleanedSubject) != 0) {
                    failed();
                    break;
                }
        }
        this.askRefresh = true;
    }

    /**
     * Tab values other than 1 or 2 do nothing and show no message.
     */
    private void parseToHTML() {
        switch (this.invokerTab) {
            case 1:
                parseToHTMLArrived();
                break;
            case 2:
                parseToHTMLCreated();
                break;
            default:
                break;
        }
    }

    /**
     * Reads through this.db but writes through a separate transactional connection, so every
     * update is committed together or rolled back together.
     */
    private void parseToHTMLArrived() {
        String ticket;
        String solutionTmp;
        String commentTmp;
        int updatedRows = 0;
        int omittedRows = 0;
        int failedRows = 0;


        String solution = null;
        String comment = null;
        // The transaction is opened before any row is read, so every update in the loop belongs to
        // it.
        SQLiteDBtran dbtran = new SQLiteDBtran(genericFunctions.getDB_PATH(), DB_NAME);
        dbtran.openTransactionalConnection();

        ArrayList<String> tmp = new ArrayList<>(this.db.selectAllJump());

        for (int i = 0; i < (tmp.size()/8); i++) {
            ticket = tmp.get(i * 8);
            // Solution is at offset 4 and comment at offset 5 of each eight-value row.
            solutionTmp = tmp.get((i * 8) + 4);
            commentTmp = tmp.get((i * 8) + 5);

            solution = genericFunctions.toHTML(solutionTmp);
            comment = genericFunctions.toHTML(commentTmp);

            // A row is written only when toHTML changes at least one of its two texts; otherwise
            // it counts as ignored.
            if (solutionTmp.equals(solution) && commentTmp.equals(comment)) {
                omittedRows++;
            } else {
                if (dbtran.updateJumpArrivedSolutionAndComment(ticket, solution, comment) == 0) {
                    //OK
                    updatedRows++;
                } else {
                    dbtran.rollback();
                    failed();
                    failedRows++;
                    updatedRows = 0;    // undone by the rollback
                    break;
                }
            }
        }
        // Commit only when no row failed; a failed commit undoes every updated row.
        if (failedRows == 0 && dbtran.commitTransaction() != 0) {
            failed();
            // With 5 rows of which 3 changed, a failed commit reports 0 updated, 2 ignored and 3
            // failed.
            failedRows = updatedRows;
            updatedRows = 0;
        }

        JOptionPane.showMessageDialog(null, "Operation finished!\n" + updatedRows + " rows updated\n"+ omittedRows +" rows ignored\n" + failedRows + " rows failed", "Info", JOptionPane.INFORMATION_MESSAGE);
        this.askRefresh = true;
    }

    /**
     * Only the comment, at offset 7 of each ten-value row, is converted, and it is committed or
     * rolled back as one transaction as in the arrived case.
     */
    private void parseToHTMLCreated() {
        String ticket;
        String commentTmp;
        int updatedRows = 0;
        int omittedRows = 0;
        int failedRows = 0;
        String comment = null;

        SQLiteDBtran dbtran = new SQLiteDBtran(genericFunctions.getDB_PATH(), DB_NAME);
        dbtran.openTransactionalConnection();

        ArrayList<String> tmp = new ArrayList<>(this.db.selectAllJumpCreated());

        for (int i = 0; i < (tmp.size()/10); i++) {
            ticket = tmp.get(i * 10);
            commentTmp = tmp.get((i * 10) + 7);

            comment = genericFunctions.toHTML(commentTmp);

            // Unchanged comments are not written and count as ignored.
            if (!commentTmp.equals(comment)) {
                if (dbtran.updateJumpCreatedComment(ticket, comment) == 0) {
                    //OK
                    updatedRows++;
                } else {
                    dbtran.rollback();
                    failed();
                    failedRows++;
                    updatedRows = 0;    // undone by the rollback
                    break;
                }
            } else {
                omittedRows++;
            }
        }
        if (failedRows == 0 && dbtran.commitTransaction() != 0) {
            failed();
            // A failed commit moves every updated row into the failed count, because none of them
            // was stored.
            failedRows = updatedRows;
            updatedRows = 0;
        }

        JOptionPane.showMessageDialog(null, "Operation finished!\n" + updatedRows + " rows updated\n"+ omittedRows +" rows ignored\n" + failedRows + " rows failed", "Info", JOptionPane.INFORMATION_MESSAGE);
        this.askRefresh = true;
    }
}
