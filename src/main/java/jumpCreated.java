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
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.RowSorter;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.plaf.FontUIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;

public class jumpCreated extends JFrame implements constants {

    final SQLiteDB db;

    private final DefaultTableModel modelCreated;
    private final String paramUserId;

    final jumpAdminPopup jap;

    private JPanel panelCreated;

    JTextField txJumpTicketCreated;
    JTextField txJumpTicketTrigger;
    JLabel lbUserName;
    JButton btAddCreated;
    private JButton btClearCreated;
    JTextField txSubjectCreated;
    JComboBox<String> cbEnvironmentCreated;
    JComboBox cbAffectedGroup;
    JComboBox cbSO;
    JComboBox cbIRT;
    JTable tbJumpTicketsCreated;
    JTextField txFilterJumpCreated;
    JEditorPane edCommentsCreated;
    JLabel lbResolvedByUser2;
    private JLabel lbVersion;
    JDateChooser jdDateCreated;
    private JLabel lbHelp;
    private JLabel lbAddGroup;

    private JButton btBold;
    private JButton btItalic;
    private JButton btUnderline;
    private JButton btFontColor;
    private JButton btHyperlink;
    private JButton btCode;

    boolean EditModeCreated = false;
    boolean isAdmin = false;

    private ArrayList<String> ticketValues;

    boolean comboBoxChangedFromCode = false;

    HTMLEditorKit HTMLkit =new HTMLEditorKit();
    private AttributeSet crtAttributeSet;

    Color textColor = Color.RED;
    boolean mouseClick;

