package Util;

import javax.swing.table.DefaultTableModel;

// MODELO DE TABLA DE SOLO LECTURA
public class TableModel extends DefaultTableModel {

    /**
     * NO CELL EVER OPENS AN EDITOR, SO A DOUBLE CLICK ONLY SELECTS AND REACHES THE TABLE'S MOUSE
     * LISTENERS.
     */
    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
