import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.FontUIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.text.StyleContext;

public class jumpTops extends JFrame implements constants{
    private JPanel panelTops;
    private JTable tbCountMonth;
    private JTable tbHallOfFame;
    private JTable tbCountYear;
    private JTable tbHallOfShame;
    private JTable tbCountMonthNonVacation;
    private JTable tbCountYearNonVacation;

    private final SQLiteDB db;
    private ArrayList<String> values;

    private final String paramUserId;
    private boolean isAdmin = false;

    private final DefaultTableModel modelTbCountMonth;
    private final DefaultTableModel modelTbCountYear;
    private final DefaultTableModel modelTbHallOfFame;
    private final DefaultTableModel modelTbHallOfShame;
    private final DefaultTableModel modelTbCountMonthNonVacation;
    private final DefaultTableModel modelTbCountYearNonVacation;

    private final DefaultListSelectionModel selectionModelTbCountMonth;
    private final DefaultListSelectionModel selectionModelTbCountYear;
    private final DefaultListSelectionModel selectionModelTbHallOfFame;
    private final DefaultListSelectionModel selectionModelTbHallOfShame;
    private final DefaultListSelectionModel selectionModelTbCountMonthNonVacation;
    private final DefaultListSelectionModel selectionModelTbCountYearNonVacation;

    private final jumpReportsPopup reportsPopup;
    private final ArrayList<String> environments;

    //Return standard panel to project main frame
    public Component getPanel() {
        return this.panelTops;
    }

    jumpTops(String id) {
        //Create popup
        reportsPopup = new jumpReportsPopup();

        //Get user id
        paramUserId = id;

        //Create SQLite database instance
        db = new SQLiteDB(genericFunctions.getDB_PATH(),DB_NAME);

        //Get user role
        checkAdmin();

        //create array list with all statistic values
        values = new ArrayList<>();

        //Get available environments
        environments = db.getEnvironments();

        //region Model for table tbCountMonth
        modelTbCountMonth = new DefaultTableModel() {

            final String[] colTitle = new String[environments.size()+1];

            //override the method to populate the column names
            @Override
            public void addRow(Object[] rowData) {
                super.addRow(rowData);
                int cont = 0;
                for(String env : environments){
                    colTitle[cont++] = env;
                }
                colTitle[0] = "DATE";
                colTitle[cont] = "Total";
            }

            @Override
            public int getColumnCount() {
                return colTitle.length;
            }

            @Override
            public String getColumnName(int column) {
                return colTitle[column];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        //Configure table tbCountMonth
        tbCountMonth.setCellSelectionEnabled(false);
        tbCountMonth.setColumnSelectionAllowed(false);
        tbCountMonth.setRowSelectionAllowed(true);
        selectionModelTbCountMonth = new DefaultListSelectionModel();

        selectionModelTbCountMonth.setSelectionInterval(0, 7);
        selectionModelTbCountMonth.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        tbCountMonth.setSelectionModel(selectionModelTbCountMonth);

        //Fill model tbCountMonth
        fillCountMonth();

        //Add renderer to tbCountMonth
        tbCountMonth.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component tableCellRendererComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                tableCellRendererComponent.setBackground(row % 2 == 0 ? Color.LIGHT_GRAY : Color.WHITE);
                return tableCellRendererComponent;
            }
        });

        //endregion