    jumpCreated(String paramUserId) throws HeadlessException {
        super();
        $$$setupUI$$$();

        jap= new jumpAdminPopup();

        this.paramUserId=paramUserId;

        db = new SQLiteDB (genericFunctions.getDB_PATH(), DB_NAME);

        ticketValues = new ArrayList<>();

        modelCreated = new DefaultTableModel() {
            final String[] colTitle = {"Ticket Name", "Trigger Ticket", "Subject", "Date", "Affected To", "SO", "IRT", "Comments", "Environment", "User"};

            @Override
            public int getColumnCount() {
                return colTitle.length;
            }

            @Override
            public String getColumnName(int column) {
                return colTitle[column];
            }

            // Cells are read-only
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        jdDateCreated.setDateFormatString(DATE_FORMAT);

        tbJumpTicketsCreated.setColumnSelectionAllowed(false);
        tbJumpTicketsCreated.setRowSelectionAllowed(true);
        edCommentsCreated.setEditorKit(HTMLkit);

        //cbEnvironmentCreated
        comboBoxChangedFromCode = true;
        cbEnvironmentCreated_populate();
        comboBoxChangedFromCode = false;

        //cbAffG_SO_IRT
        cbAffG_SO_IRT_populate();

        String appVersionText = "<html><a href=\"mailto:helpdesk@tickets.example\">" + db.getSingleCatalogValue("APP") + "</a></html>";
        lbVersion.setText(appVersionText);
        lbVersion.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        //Filling with control data
        fillUserName();
        fillTicketsCreated();

        lbHelp.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                Desktop desktop = Desktop.getDesktop();
                String helpPath = genericFunctions.getDB_PATH() + db.getSingleCatalogValue("HLP");

                File hlpFile = new File(helpPath);
                try {
                    desktop.open(hlpFile);
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
                }
            }
        });

        lbAddGroup.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JLabel label1 = new JLabel("Group");
                JLabel label2 = new JLabel("SO ");
                JLabel label3 = new JLabel("IRT ");

                JTextField infoGroup = new JTextField(10);
                JTextField infoSO = new JTextField(10);
                JTextField infoIRT = new JTextField(10);

                Object[] params = {label1, infoGroup, label2, infoSO, label3, infoIRT};
                int result = JOptionPane.showOptionDialog(
                        null,
                        params,
                        "Create new SO Group affectation",
                        JOptionPane.OK_CANCEL_OPTION,
                        JOptionPane.PLAIN_MESSAGE,
                        null,
                        new String[]{"Create", "Cancel"},
                        "default");

                if (result == JOptionPane.YES_OPTION) {
                    if (infoIRT.getText().trim().equals("")) {
                        JOptionPane.showMessageDialog(null, "Invalid IRT!", "Error", JOptionPane.ERROR_MESSAGE);
                        return;
                    }

                    if (!infoGroup.getText().trim().equals("")) {
                        if (db.insertAffGroup(infoIRT.getText().trim(), infoGroup.getText().trim()) == 0) {
                            JOptionPane.showMessageDialog(null, "Group added!", "Info", JOptionPane.INFORMATION_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, "Group field was empty!", "Error", JOptionPane.ERROR_MESSAGE);
                    }

                    if (!infoSO.getText().trim().equals("")) {
                        if (db.insertSO(infoIRT.getText().trim(), infoSO.getText().trim()) == 0) {
                            JOptionPane.showMessageDialog(null, "SO added!", "Info", JOptionPane.INFORMATION_MESSAGE);
                        }
                    } else {
                        JOptionPane.showMessageDialog(null, "SO field was empty!", "Error", JOptionPane.ERROR_MESSAGE);
                    }

                    cbAffG_SO_IRT_populate();
                }
            }
        });

        // TextField listeners
        txJumpTicketCreated.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                char keyChar = e.getKeyChar();
                if (Character.isLowerCase(keyChar)) {
                    e.setKeyChar(Character.toUpperCase(keyChar));
                }
                if (txJumpTicketCreated.getText().length() >= genericFunctions.getMaxLengthForTicketName(txJumpTicketCreated.getText())
                        && e.getKeyChar() != KeyEvent.VK_DELETE
                        && e.getKeyChar() != KeyEvent.VK_BACK_SPACE || e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
                if ((genericFunctions.validTicketBegin(txJumpTicketCreated.getText()))
                        || txJumpTicketCreated.getText().length() > genericFunctions.getMaxLengthForTicketName(txJumpTicketCreated.getText())) {
                    txJumpTicketCreated.setText(genericFunctions.getDefaultTicketName());
                }
                if (keyChar == KeyEvent.VK_ENTER) {
                    btAddCreated.doClick();
                }
            }
        });
        txJumpTicketTrigger.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                char keyChar = e.getKeyChar();
                if (Character.isLowerCase(keyChar)) {
                    e.setKeyChar(Character.toUpperCase(keyChar));
                }
                if (txJumpTicketTrigger.getText().length() >= genericFunctions.getMaxLengthForTicketName(txJumpTicketTrigger.getText())
                        && e.getKeyChar() != KeyEvent.VK_DELETE
                        && e.getKeyChar() != KeyEvent.VK_BACK_SPACE || e.getKeyChar() < '0' || e.getKeyChar() > '9') {
                    e.consume();
                }
                if ((genericFunctions.validTicketBegin(txJumpTicketTrigger.getText()))
                        || txJumpTicketTrigger.getText().length() > genericFunctions.getMaxLengthForTicketName(txJumpTicketTrigger.getText())) {
                    txJumpTicketTrigger.setText(genericFunctions.getDefaultTicketName());
                }
                if (keyChar == KeyEvent.VK_ENTER) {
                    btAddCreated.doClick();
                }
            }
        });

        // Synced combos
        cbAffectedGroup.addActionListener(e -> {
            if (!comboBoxChangedFromCode) {
                if (cbAffectedGroup.getSelectedItem().toString().equals("")) {
                    cbAffG_SO_IRT_populate();
                    return;
                }
                comboBoxChangedFromCode = true;
                sync_IRT(cbAffectedGroup.getSelectedItem().toString(), "");
                sync_SO(cbAffectedGroup.getSelectedItem().toString(), "");
                comboBoxChangedFromCode = false;

            }

        });
        cbSO.addActionListener(e -> {
            if (!comboBoxChangedFromCode) {
                if (cbSO.getSelectedItem().toString().equals("")) {
                    cbAffG_SO_IRT_populate();
                    return;
                }
                comboBoxChangedFromCode = true;
                sync_Aff_Group("", cbSO.getSelectedItem().toString());
                sync_IRT("", cbSO.getSelectedItem().toString());
                comboBoxChangedFromCode = false;
            }

        });
        cbIRT.addActionListener(e -> {
            if (!comboBoxChangedFromCode) {
                if (cbIRT.getSelectedItem().toString().equals("")) {
                    cbAffG_SO_IRT_populate();
                    return;
                }
                comboBoxChangedFromCode = true;
                sync_Aff_Group(cbIRT.getSelectedItem().toString(), "");
                sync_SO("", cbIRT.getSelectedItem().toString());
                comboBoxChangedFromCode = false;
            }

        });

        // Button Add
        btAddCreated.addActionListener(e -> {
            if (controlJumpCreated()) {
                if (!EditModeCreated) {
                    insertJumpCreated();
                } else {
                    updateJumpCreated();
                }
            }
        });

        // Button Clear
        btClearCreated.addActionListener(e -> {
            clearContentsCreated();
            fillTicketsCreated();
            setAddMode();
            cbAffG_SO_IRT_populate();
        });

        // Suggest environment
        txSubjectCreated.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                super.keyReleased(e);
                if (txSubjectCreated.getText().contains("$")) {
                    cbEnvironmentCreated.setSelectedItem("PRD");
                    return;
                }
                if (txSubjectCreated.getText().contains("\u00A3")
                        || txSubjectCreated.getText().contains("|")) {
                    cbEnvironmentCreated.setSelectedItem("INT");
                    return;
                }
                for (String trigram : db.getTrigrams()) {
                    String triHML = "R" + trigram;
                    String triDEV = "T" + trigram;
                    String triBGE = "Z" + trigram;
                    if (txSubjectCreated.getText().toUpperCase().contains(triHML)) {
                        cbEnvironmentCreated.setSelectedItem("HML");
                        return;
                    }
                    if (txSubjectCreated.getText().toUpperCase().contains(triDEV)) {
                        cbEnvironmentCreated.setSelectedItem("DEV");
                        return;
                    }
                    if (txSubjectCreated.getText().toUpperCase().contains(triBGE)) {
                        cbEnvironmentCreated.setSelectedItem("BGE");
                        return;
                    }
                }
                cbEnvironmentCreated.setSelectedItem("PRD");
            }
        });

        // Alternate row background color
        tbJumpTicketsCreated.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                final Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                c.setBackground(row % 2 == 0 ? Color.LIGHT_GRAY : Color.WHITE);

                JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                label.setToolTipText((String) tbJumpTicketsCreated.getModel().getValueAt(table.convertRowIndexToModel(row), 9));

                return c;
            }
        });

        tbJumpTicketsCreated.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                if (e.getButton() == MouseEvent.BUTTON1) {
                    EditModeCreated = true;
                    btAddCreated.setText("Edit");
                    btAddCreated.setToolTipText("Press Clear to exit Edit Mode");
                    txJumpTicketCreated.setEditable(false);
                    int row = tbJumpTicketsCreated.getSelectedRow();
                    RowSorter rowSorter = tbJumpTicketsCreated.getRowSorter();
                    int model_row = rowSorter.convertRowIndexToModel(row);
                    txJumpTicketCreated.setText((String) tbJumpTicketsCreated.getModel().getValueAt(model_row, 0));
                    txSubjectCreated.setText((String) tbJumpTicketsCreated.getModel().getValueAt(model_row, 2));
                    txJumpTicketTrigger.setText((String) tbJumpTicketsCreated.getModel().getValueAt(model_row, 1));
                    cbAffG_SO_IRT_populate();
                    comboBoxChangedFromCode = true;
                    cbAffectedGroup.setSelectedItem(tbJumpTicketsCreated.getModel().getValueAt(model_row, 4));
                    cbSO.setSelectedItem(tbJumpTicketsCreated.getModel().getValueAt(model_row, 5));
                    cbIRT.setSelectedItem(tbJumpTicketsCreated.getModel().getValueAt(model_row, 6));
                    comboBoxChangedFromCode = false;
                    edCommentsCreated.setText((String) tbJumpTicketsCreated.getModel().getValueAt(model_row, 7));
                    cbEnvironmentCreated.setSelectedItem(tbJumpTicketsCreated.getModel().getValueAt(model_row, 8));
                    lbResolvedByUser2.setText((String) tbJumpTicketsCreated.getModel().getValueAt(model_row, 9));
                    SimpleDateFormat format1 = new SimpleDateFormat(DB_DATE_FORMAT);
                    Date date = null;
                    try {
                        date = format1.parse((String) tbJumpTicketsCreated.getModel().getValueAt(model_row, 3));
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                    }
                    jdDateCreated.setDate(date);

                    if (tbJumpTicketsCreated.getModel().getValueAt(model_row, 9).toString().equals(lbUserName.getText())) {
                        btAddCreated.setEnabled(true);
                        txSubjectCreated.setEditable(true);
                        txJumpTicketTrigger.setEditable(true);
                        cbAffectedGroup.setEnabled(true);
                        cbSO.setEnabled(true);
                        cbIRT.setEnabled(true);
                        edCommentsCreated.setEditable(true);
                        cbEnvironmentCreated.setEnabled(true);
                        jdDateCreated.getCalendarButton().setEnabled(true);
                        cancelStyles();
                        setStyleToolboxEnabled(true);
                    } else {
                        btAddCreated.setEnabled(false);
                        txSubjectCreated.setEditable(false);
                        txJumpTicketTrigger.setEditable(false);
                        cbAffectedGroup.setEnabled(false);
                        cbSO.setEnabled(false);
                        cbIRT.setEnabled(false);
                        edCommentsCreated.setEditable(false);
                        cbEnvironmentCreated.setEnabled(false);
                        jdDateCreated.getCalendarButton().setEnabled(false);
                        cancelStyles();
                        setStyleToolboxEnabled(false);
                    }
                }
            }
        });

        // Ticket list filter
        txFilterJumpCreated.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                super.keyReleased(e);
                TableRowSorter<TableModel> sorter = new TableRowSorter<>(tbJumpTicketsCreated.getModel());
                sorter.setRowFilter(RowFilter.regexFilter("(?i)" + Pattern.quote(txFilterJumpCreated.getText())));
                tbJumpTicketsCreated.setRowSorter(sorter);
            }
        });

        //Version e-mail request
        lbVersion.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                Desktop desktop = Desktop.getDesktop();
                try {
                    URI mailTo = new URI("mailto:helpdesk@tickets.example?subject=Jump%20Tickets%20Manager%20BUG%20report");
                    desktop.mail(mailTo);
                } catch (IOException | URISyntaxException e1) {
                    e1.printStackTrace();
                }
            }
        });

        // Style Toolbox
        btBold.addActionListener(e -> {
            btBold.setSelected(!btBold.isSelected());
            btBold.setBorderPainted(btBold.isSelected());
            setStyle(styleAction.Bold);
        });
        btItalic.addActionListener(e -> {
            btItalic.setSelected(!btItalic.isSelected());
            btItalic.setBorderPainted(btItalic.isSelected());
            setStyle(styleAction.Italic);
        });
        btUnderline.addActionListener(e -> {
            btUnderline.setSelected(!btUnderline.isSelected());
            btUnderline.setBorderPainted(btUnderline.isSelected());
            setStyle(styleAction.Underline);
        });
        btCode.addActionListener(e -> {
            btCode.setSelected(!btCode.isSelected());
            btCode.setBorderPainted(btCode.isSelected());
            setStyle(styleAction.Code);
        });
        btFontColor.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {

                if (SwingUtilities.isRightMouseButton(e)) {
                    Color chosenColor = JColorChooser.showDialog(null, "Select a color", textColor);
                    // A cancelled dialog keeps the previous color
                    if (chosenColor != null) {
                        textColor = chosenColor;
                    }
                }
                if (SwingUtilities.isLeftMouseButton(e)) {
                    setStyle(textColor);
                }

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
        btHyperlink.addActionListener(e -> {
            btHyperlink.setSelected(!btHyperlink.isSelected());
            btHyperlink.setBorderPainted(btHyperlink.isSelected());
            setStyle(styleAction.Hyperlink);
        });

        //Comments (edCommentsCreated)
        edCommentsCreated.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                if (!edCommentsCreated.getText().contains("<p>")) {
                    String resultHTML = edCommentsCreated.getText().replace("<body>", "<body><p></p>");
                    edCommentsCreated.setText(resultHTML);
                }
            }
            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        edCommentsCreated.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);

                if (edCommentsCreated.isEditable()) {
                    edCommentsCreated.requestFocus();
                }

            }

            @Override
            public void mouseReleased(MouseEvent e) {

                super.mouseReleased(e);
                if (edCommentsCreated.isEditable()) {
                    if(edCommentsCreated.getSelectionEnd()!=edCommentsCreated.getSelectionStart()){
                        StyledDocument bDoc = (StyledDocument) edCommentsCreated.getDocument();
                        Element e1 = bDoc.getCharacterElement(edCommentsCreated.getSelectionStart());
                        setCrtAttributeSet(e1.getAttributes());
                    }else{
                        cancelStyles();
                    }

                }
                mouseClick=false;
            }

            @Override
            public void mousePressed(MouseEvent e) {
                mouseClick=true;
            }
        });
        edCommentsCreated.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (edCommentsCreated.isEditable()) {
                    if(e.isControlDown() && mouseClick){
                        edCommentsCreated.setEditable(false);
                    }
                } else {
                    super.keyPressed(e);
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
                if((!e.isControlDown())&&!edCommentsCreated.isEditable())
                    edCommentsCreated.setEditable(true);
                super.keyReleased(e);

            }
        });
        edCommentsCreated.addHyperlinkListener(e -> {
            if (e.getEventType().equals(HyperlinkEvent.EventType.ACTIVATED)) {
                if (Desktop.isDesktopSupported()) {
                    File fileOrLink;
                    if (e.getURL().getHost().length() > 0) {
                        fileOrLink = new File(e.getURL().getHost() + ":" + e.getURL().getFile());
                    } else {
                        fileOrLink = new File(e.getURL().getFile());
                    }
                    try {
                        Desktop.getDesktop().open(fileOrLink);
                    } catch (Exception ex) {
                        JOptionPane.showMessageDialog(null, ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        });
        edCommentsCreated.getActionMap().put("copy",new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String formattedPlainText =genericFunctions.formattedPlainText(edCommentsCreated.getText());
                StringSelection stringSelection = new StringSelection(formattedPlainText);
                Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
                clpbrd.setContents(stringSelection, stringSelection);

            }
        });

        // Refresh
        MouseMotionListener mouseCaptureListener=new MouseMotionListener() {
            @Override
            public void mouseDragged(MouseEvent e) {
              refresh();
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                refresh();
            }
        };
        panelCreated.addMouseMotionListener(mouseCaptureListener);
        tbJumpTicketsCreated.addMouseMotionListener(mouseCaptureListener);
        edCommentsCreated.addMouseMotionListener(mouseCaptureListener);

        // Right click opens the admin popup
        MouseAdapter mouseAdapter= new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                if(e.getModifiers()==InputEvent.BUTTON3_MASK&&isAdmin){
                    jap.configPopup(txJumpTicketCreated.getText(), lbUserName.getText());
                    jap.setInvokerTab(2);
                    jap.show(e.getComponent(), e.getX(), e.getY());
                }
            }


        };
        panelCreated.addMouseListener(mouseAdapter);
        tbJumpTicketsCreated.addMouseListener(mouseAdapter);
        edCommentsCreated.addMouseListener(mouseAdapter);

    }

    //Styling Methods & others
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
    final void setStyleToolboxEnabled(boolean enabled){
        btBold.setEnabled(enabled);
        btItalic.setEnabled(enabled);
        btUnderline.setEnabled(enabled);
        btFontColor.setEnabled(enabled);
        btHyperlink.setEnabled(enabled);
        btCode.setEnabled(enabled);
    }
    final void setCrtAttributeSet(AttributeSet crtAttributeSet) {
        this.crtAttributeSet = crtAttributeSet;
        btBold.setSelected(StyleConstants.isBold(this.crtAttributeSet));
        btItalic.setSelected(StyleConstants.isItalic(this.crtAttributeSet));
        btUnderline.setSelected(StyleConstants.isUnderline(this.crtAttributeSet));
        btHyperlink.setSelected(genericFunctions.isHyperlink(this.crtAttributeSet));
        btCode.setSelected(StyleConstants.getFontFamily(this.crtAttributeSet).equals("Courier New"));
        btBold.setBorderPainted(StyleConstants.isBold(this.crtAttributeSet));
        btItalic.setBorderPainted(StyleConstants.isItalic(this.crtAttributeSet));
        btUnderline.setBorderPainted(StyleConstants.isUnderline(this.crtAttributeSet));
        btHyperlink.setBorderPainted(genericFunctions.isHyperlink(this.crtAttributeSet));
        btCode.setBorderPainted(StyleConstants.getFontFamily(this.crtAttributeSet).equals("Courier New"));
    }
    private void setStyle(constants.styleAction action){
        if(edCommentsCreated.getSelectionStart()!=edCommentsCreated.getSelectionEnd()) {
            crtAttributeSet = ((StyledDocument) edCommentsCreated.getDocument()).getCharacterElement(edCommentsCreated.getSelectionStart()).getAttributes();
            SimpleAttributeSet as = new SimpleAttributeSet(crtAttributeSet.copyAttributes());
            switch (action) {
                case Bold -> {
                    StyleConstants.setBold(as, btBold.isSelected());
                }
                case Italic -> {
                    StyleConstants.setItalic(as, btItalic.isSelected());
                }
                case Underline -> {
                    StyleConstants.setUnderline(as, btUnderline.isSelected());
                }
                case Code -> {
                    StyleConstants.setFontFamily(as, btCode.isSelected() ? "Courier New" : "Times New Roman");
                }
                case Hyperlink -> {
                    if(btHyperlink.isSelected()) {
                        String selText = edCommentsCreated.getSelectedText();
                        SimpleAttributeSet href = new SimpleAttributeSet();
                        href.addAttribute(HTML.Attribute.HREF, "file://" + selText);
                        as.addAttribute(HTML.Tag.A, href);
                    }
                }
            }
            StyledDocument bDoc = (StyledDocument)edCommentsCreated.getDocument();
            bDoc.setCharacterAttributes(edCommentsCreated.getSelectionStart(),
                    edCommentsCreated.getSelectedText().length(), as, false);
        }
    }
    private void setStyle(Color color){

            if(edCommentsCreated.getSelectionStart()!=edCommentsCreated.getSelectionEnd()) {
                crtAttributeSet = ((StyledDocument) edCommentsCreated.getDocument()).getCharacterElement(edCommentsCreated.getSelectionStart()).getAttributes();
                SimpleAttributeSet as = new SimpleAttributeSet(crtAttributeSet.copyAttributes());
                StyleConstants.setForeground(as, color);
                StyledDocument bDoc = (StyledDocument)edCommentsCreated.getDocument();
                bDoc.setCharacterAttributes(edCommentsCreated.getSelectionStart(),
                        edCommentsCreated.getSelectedText().length(), as, false);
            }

    }

    public Component getPanel(){

        return panelCreated;
    }

    private void cbEnvironmentCreated_populate(){
        ArrayList<String> environments=db.getEnvironments();

        for(String oneEnvironment:environments){
            cbEnvironmentCreated.addItem(oneEnvironment);
        }
    }

    private void cbAffectedGroup_populate(){
        ((DefaultComboBoxModel<?>)cbAffectedGroup.getModel()).removeAllElements();
        cbAffectedGroup.addItem("");

        ArrayList<String> affectedGroups=db.getAffectedGroup();
        for(String oneAffectedGroup:affectedGroups){
            cbAffectedGroup.addItem(oneAffectedGroup);
        }
    }

    private void cbSO_populate(){
        ((DefaultComboBoxModel<?>)cbSO.getModel()).removeAllElements();
        cbSO.addItem("");
        ArrayList<String> SOs=db.getSO();

        for(String oneAffectedGroup:SOs){
            cbSO.addItem(oneAffectedGroup);
        }
    }

    private void cbIRT_populate(){
        ((DefaultComboBoxModel<?>)cbIRT.getModel()).removeAllElements();
        cbIRT.addItem("");
        ArrayList<String> irts=db.getIRT();

        for(String oneIrt:irts){
            cbIRT.addItem(oneIrt);
        }
    }

    final void cbAffG_SO_IRT_populate(){
        comboBoxChangedFromCode = true;
        cbAffectedGroup_populate();
        cbSO_populate();
        cbIRT_populate();
        comboBoxChangedFromCode = false;
    }

    private void sync_Aff_Group(String irt, String so) {

        String aux = cbAffectedGroup.getSelectedItem().toString();
        cbAffectedGroup.removeAllItems();
        ArrayList<String> affectedGroups;
        cbAffectedGroup.addItem("");
        if(!irt.equals("")){

            affectedGroups=db.getAff4IRT(irt);
            for(String oneAffectedGroup:affectedGroups){
                cbAffectedGroup.addItem(oneAffectedGroup);
            }
        }
        if(!so.equals("")){

            affectedGroups=db.getAff4SO(so);
            for(String oneAffectedGroup:affectedGroups){
                cbAffectedGroup.addItem(oneAffectedGroup);
            }
        }
        cbAffectedGroup.setSelectedItem(aux);
        if(cbAffectedGroup.getSelectedItem().toString().equals("")&&cbAffectedGroup.getItemCount()==2){
            cbAffectedGroup.setSelectedIndex(1);
        }
    }

    private void sync_SO(String group, String irt) {
        String aux = cbSO.getSelectedItem().toString();
        cbSO.removeAllItems();
        cbSO.addItem("");
        ArrayList<String> SOs;

        if(!group.equals("")) {
            SOs = db.getSO4Group(group);
            for (String oneSO : SOs) {
                cbSO.addItem(oneSO);
            }
        }if(!irt.equals("")) {
            SOs = db.getSO4IRT(irt);
            for (String oneSO : SOs) {
                cbSO.addItem(oneSO);
            }
        }
        cbSO.setSelectedItem(aux);
        if(cbSO.getSelectedItem().toString().equals("")&&cbSO.getItemCount()==2){
            cbSO.setSelectedIndex(1);
        }
    }

    private void sync_IRT(String group, String so) {
        String aux = cbIRT.getSelectedItem().toString();
        cbIRT.removeAllItems();
        cbIRT.addItem("");
        ArrayList<String> IRTs;
        if(!group.equals("")) {
            IRTs = db.getIRTforGroup(group);
            for (String oneIRT : IRTs) {
                cbIRT.addItem(oneIRT);
            }
        }
        if(!so.equals("")) {
            IRTs = db.getIRTforSO(so);
            for (String oneIRT : IRTs) {
                cbIRT.addItem(oneIRT);
            }
        }
        cbIRT.setSelectedItem(aux);
        if(cbIRT.getSelectedItem().toString().equals("")&&cbIRT.getItemCount()==2){
            cbIRT.setSelectedIndex(1);
        }
    }

    // Refresh
    final void refresh(){
        if(jap.needRefresh()){
            clearContentsCreated();
            fillTicketsCreated();
            jap.refreshOK();
        }
    }

    // Button add/edit Methods
    final boolean controlJumpCreated(){
        if(!genericFunctions.validTicketName(txJumpTicketCreated.getText())){
            JOptionPane.showMessageDialog(null,"Invalid ticket number!","Error",JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if(!genericFunctions.validTicketName(txJumpTicketTrigger.getText())){
            JOptionPane.showMessageDialog(null,"Invalid ticket number!","Error",JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if(txSubjectCreated.getText().isEmpty()){
            JOptionPane.showMessageDialog(null,"Invalid subject!","Error",JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if(cbSO.getSelectedItem().toString().isEmpty()){
            JOptionPane.showMessageDialog(null,"Invalid SO!","Error",JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if(cbAffectedGroup.getSelectedItem().toString().isEmpty()){
            JOptionPane.showMessageDialog(null,"Invalid affectation group!","Error",JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if(Objects.requireNonNull(cbEnvironmentCreated.getSelectedItem()).toString().isEmpty()) {
            JOptionPane.showMessageDialog(null,"Invalid environment provided!","Error",JOptionPane.ERROR_MESSAGE);
            return false;
        }
        if(!db.checkJumpExist(txJumpTicketTrigger.getText())){
            JOptionPane.showMessageDialog(null,"Triggering ticket doesn't exist!","Error",JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }
    final void insertJumpCreated(){
        SimpleDateFormat s = new SimpleDateFormat(DB_DATE_FORMAT);
        String jDate = s.format(jdDateCreated.getDate());

        if(db.insertJumpCreated(txJumpTicketCreated.getText()
                ,lbUserName.getText()
                ,jDate
                ,txJumpTicketTrigger.getText()
                ,Objects.requireNonNull(cbAffectedGroup.getSelectedItem()).toString()
                ,Objects.requireNonNull(cbSO.getSelectedItem()).toString()
                ,Objects.requireNonNull(cbIRT.getSelectedItem()).toString()
                ,Objects.requireNonNull(cbEnvironmentCreated.getSelectedItem()).toString()
                ,edCommentsCreated.getText()
                ,txSubjectCreated.getText())==0){
            JOptionPane.showMessageDialog(null,
                    "Ticket "+txJumpTicketCreated.getText()+" added succesfully!");
            clearContentsCreated();
            fillTicketsCreated();
            setAddMode();
        }
    }
    private void updateJumpCreated(){
        SimpleDateFormat s = new SimpleDateFormat(DB_DATE_FORMAT);
        String jDate = s.format(jdDateCreated.getDate());

        if(db.updateJumpCreated(txJumpTicketCreated.getText()
                ,lbUserName.getText()
                ,jDate
                ,txJumpTicketTrigger.getText()
                ,Objects.requireNonNull(cbAffectedGroup.getSelectedItem()).toString()
                ,Objects.requireNonNull(cbSO.getSelectedItem()).toString()
                ,Objects.requireNonNull(cbIRT.getSelectedItem()).toString()
                ,Objects.requireNonNull(cbEnvironmentCreated.getSelectedItem()).toString()
                ,edCommentsCreated.getText()
                ,txSubjectCreated.getText())==0){
            JOptionPane.showMessageDialog(null,"Ticket "+txJumpTicketCreated.getText()+" updated succesfully!");
            clearContentsCreated();
            fillTicketsCreated();
            setAddMode();
        }
    }
    private void clearContentsCreated(){
        txJumpTicketCreated.setText(genericFunctions.getDefaultTicketName());
        txJumpTicketTrigger.setText(genericFunctions.getDefaultTicketName());
        Calendar date=Calendar.getInstance();
        jdDateCreated.setDate(date.getTime());
        txSubjectCreated.setText("");
        edCommentsCreated.setText("");
        modelCreated.setRowCount(0);
        tbJumpTicketsCreated.setModel(modelCreated);
        cbEnvironmentCreated.setSelectedItem("");
        cbAffectedGroup.setSelectedItem("");
        cbSO.setSelectedItem("");
        cbIRT.setSelectedItem("");
        lbResolvedByUser2.setText("");

    }
    private void setAddMode(){
        txJumpTicketCreated.setEditable(true);
        txJumpTicketTrigger.setEditable(true);
        EditModeCreated = false;
        btAddCreated.setText("Add");
        btAddCreated.setEnabled(true);
        btAddCreated.setToolTipText("");
        txSubjectCreated.setEditable(true);
        cbAffectedGroup.setEnabled(true);
        cbSO.setEnabled(true);
        cbIRT.setEnabled(true);
        edCommentsCreated.setEditable(true);
        cbEnvironmentCreated.setEnabled(true);
        jdDateCreated.getCalendarButton().setEnabled(true);
        cancelStyles();
        setStyleToolboxEnabled(true);
    }

    private void fillTicketsCreated() {
        ticketValues.clear();
        ticketValues = db.selectAllJumpCreated();

        for (int i = 0; i < ticketValues.size() / 10; i++) {
            modelCreated.addRow(new Object[]{
                    String.valueOf(ticketValues.get(10 * i)),
                    String.valueOf(ticketValues.get((10 * i) + 1)),
                    String.valueOf(ticketValues.get((10 * i) + 2)),
                    String.valueOf(ticketValues.get((10 * i) + 3)),
                    String.valueOf(ticketValues.get((10 * i) + 4)),
                    String.valueOf(ticketValues.get((10 * i) + 5)),
                    String.valueOf(ticketValues.get((10 * i) + 6)),
                    String.valueOf(ticketValues.get((10 * i) + 7)),
                    String.valueOf(ticketValues.get((10 * i) + 8)),
                    String.valueOf(ticketValues.get((10 * i) + 9))
            });
        }
        tbJumpTicketsCreated.setModel(modelCreated);
        tbJumpTicketsCreated.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);

        TableColumnModel columnModel = tbJumpTicketsCreated.getColumnModel();
        columnModel.getColumn(0).setPreferredWidth(70);
        columnModel.getColumn(1).setPreferredWidth(70);
        columnModel.getColumn(2).setPreferredWidth(150);
        columnModel.getColumn(9).setPreferredWidth(50);
        int i = 3;
        while (i < 9) {
            columnModel.getColumn(i).setMinWidth(0);
            columnModel.getColumn(i).setMaxWidth(0);
            columnModel.getColumn(i).setWidth(0);
            i++;
        }

    }

    private void fillUserName(){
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
        lbUserName.setText(paramUserId);

        if (isAdmin) {
            lbUserName.setForeground(Color.RED);
        } else {
            lbUserName.setForeground(Color.GREEN);
        }
    }

    // Create components
    private void createUIComponents() {
        jdDateCreated=new JDateChooser(Calendar.getInstance().getTime());
        jdDateCreated.setEnabled(false);
        jdDateCreated.getCalendarButton().setEnabled(true);
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        createUIComponents();
        panelCreated = new JPanel();
        panelCreated.setLayout(new GridLayoutManager(9, 7, new Insets(5, 5, 5, 5), -1, -1, false, false));
        panelCreated.setInheritsPopupMenu(false);
        panelCreated.setMinimumSize(new Dimension(930, 565));
        panelCreated.setPreferredSize(new Dimension(950, 565));
        panelCreated.setBorder(BorderFactory.createTitledBorder(BorderFactory.createRaisedBevelBorder(), null, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        final JLabel label1 = new JLabel();
        label1.setText("Ticket number");
        panelCreated.add(label1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        txJumpTicketCreated = new JTextField();
        txJumpTicketCreated.setColumns(0);
        txJumpTicketCreated.setText("P20IN-");
        panelCreated.add(txJumpTicketCreated, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_FIXED, new Dimension(50, -1), new Dimension(175, 24), null));
        btAddCreated = new JButton();
        btAddCreated.setText("Add");
        panelCreated.add(btAddCreated, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(123, 24), null));
        btClearCreated = new JButton();
        btClearCreated.setLabel("Clear");
        btClearCreated.setText("Clear");
        panelCreated.add(btClearCreated, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(123, 24), null));
        txFilterJumpCreated = new JTextField();
        txFilterJumpCreated.setText("");
        panelCreated.add(txFilterJumpCreated, new GridConstraints(0, 4, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(175, 24), null));
        final JLabel label2 = new JLabel();
        label2.setText("Affected to");
        panelCreated.add(label2, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbAffectedGroup = new JComboBox();
        cbAffectedGroup.setEnabled(true);
        panelCreated.add(cbAffectedGroup, new GridConstraints(4, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, new Dimension(175, 24), null));
        final JLabel label3 = new JLabel();
        label3.setText("SO");
        panelCreated.add(label3, new GridConstraints(5, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbSO = new JComboBox();
        panelCreated.add(cbSO, new GridConstraints(5, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, new Dimension(175, 24), null));
        final JLabel label4 = new JLabel();
        label4.setText("Created by");
        panelCreated.add(label4, new GridConstraints(5, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        lbResolvedByUser2 = new JLabel();
        lbResolvedByUser2.setText("");
        panelCreated.add(lbResolvedByUser2, new GridConstraints(6, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label5 = new JLabel();
        label5.setText("IRT");
        panelCreated.add(label5, new GridConstraints(6, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        cbIRT = new JComboBox();
        panelCreated.add(cbIRT, new GridConstraints(6, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, new Dimension(175, 24), null));
        final JScrollPane scrollPane1 = new JScrollPane();
        scrollPane1.setHorizontalScrollBarPolicy(31);
        panelCreated.add(scrollPane1, new GridConstraints(1, 3, 8, 4, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        scrollPane1.setBorder(BorderFactory.createTitledBorder(null, "Jump Ticket List", TitledBorder.CENTER, TitledBorder.TOP, $$$getFont$$$(null, Font.BOLD, -1, scrollPane1.getFont()), null));
        tbJumpTicketsCreated = new JTable();
        tbJumpTicketsCreated.setAutoCreateRowSorter(true);
        tbJumpTicketsCreated.setAutoResizeMode(4);
        scrollPane1.setViewportView(tbJumpTicketsCreated);
        final JScrollPane scrollPane2 = new JScrollPane();
        scrollPane2.setHorizontalScrollBarPolicy(31);
        scrollPane2.setVerticalScrollBarPolicy(22);
        panelCreated.add(scrollPane2, new GridConstraints(8, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        scrollPane2.setBorder(BorderFactory.createTitledBorder(null, "Comments", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        edCommentsCreated = new JEditorPane();
        edCommentsCreated.setContentType("text/html");
        scrollPane2.setViewportView(edCommentsCreated);
        final JLabel label6 = new JLabel();
        label6.setText("Ticket trigger");
        panelCreated.add(label6, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(69, 31), null));
        txJumpTicketTrigger = new JTextField();
        txJumpTicketTrigger.setColumns(0);
        txJumpTicketTrigger.setText("P20IN-");
        panelCreated.add(txJumpTicketTrigger, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_FIXED, new Dimension(50, -1), new Dimension(175, 31), null));
        lbUserName = new JLabel();
        lbUserName.setText("username");
        panelCreated.add(lbUserName, new GridConstraints(1, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(51, 31), null));
        final JLabel label7 = new JLabel();
        label7.setText("Subject");
        panelCreated.add(label7, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        txSubjectCreated = new JTextField();
        txSubjectCreated.setText("");
        panelCreated.add(txSubjectCreated, new GridConstraints(2, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(175, 24), null));
        final JLabel label8 = new JLabel();
        label8.setText("Environment");
        panelCreated.add(label8, new GridConstraints(2, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JLabel label9 = new JLabel();
        label9.setText("Date");
        panelCreated.add(label9, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        panelCreated.add(jdDateCreated, new GridConstraints(3, 1, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(175, 24), null));
        cbEnvironmentCreated = new JComboBox();
        final DefaultComboBoxModel defaultComboBoxModel1 = new DefaultComboBoxModel();
        cbEnvironmentCreated.setModel(defaultComboBoxModel1);
        panelCreated.add(cbEnvironmentCreated, new GridConstraints(3, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        lbVersion = new JLabel();
        lbVersion.setText("v1.8");
        panelCreated.add(lbVersion, new GridConstraints(0, 6, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        lbHelp = new JLabel();
        lbHelp.setIcon(new ImageIcon(getClass().getResource("/help.png")));
        lbHelp.setText("");
        panelCreated.add(lbHelp, new GridConstraints(0, 5, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        lbAddGroup = new JLabel();
        lbAddGroup.setIcon(new ImageIcon(getClass().getResource("/add.png")));
        lbAddGroup.setText("");
        panelCreated.add(lbAddGroup, new GridConstraints(4, 2, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 7, new Insets(0, 0, 0, 0), -1, -1, false, false));
        panel1.setEnabled(true);
        panelCreated.add(panel1, new GridConstraints(7, 0, 1, 3, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        panel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Style", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        btBold = new JButton();
        btBold.setBorderPainted(false);
        btBold.setContentAreaFilled(false);
        btBold.setEnabled(true);
        btBold.setFocusPainted(false);
        btBold.setIcon(new ImageIcon(getClass().getResource("/bold.png")));
        btBold.setLabel("");
        btBold.setMaximumSize(new Dimension(26, 26));
        btBold.setMinimumSize(new Dimension(26, 26));
        btBold.setOpaque(false);
        btBold.setPreferredSize(new Dimension(26, 26));
        btBold.setRequestFocusEnabled(false);
        btBold.setRolloverEnabled(true);
        btBold.setRolloverIcon(new ImageIcon(getClass().getResource("/bold_.png")));
        btBold.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/bold_.png")));
        btBold.setSelected(false);
        btBold.setSelectedIcon(new ImageIcon(getClass().getResource("/bold.png")));
        btBold.setText("");
        btBold.setToolTipText("Bold selected word");
        panel1.add(btBold, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        btItalic = new JButton();
        btItalic.setBorderPainted(false);
        btItalic.setContentAreaFilled(false);
        btItalic.setEnabled(true);
        btItalic.setFocusPainted(false);
        btItalic.setIcon(new ImageIcon(getClass().getResource("/italic.png")));
        btItalic.setLabel("");
        btItalic.setMaximumSize(new Dimension(26, 26));
        btItalic.setMinimumSize(new Dimension(26, 26));
        btItalic.setOpaque(false);
        btItalic.setPreferredSize(new Dimension(26, 26));
        btItalic.setRequestFocusEnabled(false);
        btItalic.setRolloverEnabled(true);
        btItalic.setRolloverIcon(new ImageIcon(getClass().getResource("/italic_.png")));
        btItalic.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/italic_.png")));
        btItalic.setSelected(false);
        btItalic.setSelectedIcon(new ImageIcon(getClass().getResource("/italic.png")));
        btItalic.setText("");
        btItalic.setToolTipText("Italic selected word");
        panel1.add(btItalic, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final Spacer spacer1 = new Spacer();
        panel1.add(spacer1, new GridConstraints(0, 6, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null));
        btUnderline = new JButton();
        btUnderline.setBorderPainted(false);
        btUnderline.setContentAreaFilled(false);
        btUnderline.setEnabled(true);
        btUnderline.setFocusPainted(false);
        btUnderline.setIcon(new ImageIcon(getClass().getResource("/underline.png")));
        btUnderline.setLabel("");
        btUnderline.setMaximumSize(new Dimension(26, 26));
        btUnderline.setMinimumSize(new Dimension(26, 26));
        btUnderline.setOpaque(false);
        btUnderline.setPreferredSize(new Dimension(26, 26));
        btUnderline.setRequestFocusEnabled(false);
        btUnderline.setRolloverEnabled(true);
        btUnderline.setRolloverIcon(new ImageIcon(getClass().getResource("/underline_.png")));
        btUnderline.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/underline_.png")));
        btUnderline.setSelected(false);
        btUnderline.setSelectedIcon(new ImageIcon(getClass().getResource("/underline.png")));
        btUnderline.setText("");
        btUnderline.setToolTipText("Underline selected word");
        panel1.add(btUnderline, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        btFontColor = new JButton();
        btFontColor.setBorderPainted(false);
        btFontColor.setContentAreaFilled(false);
        btFontColor.setEnabled(true);
        btFontColor.setFocusPainted(false);
        btFontColor.setIcon(new ImageIcon(getClass().getResource("/fontColor.png")));
        btFontColor.setLabel("");
        btFontColor.setMaximumSize(new Dimension(26, 26));
        btFontColor.setMinimumSize(new Dimension(26, 26));
        btFontColor.setOpaque(false);
        btFontColor.setPreferredSize(new Dimension(26, 26));
        btFontColor.setRequestFocusEnabled(false);
        btFontColor.setRolloverEnabled(true);
        btFontColor.setRolloverIcon(new ImageIcon(getClass().getResource("/fontColor_.png")));
        btFontColor.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/fontColor_.png")));
        btFontColor.setSelected(false);
        btFontColor.setSelectedIcon(new ImageIcon(getClass().getResource("/fontColor.png")));
        btFontColor.setText("");
        btFontColor.setToolTipText("Right click to choose color | Left button to apply color");
        panel1.add(btFontColor, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        btHyperlink = new JButton();
        btHyperlink.setBorderPainted(false);
        btHyperlink.setContentAreaFilled(false);
        btHyperlink.setEnabled(true);
        btHyperlink.setFocusPainted(false);
        btHyperlink.setIcon(new ImageIcon(getClass().getResource("/link.png")));
        btHyperlink.setLabel("");
        btHyperlink.setMaximumSize(new Dimension(26, 26));
        btHyperlink.setMinimumSize(new Dimension(26, 26));
        btHyperlink.setOpaque(false);
        btHyperlink.setPreferredSize(new Dimension(26, 26));
        btHyperlink.setRequestFocusEnabled(false);
        btHyperlink.setRolloverEnabled(true);
        btHyperlink.setRolloverIcon(new ImageIcon(getClass().getResource("/link_.png")));
        btHyperlink.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/link_.png")));
        btHyperlink.setSelected(false);
        btHyperlink.setSelectedIcon(new ImageIcon(getClass().getResource("/link.png")));
        btHyperlink.setText("");
        btHyperlink.setToolTipText("Hyperlink");
        panel1.add(btHyperlink, new GridConstraints(0, 4, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        btCode = new JButton();
        btCode.setBorderPainted(false);
        btCode.setContentAreaFilled(false);
        btCode.setEnabled(true);
        btCode.setFocusPainted(false);
        btCode.setIcon(new ImageIcon(getClass().getResource("/"+"code"+".png")));
        btCode.setLabel("");
        btCode.setMaximumSize(new Dimension(26, 26));
        btCode.setMinimumSize(new Dimension(26, 26));
        btCode.setOpaque(false);
        btCode.setPreferredSize(new Dimension(26, 26));
        btCode.setRequestFocusEnabled(false);
        btCode.setRolloverEnabled(true);
        btCode.setRolloverIcon(new ImageIcon(getClass().getResource("/"+"code"+"_.png")));
        btCode.setRolloverSelectedIcon(new ImageIcon(getClass().getResource("/"+"code"+"_.png")));
        btCode.setSelected(false);
        btCode.setSelectedIcon(new ImageIcon(getClass().getResource("/"+"code"+".png")));
        btCode.setText("");
        btCode.setToolTipText("Code selected text");
        panel1.add(btCode, new GridConstraints(0, 5, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    }

    /**
     * @noinspection ALL
     */
    private Font $$$getFont$$$(String fontName, int style, int size, Font currentFont) {
        if (currentFont == null) return null;
        String resultName;
        if (fontName == null) {
            resultName = currentFont.getName();
        } else {
            Font testFont = new Font(fontName, Font.PLAIN, 10);
            if (testFont.canDisplay('a') && testFont.canDisplay('1')) {
                resultName = fontName;
            } else {
                resultName = currentFont.getName();
            }
        }
        Font font = new Font(resultName, style >= 0 ? style : currentFont.getStyle(), size >= 0 ? size : currentFont.getSize());
        boolean isMac = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH).startsWith("mac");
        Font fontWithFallback = isMac ? new Font(font.getFamily(), font.getStyle(), font.getSize()) : new StyleContext().getFont(font.getFamily(), font.getStyle(), font.getSize());
        return fontWithFallback instanceof FontUIResource ? fontWithFallback : new FontUIResource(fontWithFallback);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return panelCreated;
    }

}
