/*
 * Builds the main three-tab window after checking the user against the SQLite store, and keeps a
 * session record for that user while the window is open. The constructor runs in a fixed order: it
 * resolves the user name and admin flag, switches to an alternate DB only for admins, checks the
 * DB version, records the session, lays out the frame, fills the tabs and finally starts the
 * forced-close poller. The db field and loginUser are shared by the constructor, the
 * window-closing listener and the background poller. paint keeps the frame from shrinking below
 * FORM_WIDTH by FORM_HEIGHT.
 */
import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class jumpManagerMainUI extends JFrame implements constants {

    private JPanel panelTab1;
    private JPanel panelTab2;
    private JTabbedPane tabbedPane;
    private JPanel panelTab3;

    private SQLiteDB db;

    private boolean isAdmin = false;
    private String loginUser;

    public jumpManagerMainUI(String userName, String dbPath) {
        $$$setupUI$$$();

        // Must run before the DB path check below, because it is what sets isAdmin; it reads
        // whatever path genericFunctions holds at this point, and it can end the process for a
        // cancelled, disabled or unknown user.
        loginUser = checkUserName(userName);                            // Verify if user is authenticated, on the default DB

        // An alternate path given by a non-admin is discarded and the stored path is replaced with
        // an empty string, so every later SQLiteDB in this class opens the path chosen here.
        if (!dbPath.isEmpty()) {                                        // Overwrite DB path (if set AND user is administrator)
            if (!isAdmin) {
                genericFunctions.setDB_PATH("");
                JOptionPane.showMessageDialog(null,"Alternate DB is available only for administrators!\nDefault DB used!", "Error", JOptionPane.ERROR_MESSAGE);
            }
            else {
                genericFunctions.setDB_PATH(dbPath);
                JOptionPane.showMessageDialog(null,"Alternate DB set to " + dbPath + DB_NAME, "Info", JOptionPane.INFORMATION_MESSAGE);
            }
        }

        // Runs after the path has been chosen, so it checks the DB that will actually be used.
        verifyDbVersion(AppVersion);

        // Save user in session table
        //----------------------------
        db = new SQLiteDB(genericFunctions.getDB_PATH(), DB_NAME);
        // This db instance is kept in the field so the closing listener and the poller can use it
        // for the rest of the session.
        db.auditSession(loginUser);

        // Set preferences & bring up main form
        //---------------------------------------------------------------------------
        setTitle("Jump Tickets Manager - Connected as " + loginUser + " " + (isAdmin ? "(Admin)" : ""));

        setContentPane(tabbedPane);
        tabbedPane.setBounds(FORM_LEFT,FORM_TOP,FORM_WIDTH,FORM_HEIGHT);

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        setBounds(FORM_LEFT,FORM_TOP,FORM_WIDTH,FORM_HEIGHT);
        //---------------------------------------------------------------------------

        tabbedPane.setComponentAt(0,new jumpArrived(loginUser).getPanel());
        tabbedPane.setComponentAt(1,new jumpCreated(loginUser).getPanel());
        tabbedPane.setComponentAt(2,new jumpTops(loginUser).getPanel());

        // pack sizes the frame to its preferred size, so the later setSize is needed to put it
        // back to the fixed FORM_WIDTH by FORM_HEIGHT.
        pack();
        setVisible(true);
        setSize(FORM_WIDTH, FORM_HEIGHT);

        // JFrame notifies windowClosing listeners before it applies EXIT_ON_CLOSE, so the session
        // is closed in the DB before the process ends, both when the user closes the window and
        // when the poller closes it.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {

                // Close session DB
                //------------------------
                db.closeSession(loginUser);
            }
        });


        initCheckThread();
    }

    /**
     * Polls the DB on a single background thread, first 30 seconds after startup and then every 30
     * seconds. The DB check runs on that thread, and all Swing work is passed to the event thread
     * with invokeLater.
     */
    private void initCheckThread(){
        // Check if administrator forced close
        //------------------------------------
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        executor.scheduleAtFixedRate(() ->
        {
            if (db.checkForceClose(loginUser).equals(Session_FORCE_CLOSE)) {    // Forced close!
                SwingUtilities.invokeLater(() -> {              // on the Swing event thread
                    // Display message box for 10 seconds
                    //-------------------------------------
                    JDialog dlg = new JOptionPane("Your administrator forced the closure of your session!\nThe application will close in 10 seconds!", JOptionPane.INFORMATION_MESSAGE).createDialog(this, "Info");

                    // Show message without blocking, then close the window
                    //-------------------------------------
                    dlg.setModal(false);
                    // The dialog is non-modal, so setVisible returns at once and the timer below
                    // can be started while the message is still shown.
                    dlg.setVisible(true);
                    int delay = 10000; //milliseconds
                    // A Swing Timer fires on the event thread after 10000 ms, and hides the dialog
                    // before the window is closed.
                    Timer timer = new Timer(delay, e -> {
                        dlg.setVisible(false);
                        // A synthetic WINDOW_CLOSING goes through the same path as a user close:
                        // the listener closes the DB session and EXIT_ON_CLOSE ends the
                        // application.
                        this.dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
                    });
                    timer.start();
                });
            }
        }, 30,30, TimeUnit.SECONDS);
    }

    /**
     * Opens its own SQLiteDB on the current path. A result of 0 from checkDbVersion ends the
     * process; any other value lets startup continue.
     */
    private void verifyDbVersion(String reqVersion) {
        // Check local DB version
        //------------------------
        SQLiteDB db = new SQLiteDB(genericFunctions.getDB_PATH(), DB_NAME);

        int equalVersion = db.checkDbVersion(reqVersion);

        if (equalVersion == 0) {
            // Show error & quit
            //-------------------
            JOptionPane.showMessageDialog(null,"Please update your local database!", "Error",JOptionPane.ERROR_MESSAGE);
            System.exit(0);
        }
    }

    /**
     * An empty name makes the user type one. Cancelling the prompt (null) exits, and a typed name
     * is upper-cased, while a name passed in is used exactly as given. The DB result code then
     * decides the outcome: 0 is a regular user, 1 sets isAdmin, 2 exits as disabled, and any other
     * value sends an access e-mail for the name and exits.
     */
    private String checkUserName(String userNamePar) {
        String loginUser;

        if (userNamePar.isEmpty()) {
            // Collect user login name
            //-------------------------
            loginUser = JOptionPane.showInputDialog("Please input user name: ");

            if (loginUser != null) {
                loginUser = loginUser.toUpperCase();
            }
            else {
                System.exit(0);
            }
        }
        else {
            loginUser = userNamePar;
        }

        // Check the user's rights
        //----------------------------
        SQLiteDB db = new SQLiteDB(genericFunctions.getDB_PATH(), DB_NAME);
        switch (db.checkUserName(loginUser)) {
            case 0:     // Regular user
                break;
            case 1:     // Administrator
                isAdmin = true;
                break;
            case 2:     // User disabled
                JOptionPane.showMessageDialog(null,"Your user has been disabled!", "Error",JOptionPane.ERROR_MESSAGE);
                System.exit(0);
                break;
            default:    // User not existing
                JOptionPane.showMessageDialog(null,"Unauthorized user!", "Error",JOptionPane.ERROR_MESSAGE);
                genericFunctions.Email4Access(loginUser);
                System.exit(0);
                break;
        }

        return loginUser;
    }

    /**
     * Whenever either dimension is below its minimum, it is raised to that minimum and the other
     * dimension is kept. For example, a width under FORM_WIDTH with a height above FORM_HEIGHT
     * becomes FORM_WIDTH by that same height. Sizes that meet both minimums are left as they are.
     */
    @Override
    public void paint(Graphics g) {
        // Expand & contract tabbed pane upon resizing
        //---------------------------------------------
        int pW = this.getWidth();
        int pH = this.getHeight();

        if (pW < FORM_WIDTH && pH < FORM_HEIGHT) {
            this.setSize(FORM_WIDTH,FORM_HEIGHT);
        }
        else if (pW < FORM_WIDTH && pH > FORM_HEIGHT) {
            this.setSize(FORM_WIDTH,pH);
        }
        else if (pW < FORM_WIDTH && pH == FORM_HEIGHT) {
            this.setSize(FORM_WIDTH,pH);
        }
        else if (pW > FORM_WIDTH && pH < FORM_HEIGHT) {
            this.setSize(pW,FORM_HEIGHT);
        }
        else if (pW == FORM_WIDTH && pH < FORM_HEIGHT) {
            this.setSize(pW,FORM_HEIGHT);
        }

        super.paint(g);
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        // Each tab gets a grid holding an inner panel plus horizontal and vertical spacers. The
        // constructor later replaces every tab component, so these panels are only placeholders.
        tabbedPane = new JTabbedPane();
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(2, 2, new Insets(0, 0, 0, 0), -1, -1, false, false));
        tabbedPane.addTab("Arrived", panel1);
        panelTab1 = new JPanel();
        panelTab1.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.add(panelTab1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        final Spacer spacer1 = new Spacer();
        panel1.add(spacer1, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null, 0, false));
        final Spacer spacer2 = new Spacer();
        panel1.add(spacer2, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(2, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));
        tabbedPane.addTab("Created", panel2);
        panelTab2 = new JPanel();
        panelTab2.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel2.add(panelTab2, new GridConstraints(0, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        final Spacer spacer3 = new Spacer();
        panel2.add(spacer3, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null, 0, false));
        final Spacer spacer4 = new Spacer();
        panel2.add(spacer4, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
        final JPanel panel3 = new JPanel();
        panel3.setLayout(new GridLayoutManager(2, 3, new Insets(0, 0, 0, 0), -1, -1, false, false));
        tabbedPane.addTab("Stats", panel3);
        panelTab3 = new JPanel();
        panelTab3.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel3.add(panelTab3, new GridConstraints(0, 0, 1, 2, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null, 0, false));
        final Spacer spacer5 = new Spacer();
        panel3.add(spacer5, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null, 0, false));
        final Spacer spacer6 = new Spacer();
        panel3.add(spacer6, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null, 0, false));
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        // Returns the same tabbed pane that the constructor sets as the content pane.
        return tabbedPane;
    }

}