        //region Model for table tbCountYear
        modelTbCountYear = new DefaultTableModel() {

            final String[] colTitle = new String[environments.size()+1];

            //override the method to populate the column names
            @Override
            public void addRow(Object[] rowData) {
                super.addRow(rowData);
                int cont = 0;
                for(String env : environments){
                    colTitle[cont++] = env;
                }
                colTitle[0] = "DATE";
                colTitle[cont] = "Total";
            }

            @Override
            public int getColumnCount() {
                return colTitle.length;
            }

            @Override
            public String getColumnName(int column) {
                return colTitle[column];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        //Configure table tbCountYear
        tbCountYear.setCellSelectionEnabled(false);
        tbCountYear.setColumnSelectionAllowed(false);
        tbCountYear.setRowSelectionAllowed(true);
        selectionModelTbCountYear = new DefaultListSelectionModel();

        selectionModelTbCountYear.setSelectionInterval(0, 7);
        selectionModelTbCountYear.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        tbCountYear.setSelectionModel(selectionModelTbCountYear);

        //Fill model tbCountYear
        fillCountYear();

        //Add renderer to tbCountYear
        tbCountYear.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component tableCellRendererComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                tableCellRendererComponent.setBackground(row % 2 == 0 ? Color.LIGHT_GRAY : Color.WHITE);
                return tableCellRendererComponent;
            }
        });

        //endregion

        //region Model for table tbHallOfFame
        modelTbHallOfFame = new DefaultTableModel() {

            final String[] colTitle = {"Name","Solved"};

            @Override
            public int getColumnCount() {
                return colTitle.length;
            }

            @Override
            public String getColumnName(int column) {
                return colTitle[column];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        //Configure table tbHallOfFame
        tbHallOfFame.setCellSelectionEnabled(false);
        tbHallOfFame.setColumnSelectionAllowed(false);
        tbHallOfFame.setRowSelectionAllowed(true);
        selectionModelTbHallOfFame = new DefaultListSelectionModel();

        selectionModelTbHallOfFame.setSelectionInterval(0, 1);
        selectionModelTbHallOfFame.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        tbHallOfFame.setSelectionModel(selectionModelTbHallOfFame);

        //Fill model tbHallOfFame
        fillHallOfFame();

        //Add renderer to tbHallOfFame
        tbHallOfFame.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component tableCellRendererComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                tableCellRendererComponent.setBackground(row % 2 == 0 ? Color.LIGHT_GRAY : Color.WHITE);
                return tableCellRendererComponent;
            }
        });

        //endregion

        //region Model for table tbHallOfShame
        modelTbHallOfShame = new DefaultTableModel() {

            final String[] colTitle = {"Name","No solution"};

            @Override
            public int getColumnCount() {
                return colTitle.length;
            }

            @Override
            public String getColumnName(int column) {
                return colTitle[column];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        //Configure table tbHallOfShame
        tbHallOfShame.setCellSelectionEnabled(false);
        tbHallOfShame.setColumnSelectionAllowed(false);
        tbHallOfShame.setRowSelectionAllowed(true);
        selectionModelTbHallOfShame = new DefaultListSelectionModel();

        selectionModelTbHallOfShame.setSelectionInterval(0, 1);
        selectionModelTbHallOfShame.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        tbHallOfShame.setSelectionModel(selectionModelTbHallOfShame);

        //Fill model tbHallOfShame
        fillHallOfShame();

        //Add renderer to tbHallOfShame
        tbHallOfShame.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component tableCellRendererComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                tableCellRendererComponent.setBackground(row % 2 == 0 ? Color.LIGHT_GRAY : Color.WHITE);
                return tableCellRendererComponent;
            }
        });

        //endregion

        //region Model for table tbCountMonthNonVacation
        modelTbCountMonthNonVacation = new DefaultTableModel() {

            final String[] colTitle = new String[environments.size()+1];

            //override the method to populate the column names
            @Override
            public void addRow(Object[] rowData) {
                super.addRow(rowData);
                int cont = 0;
                for(String env : environments){
                    colTitle[cont++] = env;
                }
                colTitle[0] = "DATE";
                colTitle[cont] = "Total";
            }

            @Override
            public int getColumnCount() {
                return colTitle.length;
            }

            @Override
            public String getColumnName(int column) {
                return colTitle[column];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        //Configure table tbCountMonthNonVacation
        tbCountMonthNonVacation.setCellSelectionEnabled(false);
        tbCountMonthNonVacation.setColumnSelectionAllowed(false);
        tbCountMonthNonVacation.setRowSelectionAllowed(true);
        selectionModelTbCountMonthNonVacation = new DefaultListSelectionModel();

        selectionModelTbCountMonthNonVacation.setSelectionInterval(0, 7);
        selectionModelTbCountMonthNonVacation.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        tbCountMonthNonVacation.setSelectionModel(selectionModelTbCountMonthNonVacation);

        //Fill model tbCountMonthNonVacation
        fillCountMonthNonVacation();

        //Add renderer to tbCountMonthNonVacation
        tbCountMonthNonVacation.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component tableCellRendererComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                tableCellRendererComponent.setBackground(row % 2 == 0 ? Color.LIGHT_GRAY : Color.WHITE);
                return tableCellRendererComponent;
            }
        });

        //endregion

        //region Model for table tbCountYearNonVacation
        modelTbCountYearNonVacation = new DefaultTableModel() {

            final String[] colTitle = new String[environments.size()+1];

            //override the method to populate the column names
            @Override
            public void addRow(Object[] rowData) {
                super.addRow(rowData);
                int cont = 0;
                for(String env : environments){
                    colTitle[cont++] = env;
                }
                colTitle[0] = "DATE";
                colTitle[cont] = "Total";
            }

            @Override
            public int getColumnCount() {
                return colTitle.length;
            }

            @Override
            public String getColumnName(int column) {
                return colTitle[column];
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };

        //Configure table tbCountYearNonVacation
        tbCountYearNonVacation.setCellSelectionEnabled(false);
        tbCountYearNonVacation.setColumnSelectionAllowed(false);
        tbCountYearNonVacation.setRowSelectionAllowed(true);
        selectionModelTbCountYearNonVacation = new DefaultListSelectionModel();

        selectionModelTbCountYearNonVacation.setSelectionInterval(0, 7);
        selectionModelTbCountYearNonVacation.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        tbCountYearNonVacation.setSelectionModel(selectionModelTbCountYearNonVacation);

        //Fill model tbCountYearNonVacation
        fillCountYearNonVacation();

        //Add renderer to tbCountYearNonVacation
        tbCountYearNonVacation.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component tableCellRendererComponent = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                tableCellRendererComponent.setBackground(row % 2 == 0 ? Color.LIGHT_GRAY : Color.WHITE);
                return tableCellRendererComponent;
            }
        });

        //endregion

        //Create mouse listener for control all tops elements
        MouseAdapter mouseAdapter = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                if (e.getModifiers() == MouseEvent.BUTTON3_MASK) {
                    if (isAdmin) {
                        String title = "";
                        try {
                            TitledBorder titledBorder = (TitledBorder) ((JScrollPane) (e.getComponent().getParent().getParent())).getBorder();
                            title = titledBorder.getTitle();

                            reportsPopup.show(e.getComponent(), e.getX(), e.getY());
                            reportsPopup.configPopup((JTable) e.getComponent(),title);
                        } catch (ClassCastException ignored) {
                        }
                    }
                }
            }
        };

        //Add mouse listeners
        panelTops.addMouseListener(mouseAdapter);
        tbCountMonth.addMouseListener(mouseAdapter);
        tbCountMonthNonVacation.addMouseListener(mouseAdapter);
        tbCountYear.addMouseListener(mouseAdapter);
        tbCountYearNonVacation.addMouseListener(mouseAdapter);
        tbHallOfFame.addMouseListener(mouseAdapter);
        tbHallOfShame.addMouseListener(mouseAdapter);
    }

    //Get user role
    private void checkAdmin() {
        switch(db.checkUserName(paramUserId)){
            case 0 -> isAdmin = false;
            case 1 -> isAdmin = true;
        }
    }

    //Fill model tbCountMonth with statistics
    private void fillCountMonth(){
        values.clear();
        values = db.selectStatsByMonthAndEnv();

        if(values.size() == 0){ return; }
        int columns = environments.size() + 1;
        for(int i = 0; i < values.size()/(columns); i++ ){
            modelTbCountMonth.addRow(values.subList(columns*i, columns*(i+1)).toArray());
        }
        tbCountMonth.setModel(modelTbCountMonth);
        tbCountMonth.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        tbCountMonth.setSelectionModel(selectionModelTbCountMonth);

        //Set column width
        TableColumnModel columnModel = tbCountMonth.getColumnModel();
        columnModel.getColumn(0).setMinWidth(60);
        columnModel.getColumn(0).setMaxWidth(60);
        columnModel.getColumn(0).setWidth(60);
        columnModel.getColumn(0).setPreferredWidth(60);
        for(int i = 1; i < columns; i++){
            columnModel.getColumn(i).setMinWidth(40);
            columnModel.getColumn(i).setMaxWidth(40);
            columnModel.getColumn(i).setWidth(40);
            columnModel.getColumn(i).setPreferredWidth(40);
        }
    }

    //Fill model tbCountYear with statistics
    private void fillCountYear(){
        values.clear();
        values = db.selectStatsByYearAndEnv();
        int columns = environments.size() + 1;
        for(int i = 0; i < values.size()/(columns); i++ ){
            modelTbCountYear.addRow(values.subList(columns*i, columns*(i+1)).toArray());
        }
        tbCountYear.setModel(modelTbCountYear);
        tbCountYear.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        tbCountYear.setSelectionModel(selectionModelTbCountYear);

        //Set column width
        TableColumnModel columnModel = tbCountYear.getColumnModel();
        columnModel.getColumn(0).setMinWidth(60);
        columnModel.getColumn(0).setMaxWidth(60);
        columnModel.getColumn(0).setWidth(60);
        columnModel.getColumn(0).setPreferredWidth(60);
        for(int i = 1; i < columns; i++){
            columnModel.getColumn(i).setMinWidth(40);
            columnModel.getColumn(i).setMaxWidth(40);
            columnModel.getColumn(i).setWidth(40);
            columnModel.getColumn(i).setPreferredWidth(40);
        }
    }

    //Fill model tbHallOfFame with statistics
    private void fillHallOfFame(){
        values.clear();
        values = db.selectHallOfFame();
        for(int i = 0; i < values.size()/2; i++ ){
            modelTbHallOfFame.addRow(new Object[] {String.valueOf(values.get(2*i)), String.valueOf(values.get(2*i+1))});
        }

        tbHallOfFame.setModel(modelTbHallOfFame);
        tbHallOfFame.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        tbHallOfFame.setSelectionModel(selectionModelTbHallOfFame);

        //Set column width
        TableColumnModel columnModel = tbHallOfFame.getColumnModel();
        columnModel.getColumn(0).setMinWidth(180);
        columnModel.getColumn(0).setMaxWidth(180);
        columnModel.getColumn(0).setWidth(180);
        columnModel.getColumn(0).setPreferredWidth(180);
        columnModel.getColumn(1).setMinWidth(40);
        columnModel.getColumn(1).setMaxWidth(60);
        columnModel.getColumn(1).setWidth(40);
        columnModel.getColumn(1).setPreferredWidth(40);
    }

    //Fill model tbHallOfShame with statistics
    private void fillHallOfShame(){
        values.clear();
        values = db.selectHallOfShame();
        for(int i = 0; i < values.size()/2; i++ ){
            modelTbHallOfShame.addRow(new Object[] {String.valueOf(values.get(2*i)), String.valueOf(values.get(2*i+1))});
        }

        tbHallOfShame.setModel(modelTbHallOfShame);
        tbHallOfShame.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        tbHallOfShame.setSelectionModel(selectionModelTbHallOfShame);

        //Set column width
        TableColumnModel columnModel = tbHallOfShame.getColumnModel();
        columnModel.getColumn(0).setMinWidth(180);
        columnModel.getColumn(0).setMaxWidth(180);
        columnModel.getColumn(0).setWidth(180);
        columnModel.getColumn(0).setPreferredWidth(180);
        columnModel.getColumn(1).setMinWidth(40);
        columnModel.getColumn(1).setMaxWidth(60);
        columnModel.getColumn(1).setWidth(40);
        columnModel.getColumn(1).setPreferredWidth(40);
    }

    //Fill model tbCountMonthNonVacation with statistics
    private void fillCountMonthNonVacation(){
        values.clear();
        values = db.selectStatsByMonthAndEnvNonVacation();
        int columns = environments.size() + 1;
        for(int i = 0; i < values.size()/(columns); i++ ){
            modelTbCountMonthNonVacation.addRow(values.subList(columns*i, columns*(i+1)).toArray());
        }
        tbCountMonthNonVacation.setModel(modelTbCountMonthNonVacation);
        tbCountMonthNonVacation.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        tbCountMonthNonVacation.setSelectionModel(selectionModelTbCountMonthNonVacation);

        //Set column width
        TableColumnModel columnModel = tbCountMonthNonVacation.getColumnModel();
        columnModel.getColumn(0).setMinWidth(60);
        columnModel.getColumn(0).setMaxWidth(60);
        columnModel.getColumn(0).setWidth(60);
        columnModel.getColumn(0).setPreferredWidth(60);
        for(int i = 1; i < columns; i++){
            columnModel.getColumn(i).setMinWidth(40);
            columnModel.getColumn(i).setMaxWidth(40);
            columnModel.getColumn(i).setWidth(40);
            columnModel.getColumn(i).setPreferredWidth(40);
        }
    }

    //Fill model tbCountYearNonVacation with statistics
    private void fillCountYearNonVacation(){
        values.clear();
        values = db.selectStatsByYearAndEnvNonVacation();
        int columns = environments.size() + 1;
        for(int i = 0; i < values.size()/(columns); i++ ){
            modelTbCountYearNonVacation.addRow(values.subList(columns*i, columns*(i+1)).toArray());
        }
        tbCountYearNonVacation.setModel(modelTbCountYearNonVacation);
        tbCountYearNonVacation.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
        tbCountYearNonVacation.setSelectionModel(selectionModelTbCountYearNonVacation);

        TableColumnModel columnModel = tbCountYearNonVacation.getColumnModel();
        //Set column width
        columnModel.getColumn(0).setMinWidth(60);
        columnModel.getColumn(0).setMaxWidth(60);
        columnModel.getColumn(0).setWidth(60);
        columnModel.getColumn(0).setPreferredWidth(60);
        for(int i = 1; i < columns; i++){
            columnModel.getColumn(i).setMinWidth(40);
            columnModel.getColumn(i).setMaxWidth(40);
            columnModel.getColumn(i).setWidth(40);
            columnModel.getColumn(i).setPreferredWidth(40);
        }
    }

    {
// GUI initializer generated by IntelliJ IDEA GUI Designer
// >>> IMPORTANT!! <<<
// DO NOT EDIT OR ADD ANY CODE HERE!
        $$$setupUI$$$();
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        panelTops = new JPanel();
        panelTops.setLayout(new com.intellij.uiDesigner.core.GridLayoutManager(3, 4, new Insets(5, 5, 5, 5), -1, -1, false, false));
        panelTops.setEnabled(true);
        panelTops.setMinimumSize(new Dimension(950, 565));
        panelTops.setOpaque(true);
        panelTops.setPreferredSize(new Dimension(950, 565));
        panelTops.setBorder(BorderFactory.createTitledBorder(BorderFactory.createRaisedBevelBorder(), null, TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
        final JScrollPane scrollPane1 = new JScrollPane();
        scrollPane1.setHorizontalScrollBarPolicy(31);
        panelTops.add(scrollPane1, new com.intellij.uiDesigner.core.GridConstraints(0, 0, 2, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, 1, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(325, 250), new Dimension(325, 250), null));
        scrollPane1.setBorder(BorderFactory.createTitledBorder(null, "Tickets by month", TitledBorder.CENTER, TitledBorder.TOP, this.$$$getFont$$$(null, Font.BOLD, -1, scrollPane1.getFont()), null));
        tbCountMonth = new JTable();
        tbCountMonth.setEnabled(true);
        scrollPane1.setViewportView(tbCountMonth);
        final JScrollPane scrollPane2 = new JScrollPane();
        scrollPane2.setHorizontalScrollBarPolicy(31);
        panelTops.add(scrollPane2, new com.intellij.uiDesigner.core.GridConstraints(0, 2, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, 1, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(250, 200), new Dimension(250, 200), new Dimension(250, -1)));
        scrollPane2.setBorder(BorderFactory.createTitledBorder(null, "Hall of fame", TitledBorder.CENTER, TitledBorder.TOP, this.$$$getFont$$$(null, Font.BOLD, -1, scrollPane2.getFont()), null));
        tbHallOfFame = new JTable();
        scrollPane2.setViewportView(tbHallOfFame);
        final JScrollPane scrollPane3 = new JScrollPane();
        scrollPane3.setHorizontalScrollBarPolicy(31);
        panelTops.add(scrollPane3, new com.intellij.uiDesigner.core.GridConstraints(1, 2, 2, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, 1, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(250, 200), new Dimension(250, 200), new Dimension(250, -1)));
        scrollPane3.setBorder(BorderFactory.createTitledBorder(null, "Solution not provided", TitledBorder.CENTER, TitledBorder.TOP, this.$$$getFont$$$(null, Font.BOLD, -1, scrollPane3.getFont()), null));
        tbHallOfShame = new JTable();
        scrollPane3.setViewportView(tbHallOfShame);
        final JScrollPane scrollPane4 = new JScrollPane();
        scrollPane4.setHorizontalScrollBarPolicy(31);
        panelTops.add(scrollPane4, new com.intellij.uiDesigner.core.GridConstraints(2, 0, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, 1, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(325, 125), new Dimension(325, 125), null));
        scrollPane4.setBorder(BorderFactory.createTitledBorder(null, "Tickets by year", TitledBorder.CENTER, TitledBorder.TOP, this.$$$getFont$$$(null, Font.BOLD, -1, scrollPane4.getFont()), null));
        tbCountYear = new JTable();
        tbCountYear.setEnabled(true);
        scrollPane4.setViewportView(tbCountYear);
        final com.intellij.uiDesigner.core.Spacer spacer1 = new com.intellij.uiDesigner.core.Spacer();
        panelTops.add(spacer1, new com.intellij.uiDesigner.core.GridConstraints(0, 3, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_HORIZONTAL, 2, 1, null, null, null));
        final JScrollPane scrollPane5 = new JScrollPane();
        scrollPane5.setHorizontalScrollBarPolicy(31);
        panelTops.add(scrollPane5, new com.intellij.uiDesigner.core.GridConstraints(0, 1, 2, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, 1, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK | com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(325, 250), new Dimension(325, 250), new Dimension(325, -1)));
        scrollPane5.setBorder(BorderFactory.createTitledBorder(null, "Tickets non vacation/month", TitledBorder.CENTER, TitledBorder.TOP, this.$$$getFont$$$(null, Font.BOLD, -1, scrollPane5.getFont()), null));
        tbCountMonthNonVacation = new JTable();
        tbCountMonthNonVacation.setEnabled(true);
        scrollPane5.setViewportView(tbCountMonthNonVacation);
        final JScrollPane scrollPane6 = new JScrollPane();
        scrollPane6.setHorizontalScrollBarPolicy(31);
        panelTops.add(scrollPane6, new com.intellij.uiDesigner.core.GridConstraints(2, 1, 1, 1, com.intellij.uiDesigner.core.GridConstraints.ANCHOR_CENTER, com.intellij.uiDesigner.core.GridConstraints.FILL_BOTH, 1, com.intellij.uiDesigner.core.GridConstraints.SIZEPOLICY_CAN_SHRINK, new Dimension(325, 125), new Dimension(325, 125), new Dimension(325, 125)));
        scrollPane6.setBorder(BorderFactory.createTitledBorder(null, "Tickets non vacation/year", TitledBorder.CENTER, TitledBorder.TOP, this.$$$getFont$$$(null, Font.BOLD, -1, scrollPane6.getFont()), null));
        tbCountYearNonVacation = new JTable();
        tbCountYearNonVacation.setEnabled(true);
        scrollPane6.setViewportView(tbCountYearNonVacation);
    }

    /**
     * @noinspection ALL
     */
    public JComponent $$$getRootComponent$$$() {
        return panelTops;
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

}
