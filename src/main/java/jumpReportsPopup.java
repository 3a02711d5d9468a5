/*
 * Popup menu that exports a JTable to a CSV file the user picks in a save dialog. configPopup must
 * be called before the menu is used, because it sets the table, the title used for the default
 * file name, and whether the detailed-list item is enabled, which happens only for the TB4_NAME
 * table. The detailed export builds a new read-only table from DB rows, points tbToExport at it
 * and then reuses the same save path as the plain export.
 */
import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

public class jumpReportsPopup extends JPopupMenu {

    private JMenuItem exportTableDetails;
    private JMenuItem exportDetailedList;

    private JTable tbToExport;
    private String tbTitle;

    private JTable tbDetailed;

    public jumpReportsPopup() {
        addPopupMenuItems();
    }

    private void addPopupMenuItems() {
        exportTableDetails = new JMenuItem("Export to CSV");
        exportTableDetails.addActionListener(l -> reportExtract());
        add(exportTableDetails);

        exportDetailedList = new JMenuItem("Export detailed list");
        exportDetailedList.addActionListener(l -> detailedExtract());
        add(exportDetailedList);
    }

    private void reportExtract() {
        // Let user choose folder
        //-----------------------
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle("Specify a file to save");

        // Any character other than a letter, a digit, '-', '_' or '.' becomes '_', so a title "Top
        // 10 users" suggests the file name Top_10_users.csv.
        String sourceFileName = tbTitle.replaceAll("[^a-zA-Z0-9-_\\.]", "_");

        chooser.setSelectedFile(new File(sourceFileName + ".csv"));

        FileNameExtensionFilter filter = new FileNameExtensionFilter("CSV Files", "csv");
        chooser.setFileFilter(filter);

        int userSelection = chooser.showSaveDialog(this);

        if (userSelection == JFileChooser.APPROVE_OPTION) {
            // Full path needed to export the file
            //-------------------------------------
            File destFile = chooser.getSelectedFile();
            // A true return from exportToCSV is treated as a failed save.
            if (genericFunctions.exportToCSV(tbToExport, destFile.toString())) {
                JOptionPane.showMessageDialog(null,"Error saving file!", "Error",JOptionPane.ERROR_MESSAGE);
            }
            else {
                JOptionPane.showMessageDialog(null, "File saved!", "Info", JOptionPane.INFORMATION_MESSAGE);
            }
        }
    }

    private void fillDetailed() {
        // Populate detailed list table
        //-----------------------------
        SQLiteDB db = new SQLiteDB(genericFunctions.getDB_PATH(), constants.DB_NAME);
        ArrayList<String> detailedList = new ArrayList<>();

        tbDetailed = new JTable();
        DefaultTableModel tmDetailed = new DefaultTableModel(){
            final String[] colTitle = {"Name","TicketID","Subject","Date","Status"};

            public int getColumnCount() {
                return colTitle.length;
            }

            public String getColumnName(int iCol) {
                return colTitle[iCol];
            }

            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        detailedList.clear();
        // The DB returns one flat list holding five values per row, in column order. Integer
        // division drops any trailing partial row, so 12 entries give 2 rows and the last 2
        // entries are ignored.
        detailedList = db.selectDetailedHallOfShame();
        int row;
        for (row=0 ; row < detailedList.size()/5 ; row++) {
            tmDetailed.addRow(new Object[]{String.valueOf(detailedList.get(row*5)),String.valueOf(detailedList.get(row*5+1)), String.valueOf(detailedList.get(row*5+2)),String.valueOf(detailedList.get(row*5+3)),String.valueOf(detailedList.get(row*5+4))});
        }
        tbDetailed.setModel(tmDetailed);
        tbDetailed.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
    }

    private void detailedExtract() {
        fillDetailed();
        // This overwrites the table set by configPopup, so a later plain export from this menu
        // writes the detailed table until configPopup is called again.
        tbToExport = tbDetailed;
        reportExtract();
    }


    void configPopup(JTable tbPar, String titPar) {
        tbToExport = tbPar;
        tbTitle = titPar;

        if (titPar.equals(constants.TB4_NAME)) {
            exportDetailedList.setEnabled(true);
        }
        else {
            exportDetailedList.setEnabled(false);
        }

    }
}
